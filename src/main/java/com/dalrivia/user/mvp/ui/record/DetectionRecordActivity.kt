/*
 * Shows a paged list of detection records that can be narrowed to one day. initView wires the
 * adapter to dataList, sets up the date picker and reset button, then starts the first refresh.
 * loadData sends selectDate and page to the presenter. The presenter answers through
 * showRecordList or onLoadComplete, and both pass the result to loadDataOver. onDataLoaded then
 * shows or hides the date filter controls. An empty selectDate goes with the all-data label and
 * means no day is chosen.
 */
package com.dalrivia.user.mvp.ui.record

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.mitetix.framework.base.mvp.MVPRefreshActivityImpl
import com.mitetix.framework.bean.DetectionRecordBean
import com.mitetix.framework.extension.setTitle
import com.mitetix.framework.extension.showTimePicker
import com.mitetix.framework.extension.singleClick
import com.mitetix.framework.utils.DateUtils
import com.dalrivia.user.R
import com.dalrivia.user.adapter.DetectionRecordAdapter
import com.dalrivia.user.databinding.ActivityDetectionRecordBinding
import com.dalrivia.user.mvp.contract.DetectionRecordContract
import com.dalrivia.user.mvp.presenter.DetectionRecordPresenter

@Route(path = "/user/detectionRecord")
class DetectionRecordActivity : MVPRefreshActivityImpl<ActivityDetectionRecordBinding, DetectionRecordPresenter, DetectionRecordBean>(),
    DetectionRecordContract.View {

    /**
     * Read by loadData and the picker, so it must be set before the first refresh; initView sets
     * it to an empty string just before calling onRefresh.
     */
    lateinit var selectDate: String


    override fun getEmptyViewType(): Int {
        return R.layout.record_empty_layout
    }

    override fun loadData() {
        super.loadData()
        // The loading dialog follows isFirstLoad, which initView clears right after its own first
        // onRefresh call.
        presenter?.getRecordList(selectDate , page , isShowDialog = isFirstLoad)
    }

    override fun onDataLoaded() {
        super.onDataLoaded()
        dataList.size.run {
            // An empty list with no day chosen hides both the date and reset cards. An empty list
            // with a day chosen leaves them alone, so the user can still pick another day or
            // reset.
            if(this == 0) {
                if(selectDate.isEmpty()) {
                    viewBinding.selectDateCv.visibility = View.GONE
                    viewBinding.resetCv.visibility = View.GONE
                }
            }else {
                // A non-empty list only shows the date card; resetCv is left as it was.
                viewBinding.selectDateCv.visibility = View.VISIBLE
            }
        }
    }

    override fun onLoadComplete() {
        // The false result path carries no list or paging flag.
        loadDataOver(false)
    }

    override fun showRecordList(data: MutableList<DetectionRecordBean>, isLast: Boolean) {
        // isLast tells loadDataOver whether more pages can follow.
        loadDataOver(true , data , isLast)
    }

    override fun initView() {
        super.initView()
        setTitle(this , "食品检测")
        adapter = DetectionRecordAdapter(dataList)
        viewBinding.recordRv.layoutManager = LinearLayoutManager(this)
        viewBinding.recordRv.adapter = adapter

        viewBinding.selectDateTv.text = getString(R.string.res_all_data_text)
        selectDate = ""
        viewBinding.selectDateTv.singleClick {
            // The flags turn on only the year, month and day columns of the picker, and the
            // current selectDate is passed in as the starting value.
            showTimePicker(selectDate , OnTimeSelectListener {date , _ ->
                selectDate = DateUtils.sdfYMD.format(date)
                viewBinding.selectDateTv.text = DateUtils.sdfChineseYMD.format(date)
                onRefresh()
            }, booleanArrayOf(true , true , true , false , false , false))
        }
        viewBinding.resetTv.singleClick {
            // Clearing the day and refreshing reloads the list with no date filter.
            selectDate = ""
            viewBinding.selectDateTv.text = getString(R.string.res_all_data_text)
            onRefresh()
        }

        setupRefreshLayout(viewBinding.refreshLayout)
        onRefresh()
        isFirstLoad = false
    }

    override fun hasBackButton(): Boolean = true


}
