/*
 * Collects app and device facts, highlights clickable phrases in a TextView and opens the app's
 * store page. All the functions are stateless and take the context they need.
 */
package com.solvalin.screenorientation.tools

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.solvalin.screenorientation.R

object AppUtils {

    /**
     * Returns the legacy int versionCode, which is the low 32 bits of the long version code.
     */
    @Suppress("DEPRECATION")
    fun getVersionCode(context: Context): Int =
        context.packageManager.getPackageInfo(context.packageName, 0).versionCode

    fun getVersionName(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName

    fun getDeviceBrand(): String = Build.BRAND

    fun getSystemModel(): String = Build.MODEL

    fun getSystemVersion(): String = Build.VERSION.RELEASE

    /**
     * 设备标识：读 IMEI 要系统权限，这里用 ANDROID_ID
     */
    @SuppressLint("HardwareIds")
    fun getIMEI(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    /**
     * 文字中的每个 labels[i] 标红，点击时回调 listeners[i]
     */
    fun showTextViewLightRecord(
        context: Context,
        textView: TextView,
        labels: List<String>,
        listeners: List<View.OnClickListener>
    ) {
        val color = ContextCompat.getColor(context, R.color.cl_F93232)
        // Copying the current text keeps its existing spans. Each label marks only its first
        // occurrence, and every label must occur in the text and have a listener at the same
        // index.
        val builder = SpannableStringBuilder(textView.text)
        labels.forEachIndexed { index, label ->
            val start = builder.indexOf(label)
            builder.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    listeners[index].onClick(widget)
                }

                // Setting only the colour, without calling super, leaves the link without the
                // default underline and link colour.
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = color
                }
            }, start, start + label.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        textView.text = builder
        // LinkMovementMethod is what routes taps to ClickableSpan.onClick; the transparent
        // highlight hides the press background.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.highlightColor = Color.TRANSPARENT
    }

    /**
     * 跳转到应用市场
     */
    fun ReviewApp(context: Context) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${context.packageName}"))
            // NEW_TASK lets this start from a non-Activity context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, "您的手机没有安装Android应用市场", Toast.LENGTH_SHORT).show()
        }
    }
}
