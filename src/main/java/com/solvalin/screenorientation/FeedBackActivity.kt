/*
 * Provides a feedback form with a text field and a submit button, using a hint dialog for messages
 * and the base class's loading dialog for progress. Submitting blank text shows a prompt.
 * Otherwise a loading dialog shows for one second and then a thank-you hint appears, and the typed
 * text is not passed anywhere.
 */
package com.solvalin.screenorientation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.solvalin.screenorientation.base.BaseActivityKt
import com.solvalin.screenorientation.databinding.ActivityFeedBackBinding
import com.solvalin.screenorientation.tools.StatusBarUtils
import com.solvalin.screenorientation.view.HintDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FeedBackActivity : BaseActivityKt<ActivityFeedBackBinding>() {
    /**
     * 提示对话框
     *by lazy：只有第一次调用它的时候才会被赋值，后续不会重复创建
     */
    private val mHintDialogFragment by lazy {
        HintDialog(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onInitData() {
        StatusBarUtils.setStatusBar(this, false, false)
    }

    override fun onInitView() {

    }

    override fun onInitClick() {
        val activity = this
        binding.apply {
            btnReturn.setOnClickListener { activity.finish() }
            viewSubmit.setOnClickListener {
                // isNullOrBlank also treats input made only of whitespace as empty.
                if (viewFeed.text.isNullOrBlank()) {
                    mHintDialogFragment.showDiaLog(
                        "请输入您的建议！"
                    )
                } else {
                    showLoadingDialog("意见提交中...")
                    // lifecycleScope cancels this coroutine when the activity is destroyed, so the
                    // dialogs are not touched if the screen closes during the delay.
                    lifecycleScope.launch {
                        delay(1000)
                        hideLoadingDialog()
                        mHintDialogFragment.showDiaLog(
                            "感谢您的建议！"
                        )
                    }
                }
            }
        }

    }

    companion object {


        @JvmStatic
        fun startActivity(context: Context) {
            val intent = Intent(context, FeedBackActivity::class.java)
            context.startActivity(intent)

        }
    }
}
