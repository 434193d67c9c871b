/*
 * Shows a paged, pull-to-refresh list of bill records for one bill type, loaded through
 * BillPresenter with the date range held by the host BillActivity. initView reads the type
 * argument, binds BillListAdapter to the base class's dataList and routes each item tap by its
 * recordType. onResumeLoad forces one refresh while firstLoad is set, and loadData asks the
 * presenter for pages of 20 records. The presenter answers through showBillList or showEmpty, and
 * both finish through loadDataOver. newInstance is a member function, so it is called on an
 * existing instance.
 */
package com.dalrivia.home.mvp.ui.withdraw.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitetix.framework.base.mvp.MvpRefreshFragmentImpl
import com.mitetix.framework.bean.BillInfoBean
import com.mitetix.framework.bean.BillListBean
import com.mitetix.framework.utils.LogX
import com.mitetix.framework.utils.RouteUtils
import com.dalrivia.home.R
import com.dalrivia.home.adapter.BillListAdapter
import com.dalrivia.home.databinding.FragmentBillListBinding
import com.dalrivia.home.mvp.contract.BillContract
import com.dalrivia.home.mvp.presenter.BillPresenter
import com.dalrivia.home.mvp.ui.withdraw.BillActivity

class BillListFragment : MvpRefreshFragmentImpl<FragmentBillListBinding, BillPresenter, BillListBean>(),
    BillContract.View {

    private var billType :Int? = null
    /**
     * Starts true and can be set again through setNeedRefresh; onResumeLoad clears it, so each
     * setting yields one forced refresh.
     */
    private var firstLoad = true

    fun setNeedRefresh(needRefresh: Boolean) {
        firstLoad = needRefresh
    }

    override fun showEmpty() {
        loadDataOver(false)
    }

    override fun initView() {
        super.initView()

        // Bundle.getInt returns 0 for a missing key, so billType is 0 when the key is absent and
        // stays null only when there are no arguments.
        billType = arguments?.getInt("billType")

        // -1 means no bill type filter
        if (billType == -1){
            billType = null
        }

        adapter = BillListAdapter(dataList)
        adapter.setOnItemClickListener { _, _, position ->
            when (dataList[position].recordType){
                // Types 2, 8, 10 and 12 need an order number: type 2 opens the withdrawal page and
                // the others open order info.
                2,8,10,12->
                {
                    if (dataList[position].orderNo == null){
                        showMessage("该订单异常，请咨询客服！")
                    }else{
                        if (dataList[position].recordType == 2){
                            RouteUtils.jumpWithData("/home/withdraw_info") {
                                it.withString("orderNo", dataList[position].orderNo)
                            }
                        }else{
                            RouteUtils.jumpWithData("/home/orderInfo") {
                                it.withString("orderNo", dataList[position].orderNo)
                            }
                        }
                    }
                }
                // Type 13 passes orderNo as the taskId of the promotion page; any other type sends
                // the whole bean to the detail page.
                13->{
                    RouteUtils.jumpWithData("/home/promotionDetail"){
                        it.withString("taskId", dataList[position].orderNo)
                    }
                }
                else -> {
                    RouteUtils.jumpWithData("/home/billDetail") {
                        it.withSerializable("billListBean", dataList[position])
                    }
                }
            }
        }
        viewBinding.billListRv.adapter = adapter
        viewBinding.billListRv.layoutManager = LinearLayoutManager(requireContext())

        setupRefreshLayout(viewBinding.swipeRefreshLayout)
    }

    override fun showBillInfo(data: BillInfoBean) {

    }

    override fun onResumeLoad() {
        super<MvpRefreshFragmentImpl>.onResumeLoad()

        if (firstLoad){
            // Sets the base class flag, so the loadData reached through onRefresh passes
            // isFirstLoad as true to the presenter.
            isFirstLoad = true
            firstLoad = false
            onRefresh()
        }
    }

    override fun getEmptyViewType(): Int {
        return R.layout.reward_empty_layout
    }

    override fun loadData() {
        super.loadData()

        // A null billType asks with type 0, the unfiltered list.
        (billType ?: 0).let {
            // The cast requires the host activity to be BillActivity and throws ClassCastException
            // otherwise.
            presenter?.getBillList(
                (activity as BillActivity).startDate,
                (activity as BillActivity).endDate,
                it,
                page,
                20,
                isFirstLoad
            )
        }
    }

    override fun showBillList(data: List<BillListBean>, isLast: Boolean) {
        LogX.print("devtag====", "pageNo:${page}, isLast:${isLast}")
        // Passes the rows and the last-page flag to the base class, which takes over list updating
        // and paging.
        loadDataOver(true, data, isLast)
    }

    /**
     * The default of -1 stores the value that initView turns into null.
     */
    fun newInstance(status: Int = -1): BillListFragment {
        val fragment = BillListFragment()
        val bundle = Bundle()
        bundle.putInt("billType", status)
        fragment.arguments = bundle
        return fragment
    }


}
