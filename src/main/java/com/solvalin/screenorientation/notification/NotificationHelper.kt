/*
 * Builds the single notification, whose custom layout holds up to six buttons. create fills slot i
 * from the design's i-th function and tints its icon and shape from the design and the current
 * orientation. Each button gets a PendingIntent: orientation buttons broadcast to
 * OrientationReceiver, and launcher buttons open MainActivity. createChannel has to run before
 * posting, because create only names the channel. The RemoteViews are a snapshot, so any new
 * orientation or design needs create called again.
 */
package com.solvalin.screenorientation.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.solvalin.screenorientation.MainActivity
import com.solvalin.screenorientation.R
import com.solvalin.screenorientation.setting.ControlPreference
import com.solvalin.screenorientation.tools.OrientationReceiver
import com.solvalin.screenorientation.view.FunctionButton
import com.solvalin.screenorientation.widget.DesignPreference
import com.solvalin.screenorientation.widget.Functions
import com.solvalin.screenorientation.widget.OrientationPreference

/**
 * The service's notification: one button for each chosen function, drawn with the design, the
 * chosen orientation's marked.
 */
object NotificationHelper {
    private const val CHANNEL_ID = "orientation"

    /**
     * Reusing one id makes each notify replace the shown notification instead of adding another.
     */
    const val NOTIFICATION_ID = 1

    /**
     * The button, icon and shape ids of each slot of layout_remote_views, in order.
     */
    val slots = listOf(
        Triple(R.id.remote_views_button1, R.id.remote_views_icon1, R.id.remote_views_shape1),
        Triple(R.id.remote_views_button2, R.id.remote_views_icon2, R.id.remote_views_shape2),
        Triple(R.id.remote_views_button3, R.id.remote_views_icon3, R.id.remote_views_shape3),
        Triple(R.id.remote_views_button4, R.id.remote_views_icon4, R.id.remote_views_shape4),
        Triple(R.id.remote_views_button5, R.id.remote_views_icon5, R.id.remote_views_shape5),
        Triple(R.id.remote_views_button6, R.id.remote_views_icon6, R.id.remote_views_shape6),
    )

    fun createChannel(context: Context) {
        // IMPORTANCE_LOW shows the notification without sound or a heads-up pop-up.
        context.getSystemService(NotificationManager::class.java).createNotificationChannel(
            NotificationChannel(
                CHANNEL_ID,
                context.getString(R.string.notification_channel_name),
                NotificationManager.IMPORTANCE_LOW
            )
        )
    }

    fun create(
        context: Context,
        preference: OrientationPreference,
        design: DesignPreference,
        control: ControlPreference,
    ): Notification {
        val views = RemoteViews(context.packageName, R.layout.layout_remote_views)
        views.setInt(R.id.notification, "setBackgroundColor", design.backgroundBase)
        // The loop runs over the slots, not the functions, so functions past the sixth are never
        // shown and spare slots go GONE; the five defaults leave slot 6 hidden.
        slots.forEachIndexed { index, (button, icon, shape) ->
            val function = design.functions.getOrNull(index)
            views.setViewVisibility(button, if (function == null) View.GONE else View.VISIBLE)
            if (function != null) {
                // Each function in the design must be known to Functions.find, or the !! throws
                // while the notification is built.
                views.setImageViewResource(icon, Functions.find(function)!!.icon)
                views.setInt(icon, "setColorFilter", design.foreground)
                views.setImageViewResource(shape, design.iconShape.iconId)
                views.setInt(shape, "setColorFilter", design.backgroundOf(function, preference.orientation))
                views.setOnClickPendingIntent(button, pendingIntent(context, function))
            }
        }
        // The blank small icon and VISIBILITY_SECRET come from the control choices; secret keeps
        // the notification's content off the secure lock screen.
        return NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(if (control.shouldUseBlankIcon) R.mipmap.ic_blank else R.mipmap.ic_launcher)
            .setVisibility(
                if (control.shouldNotifySecret) NotificationCompat.VISIBILITY_SECRET
                else NotificationCompat.VISIBILITY_PUBLIC
            )
            .setCustomContentView(views)
            .setOngoing(true)
            .build()
    }

    /**
     * An orientation button tells OrientationReceiver its orientation; a launcher opens the app.
     */
    private fun pendingIntent(context: Context, function: FunctionButton): PendingIntent {
        // A mutability flag is mandatory on recent Android; UPDATE_CURRENT refreshes the extras of
        // a matching PendingIntent.
        val flags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        val orientation = function.orientation
            ?: return PendingIntent.getActivity(
                context,
                0,
                Intent(context, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                flags
            )
        // Extras do not make intents distinct, so using the ordinal as the request code keeps one
        // PendingIntent per orientation. With a shared code, FLAG_UPDATE_CURRENT would rewrite the
        // extra, and every button would send the last orientation built.
        return PendingIntent.getBroadcast(
            context,
            orientation.ordinal,
            Intent(context, OrientationReceiver::class.java)
                .putExtra(OrientationReceiver.EXTRA_ORIENTATION, orientation.value),
            flags
        )
    }
}
