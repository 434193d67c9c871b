/*
 * Shows a merchant's profile and lets them retake and upload their avatar, business licence, both
 * ID card photos and a horizontal list of stall photos. Profile data is read from MerchantSp by
 * bindMerchantInfo, which fills the bindings and then builds the stall list. Each picture goes
 * through a photo permission request, PictureSelectorUtils.takePhoto, a HwObsUtils upload on the
 * IO dispatcher, and finally presenter.updateMerchantInfo with a MerchantBean that carries only
 * the changed field. showMerchantInfo writes the presenter's bean into MerchantSp before
 * re-binding, because bindMerchantInfo reads from there and not from its argument.
 */
package com.dalrivia.user.mvp.ui

import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.mitetix.framework.BaseApplication
import com.mitetix.framework.base.mvp.MVPActivityImpl
import com.mitetix.framework.bean.MerchantBean
import com.mitetix.framework.extension.dpToPx
import com.mitetix.framework.extension.getLastClickTime
import com.mitetix.framework.extension.initTitleBar
import com.mitetix.framework.extension.setLastClickTime
import com.mitetix.framework.sp.MerchantSp
import com.mitetix.framework.utils.GlideUtils
import com.mitetix.framework.utils.GsonUtils
import com.mitetix.framework.utils.HwObsUtils
import com.mitetix.framework.utils.PermissionUtils
import com.mitetix.framework.utils.PictureSelectorUtils
import com.mitetix.framework.utils.RouteUtils
import com.mitetix.framework.weight.ToastUtils
import com.dalrivia.user.R
import com.dalrivia.user.adapter.StallImageAdapter
import com.dalrivia.user.databinding.ActivityUserInfoBinding
import com.dalrivia.user.mvp.contract.UserInfoContract
import com.dalrivia.user.mvp.presenter.UserInfoPresenter
import com.dalrivia.weight.SwipeItemLayout
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Registered with ARouter under "/user/info", so it is opened by that path.
 */
@Route(path = "/user/info")
class UserInfoActivity : MVPActivityImpl<ActivityUserInfoBinding, UserInfoPresenter>(),
    UserInfoContract.View {

    /**
     * Set only inside actionStallImages when the stall section is shown; the click callbacks that
     * use it are installed in the same place.
     */
    private lateinit var mAdapter: StallImageAdapter

    /**
     * Stall image URLs plus at most one empty string, which is the "add" slot and is kept last.
     */
    private var stallImages: MutableList<String> = mutableListOf()

    /**
     * Refreshed from MerchantSp in each bindMerchantInfo; the licence and ID card callbacks also
     * patch it so it matches what was uploaded.
     */
    var merchantBean: MerchantBean? = null

    /**
     * Sets the status label, decides whether the stall section is shown, and wires the stall list
     * with its add and delete clicks; it does nothing when no bean is loaded.
     */
    private fun actionStallImages() {
        val merchantBean = merchantBean ?: return
        val tempMercModel = merchantBean.tempModel
        // With no tempModel the status is taken as 10; with a tempModel whose status is null,
        // status is null and falls into the last branch.
        val status: Int? = if (tempMercModel == null) 10 else merchantBean.tempModel?.status

        viewBinding.merchantApplyStatusTv.text = when (status) {
            0 -> "审核中"
            10 -> "资料已完善"
            else -> "资料审核失败"
        }

        // Type 2 shows the section only when isHaveStall == 1, type 1 always shows it, and any
        // other type hides it.
        val showBottom = when (merchantBean.settleinType) {
            2 -> merchantBean.isHaveStall == 1
            1 -> true
            else -> false
        }
        viewBinding.setShowBottom(showBottom)

        if (showBottom){
            // The bean's own stallImageList is used first; tempModel's list is used only when that
            // is null.
            stallImages = if (merchantBean.stallImageList != null) {
                merchantBean.stallImageList
            } else {
                merchantBean.tempModel.stallImageList
            }
            // an empty entry is the slot for adding a new image
            if (stallImages.size < 3) {
                if (!stallImages.contains("")) {
                    stallImages.add("")
                }
            }
            mAdapter = StallImageAdapter(stallImages)
            viewBinding.stallImageRv.run {
                // Swipe handling on the list, which lets the delete control on an item be reached.
                addOnItemTouchListener(SwipeItemLayout.OnSwipeItemTouchListener(this@UserInfoActivity))
                this.layoutManager = LinearLayoutManager(this@UserInfoActivity, RecyclerView.HORIZONTAL, false)
                addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        super.getItemOffsets(outRect, view, parent, state)
                        // Adds 10 dp below every stall item.
                        outRect.bottom = dpToPx(10)
                    }
                })
                adapter = mAdapter
            }

            mAdapter.apply {
                // Only the image and delete views inside each item report child clicks.
                addChildClickViewIds(R.id.user_stall_iv, R.id.iv_del)
                setOnItemChildClickListener { adapter, view, position ->
                    when (view.id) {
                        R.id.user_stall_iv -> {
                            // Only the blank slot starts a capture; tapping an existing image does
                            // nothing.
                            if (stallImages[position].isEmpty()) {
                                PermissionUtils.requestPhotoPermission(getString(R.string.res_pic_permission_des_for_stall)) {
                                    PictureSelectorUtils.takePhoto(hint = getString(R.string.res_takephoto_permission_des_for_stall), onResult = { list ->
                                        mAdapter.editable = true
                                        mAdapter.notifyItemChanged(stallImages.size - 1)
                                        uploadMerchant(view as ImageView, list) { img, isSuccess ->
                                            mAdapter.editable = false
                                            if (isSuccess) {
                                                // The upload is placed so the blank stays last until
                                                // the list is full. For example, ["a",""] becomes
                                                // ["a",img,""], while ["a","b",""] (size 3) has its
                                                // blank replaced, giving ["a","b",img] with no add
                                                // slot.
                                                if (stallImages.size <= 2) {
                                                    stallImages.add(stallImages.size - 1, img)
                                                } else{
                                                    stallImages[stallImages.size - 1] = img
                                                }
                                                // Saves the new list to the server with the success
                                                // message for an upload.
                                                updateStallImages(false)

                                            }
                                            // Runs on failure too, so editable = false is redrawn
                                            // either way.
                                            mAdapter.notifyDataSetChanged()
                                        }
                                    })
                                }
                            }

                        }

                        R.id.iv_del -> {
                            // Removes the tapped entry, then brings back the add slot if it is
                            // missing. For example, ["a","b","c"] with position 1 becomes
                            // ["a","c",""].
                            stallImages.removeAt(position)
                            if (!stallImages.contains("")) {
                                stallImages.add("")
                            }
                            mAdapter.notifyDataSetChanged()
                            updateStallImages(true);
                        }
                    }
                }
            }
        }
    }

    /**
     * Must run after MerchantSp holds the current bean, since the bean is read from there and not
     * passed in.
     */
    private fun bindMerchantInfo() {
        merchantBean = MerchantSp.getMerchantBean()
        viewBinding.bean = merchantBean

        merchantBean?.let { merchantBean ->
            if (merchantBean.logoUrl != null) {
                // An existing logo changes the avatar label to the re-upload text.
                viewBinding.userAvatarValueTv.text = getString(R.string.agin_upload_text)
            }

            GlideUtils.loadRoundImage(
                hostActivity,
                merchantBean.licenseImg,
                viewBinding.userBusinessCertIv,
                radius = dpToPx(6)
            )

            GlideUtils.loadRoundImage(
                hostActivity,
                merchantBean.cardFrontImg,
                viewBinding.idCardFrontPhotoIv,
                radius = dpToPx(6)
            )

            GlideUtils.loadRoundImage(
                hostActivity,
                merchantBean.cardBackImg,
                viewBinding.idCardBackPhotoIv,
                radius = dpToPx(6)
            )
            // Runs only when a bean exists, so the stall section is left alone when MerchantSp has
            // none.
            actionStallImages()
        }
    }

    private fun initEventListener() {
        // each listener ignores repeated clicks within 800 ms
        val userAvatarTitleTv = viewBinding.userAvatarTitleTv
        userAvatarTitleTv.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // A tap goes through only if more than 800 ms have passed since the last accepted tap
            // on this view; a Checkable view skips the wait.
            if (currentTimeMillis - userAvatarTitleTv.getLastClickTime() > 800L || userAvatarTitleTv is Checkable) {
                userAvatarTitleTv.setLastClickTime(currentTimeMillis)
                PermissionUtils.requestPhotoPermission(getString(R.string.res_pic_permission_des_for_avatar)) {
                    PictureSelectorUtils.takePhoto(
                        hint = getString(R.string.res_takephoto_permission_des_for_avatar),
                        onResult = { resultList ->
                            lifecycleScope.launch(Dispatchers.IO) {
                                // An empty or null selection ends the coroutine without any
                                // message.
                                if (resultList != null && resultList.size > 0) {
                                    // The avatar uploads here rather than through uploadMerchant,
                                    // because there is no image view to refresh.
                                    val url = HwObsUtils.uploadFile(File(PictureSelectorUtils.getPath(resultList[0])))
                                    if (url.isNullOrBlank()) {
                                        withContext(Dispatchers.Main) {
                                            ToastUtils.showCenterToast(getString(R.string.upload_fail_text))
                                        }
                                        return@launch
                                    }
                                    withContext(Dispatchers.Main) {
                                        // A new bean carrying only logoUrl is sent;
                                        // this.merchantBean is not updated on this path.
                                        val merchantBean = MerchantBean()
                                        merchantBean.logoUrl = url
                                        presenter?.updateMerchantInfo(merchantBean) {
                                            showMessage(getString(R.string.upload_success_text))
                                            viewBinding.userAvatarValueTv.text =
                                                getString(R.string.agin_upload_text)
                                        }
                                    }
                                }
                            }
                        })
                }
            }
        }
        val userBusinessCertIv = viewBinding.userBusinessCertIv
        userBusinessCertIv.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // Same 800 ms tap rule as the avatar.
            if (currentTimeMillis - userBusinessCertIv.getLastClickTime() > 800L || userBusinessCertIv is Checkable) {
                userBusinessCertIv.setLastClickTime(currentTimeMillis)
                PermissionUtils.requestPhotoPermission(getString(R.string.res_pic_permission_des_for_license)) {
                    PictureSelectorUtils.takePhoto(
                        hint = getString(R.string.res_takephoto_permission_des_for_license),
                        onResult = { resultList ->
                            uploadMerchant(userBusinessCertIv, resultList) { img, isSuccess ->
                                if (isSuccess) {
                                    val merchantBean = MerchantBean()
                                    merchantBean.licenseImg = img
                                    // Keeps the in-memory bean in step with the upload, together
                                    // with the one-field bean passed to the presenter.
                                    this.merchantBean?.licenseImg = img
                                    presenter?.updateMerchantInfo(merchantBean) {
                                        showMessage(getString(R.string.upload_success_text))
                                    }
                                }
                            }
                        })
                }
            }
        }
        val idCardFrontPhotoIv = viewBinding.idCardFrontPhotoIv
        idCardFrontPhotoIv.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // Same 800 ms tap rule; front and back ID photos share the same permission and hint
            // strings.
            if (currentTimeMillis - idCardFrontPhotoIv.getLastClickTime() > 800L || idCardFrontPhotoIv is Checkable) {
                idCardFrontPhotoIv.setLastClickTime(currentTimeMillis)
                PermissionUtils.requestPhotoPermission(getString(R.string.res_pic_permission_des_for_IdCard)) {
                    PictureSelectorUtils.takePhoto(
                        hint = getString(R.string.res_takephoto_permission_des_for_IdCard),
                        onResult = { resultList ->
                            uploadMerchant(idCardFrontPhotoIv, resultList) { img, isSuccess ->
                                if (isSuccess) {
                                    val merchantBean = MerchantBean()
                                    merchantBean.cardFrontImg = img
                                    // Updates the cached bean's front ID image as well as the one
                                    // sent to the presenter.
                                    this.merchantBean?.cardFrontImg = img
                                    presenter?.updateMerchantInfo(merchantBean) {
                                        showMessage(getString(R.string.upload_success_text))
                                    }
                                }
                            }
                        })
                }
            }
        }
        val idCardBackPhotoIv = viewBinding.idCardBackPhotoIv
        idCardBackPhotoIv.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // Same 800 ms tap rule as the front ID photo.
            if (currentTimeMillis - idCardBackPhotoIv.getLastClickTime() > 800L || idCardBackPhotoIv is Checkable) {
                idCardBackPhotoIv.setLastClickTime(currentTimeMillis)
                PermissionUtils.requestPhotoPermission(getString(R.string.res_pic_permission_des_for_IdCard)) {
                    PictureSelectorUtils.takePhoto(
                        hint = getString(R.string.res_takephoto_permission_des_for_IdCard),
                        onResult = { resultList ->
                            uploadMerchant(idCardBackPhotoIv, resultList) { img, isSuccess ->
                                if (isSuccess) {
                                    val merchantBean = MerchantBean()
                                    merchantBean.cardBackImg = img
                                    // Updates the cached bean's back ID image, as the front does.
                                    this.merchantBean?.cardBackImg = img
                                    presenter?.updateMerchantInfo(merchantBean) {
                                        showMessage(getString(R.string.upload_success_text))
                                    }
                                }
                            }
                        })
                }
            }
        }
    }

    /**
     * Sends the whole stall list as a JSON string; isDel only chooses which success message is
     * shown.
     */
    private fun updateStallImages(isDel: Boolean) {
        val merchantBean = MerchantBean()
        // the empty "add image" slot is not saved
        merchantBean.stallImages = GsonUtils.toJsonString(stallImages)
            .replace(",\"\"", "")
            .replace("\"\"", "")
        presenter?.updateMerchantInfo(merchantBean) {
            if (isDel){
                showMessage("删除成功")
            }else{
                showMessage("上传成功")
            }
        }
    }


    /**
     * Uploads the first picked image and reports the result on the main thread: ("", false) for an
     * empty pick or a blank upload URL, and (url, true) on success.
     */
    private fun uploadMerchant(
        iv: ImageView? = null,
        resultList: MutableList<LocalMedia>?,
        result: (img: String, isSuccess: Boolean) -> Unit
    ) {
        lifecycleScope.launch(Dispatchers.IO) {

            if (resultList == null || resultList.size <= 0) {
                // Switches back to Main so callers may touch views and the adapter directly.
                withContext(Dispatchers.Main) { result("", false) }
                return@launch
            }

            val path = PictureSelectorUtils.getPath(resultList[0])
            // Runs on the IO dispatcher that this coroutine was launched on.
            val url = HwObsUtils.uploadFile(File(path))
            if (url.isNullOrBlank()) {
                withContext(Dispatchers.Main) {
                    // The failure toast is shown here, so callers do not need to show one.
                    ToastUtils.showCenterToast(getString(R.string.upload_fail_text))
                    result("", false)
                }
                return@launch
            }
            withContext(Dispatchers.Main) {
                // The callback runs before the local file is drawn into iv, so the view shows the
                // picked path and not the uploaded URL.
                result(url, true)
                iv?.let {
                    GlideUtils.loadRoundImage(
                        hostActivity,
                        path,
                        it,
                        radius = dpToPx(6)
                    )
                }
            }
        }
    }


    override fun showMerchantInfo(model: MerchantBean) {
        // Saved first, because bindMerchantInfo below reads the bean back from MerchantSp.
        MerchantSp.setMerchantBean(model)
        // status 90 goes to the review start page instead
        if (model.status != 90) {
            bindMerchantInfo()
        } else {
            // Passes the status under "reviewStatus" and then finishes every activity, so this
            // screen does not stay on the back stack.
            RouteUtils.jumpWithData("/app/reviewStart") {
                it.withInt("reviewStatus", model.status)
            }
            BaseApplication.application.finishAllActivities()
        }
    }

    override fun showUpdateFailed() {
        // Reuses the same upload-failure text that uploadMerchant shows.
        ToastUtils.showCenterToast(getString(R.string.upload_fail_text))
    }

    override fun hasBackButton(): Boolean = true
    fun isLazyLoad(): Boolean = false

    /**
     * Binds what MerchantSp already holds, then asks the presenter to fetch the merchant info.
     */
    override fun initData(intent: Intent?) {
        super.initData(intent)
        bindMerchantInfo()
        presenter?.getMerchantInfo(false)
    }

    /**
     * Click listeners are set here on the fixed views; the stall list listeners are set later in
     * actionStallImages.
     */
    override fun initView() {
        super.initView()
        initTitleBar(getString(R.string.user_info_text))
        initEventListener()
    }


}
