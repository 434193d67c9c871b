/*
 * Shows the merchant's deposit and drives its refund request, from first application through
 * review, bank submission and the final result. showDepositInfo is the hub: each presenter reply
 * arrives there. It rebuilds the step timeline, enables or disables the refund button and, for
 * some statuses, re-renders the payout account. Clicks, EventBus "addAccount" messages, a refund
 * reply and the request code 1001 result all end by calling presenter.depositInfo again, so the
 * screen always redraws from fresh data. The step builders read the depositInfo field, so it must
 * be assigned before any of them run.
 */
package com.dalrivia.user.mvp.ui.deposit

import android.content.Intent
import android.graphics.Color
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.mitetix.framework.BaseApplication
import com.mitetix.framework.base.mvp.MVPActivityImpl
import com.mitetix.framework.bean.MerchantBankCardBean
import com.mitetix.framework.bean.MerchantDepositBean
import com.mitetix.framework.bean.StepBean
import com.mitetix.framework.bean.eventbus.EventBusMessage
import com.mitetix.framework.extension.setTitle
import com.mitetix.framework.extension.singleClick
import com.mitetix.framework.utils.GlideUtils
import com.mitetix.framework.utils.GlobalUtils
import com.mitetix.framework.weight.ToastUtils
import com.mitetix.framework.weight.adapter.StepViewAdapter
import com.mitetix.framework.weight.dialog.AddWithdrawAccountDialog
import com.mitetix.framework.weight.dialog.AlertShowDialog
import com.mitetix.framework.weight.dialog.BankListDialog
import com.dalrivia.user.R
import com.dalrivia.user.databinding.ActivityDepositManagerBinding
import com.dalrivia.user.mvp.contract.PayDepositContract
import com.dalrivia.user.mvp.presenter.PayDepositPresenter
import java.util.Locale
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 保证金管理
 */
@Route(path = "/user/depositManager")
class DepositManagerActivity :
    MVPActivityImpl<ActivityDepositManagerBinding, PayDepositPresenter>(),
    PayDepositContract.View {
    /**
     * Created in initView over stepList, so initView must run before any showDepositInfo call.
     */
    private lateinit var mAdapter: StepViewAdapter
    /**
     * The same list instance is cleared and refilled for every status and then handed to
     * mAdapter.setList.
     */
    private var stepList = mutableListOf<StepBean>()
    /**
     * Copied from the server bean in showDepositInfo; 0 makes the refund button show a toast
     * instead of the confirm dialog.
     */
    private var isBindCard: Int = 0

    /** 保证金信息 */
    private var depositInfo = MerchantDepositBean()

    /** 当前选中账户的id */
    private var bankCardId: Long = 0

    /** 当前选中的账户，为空时需要先添加账户 */
    private var selectedBankCard: MerchantBankCardBean? = null

    /**
     * Loaded once from the application context when the activity is constructed; every step built
     * afterwards reuses these same Drawable objects.
     */
    private val iconActive = BaseApplication.application.getDrawable(R.mipmap.adopt_icon)
    private val iconDefault = BaseApplication.application.getDrawable(R.mipmap.adopt_icon_default)
    private val iconSuccess = BaseApplication.application.getDrawable(R.mipmap.adopt_icon_success)
    private val iconFail = BaseApplication.application.getDrawable(R.mipmap.adopt_icon_fail)

    /**
     * Dark text and line colours mark finished steps, and light ones mark the step still pending.
     */
    private val textColorDark = Color.parseColor("#666666")
    private val textColorLight = Color.parseColor("#CCCCCC")

    private val lineColorDark = Color.parseColor("#666666")
    private val lineColorLight = Color.parseColor("#CCCCCC")

    private val colorSuccess = Color.parseColor("#48B46C")
    private val colorFail = Color.parseColor("#FF0000")

    //创建提交至银行步骤
    private fun createSubmitStep() = StepBean(
        icon = iconActive,
        title = StepBean.SubBean(
            content = "提交至银行",
            color = textColorDark
        ),
        date = StepBean.SubBean(
            content = GlobalUtils.subTime(depositInfo.subTime, 5, 16)
        ),
        des = StepBean.SubBean(
            content = "已将申请提交到银行，节假日可能延期。"
        ),
        lineColor = lineColorDark
    )

    //创建发起申请步骤
    private fun createApplyStep() = StepBean(
        icon = iconActive,
        title = StepBean.SubBean(content = "发起申请"),
        date = StepBean.SubBean(
            content = GlobalUtils.subTime(depositInfo.createTime, 5, 16)
        ),
        des = StepBean.SubBean(
            content = "已发起押金退款申请"
        ),
        lineColor = lineColorDark
    )
    //创建最终退款结果
    private fun createRefundResultStep(isSuccess: Boolean) = StepBean(
        icon = if (isSuccess) iconSuccess else iconFail,
        title = StepBean.SubBean(
            content = if (isSuccess) "退款成功" else "退款失败",
            color = if (isSuccess) colorSuccess else colorFail
        ),
        date = StepBean.SubBean(content = ""),
        des = StepBean.SubBean(content = depositInfo.overRemark),
        lineVisible = false
    )
    //创建审核通过步骤
    private fun createReviewPassedStep() = StepBean(
        icon = iconActive,
        title = StepBean.SubBean(
            content = "审核通过",
            color = textColorDark
        ),
        date = StepBean.SubBean(
            content = GlobalUtils.subTime(depositInfo.examineTime, 5, 16)
        ),
        des = StepBean.SubBean(
            content = if (!depositInfo.examineRemark.isNullOrBlank()) {
                // Uses the server remark only when it has visible text; a null, empty or
                // whitespace-only remark falls back to the fixed approval text.
                depositInfo.examineRemark
            } else {
                "已通过审核"
            }
        ),
        lineColor = lineColorDark
    )
    //创建审核中步骤
    private fun createReviewingStep() = StepBean(
        icon = iconDefault,
        title = StepBean.SubBean(
            content = "审核中",
            color = textColorLight
        ),
        date = StepBean.SubBean(
            content = GlobalUtils.subTime(depositInfo.examineTime, 5, 16)
        ),
        des = StepBean.SubBean(content = depositInfo.examineRemark ?: ""),
        lineColor = 0
    )
    // 创建审核失败步骤
    private fun createReviewFailedStep() = StepBean(
        icon = iconFail,
        title = StepBean.SubBean(
            content = "审核失败",
            color = colorFail
        ),
        date = StepBean.SubBean(
            content = GlobalUtils.subTime(depositInfo.examineTime, 5, 16)
        ),
        des = StepBean.SubBean(
            content = depositInfo.examineRemark ?: ""
        ),
        lineVisible = false
    )

    //隐藏账户相关视图
    private fun hideBankCardViews() {
        // Hides every account widget; showDepositInfo calls this first, so the account stays
        // hidden unless a status branch calls showBankCard.
        viewBinding.bankCardBgView.visibility = View.GONE
        viewBinding.bankCardTailNumTv.visibility = View.GONE
        viewBinding.bankCardNameTv.visibility = View.GONE
        viewBinding.addBankCardTv.visibility = View.GONE
        viewBinding.bankCardIconIv.visibility = View.GONE
        viewBinding.rightIconIv.visibility = View.GONE
    }

    override fun initData(intent: Intent?) {
        super.initData(intent)
        // The first load of deposit data; the view appears through the showDepositInfo callback.
        presenter?.depositInfo(true)
    }

    /**
     * Delivered on the main thread, because the handler triggers a reload that ends in view
     * updates; it is only registered since usesEventBus returns true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(bean: EventBusMessage) {
        //这里处理eventbus接收事件
        if (bean.obj is String) {
            // Only a String payload whose message is "addAccount" triggers a reload; every other
            // event is ignored.
            if (bean.message == "addAccount") {
                //重新获取保证金信息
                presenter?.depositInfo(true)
            }
        }

    }

    private fun setBottomVisible(status: Boolean) {
        // INVISIBLE rather than GONE, so the bottom view keeps its layout space while hidden.
        if (status) {
            viewBinding.splineBgView.visibility = View.VISIBLE
        } else {
            viewBinding.splineBgView.visibility = View.INVISIBLE
        }
    }

    override fun usesEventBus() = true

    override fun initView() {
        super.initView()
        setTitle(this, getString(R.string.user_my_deposit_text))
        // The adapter wraps stepList, so later setList calls pass the same mutated list.
        mAdapter = StepViewAdapter(stepList)
        viewBinding.recyclerView.adapter = mAdapter
        //禁用嵌套滚动
        viewBinding.recyclerView.isNestedScrollingEnabled = false
        viewBinding.requestRefundTv.singleClick {
            //申请退款
            if (isBindCard == 0) {
                // Checked against the isBindCard value from the most recent showDepositInfo, not
                // against selectedBankCard.
                ToastUtils.showToast("请绑定银行卡")
            } else {
                AlertShowDialog.showTextDialog(
                    this,
                    "提醒",
                    "您确定要退款吗？"
                ) {
                    // Runs only when the dialog is confirmed; the result comes back through
                    // showDepositStatus. bankCardId is still 0 if showBankCard never received a
                    // non-null account.
                    presenter?.depositBack(bankCardId, true)
                }
            }
        }
        // Hidden at start; showDepositInfo shows it only once a refund request exists.
        setBottomVisible(false)
    }

    /**
     * 显示银行卡信息
     */
    private fun showBankCard(data: MerchantBankCardBean?) {
        // Re-registered on every call, so each click goes to the current selection logic.
        viewBinding.bankCardBgView.singleClick {
            selectBankCard()
        }
        if (data != null) {
            val id = data.id
            // Set before the rendering try block, so bankCardId updates even if rendering then
            // throws and selectedBankCard keeps its old value.
            bankCardId = id.toLong()
            viewBinding.bankCardBgView.visibility = View.VISIBLE
            viewBinding.bankCardIconIv.visibility = View.VISIBLE
            viewBinding.rightIconIv.visibility = View.VISIBLE

            // Any exception while rendering, such as substring on a short number, is printed and
            // skips the selectedBankCard assignment.
            try {
                //设置银行
                when (data.type) {
                    // Type 1 renders a bank card, 2 renders Alipay, and every other value renders
                    // WeChat.
                    1 -> {
                        //设置银行卡号
                        val tailNum =
                            getString(R.string.end_num_text) + data.bankCardNo.substring(data.bankCardNo.length - 4) + if (data.cardType == "DC") "储蓄卡" else "信用卡"
                        // For example, bankCardNo "6222000011112222" with cardType "DC" gives
                        // end_num_text + "2222" + "储蓄卡"; any other cardType shows "信用卡".
                        viewBinding.bankCardTailNumTv.text = tailNum
                        viewBinding.bankCardNameTv.text = data.bankName
                        //显示选项
                        viewBinding.bankCardNameTv.visibility = View.VISIBLE
                        viewBinding.bankCardTailNumTv.visibility = View.VISIBLE
                        viewBinding.addBankCardTv.visibility = View.INVISIBLE
                        //设置银行图标
                        GlideUtils.loadImage(
                            this,
                            data.bankLogo, viewBinding.bankCardIconIv
                        )
                    }
                    2 -> {
                        //隐藏手机号中间四位
                        if (data.phoneMob.length == 11) {
                            // Only an 11-character number is masked, e.g. "12345678901" becomes
                            // "123****8901"; other lengths leave the tail-number view hidden.
                            val num = data.phoneMob
                            val startNum = num.substring(0, 3)
                            val endNum = num.substring(7, 11)
                            val hideNum = "$startNum****$endNum"
                            viewBinding.bankCardTailNumTv.text = hideNum
                            viewBinding.bankCardTailNumTv.visibility = View.VISIBLE
                        }
                        // No image is loaded here; the icon is set from a fixed local resource.
                        viewBinding.bankCardNameTv.text = "支付宝"
                        //显示选项
                        viewBinding.bankCardNameTv.visibility = View.VISIBLE
                        viewBinding.addBankCardTv.visibility = View.INVISIBLE
                        viewBinding.bankCardIconIv.setImageResource(R.mipmap.icon_zfb)
                    }
                    else -> {
                        //设置微信昵称
                        viewBinding.bankCardTailNumTv.text = data.nickname
                        // Shows the nickname as text; the avatar load below uses order_wx as its
                        // placeholder and error image.
                        viewBinding.bankCardTailNumTv.visibility = View.VISIBLE
                        viewBinding.bankCardNameTv.text = "微信"
                        viewBinding.bankCardNameTv.visibility = View.VISIBLE
                        viewBinding.addBankCardTv.visibility = View.INVISIBLE
                        //设置微信头像
                        GlideUtils.loadImage(
                            this,
                            data.headimgurl, viewBinding.bankCardIconIv,
                            com.mitetix.framework.R.mipmap.order_wx, com.mitetix.framework.R.mipmap.order_wx
                        )
                    }
                }
                //赋值当前选择的对象
                selectedBankCard = data
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // With no account, only the "add account" prompt shows, and clicking it opens
            // AddWithdrawAccountDialog through selectBankCard.
            viewBinding.bankCardBgView.visibility = View.VISIBLE
            viewBinding.bankCardTailNumTv.visibility = View.INVISIBLE
            viewBinding.bankCardNameTv.visibility = View.INVISIBLE
            viewBinding.addBankCardTv.visibility = View.VISIBLE
            viewBinding.bankCardIconIv.visibility = View.VISIBLE
            viewBinding.rightIconIv.visibility = View.VISIBLE
        }
    }

    /**
     * 用户自己选择账户
     */
    private fun selectBankCard() {
        // selectedBankCard is assigned only after a successful render in showBankCard, so null
        // here means no account has been shown yet.
        if (selectedBankCard == null) {
            //没有账户时先添加账户
            AddWithdrawAccountDialog(this).show()
        } else {
            // Loads the account list first and opens the picker only in the presenter's callback.
            presenter?.getBankCardList(true, { list ->
                val bankListDialog = BankListDialog(this)
                    .setData(list)
                    .setOnSelectListener { data ->
                        if (data == null) {
                            //显示添加账户选择的窗口
                            AddWithdrawAccountDialog(this).show()
                        } else {
                            // Only a non-null pick reaches the server; a null pick is the dialog's
                            // "add account" choice.
                            presenter?.setBankCardDefault(data.id.toLong()) {
                                // Only the reply "true", in any letter case, switches the display;
                                // any other reply leaves the shown account as it was.
                                when (it.lowercase(Locale.CHINA)) {
                                    "true" -> {
                                        // Updates bankCardId and selectedBankCard, so a later
                                        // refund uses the newly chosen account.
                                        showBankCard(data)
                                    }

                                }
                            }
                        }
                    }
                // Shown only after the list has arrived.
                bankListDialog.show()
            })
        }
    }

    override fun hasBackButton(): Boolean {
        return true
    }

    override fun isStatusBarEnabled(): Boolean {
        return true
    }

    override fun showDepositInfo(bean: MerchantDepositBean) {
        // Assigned first because every create*Step builder reads depositInfo.
        depositInfo = bean
        hideBankCardViews()
        // bean.isBindCard is converted to Int and read later by the refund click.
        isBindCard = bean.isBindCard.toInt()

        // The amount is shown for every status, including the early-return path.
        viewBinding.moneyTv.text = GlobalUtils.doubleToString(bean.totalAmount)
        //未提交申请
        if (bean.returnStatus == 0) {
            //商户状态为90时显示账户并允许申请
            if ((bean.merchantStatus ?: 0) == 90) {
                // The account row and the refund button appear only when merchantStatus is 90,
                // with null treated as 0; otherwise the account stays hidden.
                showBankCard(bean.bankCard)
                viewBinding.requestRefundTv.isEnabled = true
            }
            // No application exists yet, so the timeline is emptied and the bottom view hidden.
            stepList.clear()
            mAdapter.setList(stepList)
            setBottomVisible(false)
            return
        }
        // Any non-zero returnStatus shows the bottom view, even when the else branch leaves the
        // list empty.
        setBottomVisible(true)
        stepList.apply {
            clear()
            add(createApplyStep())
            // Each case appends to the apply step, e.g. 20 gives apply, passed, submitted, then
            // "expected within a day".
            when (bean.returnStatus) {
                1 -> { // 审核中
                    viewBinding.requestRefundTv.text = "审核中"
                    viewBinding.requestRefundTv.isEnabled = false
                    // Changes the apply step's connector to light before appending, so the line
                    // toward the pending review looks unfinished.
                    last().lineColor = lineColorLight
                    add(createReviewingStep())
                    mAdapter.setList(this)
                }

                // No payout account is shown here or for 1, 20 and 30, because hideBankCardViews
                // already ran.
                10 -> { // 待提交至银行
                    viewBinding.requestRefundTv.text = "退款中"
                    viewBinding.requestRefundTv.isEnabled = false
                    add(createReviewPassedStep())
                    // Lightens the connector leaving the review-passed step, the last finished
                    // one.
                    last().lineColor = lineColorLight
                    add(StepBean(
                        icon = iconDefault,
                        title = StepBean.SubBean(
                            content = "待提交至银行",
                            color = textColorLight
                        )
                    ))
                }

                11 -> { // 审核失败
                    // A failed review re-shows the account and enables the button so a new
                    // application can be made.
                    showBankCard(bean.bankCard)
                    viewBinding.requestRefundTv.text = "重新申请"
                    viewBinding.requestRefundTv.isEnabled = true
                    add(createReviewFailedStep())
                }

                20 -> { // 已提交至银行
                    viewBinding.requestRefundTv.text = "退款中"
                    viewBinding.requestRefundTv.isEnabled = false
                    add(createReviewPassedStep())
                    add(createSubmitStep())
                    // 最新提交状态使用浅色线条
                    last().lineColor = lineColorLight
                    // A pending step with no date that carries overRemark as light text.
                    val step = StepBean(
                        icon = iconDefault,
                        title = StepBean.SubBean(
                            content = "预计一天内到账",
                            color = textColorLight
                        ),
                        des = StepBean.SubBean(
                            content = bean.overRemark,
                            color = textColorLight
                        )
                    )
                    add(step)
                }

                // The final step hides its connector, so the list ends without a trailing line.
                30 -> { // 退款成功
                    viewBinding.requestRefundTv.text = "退款成功"
                    viewBinding.requestRefundTv.isEnabled = false
                    add(createReviewPassedStep())
                    add(createSubmitStep())
                    add(createRefundResultStep(true))
                }

                // Like 30, but with the failure icon and colour, and with the account and button
                // re-enabled for a new application.
                31 -> { // 退款失败
                    showBankCard(bean.bankCard)
                    viewBinding.requestRefundTv.text = "重新申请"
                    viewBinding.requestRefundTv.isEnabled = true
                    add(createReviewPassedStep())
                    add(createSubmitStep())
                    add(createRefundResultStep(false))
                }

                else -> {
                    // An unknown status clears the timeline, including the apply step added above.
                    clear()
                }
            }

            // Refreshes the adapter once for every non-zero status; case 1 has already called
            // setList once before this.
            mAdapter.setList(this)
        }
    }

    override fun showDepositStatus(status: String) {

        // Compared in lowercase, so "True" and "TRUE" also count as success; every other string,
        // including an empty one, shows the failure toast.
        when (status.lowercase(Locale.CHINA)) {
            "true" -> {
                ToastUtils.showToast("申请成功，等待审核")
            }

            else ->
                ToastUtils.showToast("申请失败")
        }
        // Reloads in both outcomes, so the button and timeline show the server's current status.
        presenter?.depositInfo(true)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Only a RESULT_OK for request code 1001 reloads the data; every other result is
            // ignored.
            1001 -> {
                if (resultCode == RESULT_OK) {
                    //重新请求
                    presenter?.depositInfo(true)
                }
            }
            else -> {}
        }

    }


}
