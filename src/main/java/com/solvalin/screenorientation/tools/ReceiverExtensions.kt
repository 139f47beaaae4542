/*
 * Registers dynamic receivers with RECEIVER_NOT_EXPORTED where the API takes that flag, and with
 * the plain overload otherwise.
 */
package com.solvalin.screenorientation.tools

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.os.Build

/**
 * Registers a receiver for the app's own and the system's broadcasts; from Android 13 on the
 * system wants that said.
 */
fun Context.registerReceiverNotExported(receiver: BroadcastReceiver, filter: IntentFilter) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
    } else {
        // Below API 33 there is no flag parameter to pass.
        registerReceiver(receiver, filter)
    }
}
