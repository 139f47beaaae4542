/*
 * Holds seven string order fields; `package` is backquoted because it is a Kotlin keyword.
 */
package com.solvalin.nowatermk.net

data class OrderInfo(
    val appid: String,
    val noncestr: String,
    val `package`: String,
    val partnerid: String,
    val prepayid: String,
    val sign: String,
    val timestamp: String
)
