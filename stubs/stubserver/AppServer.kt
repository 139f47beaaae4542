// Stands in for the app's own server (https://www.server.example, the endpoints of
// net.ApiService), which can't be had here: a small HTTP server on loopback with real state.
// Function switches, free counts and prices come from data.json beside this file; members, keys
// and orders live in memory. Orders stay unpaid: only markPaid, standing for the payment notice of
// the billing service, marks one paid. Point the system property app.server.url at start()'s URL.
package stubserver

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.solvalin.nowatermk.net.All_Bean
import com.solvalin.nowatermk.net.AppInfo
import com.solvalin.nowatermk.net.Authorization
import com.solvalin.nowatermk.net.Config
import com.solvalin.nowatermk.net.ConfigMsg
import com.solvalin.nowatermk.net.FreeCountBean
import com.solvalin.nowatermk.net.LoginBean
import com.solvalin.nowatermk.net.OrderInfo
import com.solvalin.nowatermk.net.User
import com.solvalin.nowatermk.net.WxBean
import com.solvalin.screenorientation.net.ApiResponse
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.math.BigDecimal
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.net.URLEncoder
import java.security.SecureRandom
import java.util.Base64
import java.util.UUID
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

class AppServer {
    private class Member(val memberId: String, val openId: String, var wx: WxBean, var v_t: Long = 0L)
    private class Order(val orderNo: String, val member: Member, val days: Long) {
        var paid = false
        var delivered = false
    }

    private val gson = Gson()
    private val data: JsonObject = AppServer::class.java.getResourceAsStream("data.json")!!
        .reader().use { JsonParser.parseReader(it).asJsonObject }
    private val apps = data.getAsJsonArray("apps").map { it.asJsonObject }
    private val prices = data.getAsJsonObject("config").getAsJsonArray("price").map { it.asJsonObject }
    private val random = SecureRandom()
    private val merchantKey = randomHex(16)
    private val members = linkedMapOf<String, Member>()
    private val secretKeys = mutableMapOf<String, String>()
    private val orders = linkedMapOf<String, Order>()
    private var server: HttpServer? = null

    private val routes: Map<String, (Map<String, String>) -> ApiResponse<*>> = mapOf(
        "/service/api/functionSwitch" to ::functionSwitch,
        "/service/api/iosFunctionSwitch" to ::freeCount,
        "/screenorientation/wx_login" to ::wxLogin,
        "/screenorientation/qq_login" to ::qqLogin,
        "/screenorientation/getAuthorization" to ::authorization,
        "/video-crack/v2/parse" to ::parse,
        "/screenorientation/wechat_pay" to ::wechatPay,
        "/screenorientation/ali_pay" to ::aliPay,
        "/screenorientation/queryOrder" to ::queryOrder,
        "/screenorientation/initV2" to ::initV2,
    )

    /** Listens on a free port of 127.0.0.1 and returns the base URL. */
    fun start(): String {
        val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        http.createContext("/") { exchange ->
            try {
                handle(exchange)
            } finally {
                exchange.close()
            }
        }
        http.start()
        server = http
        return "http://127.0.0.1:${http.address.port}"
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    /** The billing service's payment notice: marks the order paid. False for an unknown order. */
    @Synchronized
    fun markPaid(orderNo: String): Boolean {
        val order = orders[orderNo] ?: return false
        order.paid = true
        return true
    }

    /** The numbers of the orders created so far, oldest first. */
    @Synchronized
    fun orderNos(): List<String> = orders.keys.toList()

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        if (path.startsWith("/download/")) {
            val file = AppServer::class.java.getResourceAsStream(path.removePrefix("/download/"))
                ?.use { it.readBytes() }
            return if (file == null) send(exchange, 404, "text/plain", "Not Found".toByteArray())
            else send(exchange, 200, "application/octet-stream", file)
        }
        val route = routes[path] ?: return send(exchange, 404, "text/plain", "Not Found".toByteArray())
        val params = parseForm(exchange.requestURI.rawQuery) +
            parseForm(String(exchange.requestBody.readBytes()))
        val reply = synchronized(this) { route(params) }
        send(exchange, 200, "application/json;charset=utf-8", gson.toJson(reply).toByteArray())
    }

    private fun send(exchange: HttpExchange, status: Int, type: String, body: ByteArray) {
        exchange.responseHeaders.set("Content-Type", type)
        exchange.sendResponseHeaders(status, body.size.toLong())
        exchange.responseBody.write(body)
    }

    private fun parseForm(form: String?): Map<String, String> =
        form.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to
                URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }

    private fun ok(data: Any?) = ApiResponse(ApiResponse.SUCCESS_CODE, "成功", data)

    private fun fail(code: Int, msg: String) = ApiResponse(code, msg, null)

    private fun functionSwitch(p: Map<String, String>): ApiResponse<*> {
        val app = apps.firstOrNull {
            it["packageName"].asString == p["packageName"] && it["functionName"].asString == p["functionName"] &&
                it["versionNumber"].asString == p["versionNumber"]
        } ?: return fail(404, "未找到该应用的配置")
        return ok(gson.fromJson(app, AppInfo::class.java))
    }

    private fun freeCount(p: Map<String, String>): ApiResponse<*> {
        val app = apps.firstOrNull { it["packageName"].asString == p["packageName"] }
            ?: return fail(404, "未找到该应用的配置")
        return ok(gson.fromJson(app, FreeCountBean::class.java).copy(responseTimestamp = System.currentTimeMillis()))
    }

    /** WeChat would turn the code into the user's openid; here the code stands for the user. */
    private fun wxLogin(p: Map<String, String>): ApiResponse<*> {
        val code = p["code"].orEmpty()
        if (code.isEmpty()) return fail(400, "缺少登录凭证")
        val openId = "wx" + UUID.nameUUIDFromBytes(code.toByteArray()).toString().replace("-", "")
        val member = members.values.firstOrNull { it.openId == openId }
            ?: newMember(openId, WxBean("微信用户" + openId.takeLast(4), null))
        return ok(loginBean(member))
    }

    private fun qqLogin(p: Map<String, String>): ApiResponse<*> {
        val openId = p["openid"].orEmpty()
        if (openId.isEmpty()) return fail(400, "缺少openid")
        val wx = WxBean(p["nickname"], p["figureurl_qq_1"])
        val member = members.values.firstOrNull { it.openId == openId } ?: newMember(openId, wx)
        member.wx = wx
        return ok(loginBean(member))
    }

    private fun newMember(openId: String, wx: WxBean): Member {
        val member = Member((10001 + members.size).toString(), openId, wx)
        members[member.memberId] = member
        return member
    }

    private fun loginBean(member: Member) =
        LoginBean(member.wx, member.openId, false, member.v_t, isVip(member), member.memberId)

    private fun isVip(member: Member?) = member != null && member.v_t > System.currentTimeMillis()

    private fun authorization(p: Map<String, String>): ApiResponse<*> {
        val appId = p["appId"]?.toIntOrNull()
        if (apps.none { it["appId"].asInt == appId }) return fail(404, "应用不存在")
        val authorization = Authorization(appId!!, randomHex(8), randomHex(16))
        secretKeys[authorization.accessKey] = authorization.secretKey
        return ok(authorization)
    }

    /** Authorization is "accessKey:Base64(HmacSHA256("CurTime=<CurTime>", secretKey))". */
    private fun parse(p: Map<String, String>): ApiResponse<*> {
        val accessKey = p["Authorization"].orEmpty().substringBefore(':')
        val secretKey = secretKeys[accessKey] ?: return fail(401, "签名校验失败")
        val expected = accessKey + ":" +
            Base64.getEncoder().encodeToString(hmac(secretKey, "CurTime=" + p["CurTime"].orEmpty()))
        if (p["Authorization"] != expected) return fail(401, "签名校验失败")
        val content = p["content"].orEmpty()
        if (content.isEmpty()) return fail(400, "解析内容为空")
        return ok(All_Bean(emptyList(), 0, content.trimEnd('/').substringAfterLast('/'), "video", content))
    }

    private fun newOrder(p: Map<String, String>): Pair<Order, JsonObject>? {
        val member = members[p["memberId"]] ?: return null
        val price = prices.firstOrNull { it["id"].asString == p["priceId"] } ?: return null
        val order = Order(System.currentTimeMillis().toString() + (1000 + orders.size), member, price["days"].asLong)
        orders[order.orderNo] = order
        return order to price
    }

    private fun wechatPay(p: Map<String, String>): ApiResponse<*> {
        val (order) = newOrder(p) ?: return fail(404, "用户或套餐不存在")
        val wechat = data.getAsJsonObject("wechat")
        // WeChat Pay issues the prepayid from its unified order call; here it is the order number
        // with "wx" in front.
        val fields = sortedMapOf(
            "appid" to wechat["appid"].asString, "noncestr" to randomHex(16), "package" to "Sign=WXPay",
            "partnerid" to wechat["partnerid"].asString, "prepayid" to "wx" + order.orderNo,
            "timestamp" to (System.currentTimeMillis() / 1000).toString()
        )
        // WeChat Pay signs the unencoded sorted fields with "&key=" and the merchant API key
        // appended; here the URL-encoded query is signed under merchantKey, which is made fresh on
        // every run.
        val sign = hmac(merchantKey, query(fields)).joinToString("") { "%02X".format(it) }
        val info = OrderInfo(
            fields["appid"]!!, fields["noncestr"]!!, fields["package"]!!, fields["partnerid"]!!,
            fields["prepayid"]!!, sign, fields["timestamp"]!!
        )
        return ok(mapOf("order_no" to order.orderNo, "order_info" to info))
    }

    private fun aliPay(p: Map<String, String>): ApiResponse<*> {
        val (order, price) = newOrder(p) ?: return fail(404, "用户或套餐不存在")
        val bizContent = mapOf(
            "out_trade_no" to order.orderNo, "total_amount" to BigDecimal(price["amount"].asInt).movePointLeft(2).toPlainString(),
            "subject" to price["name"].asString, "product_code" to "QUICK_MSECURITY_PAY"
        )
        // Alipay signs the order string with RSA or RSA2 and the merchant's private key; this one
        // carries an HMAC-SHA256 under merchantKey, which changes with every run.
        val fields = sortedMapOf(
            "app_id" to data.getAsJsonObject("alipay")["app_id"].asString, "biz_content" to gson.toJson(bizContent),
            "charset" to "utf-8", "method" to "alipay.trade.app.pay", "sign_type" to "HMAC-SHA256",
            "timestamp" to (System.currentTimeMillis() / 1000).toString(), "version" to "1.0"
        )
        val sign = Base64.getEncoder().encodeToString(hmac(merchantKey, query(fields)))
        return ok(mapOf("order_no" to order.orderNo, "order_info" to query(fields + ("sign" to sign))))
    }

    /** A paid order extends the member's VIP end time once; later queries answer the same time. */
    private fun queryOrder(p: Map<String, String>): ApiResponse<*> {
        val order = orders[p["orderNo"]]?.takeIf { it.member.memberId == p["memberId"] }
            ?: return fail(404, "订单不存在")
        if (!order.paid) return fail(402, "订单未支付")
        val member = order.member
        if (!order.delivered) {
            member.v_t = maxOf(member.v_t, System.currentTimeMillis()) + order.days * 24 * 60 * 60 * 1000
            order.delivered = true
        }
        return ok(mapOf("v_t" to member.v_t, "m_id" to member.memberId))
    }

    /** An empty memberId (not logged in) gets the prices and no VIP. */
    private fun initV2(p: Map<String, String>): ApiResponse<*> {
        val memberId = p["memberId"].orEmpty()
        val member = if (memberId.isEmpty()) null else members[memberId] ?: return fail(404, "用户不存在")
        val config = gson.fromJson(data["config"], Config::class.java)
        return ok(ConfigMsg(config, User(isVip(member), member?.v_t ?: 0L)))
    }

    private fun query(fields: Map<String, String>) =
        fields.entries.joinToString("&") { it.key + "=" + URLEncoder.encode(it.value, "UTF-8") }

    private fun hmac(key: String, content: String): ByteArray {
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(key.toByteArray(), "HmacSHA256"))
        return mac.doFinal(content.toByteArray())
    }

    private fun randomHex(bytes: Int) =
        ByteArray(bytes).also { random.nextBytes(it) }.joinToString("") { "%02x".format(it) }
}
