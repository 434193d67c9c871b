/*
 * Shows the detail of one withdrawal order: the amount, the payout account and a vertical timeline
 * of steps built from the order's status. initView injects the routed orderNo and attaches a
 * StepViewAdapter over stepList. initData asks the presenter for that order, and the presenter
 * answers through showWithdrawInfoDetail. That callback stores the bean in cashout, fills the
 * header views, rebuilds stepList from the apply step plus status-specific steps, and hands the
 * list to the adapter. The create*Step helpers read cashout, so it must be assigned before they
 * run.
 */
package com.dalrivia.home.mvp.ui.withdraw

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.mitetix.framework.BaseApplication
import com.mitetix.framework.base.mvp.MVPActivityImpl
import com.mitetix.framework.bean.CashoutBean
import com.mitetix.framework.bean.StepBean
import com.mitetix.framework.bean.StepBean.SubBean
import com.mitetix.framework.extension.setTitle
import com.mitetix.framework.utils.FontSizeUtils
import com.mitetix.framework.utils.GlobalUtils
import com.mitetix.framework.weight.adapter.StepViewAdapter
import com.dalrivia.home.R
import com.dalrivia.home.databinding.ActivityWithdrawReviewBinding
import com.dalrivia.home.mvp.contract.WithdrawInfoContract
import com.dalrivia.home.mvp.presenter.WithdrawInfoPresenter

@Route(path = "/home/withdraw_info")
class WithdrawInfoActivity : MVPActivityImpl<ActivityWithdrawReviewBinding, WithdrawInfoPresenter>(),
    WithdrawInfoContract.View {

    /**
     * Filled by ARouter.inject from the route's orderNo extra; because it is lateinit, reading it
     * before injection throws.
     */
    @Autowired
    lateinit var orderNo: String

    private lateinit var stepAdapter: StepViewAdapter
    /**
     * Backing list for stepAdapter; every detail callback clears it, refills it and passes it to
     * the adapter again.
     */
    private val stepList = mutableListOf<StepBean>()
    /**
     * Starts as an empty bean and is replaced by each result; the step helpers read this field
     * rather than taking a parameter.
     */
    private var cashout: CashoutBean = CashoutBean()


    /**
     * These drawables are loaded from the application context when the activity object is
     * constructed, so BaseApplication.application must already be set; each instance is shared by
     * every step that uses it.
     */
    private val iconAdopt = BaseApplication.application.getDrawable(R.mipmap.adopt_icon)
    private val iconAdoptDefault =
        BaseApplication.application.getDrawable(R.mipmap.adopt_icon_default)
    private val iconSuccess =
        BaseApplication.application.getDrawable(R.mipmap.adopt_icon_success)
    private val iconFail =
        BaseApplication.application.getDrawable(R.mipmap.adopt_icon_fail)

    /**
     * dotColor has the same value as colorDark, and lineColor the same as colorLight. Steps pass
     * dotColor as their connector colour, and the callback repaints the connector above a
     * still-pending step with lineColor.
     */
    private val colorDark = Color.parseColor("#666666")
    private val colorLight = Color.parseColor("#CCCCCC")
    private val dotColor = Color.parseColor("#666666")
    private val lineColor = Color.parseColor("#CCCCCC")
    private val successColor = Color.parseColor("#48B46C")
    private val failColor = Color.parseColor("#FF0000")

    // ---------------- 各种步骤生成的辅助方法 ----------------

    private fun createSubmitStep(): StepBean {
        // outType 1 and 2 have their own labels; any other value, including unknown ones, gets the
        // third label.
        val channelName = when (cashout.outType) {
            1 -> "提交至银行"
            2 -> "提交至支付宝"
            else -> "提交至微信"
        }
        // The description fills res_apply_account_type with the same outType-based channel label.
        return StepBean(
            icon = iconAdopt,
            title = SubBean(channelName, color = colorDark),
            date = SubBean(GlobalUtils.subTime(cashout.subBankTime, 5, 16)),
            des = SubBean(String.format(
                getString(R.string.res_apply_account_type),cashout.let {
                    when (it.outType) {
                        1 ->  "银行"
                        2 ->  "支付宝"
                        else ->  "微信"
                    }
                })),
            lineColor = dotColor
        )
    }

    private fun createApplyStep(): StepBean {
        return StepBean(
            icon = iconAdopt,
            title = SubBean("发起申请"),
            date = SubBean(GlobalUtils.subTime(cashout.createTime, 5, 16)),
            des = SubBean("已发起提现申请"),
            lineColor = dotColor
        )
    }

    /**
     * Terminal step: lineVisible is false so no connector is drawn below it, and a null
     * examineRemark shows as empty text.
     */
    private fun createRejectStep(): StepBean {
        return StepBean(
            icon = iconFail,
            title = SubBean("审核失败",color = failColor),
            date = SubBean(GlobalUtils.subTime(cashout.examineTime, 5, 16)),
            des = SubBean(cashout.examineRemark?:""),
            lineVisible = false
        )
    }

    /**
     * A null or blank examineRemark falls back to the default approval text: a remark of spaces
     * only is replaced, while "ok" is shown as is.
     */
    private fun createApprovedStep(): StepBean {
        return StepBean(
            icon = iconAdopt,
            title = SubBean("审核通过",color = colorDark),
            date = SubBean(GlobalUtils.subTime(cashout.examineTime, 5, 16)),
            des = SubBean(
                cashout.examineRemark?.takeIf { it.isNotBlank() } ?: "已通过审核"
            ),
            lineColor = dotColor
        )
    }

    /**
     * Pending step with the default icon and a colorLight title; it is only added as the last
     * step, hence no connector.
     */
    private fun createReviewingStep(): StepBean {
        return StepBean(
            icon = iconAdoptDefault,
            title = SubBean("审核中", color = colorLight),
            date = SubBean(GlobalUtils.subTime(cashout.examineTime, 5, 16)),
            des = SubBean(cashout.examineRemark ?: ""),
            lineVisible = false
        )
    }

    /**
     * One helper serves both final outcomes: isSuccess picks the title, colour and icon, the date
     * is left empty and resultRemark is the description.
     */
    private fun createResultStep(isSuccess: Boolean): StepBean {
        val title = if (isSuccess) "提现成功" else "提现失败"
        val color = if (isSuccess) successColor else failColor
        return StepBean(
            icon = if (isSuccess) iconSuccess else iconFail,
            title = SubBean(title, color = color),
            date = SubBean(""),
            des = SubBean(cashout.resultRemark),
            lineVisible = false
        )
    }

    // ---------------- 主数据回调 ----------------
    @SuppressLint("UseCompatLoadingForDrawables", "SetTextI18n")
    override fun showWithdrawInfoDetail(data: CashoutBean) {
        // Must be stored first because the create*Step helpers below read cashout.
        cashout = data

        // 金额展示
        val text = GlobalUtils.doubleToString(data.amount) + "元"
        // Styles the characters from 0 up to the first 元, which is the number part, with the
        // argument 24; if doubleToString gives 12.50, the text is 12.50元 and indices 0 to 4 are
        // styled.
        FontSizeUtils.setStyledText(text, 0, text.indexOf("元"), viewBinding.withdrawMoneyTv, 24)

        when (data.outType) {
            1 -> {
                // A null bankCard or null field falls back to empty text; the card number is
                // passed through GlobalUtils.bankCardNum.
                viewBinding.bankNameTv.text = data.bankCard?.bankName ?: ""
                viewBinding.bankNumTv.text = GlobalUtils.bankCardNum(data.bankCard?.bankCardNo ?: "")
            }
            2 -> {
                viewBinding.bankNameTv.text = "支付宝"
                // Only values of at least 11 characters are masked, keeping the first three and
                // characters 7 to 10: 12345678901 becomes 123****8901. Shorter or null values
                // leave bankNumTv unchanged, and characters past the eleventh are dropped.
                data.bankCard?.phoneMob?.takeIf { it.length >= 11 }?.let {
                    val formatted = it.substring(0, 3) + "****" + it.substring(7, 11)
                    viewBinding.bankNumTv.text = formatted
                }
            }
            else -> {
                viewBinding.bankNameTv.text = "微信"
                viewBinding.bankNumTv.text = data.bankCard?.nickname ?: ""
            }
        }

        // ---------------- 根据状态构建流程 ----------------
        stepList.clear()
        // The apply step is always first; the branches below append to it or, for unlisted
        // statuses, clear it.
        stepList.add(createApplyStep())

        when (data.status) {
            // 审核中
            0 -> {
                // Repaint the apply step's connector light because the step after it is still
                // pending.
                stepList.last().lineColor = lineColor
                stepList.add(createReviewingStep())
            }
            // 审核失败
            11 -> {
                stepList.add(createRejectStep())
            }
            // 审核通过
            10 -> {
                stepList.add(createApprovedStep())
                // The approved step's connector turns light because the submission has not
                // happened yet; the placeholder after it has no date or description.
                stepList.last().lineColor = lineColor
                stepList.add(
                    StepBean(
                        icon = iconAdoptDefault,
                        title = (SubBean(
                            String.format(getString(R.string.res_un_commit_account_type),
                                if (data.outType == 1) "银行" else if (data.outType == 2) "支付宝" else "微信"
                            ), color = colorLight)),
                        lineVisible = false
                    )
                )
            }
            // 提现成功
            30 -> {
                // Success and failure show the same three completed steps before the outcome; only
                // the flag passed to createResultStep differs.
                stepList.add(createApprovedStep())
                stepList.add(createSubmitStep())
                stepList.add(createResultStep(true))
            }
            // 提现失败
            31 -> {
                stepList.add(createApprovedStep())
                stepList.add(createSubmitStep())
                stepList.add(createResultStep(false))
            }
            // 已提交，等待到账
            20 -> {
                stepList.add(createApprovedStep())
                stepList.add(createSubmitStep())
                // Submission is done but arrival is pending, so the submit step's connector is
                // light and the final placeholder shows resultRemark in colorLight.
                stepList.last().lineColor = lineColor
                stepList.add(
                    StepBean(
                        icon = iconAdoptDefault,
                        title = SubBean("预计一天内到账", color = colorLight),
                        des = SubBean(data.resultRemark, color = colorLight),
                        lineVisible = false
                    )
                )
            }
            // 其他状态不展示流程
            else -> {
                // Any status not listed, for example 99, leaves an empty list so the adapter shows
                // no steps.
                stepList.clear()
            }
        }

        // Passes stepList, the same instance the adapter was constructed with.
        stepAdapter.setList(stepList)
    }

    override fun initData(intent: Intent?) {
        super.initData(intent)
        // Requests the order by the injected orderNo; the reply arrives in showWithdrawInfoDetail.
        presenter?.getWithdrawInfoDetail(orderNo, true)
    }

    override fun initView() {
        super.initView()
        // Injection must come before any read of orderNo.
        ARouter.getInstance().inject(this)
        setTitle(this, getString(R.string.withdraw_review_text))
        stepAdapter = StepViewAdapter(stepList)
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(hostActivity)
        viewBinding.recyclerView.adapter = stepAdapter
        // Turning off nested scrolling stops the list from scrolling on its own inside a scrolling
        // parent.
        viewBinding.recyclerView.isNestedScrollingEnabled = false
    }

    override fun hasBackButton(): Boolean = true
}
