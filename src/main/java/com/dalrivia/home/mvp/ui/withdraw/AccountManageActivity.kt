/*
 * Bank card management screen: it shows the merchant's cards in a refreshable, paged list whose
 * swipeable rows offer delete and set-default actions. Row taps call the presenter with the card
 * id. The presenter reports results through the view callbacks, each of which reloads the list
 * from the start with onRefresh. An EventBus message also triggers a reload after a card is added
 * through the dialog. Pages are fetched in loadData and handed back to the refresh base class in
 * showBankCardList.
 */
package com.dalrivia.home.mvp.ui.withdraw

import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.mitetix.framework.base.mvp.MVPRefreshActivityImpl
import com.mitetix.framework.bean.MerchantBankCardBean
import com.mitetix.framework.bean.eventbus.EventBusMessage
import com.mitetix.framework.extension.setTitle
import com.mitetix.framework.extension.singleClick
import com.mitetix.framework.weight.dialog.AddWithdrawAccountDialog
import com.dalrivia.home.R
import com.dalrivia.home.adapter.AccountListAdapter
import com.dalrivia.home.databinding.ActivityAccountManageBinding
import com.dalrivia.home.mvp.contract.AccountManageContract
import com.dalrivia.home.mvp.presenter.AccountManagePresenter
import com.dalrivia.weight.SwipeItemLayout
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**银行卡管理
 */
@Route(path = "/home/accountManage")
class AccountManageActivity :
    MVPRefreshActivityImpl<ActivityAccountManageBinding, AccountManagePresenter, MerchantBankCardBean>(),
    AccountManageContract.View {

    override fun hasBackButton() = true

    override fun usesEventBus() = true

    override fun initView() {
        super.initView()
        setTitle(this, "卡号管理")

        //适配器
        adapter = AccountListAdapter(dataList)
        adapter.addChildClickViewIds(R.id.rl, R.id.delete_tv, R.id.default_tv)
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.delete_tv -> {
                    // This guards against a stale position: the position must be a valid index, so
                    // with 3 cards only positions 0 to 2 pass.
                    if (dataList.size >= position + 1) {
                        presenter?.unbindBankCard(dataList[position].id)
                    }
                }
                R.id.default_tv -> {
                    if (dataList.size >= position + 1) {
                        presenter?.setBankCardDefault(dataList[position].id)
                    }
                }
            }
        }
        val rv = viewBinding.bankListRv
        // The swipe touch listener is attached to the RecyclerView so that rows drag open to
        // reveal their buttons.
        rv.addOnItemTouchListener(SwipeItemLayout.OnSwipeItemTouchListener(this))
        rv.adapter = adapter
        rv.layoutManager = LinearLayoutManager(rv.context)

        //添加银行卡号
        viewBinding.addTv.singleClick {
            // The list is not reloaded here. It is refreshed when the "addAccount" message reaches
            // onMessage.
            val addWithdrawAccountDialog = AddWithdrawAccountDialog(this)
            addWithdrawAccountDialog.show()
        }

        //刷新
        setupRefreshLayout(viewBinding.refreshLayout)
        // This starts the first load right away instead of waiting for a pull gesture.
        onRefresh()
    }

    override fun loadData() {
        super.loadData()
        // A progress dialog is requested only on the first load. Later pages and pull-to-refresh
        // pass false.
        presenter?.getBankCardList(page, isShowDialog = isFirstLoad)
    }

    override fun showBankCardList(data: List<MerchantBankCardBean>, isLast: Boolean) {
        // The isLast flag is passed to the base class so it can tell whether another page can be
        // requested.
        loadDataOver(true, data, isLast, true)
    }

    override fun getEmptyViewType() = R.layout.empty_layout

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(bean: EventBusMessage) {
        // Only messages whose message is "addAccount" and whose obj is a String cause a reload.
        // Every other message is ignored.
        when {
            bean.obj is String && bean.message == "addAccount" -> {
                onRefresh()
            }
        }
    }

    /**
     * The list is reloaded so that the default marker shown matches the server after the change.
     */
    override fun onSetDefaultSuccess() {
        onRefresh()
    }

    override fun onUnbindSuccess() {
        onRefresh()
    }
}
