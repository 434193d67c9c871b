/*
 * Runs a support chat screen where a merchant exchanges text, images, order cards, quick questions
 * and service ratings through HousekeeperPresenter. initData wires the three lists, requests quick
 * questions, and opens the IM session; only after the session bean arrives does it start a
 * 3-second poll and load the first history page. Older history is prepended page by page when the
 * user scrolls to the top, while polled and sent messages are appended. Every list change is
 * reported to ChatAdapter one position later than its index in imInfoList because a header view
 * holds adapter position 0.
 */
package com.mitetix.merchant.mvp.ui.housekeeper

import android.content.Intent
import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.mitetix.framework.base.mvp.MVPActivityImpl
import com.mitetix.framework.bean.ImCyclicBean
import com.mitetix.framework.bean.ImInfoBean
import com.mitetix.framework.bean.ImInitBean
import com.mitetix.framework.bean.ImQuickQuestionBean
import com.mitetix.framework.extension.setTitle
import com.mitetix.framework.extension.singleClick
import com.mitetix.framework.net.rxjava.RxSchedulersHelper
import com.mitetix.framework.sp.MerchantSp
import com.mitetix.framework.utils.LogX
import com.mitetix.framework.utils.PermissionUtils
import com.mitetix.framework.utils.PictureSelectorUtils
import com.mitetix.framework.utils.glide.ImageLoader
import com.mitetix.merchant.R
import com.mitetix.merchant.adapter.ChatAdapter
import com.mitetix.merchant.adapter.ChatFunctionAdapter
import com.mitetix.merchant.adapter.ChatQuestionAdapter
import com.mitetix.merchant.bean.UserFuncBean
import com.mitetix.merchant.databinding.ActivityHousekeeperBinding
import com.mitetix.merchant.mvp.presenter.HousekeeperPresenter
import com.mitetix.merchant.weight.dialog.ChatRatingDialog
import com.mitetix.merchant.weight.dialog.HousekeeperOrderDialog
import com.luck.picture.lib.config.SelectMimeType
import com.lxj.xpopup.XPopup
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

@Route(path = "/app/housekeeper")
class HousekeeperActivity :
    MVPActivityImpl<ActivityHousekeeperBinding, HousekeeperPresenter>(), TextWatcher {
    private lateinit var chatAdapter: ChatAdapter
    private lateinit var questionAdapter: ChatQuestionAdapter
    private lateinit var funcAdapter: ChatFunctionAdapter

    /**
     * Set by startIm's callback; the rating and order dialogs do nothing while it is null, and
     * sendMessageApi opens a session first in that case.
     */
    private var imInitBean: ImInitBean? = null
    /**
     * History page to request next; it starts at 1 and is increased only after a page loads
     * successfully.
     */
    private var page = 1
    private var noMoreData = false
    /**
     * Holds the polling subscription so sendMessageApi can tell whether polling has already
     * started and avoid starting a second interval.
     */
    private var disposable: Disposable? = null


    private var userFuncs: MutableList<UserFuncBean> = mutableListOf()
    private var imInfoList: MutableList<ImInfoBean> = mutableListOf()
    private var quickQuestionList: MutableList<ImQuickQuestionBean> = mutableListOf()

    init {
        userFuncs.add(UserFuncBean(R.mipmap.photo_icon, "相册", null))
        userFuncs.add(UserFuncBean(R.mipmap.order_list_icon, "订单", null))
        userFuncs.add(UserFuncBean(R.mipmap.service_rating_icon, "服务评价", null))
        // This rating entry is added first, and server questions are later inserted in front of
        // it, so it stays the last item; the click handler in initQuickQuestionView relies on that
        // position.
        quickQuestionList.add(ImQuickQuestionBean("评价", "评价"))
    }

    fun isKeyboardEnable(): Boolean {
        return true
    }

    override fun initData(intent: Intent?) {
        super.initData(intent)
        //加载聊天列表
        initChatListView()
        //初始化快捷问题列表
        initQuickQuestionView()

        initFunctionView()

        loadQuickQuestions()

        // Polling and history loading wait for the session bean, so they run only once an IM
        // session exists.
        startIm {
            startTimeTask()

            loadChatData()
        }
    }

    override fun initView() {
        super.initView()
        addIgnoredViews(viewBinding.sendTv, viewBinding.phoneIv, viewBinding.quickLabelRv)

        setTitle(this, getString(R.string.res_app_housekeeper_text))

        viewBinding.phoneIv.setOnClickListener(createCallClickListener())

        viewBinding.inputChatEt.addTextChangedListener(this)

        // Opening the function panel clears the input focus, and gaining focus hides the panel
        // again, so the panel and the keyboard are not shown together.
        viewBinding.addIv.singleClick {
            viewBinding.addFuncRv.isVisible = true
            viewBinding.inputChatEt.clearFocus()
        }

        viewBinding.inputChatEt.setOnFocusChangeListener { _, b ->
            if (b) {
                viewBinding.addFuncRv.isVisible = false
                scrollToBottom()
            }
        }

        viewBinding.sendTv.singleClick {
            val content = viewBinding.inputChatEt.text.toString()
            sendMessageApi(1, content) {
                handleCloseButton()
                viewBinding.inputChatEt.text = null
            }
        }

        viewBinding.chatRv.addOnScrollListener(loadMoreListener)
    }

    /**
     * 输入“关闭”或“退出”时关闭界面
     */
    private fun handleCloseButton() {
        val str = viewBinding.inputChatEt.text.toString()
        if ("关闭" == str || "退出" == str) {
            finish()
        }
    }

    /**
     * 加载快捷问题标签
     */
    private fun loadQuickQuestions() {
        // Inserting at index 0 keeps the locally added rating entry at the end of the list.
        presenter?.questionList { resp ->
            quickQuestionList.addAll(0, resp)
            questionAdapter.notifyDataSetChanged()
        }
    }

    /**
     * 初始化聊天列表
     */
    private fun initChatListView() {

        //加载聊天列表
        val adapter = ChatAdapter(imInfoList)
        val head = View.inflate(this, R.layout.housekeeper_header, null)
        adapter.setHeaderView(head)
        // Translates the clicked message index into its position among image messages only, so the
        // viewer opens on the right picture. For content types [1, 2, 1, 2] and index 3, one image
        // has been collected when index1 reaches 3, so i is 1.
        adapter.onImageClick = { view, index ->
            var i = 0
            val list: MutableList<Any> = mutableListOf()

            imInfoList.forEachIndexed { index1, imInfoBean ->
                if (index == index1) {
                    // This runs before the current item is added, so i is the clicked image's own
                    // slot in the image list.
                    i = list.size
                }

                // 2 为图片消息
                if (2 == imInfoBean.contentType) {
                    list.add(imInfoBean.content)
                }
            }
            XPopup.Builder(view.context).asImageViewer(view as ImageView, i, list, null, ImageLoader())
                .show()
        }
        chatAdapter = adapter

        viewBinding.chatRv.run {
            layoutManager = LinearLayoutManager(this@HousekeeperActivity)
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // Adds 10 dp below each message; at a density of 3.0 this is 30 px.
                    outRect.bottom = (10 * resources.displayMetrics.density).toInt()
                }
            })
            this.adapter = chatAdapter
        }
    }

    /**
     * 初始化菜单列表
     */
    private fun initFunctionView() {
        funcAdapter = ChatFunctionAdapter(userFuncs)
        funcAdapter.addChildClickViewIds(R.id.cl_content)
        funcAdapter.setOnItemClickListener() { _, _, i ->
            when (userFuncs[i].name) {
                "拍摄" -> {
                    PictureSelectorUtils.selectPicturesAdvanced(
                        mimeType = SelectMimeType.ofVideo(),
                        onResultCallBack = {}
                    )
                }

                "相册" -> {
                    PermissionUtils.requestPhotoPermission("用于拍照上传问题进行反馈") {
                        PictureSelectorUtils.selectPicturesAdvanced(onResultCallBack = { result ->
                            sendMessageApi(2, result.toString())
                        })
                    }
                }

                "订单" -> showOrderListDialog()
                "服务评价" -> showChatRatingDialog()
            }
        }
        viewBinding.addFuncRv.run {
            layoutManager = GridLayoutManager(hostActivity, 4)
            adapter = funcAdapter
        }
    }

    /**
     * 初始化快捷问题菜单
     */
    private fun initQuickQuestionView() {
        questionAdapter = ChatQuestionAdapter(quickQuestionList)
        questionAdapter.setOnItemClickListener() { adapter, _, i ->
            if (adapter.itemCount - 1 == i) {
                showChatRatingDialog()
            } else {
                // Type 5 sends the question title as content and its id as fileContent.
                sendMessageApi(
                    5,
                    quickQuestionList[i].title,
                    quickQuestionList[i].id.toString()
                )
            }
        }
        viewBinding.quickLabelRv.run {
            layoutManager = LinearLayoutManager(this@HousekeeperActivity, RecyclerView.HORIZONTAL, false)
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    outRect.right = (10 * resources.displayMetrics.density).toInt()
                }
            })
            adapter = questionAdapter
        }
    }

    /**
     * 开启定时轮询消息
     */
    private fun startTimeTask() {
        // Asks the server for new messages every 3000 ms. The subscription is bound to this
        // activity through RxSchedulersHelper.autoDispose.
        disposable = Observable.interval(3000, TimeUnit.MILLISECONDS)
            .compose(RxSchedulersHelper.schedulers())
            .`as`(RxSchedulersHelper.autoDispose(this)).subscribe {
                presenter?.queryNewInfo { resp ->
                    applyCyclicBeanData(resp)
                }
            }
    }


    /**
     * 应用定时消息
     */
    private fun applyCyclicBeanData(resp: ImCyclicBean) {
        // A count of 0 is treated as all messages having been read, so each unread item is marked
        // read and redrawn at index + 1 to account for the header.
        if (0 == resp.count) {
            imInfoList.forEachIndexed { index, imInfoBean ->
                if (0 == imInfoBean.isRead) {
                    imInfoBean.isRead = 1
                    chatAdapter.notifyItemChanged(index + 1)
                }
            }
        }
        if (0 == resp.list.size) {
            return
        }
        resp.list.forEach { imInfoBean -> assignItemType(imInfoBean) }
        // New messages are appended at the end. With 5 existing items and 2 new ones the list
        // grows to 7, and the insert is reported from adapter position 6 (index 5 plus the
        // header).
        imInfoList.addAll(imInfoList.size, resp.list)
        chatAdapter.notifyItemRangeInserted(imInfoList.size - resp.list.size + 1, resp.list.size)
    }

    /**
     * 赋值给item的类型
     */
    private fun assignItemType(it: ImInfoBean) {
        // Only messages whose sender id matches "merchant_" plus the stored merchant id get the 2x
        // item types; other messages keep the itemType they arrived with. For example, a merchant
        // image (contentType 2) becomes 22, and an unlisted content type falls back to 21.
        if (it.fromUserIdEn == "merchant_${MerchantSp.getMerchantBean()?.id}") {
            when (it.contentType) {
                1 -> it.itemType = 21
                2 -> it.itemType = 22
                4 -> it.itemType = 24
                5 -> it.itemType = 25
                else -> it.itemType = 21
            }
        }
    }

    private fun createCallClickListener(): ((View) -> Unit) {
        return {
            PermissionUtils.requestPhonePermission {
                // ACTION_DIAL is started with no number attached, so the dialer opens empty and
                // the user must enter one.
                startActivity(Intent(Intent.ACTION_DIAL))
            }
        }
    }

    /**
     * 滚动到底部
     */
    private fun scrollToBottom() {
        postDelayed({
            // itemCount includes the header, so itemCount - 1 is the last message. The 100 ms
            // delay lets inserts or the panel change settle before scrolling.
            viewBinding.chatRv.scrollToPosition(chatAdapter.itemCount - 1)
        }, 100)

    }

    /**
     * 显示服务评价弹窗
     */
    private fun showChatRatingDialog() {
        if (null == imInitBean){
            return
        }
        val b = ChatRatingDialog(this)
        b.onStarChangeListener = {
            presenter?.quickList(it.toInt()) {
                b.setQuestionQuickData(it)
            }
        }
        b.onCommit = { starLv, quickSelectList, quickStatusSelect ->
            var labelNames = ""
            quickSelectList.forEach {
                // Labels are joined with a trailing comma that is cut off below. For example,
                // ["a", "b"] becomes "a,b," and is sent as "a,b"; an empty selection sends "".
                labelNames += (it + ",")
            }
            presenter?.subEvaluate(
                imInitBean!!.id, starLv, "",
                if (labelNames.length > 1) labelNames.substring(0, labelNames.length - 1) else "",
                quickStatusSelect, true
            ) {
                scrollToBottom()
            }
            showMessage("提交中,请稍后...")
        }
        b.show()
    }

    /**
     * 加载聊天记录
     */
    private fun loadChatData(scrollToBottom: Boolean = true) {
        if (!noMoreData) {
            // Older pages are inserted at index 0 and reported from adapter position 1, just after
            // the header. Once the presenter reports no more data, later calls do nothing.
            presenter?.queryList(page){ beans,nmd->
                viewBinding.ivRotateLoading.isVisible = false
                beans.forEach { imInfoBean -> assignItemType(imInfoBean) }
                noMoreData = nmd
                imInfoList.addAll(0, beans)
                chatAdapter.notifyItemRangeInserted(1, beans.size)
                page++

                if (scrollToBottom){
                    scrollToBottom()
                }
            }
        }
    }

    /**
     * 显示订单列表
     */
    private fun showOrderListDialog() {
        if (null == imInitBean){
            return
        }
        val b = HousekeeperOrderDialog(this)
        b.onLoadingData = {
            presenter?.getOrderList(it, onSuccessCallBack = { orders, isLast ->
                b.addOrders(orders)
                b.page++
                if (isLast) b.adapter.loadMoreModule.loadMoreEnd() else b.finishLoadMore()
            }, onFailCallBack = {
                b.loadMoreFailed()
            })
        }
        b.setOnOrderClickListener {
            // Type 4 sends an order card with an empty content and the order number as
            // fileContent.
            sendMessageApi(4, "", it.orderNo)
        }
        b.show()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Whitespace-only input counts as empty, so it shows the add button instead of the send
        // button.
        if (viewBinding.inputChatEt.text.toString().trim().isNotEmpty()){
            viewBinding.sendTv.isVisible = true
            viewBinding.addCv.isVisible = false
        }else{
            viewBinding.sendTv.isVisible = false
            viewBinding.addCv.isVisible = true
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }

    /**
     * 开启IM连接
     */
    private fun startIm(b: () -> Unit = {}) {
        // The bean is stored before b runs, so callbacks such as sendMessageApi's retry can
        // already see it.
        presenter?.startIm {
            imInitBean = it
            b()
        }
    }

    /**
     * 发送消息
     */
    fun sendMessageApi(
        messageType: Int,
        content: String,
        fileContent: String = "",
        b:()->Unit={}
    ) {
        // Without a session, this opens one, starts polling if it is not already running, and then
        // calls itself again with the same arguments.
        if (null == imInitBean) {
            startIm {
                if (null == disposable) {
                    startTimeTask()
                }
                sendMessageApi(messageType, content, fileContent,b)
            }
            return
        }
        presenter?.sendIm(imInitBean!!.id, messageType, content, fileContent) {
            // The send response is handled like a poll result, so the server's copy of the message
            // is appended through applyCyclicBeanData.
            applyCyclicBeanData(it)
            b()
            scrollToBottom()
        }
    }

    private val loadMoreListener = object : RecyclerView.OnScrollListener() {
        // Tracks the direction of the last scroll: true after scrolling up, false after scrolling
        // down.
        private var atTop = true // 默认为在顶部
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // When scrolling stops, the view counts as being at the top only if it cannot
                // scroll further up and the last movement was upward; only that case loads the
                // next older page.
                if (!recyclerView.canScrollVertically(1) && !atTop) {
                    // 底部的逻辑
                    LogX.print("我是有底线的")
                } else if (!recyclerView.canScrollVertically(-1) && atTop) {
                    // 顶部的逻辑
                    LogX.print("到顶了")
                    loadChatData(false)
                }
            } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                // Starting a drag hides the function panel.
                if (viewBinding.addFuncRv.isVisible){
                    viewBinding.addFuncRv.isVisible = false
                }
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // 判断是否在顶部
            if (dy < 0) {
                // A dy of 0 leaves atTop unchanged.
                atTop = true

            } else if (dy > 0) {
                // 判断是否在底部
                atTop = false

            }
        }

    }
}
