/*
 * Shows a full-width login sheet at the bottom of the screen, with two login buttons that depend
 * on an agreement toggle. The agreement text gets two names and two handlers through AppUtils,
 * each handler opening AgreementActivity with its own title. The selected state of llAgreement is
 * the only consent flag. A login tap reports to the listener and dismisses only while that flag is
 * set; otherwise it shows a toast and leaves the dialog open. The close button always reports and
 * dismisses.
 */
package com.solvalin.screenorientation.tools.view

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.solvalin.screenorientation.AgreementActivity
import com.solvalin.screenorientation.R
import com.solvalin.screenorientation.base.BaseBindingDialog
import com.solvalin.screenorientation.databinding.DialogLoginBinding
import com.solvalin.screenorientation.tools.AppUtils
import com.solvalin.screenorientation.tools.ToastUtils

class LoginDialog(ctx: Context, private val mOnDiaLogClickListener: OnDiaLogClickListener) : BaseBindingDialog<DialogLoginBinding>(ctx, R.style.dialog_bottom_full) {
    init {
        window?.setLayout(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.BOTTOM)
        val tvAgreement = binding.tvAgreement
        AppUtils.showTextViewLightRecord(ctx, tvAgreement,
            arrayListOf("《用户协议》", "《隐私政策》"),
            arrayListOf(
                View.OnClickListener { AgreementActivity.startActivity(ctx, "用户协议") },
                View.OnClickListener { AgreementActivity.startActivity(ctx, "隐私政策") }
            )
        )

        binding.btnClose.setOnClickListener {
            mOnDiaLogClickListener.onClose()
            dismiss()
        }

        // Each tap flips the flag that both login buttons check, so a second tap withdraws
        // consent.
        binding.llAgreement.setOnClickListener {
            binding.llAgreement.isSelected = !binding.llAgreement.isSelected
        }

        binding.btnWxLogin.setOnClickListener {
            // Without consent the listener is not called and the dialog stays up, so the user can
            // tick the row and retry.
            if (binding.llAgreement.isSelected) {
                mOnDiaLogClickListener.onLogin()
                dismiss()
            } else {
                ToastUtils.showShortToast(ctx, "请先阅读并同意《用户协议》、《隐私政策》")
            }
        }

        binding.btnQqLogin.setOnClickListener {
            // Same gate as the first login button, but this one reports through onQqLogin.
            if (binding.llAgreement.isSelected) {
                mOnDiaLogClickListener.onQqLogin()
                dismiss()
            } else {
                ToastUtils.showShortToast(ctx, "请先阅读并同意《用户协议》、《隐私政策》")
            }
        }
    }

    interface OnDiaLogClickListener {
        fun onLogin(kConfirm: Any? = null)
        fun onQqLogin(kConfirm: Any? = null)
        fun onClose(konClose: Any? = null)
    }
}
