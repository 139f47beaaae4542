/*
 * Runs each ApiManager call, and DownloadUtil, against an AppServer started through ServerRule.
 * call observes a call's LiveData with an ApiObserver, idles until onSuccess or onFailure fires,
 * and returns a Reply with either the data or the code and msg. The server field is passed into
 * the rule so tests can also mark orders paid and list the stored order numbers. Logins are used
 * to create the members that the payment tests need.
 */
package com.solvalin.screenorientation

import android.content.Context
import android.net.ConnectivityManager
import androidx.lifecycle.LiveData
import com.github.leonardoxh.livedatacalladapter.Resource
import com.solvalin.nowatermk.net.QQLogin
import com.solvalin.screenorientation.bean.PackageBean
import com.solvalin.screenorientation.net.ApiManager
import com.solvalin.screenorientation.net.ApiObserver
import com.solvalin.screenorientation.net.ApiResponse
import com.solvalin.screenorientation.net.DownloadUtil
import com.solvalin.screenorientation.tools.JsonUtils
import okhttp3.OkHttpClient
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.AppServer
import java.io.File
import java.io.IOException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger

/** Each call of ApiManager (and DownloadUtil) against the server replacement. */
@RunWith(RobolectricTestRunner::class)
class NetworkTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * This instance is handed to the rule, so the tests and the rule share one server.
     */
    private val server = AppServer()

    @get:Rule
    val serverRule = ServerRule(server)

    /** What ApiObserver handed on: the data of a success, or the code and msg of a failure. */
    private class Reply<T>(val data: T?, val code: Int? = null, val msg: String? = null)

    /**
     * observeForever delivers values without a LifecycleOwner; the captured reply variable is what
     * idleUntil waits on.
     */
    private fun <T : Any> call(live: LiveData<Resource<ApiResponse<T>>>): Reply<T> {
        var reply: Reply<T>? = null
        live.observeForever(object : ApiObserver<T>() {
            override fun onSuccess(response: ApiResponse<T>?) {
                // The !! fails the test if a success arrives without a body.
                reply = Reply(response!!.data)
            }

            override fun onFailure(code: Int, msg: String?) {
                reply = Reply(null, code, msg)
            }
        })
        idleUntil { reply != null }
        return reply!!
    }

    private fun wxLogin(code: String) = call(ApiManager.wXLogin(app, code)).data!!

    @Test
    fun switchesAndFreeCountsComeFromTheDataFile() {
        val switches = call(ApiManager.getDiscuss()).data!!
        assertEquals(46, switches.appId)
        assertTrue(switches.aBoolean && switches.aBooleanAd)
        val counts = call(ApiManager.getFreeCount()).data!!
        assertEquals(3, counts.times)
        assertEquals(2, counts.videoTimes)
    }

    @Test
    fun wxAndQqLoginCreateMembersCarryingTheirProfile() {
        // Collects every record the OkHttpClient logger publishes during the test.
        val logged = mutableListOf<String>() // what OkHttp writes to the log on this JVM
        Logger.getLogger(OkHttpClient::class.java.name).addHandler(object : Handler() {
            override fun publish(record: LogRecord) { logged += record.message }
            override fun flush() {}
            override fun close() {}
        })
        val wx = wxLogin("code-a")
        // Neither the login code nor the returned memberId may appear in those records.
        assertFalse(logged.any { "code-a" in it || wx.memberId!! in it }) // a release build
        // The same code gives the same member, and a different code gives a new one.
        assertEquals(wx.memberId, wxLogin("code-a").memberId)
        assertNotEquals(wx.memberId, wxLogin("code-b").memberId)
        assertFalse(wx.isVIP!!)

        // Only the last three fields are checked below.
        val profile = QQLogin("", 0, "", "小明", "男", "http://qq.example/a.png")
        val qq = call(ApiManager.qQLogin("openid-1", profile)).data!!
        assertEquals("openid-1", qq.openId)
        assertEquals("小明", qq.wx!!.nickname)
        assertEquals("http://qq.example/a.png", qq.wx!!.headimgurl)
        assertNotEquals(wx.memberId, qq.memberId)
    }

    @Test
    fun parseAnswersOnlyASignatureMadeWithTheIssuedKeys() {
        val keys = call(ApiManager.getAuthorization()).data!!
        val link = "https://v.example.com/share/abc123"
        val parsed = call(ApiManager.QueryOrderbyBackground(link, keys.accessKey, keys.secretKey)).data!!
        assertEquals(link, parsed.url)
        assertEquals("abc123", parsed.name)

        // Appending one character to the secret breaks the signature, so the server answers 401.
        val refused = call(ApiManager.QueryOrderbyBackground(link, keys.accessKey, keys.secretKey + "x"))
        assertEquals(401, refused.code)
        assertEquals("签名校验失败", refused.msg)
    }

    @Test
    fun orderStaysUnpaidUntilThePaymentNoticeThenExtendsVipOnce() {
        val member = wxLogin("buyer")
        val order = call(ApiManager.Wechat_pay(app, member.memberId!!, "1")).data!!
        assertEquals("YOUR_WX_APP_ID", order.order_info.appid)

        val unpaid = call(ApiManager.QueryOrder(app, member.memberId!!, order.order_no))
        assertEquals(402, unpaid.code)
        assertEquals("订单未支付", unpaid.msg)

        // markPaid returns true for an order the server knows.
        assertTrue(server.markPaid(order.order_no))
        val before = System.currentTimeMillis()
        val vipTime = call(ApiManager.QueryOrder(app, member.memberId!!, order.order_no)).data!!.v_t
        // The returned time must be at least 31 and under 32 days (86,400,000 ms each) after the
        // moment before the query.
        assertTrue(vipTime >= before + 31 * 86_400_000L && vipTime < before + 32 * 86_400_000L)
        // Asking again (onResume and the WeChat result both do) grants the month only once.
        assertEquals(vipTime, call(ApiManager.QueryOrder(app, member.memberId!!, order.order_no)).data!!.v_t)

        val state = call(ApiManager.getPackage(app, member.memberId!!, member.openId!!)).data!!
        assertTrue(state.user.isIsVIP)
        assertEquals(vipTime, state.user.v_t)
        // Price 2 costs 3800 and the Alipay test expects "38.00", so amounts are in hundredths.
        assertEquals(listOf(1200, 3800, 6800), state.config.price.map { it.amount })
        assertEquals(vipTime, wxLogin("buyer").v_t)
    }

    @Test
    fun aliPayOrderCarriesItsNumberAndAmountAndNeedsAKnownMemberAndPrice() {
        val member = wxLogin("ali")
        val order = call(ApiManager.Ali_Pay(app, member.memberId!!, "2")).data!!
        // order_info is URL-encoded, so %22 is a quote and %3A a colon around out_trade_no and its
        // value.
        assertTrue(order.order_info.contains("%22out_trade_no%22%3A%22${order.order_no}%22"))
        assertTrue(order.order_info.contains("%22total_amount%22%3A%2238.00%22"))

        val unknownPrice = call(ApiManager.Ali_Pay(app, member.memberId!!, "99"))
        assertEquals(404, unknownPrice.code)
        assertEquals("用户或套餐不存在", unknownPrice.msg)
        assertEquals(404, call(ApiManager.Wechat_pay(app, "nobody", "1")).code)
        // Only the successful order was stored; the refused requests created none.
        assertEquals(listOf(order.order_no), server.orderNos())
    }

    @Test
    fun noRequestLeavesWithoutANetworkAndTheObserverIsTold() {
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null active network info means no connection.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        var error: Throwable? = null
        // A raw observer sees the IOException the call fails with.
        ApiManager.getFreeCount().observeForever { error = it.error }
        idleUntil { error != null }
        assertTrue(error is IOException)
        val reply = call(ApiManager.getFreeCount())
        // ApiObserver turns that error into NO_REPLY and the message.
        assertEquals(ApiObserver.NO_REPLY, reply.code)
        assertEquals("No internet connection", reply.msg)
    }

    @Test
    fun jsonListsHoldTheirElementType() {
        // Reading amount as an Int checks that the elements come back as PriceBean.
        val prices = JsonUtils().fromJson2List<PackageBean.ConfigBean.PriceBean>("""[{"id":1,"amount":1200}]""")!!
        assertEquals(1200, prices.single().amount)
    }

    @Test
    fun downloadUtilSavesTheServedFile() {
        // The latch is released on success or failure; await gives up after 5 seconds.
        val done = CountDownLatch(1)
        var saved: File? = null
        var progress = 0
        // The nested directory does not exist beforehand, so the download has to create it.
        val dir = File(app.cacheDir, "downloads/nested")
        DownloadUtil.get().download("${serverRule.url}/download/data.json", dir.path, "data.json",
            object : DownloadUtil.OnDownloadListener {
                override fun onDownloadSuccess(file: File) {
                    saved = file
                    done.countDown()
                }

                override fun onDownloading(p: Int) {
                    progress = p
                }

                override fun onDownloadFailed(e: Exception) {
                    done.countDown()
                }
            })
        assertTrue(done.await(5, TimeUnit.SECONDS))
        val served = AppServer::class.java.getResourceAsStream("data.json")!!.use { it.readBytes() }
        assertArrayEquals(served, saved!!.readBytes())
        // The last progress reported is 100.
        assertEquals(100, progress)

        val failed = CountDownLatch(1)
        DownloadUtil.get().download("${serverRule.url}/download/missing.json", dir.path, "missing.json",
            object : DownloadUtil.OnDownloadListener {
                override fun onDownloadSuccess(file: File) {}
                override fun onDownloading(p: Int) {}
                override fun onDownloadFailed(e: Exception) = failed.countDown()
            })
        assertTrue(failed.await(5, TimeUnit.SECONDS))
        // A failed download leaves no file behind.
        assertFalse(File(dir, "missing.json").exists())
    }
}
