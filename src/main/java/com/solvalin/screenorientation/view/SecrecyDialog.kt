/*
 * Shows a consent dialog with agree and disagree buttons that report to the listener, and a text
 * line whose two titled parts open AgreementActivity. The user cannot cancel the dialog, so it
 * closes only through one of the buttons.
 */
package com.solvalin.screenorientation.view

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import com.solvalin.screenorientation.AgreementActivity
import com.solvalin.screenorientation.R
import com.solvalin.screenorientation.base.BaseBindingDialog
import com.solvalin.screenorientation.databinding.DialogSecrecyBinding

class SecrecyDialog(
    context: Context?, private val mOnDiaLogClickListener: OnDiaLogClickListener
) : BaseBindingDialog<DialogSecrecyBinding>(context!!, R.style.DialogTheme) {

    interface OnDiaLogClickListener {
        fun onAgree()
        fun onUnAgree()
    }

    init {
        setCancelable(false)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.CENTER)

        // Each button tells the listener first and then dismisses the dialog.
        binding.viewAgree.setOnClickListener {
            mOnDiaLogClickListener.onAgree()
            dismiss()
        }

        binding.viewUnAgree.setOnClickListener {
            mOnDiaLogClickListener.onUnAgree()
            dismiss()
        }

        val builder = SpannableStringBuilder()
        // The span offsets below depend on this exact text, so changing it means recounting them.
        builder.append("您可以查看完整版的《用户协议》和《隐私政策》")

        // 获取特定文字去设置对应的点击事件
        val clickableSpanAgreement: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Each span passes AgreementActivity the same title that the span covers.
                AgreementActivity.startActivity(context!!, "用户协议")
            }
        }
        val clickableSpanPrivacy: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                AgreementActivity.startActivity(context!!, "隐私政策")
            }
        }

        // 设置点击事件（注意是左闭右开）
        builder.setSpan(clickableSpanAgreement, 9, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(clickableSpanPrivacy, 16, 22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvYs.text = builder

        //设置个性化颜色
        builder.setSpan(
            ForegroundColorSpan(Color.parseColor("#f33535")), 9, 15,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        builder.setSpan(
            ForegroundColorSpan(Color.parseColor("#f33535")), 16, 22,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Without LinkMovementMethod, taps on the clickable spans would do nothing.
        binding.tvYs.movementMethod = LinkMovementMethod.getInstance()
        // The builder is assigned again after the color spans and the movement method are added,
        // so the view shows all four spans.
        binding.tvYs.text = builder


    }


}
