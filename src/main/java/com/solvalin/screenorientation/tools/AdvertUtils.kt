/*
 * Decides whether to show ads or the membership prompt from flags and per-name daily counters kept
 * in SpUtils. Each counter is stored with the day it was last bumped, so the first putTimes on a
 * new day starts again from 1.
 */
package com.solvalin.screenorientation.tools

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 广告开关与免费次数。次数按天、按名称计：存的日期不是今天时从 0 算起。
 */
class AdvertUtils {

    /**
     * 服务器打开了广告，且不是会员
     */
    fun isAdvert(): Boolean = SpUtils.getBoolean("showAdvert") && !isVip()

    /**
     * 会员不弹；否则 name 今天的次数到了服务器下发的 MAX_TIMES（默认 3）就弹开通会员
     */
    fun isShowVipDialog(name: String): Boolean =
        !isVip() && getDayCount("spKeyDayCount$name", "spKeyLastTime$name") >= SpUtils.getInt("MAX_TIMES", 3)

    /**
     * name 今天用了一次
     */
    fun putTimes(name: String) {
        // The count is read before it is written: with 2 stored for today this saves 3, after
        // which isShowVipDialog with the default limit returns true.
        SpUtils.put("spKeyDayCount$name", getDayCount("spKeyDayCount$name", "spKeyLastTime$name") + 1)
        SpUtils.put("spKeyLastTime$name", getCurrentDateLong())
    }

    /**
     * 去应用市场评价：只在 name 自己的键下记一次，不改免费次数
     */
    fun putTimes_TQ(name: String) = putTimes("TQ_$name")

    /**
     * type 今天看过的激励视频次数
     */
    fun getDayVidoeCount(type: String): Int = getDayCount("spKeyVideoDayCount$type", "spKeyVideoLastTime$type")

    /**
     * 今天的日期，如 20240105
     */
    fun getCurrentDateLong(): Long = SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(Date()).toLong()

    private fun getDayCount(countKey: String, timeKey: String): Int =
        if (SpUtils.getLong(timeKey) == getCurrentDateLong()) SpUtils.getInt(countKey) else 0

    /**
     * Membership is a string match on the stored login status; any other value means the user is
     * not a member.
     */
    private fun isVip(): Boolean = SpUtils.getString("LoginSatus") == "UserIsVip"
}
