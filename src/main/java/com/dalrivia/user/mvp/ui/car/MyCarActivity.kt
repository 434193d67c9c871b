/*
 * Shows the merchant's vehicle plate on a routed screen. It starts from the merchant bean cached
 * in MerchantSp and reloads it through the presenter on pull-to-refresh. bindMerchant stores the
 * bean and writes it into the binding. Both tappable views open the plate-replacement screen with
 * the stored plate. A successful refresh also writes the new bean back to MerchantSp, so the next
 * initData starts from that data.
 */
package com.dalrivia.user.mvp.ui.car

import android.content.Intent
import android.view.View
import android.widget.Checkable
import com.alibaba.android.arouter.facade.annotation.Route
import com.mitetix.framework.base.mvp.MVPActivityImpl
import com.mitetix.framework.bean.MerchantBean
import com.mitetix.framework.extension.getLastClickTime
import com.mitetix.framework.extension.setLastClickTime
import com.mitetix.framework.extension.setTitle
import com.mitetix.framework.extension.setupRefreshLayout
import com.mitetix.framework.sp.MerchantSp
import com.mitetix.framework.utils.RouteUtils
import com.dalrivia.user.R
import com.dalrivia.user.databinding.ActivityMyCarBinding
import com.dalrivia.user.mvp.presenter.CarPresenter

/**
 * @description:  我的车辆
 */
@Route(path = "/user/myCar")
class MyCarActivity : MVPActivityImpl<ActivityMyCarBinding, CarPresenter>() {

    /**
     * Holds the last non-null bean given to bindMerchant; onSetCarNumClick reads its plate from
     * here.
     */
    var merchantBean: MerchantBean? = null

    override fun initData(intent: Intent?) {
        super.initData(intent)
        val bean = MerchantSp.getMerchantBean()
        bindMerchant(bean)
    }

    override fun initView() {
        super.initView()
        setTitle(this, getString(R.string.user_my_car_text))
        val bindCarBgView = binding.bindCarBgView
        bindCarBgView.setOnClickListener {
            // ignore repeated clicks within 800 ms
            val currentTimeMillis = System.currentTimeMillis()
            // A Checkable view passes this check whatever the time gap, so only non-Checkable
            // views are held to the 800 ms window.
            if (currentTimeMillis - bindCarBgView.getLastClickTime() > 800L || bindCarBgView is Checkable) {
                bindCarBgView.setLastClickTime(currentTimeMillis)
                onSetCarNumClick()
            }
        }
        val accessBgIv = binding.accessBgIv
        accessBgIv.setOnClickListener {
            // ignore repeated clicks within 800 ms
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - accessBgIv.getLastClickTime() > 800L || accessBgIv is Checkable) {
                accessBgIv.setLastClickTime(currentTimeMillis)
                onSetCarNumClick()
            }
        }
        binding.refreshLayout.setupRefreshLayout(this)
        binding.refreshLayout.setOnRefreshListener {
            // Both callbacks clear isRefreshing, so the spinner stops whether the request succeeds
            // or fails.
            presenter?.getMerchantInfo(onSuccessCallBack = {
                bindMerchant(it)
                MerchantSp.setMerchantBean(it)
                binding.refreshLayout.isRefreshing = false
            }, onFailCallBack = {
                binding.refreshLayout.isRefreshing = false
            })
        }
    }

    fun isLottieEnabled(): Boolean = true

    /**
     * 设置车牌
     */
    private fun onSetCarNumClick() {
        RouteUtils.jumpWithData("/user/replaceCarNum") {
            // A missing bean or plate is sent as an empty string rather than null.
            it.withString("licensePlate", merchantBean?.licensePlate.orEmpty())
        }
    }

    /**
     * @description: 变更历史
     */
    fun onChangeClick(view: View) {
        RouteUtils.navigateTo("/user/replaceCarHistory")
    }

    /**
     * A null bean changes nothing. A blank plate leaves carIdValueTv with whatever text it already
     * had.
     */
    private fun bindMerchant(bean: MerchantBean?) = bean?.let {
        merchantBean = it
        binding.bean = it
        if (!it.licensePlate.isNullOrBlank()) {
            // A plate longer than two characters gets a middle dot after its second character,
            // e.g. "AB1234" becomes "AB·1234". A plate of one or two characters is shown
            // unchanged.
            binding.carIdValueTv.text = if ((it.licensePlate?.length ?: 0) > 2) {
                "${it.licensePlate!!.substring(0, 2)}·${it.licensePlate!!.substring(2)}"
            } else {
                it.licensePlate
            }
        }

    }
}
