package com.solvalin.nowatermk.net

/**
 * One shape for both QQ replies that Gson parses into it: the login result (access_token,
 * expires_in, openid) and the user profile (nickname, gender, figureurl_qq_1). Fields missing from
 * a reply stay null.
 */
data class QQLogin(
    val access_token: String,
    val expires_in: Long,
    val openid: String,
    val nickname: String,
    val gender: String,
    val figureurl_qq_1: String
)
