/*
 * Groups a Price list, the price_switch flag and the f_t and u_t integers.
 */
package com.solvalin.nowatermk.net

data class Config(
    val f_t: Int,
    val price: List<Price>,
    val price_switch: Boolean,
    val u_t: Int
)
