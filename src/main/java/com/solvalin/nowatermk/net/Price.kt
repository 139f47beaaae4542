/*
 * Holds one priced option with original and discounted values; the four Any fields accept any
 * non-null value.
 */
package com.solvalin.nowatermk.net

data class Price(
    val amount: Int,
    val appDesc: String,
    val appleProductId: Any,
    val discount: Double,
    val discountDesc: Any,
    val discountPriceDesc: Any,
    val id: Int,
    val name: String,
    val originalPrice: Double,
    val originalPriceDesc: Any
)
