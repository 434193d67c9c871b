/*
 * Shows the app's version name and two links that open the shared web view route, each passing a
 * title and a document address. The screen implements UserContract.View only to work with
 * UserPresenter; its error and cancel callbacks do nothing here.
 */
package com.dalrivia.user.mvp.ui.setting

import android.content.Intent

import com.mitetix.framework.base.mvp.MVPActivityImpl
import com.mitetix.framework.extension.setTitle
import com.mitetix.framework.extension.singleClick
import com.mitetix.framework.utils.AppDeviceUtil
import com.mitetix.framework.utils.RouteUtils
import com.dalrivia.user.R
import com.dalrivia.user.databinding.ActivityAboutBinding
import com.dalrivia.user.mvp.contract.UserContract
import com.dalrivia.user.mvp.presenter.UserPresenter

class AboutActivity : MVPActivityImpl<ActivityAboutBinding, UserPresenter>(),
    UserContract.View {
    override fun hasBackButton(): Boolean {
        return true
    }

    /**
     * Left empty, so any error this presenter reports is ignored on this screen.
     */
    override fun showError(data: String) {
    }

    override fun showCancelSuccess(data: String) {
    }

    override fun initData(intent: Intent?) {
        super.initData(intent)
        // The version name comes from AppDeviceUtil for this context and is set once, when
        // initData runs.
        viewBinding.aboutVersionValueTv.text =  AppDeviceUtil.getVersionName(this)
    }

    override fun initView() {
        super.initView()
        setTitle(getString(R.string.user_setting_about_text))
        viewBinding.aboutRulesTv.singleClick {
            // The route builder adds the page title and address as string extras for the web view
            // screen.
            RouteUtils.jumpWithData("/commom/webView") {
                it.withString("title","用户协议").withString("url","https://api.app.example:6700/agree.txt")
            }
        }
        viewBinding.aboutRulesTv2.singleClick {
            RouteUtils.jumpWithData("/commom/webView") {
                it.withString("title","隐私政策").withString("url","https://api.app.example:6700/privacy_policy.html")
            }
        }

    }
}
