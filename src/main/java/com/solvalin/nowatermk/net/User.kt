package com.solvalin.nowatermk.net

/**
 * The member's VIP state; v_t is the VIP end time in epoch milliseconds.
 */
data class User(
    val isVIP: Boolean,
    val v_t: Long
)
