/*
 * Immutable value holder for an item's name, type, URL and list of image URLs.
 */
package com.solvalin.nowatermk.net

data class All_Bean(
        val imageUrl: List<String>, val isThird: Int, val name: String,
        val type: String, val url: String
)
