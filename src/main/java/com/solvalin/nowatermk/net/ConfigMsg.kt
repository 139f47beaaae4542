/*
 * Pairs one Config with one User in a single immutable value object.
 */
package com.solvalin.nowatermk.net

data class ConfigMsg(
    val config: Config,
    val user: User
)
