/*
 * Shows one agreement text in a WebView, chosen by the title passed in the launching intent.
 * startActivity puts the title under the "INTENT_KER" key, and onInitData reads it back, sets the
 * header and loads the matching page. A WebViewClient shows and hides the progress bar while pages
 * load. Pressing the back key steps back through the WebView's history before it closes the
 * screen.
 */
package com.solvalin.screenorientation

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.solvalin.screenorientation.base.BaseActivityKt
import com.solvalin.screenorientation.databinding.ActivityAgreementBinding
import com.solvalin.screenorientation.tools.StatusBarUtils

class AgreementActivity : BaseActivityKt<ActivityAgreementBinding>() {
    var title = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


    override fun onDestroy() {
        super.onDestroy()
        binding.wb?.destroy()
    }
     override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returns true to consume the key only when the WebView has history; otherwise the default
        // handling closes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.wb.canGoBack()) {
            binding.wb.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onInitData() {
        //透明状态栏
        StatusBarUtils.setStatusBar(this, false, false)
        // A missing extra gives null, and toString turns it into the text "null", which matches
        // neither title and so loads the fallback page in the else branch.
        title = intent.getStringExtra("INTENT_KER").toString()
        binding.tvTitle.text = title

        val activity = this
        binding.apply {
            btnReturn.setOnClickListener { activity.finish() }
            wb.settings.setSupportZoom(false) // 不支持缩放
            wb.settings.javaScriptEnabled = true // 支持js
            wb.settings.setLoadWithOverviewMode(true)
            wb.settings.cacheMode = WebSettings.LOAD_NO_CACHE //不缓存
            wb.settings.defaultTextEncodingName = "utf-8" //设置编码

            // Titles must match these literals exactly; AboutActivity passes these same two
            // strings.
            if (title == "用户协议") {
                wb.loadUrl("https://agreements.example/directionYH.txt");
            } else if (title == "隐私政策") {
                wb.loadUrl("https://agreements.example/directionYS.txt");
            } else {
                wb.loadUrl("https://agreements.example/zhifu.txt");

            }

            wb.webViewClient = object : WebViewClient() {
                // The progress bar is shown when each page load starts and hidden when it
                // finishes.
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    progressBar.visibility = View.VISIBLE
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    progressBar.visibility = View.GONE
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                }


            }


        }
    }

    override fun onInitView() {
    }

    override fun onInitClick() {
    }

    companion object {
        @JvmStatic
        fun startActivity(context: Context, titleName: String) {
            val bundle = Bundle()
            val intent = Intent(context, AgreementActivity::class.java)
            // This key must match the one read in onInitData.
            bundle.putString("INTENT_KER", titleName)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
