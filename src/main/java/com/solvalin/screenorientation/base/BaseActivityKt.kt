/*
 * Base for activities that get their content view from a generic ViewBinding and run three setup
 * hooks. onCreate inflates and sets the binding first, then calls onInitData, onInitView and
 * onInitClick in that order, so all three can use binding. It also pins font scale to 1 and
 * reports resume and pause to the analytics agent. It offers a reusable loading dialog and a
 * toolbar whose back arrow finishes the activity.
 */
package com.solvalin.screenorientation.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import com.dylanc.viewbinding.base.ActivityBinding
import com.dylanc.viewbinding.base.ActivityBindingDelegate
import com.solvalin.screenorientation.view.LoadingDialog
import com.umeng.analytics.MobclickAgent

abstract class BaseActivityKt<VB: ViewBinding> : AppCompatActivity(),ActivityBinding<VB> {
    //  创建等待框
    private var mLoadingDialog: LoadingDialog? = null

    private val bindingDelegate = ActivityBindingDelegate<VB>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewWithBinding()
        onInitData()
        onInitView()
        onInitClick()
    }

    protected abstract  fun onInitView()

    protected abstract fun onInitData()

    protected abstract fun onInitClick()

    //  设置Toolbar
    fun initToolBar(mToolbar: Toolbar, mTitle: String?) {
        setSupportActionBar(mToolbar)
//      不显示actionBar中的title
        supportActionBar?.setDisplayShowTitleEnabled(false)
//      必须加上这行设置Toolbar标题的左边才会有返回按钮
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        mToolbar.title = mTitle
        mToolbar.setNavigationOnClickListener { finish() }

    }
    //   显示弹窗
    fun showLoadingDialog(msg: String) {
        // One dialog is created lazily and reused; calling again while it is showing only updates
        // the message.
        if (mLoadingDialog == null) {
            mLoadingDialog = LoadingDialog(this)
        }
        mLoadingDialog!!.setMsg(msg)
        if (!mLoadingDialog!!.isShowing) {
            mLoadingDialog!!.show()
        }
    }

    //    等待框消失
    fun hideLoadingDialog() {
        // Errors from dismissing are printed rather than thrown, and a dialog that was never
        // created is skipped.
        try {
            if (mLoadingDialog != null) {
                if (mLoadingDialog!!.isShowing) {
                    mLoadingDialog!!.dismiss()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun attachBaseContext(newBase: Context) {
        //禁止app字体大小跟随系统字体大小调节
        val configuration = newBase.resources.configuration
        // The wrapped context is built from this configuration, so every resource this activity
        // loads sees scale 1 whatever the system font size is.
        configuration.fontScale = 1.0f //1是默认大小,1.3是大号，0.85是小号
        super.attachBaseContext(newBase.createConfigurationContext(configuration))
    }

    override fun onResume() {
        MobclickAgent.onResume(this)
        super.onResume()
    }

    override fun onPause() {
        MobclickAgent.onPause(this)
        super.onPause()
    }

    override val binding: VB
        get() = bindingDelegate.binding

    override fun Activity.setContentViewWithBinding() {
        with(bindingDelegate){setContentViewWithBinding()}
    }
}
