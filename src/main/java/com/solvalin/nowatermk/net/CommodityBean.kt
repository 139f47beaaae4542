/*
 * Immutable value holder for an item's id, title, price, status and thumbnail.
 */
package com.solvalin.nowatermk.net

data class CommodityBean(
    val id: Int,
    val price: String,
    val status: Int,
    val status_name: String,
    val thumb: String,
    val title: String
)
