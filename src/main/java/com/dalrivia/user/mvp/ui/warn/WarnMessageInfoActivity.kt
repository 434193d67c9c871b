/*
 * Shows one alarm record passed in through the router and lets the user handle it while it is
 * still pending. ARouter injection fills warnMessageInfoBean in initView, and initData then hands
 * it to bindWarnMessage. Pending alarms get an editable form with submit and ignore buttons; any
 * other status shows stored results read-only. A taken photo is uploaded off the main thread, and
 * its URL lands in handleImagePath, which the submit handler checks. The presenter answers
 * operateWarnMsg through onOperateSuccess or onOperateFailed.
 */
package com.dalrivia.user.mvp.ui.warn

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.mitetix.framework.base.mvp.MVPActivityImpl
import com.mitetix.framework.bean.WarnHandleSituationBean
import com.mitetix.framework.bean.WarnMessageInfoBean
import com.mitetix.framework.bean.eventbus.EventBusMessage
import com.mitetix.framework.extension.dpToPx
import com.mitetix.framework.extension.initTitleBar
import com.mitetix.framework.extension.singleClick
import com.mitetix.framework.utils.GlideUtils
import com.mitetix.framework.utils.GsonUtils
import com.mitetix.framework.utils.HwObsUtils
import com.mitetix.framework.utils.PermissionUtils
import com.mitetix.framework.utils.PictureSelectorUtils
import com.mitetix.framework.utils.glide.ImageLoader
import com.dalrivia.user.databinding.ActivityWarnMessageInfoBinding
import com.dalrivia.user.mvp.contract.WarnMessageInfoContract
import com.dalrivia.user.mvp.presenter.WarnMessageInfoPresenter
import com.lxj.xpopup.XPopup
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

// 告警信息详情
@Route(path = "/user/warnMessageInfo")
class WarnMessageInfoActivity :
    MVPActivityImpl<ActivityWarnMessageInfoBinding, WarnMessageInfoPresenter>(),
    WarnMessageInfoContract.View {

    /**
     * ARouter fills this from the intent extra of the same name; because it is lateinit, any read
     * before injection throws UninitializedPropertyAccessException.
     */
    @Autowired
    lateinit var warnMessageInfoBean: WarnMessageInfoBean
    /**
     * Remote URL of the handling proof; it comes from the parsed handling situation for handled
     * alarms, or from the upload callback for pending ones.
     */
    var handleImagePath: String? = null
    /**
     * Set only when the alarm has an image, and read by the viewer opened from msgPicIv.
     */
    var alarmImagePath: String? = null
    /**
     * Holds reasonEt's text, captured at the moment either button is clicked.
     */
    var handleDesc: String = ""

    override fun hasBackButton(): Boolean {
        return true
    }

    @SuppressLint("SetTextI18n")
    private fun bindWarnMessage(warnMessageInfoBean: WarnMessageInfoBean) {
        // Only STATUS_UN_OPERATE gets the editable form; every other status takes the read-only
        // branch.
        when (warnMessageInfoBean.status) {
            WarnMessageInfoBean.STATUS_UN_OPERATE -> {
                viewBinding.topLayout.visibility = View.VISIBLE
                viewBinding.bottomLayout.visibility = View.VISIBLE
                viewBinding.reasonEt.applyInputLimits(-1, false)
                viewBinding.reasonContentTv.visibility = View.GONE
                viewBinding.reasonEt.visibility = View.VISIBLE
            }
            else -> {
                viewBinding.topLayout.visibility = View.GONE
                viewBinding.bottomLayout.visibility = View.GONE
                viewBinding.reasonEt.applyInputLimits(-1, true)
                // Expects the JSON written by the submit and ignore handlers; if the string is
                // null or parses to null, the result views keep their layout defaults.
                warnMessageInfoBean.handleSituation?.let { handleSituation: String? ->
                    GsonUtils.fromJsonString(
                        handleSituation,
                        WarnHandleSituationBean::class.java
                    )?.let {
                        handleImagePath = it.handleAlarmImg
                        // A handled alarm without a photo hides both the picture label and the
                        // image.
                        if (handleImagePath.isNullOrEmpty()) {
                            viewBinding.resultPicTv.visibility = View.GONE
                            viewBinding.resultImgIv.visibility = View.GONE
                        } else {
                            GlideUtils.loadRoundImage(
                                hostActivity,
                                handleImagePath,
                                viewBinding.resultImgIv,
                                dpToPx(6)
                            )
                        }
                        val handleAlarmDesc: String? = it.handleAlarmDesc
                        // The description goes into reasonContentTv, the read-only counterpart of
                        // reasonEt, and resultTv only acts as its label.
                        if (handleAlarmDesc.isNullOrEmpty()) {
                            viewBinding.resultTv.visibility = View.GONE
                        } else {
                            viewBinding.resultTv.visibility = View.VISIBLE
                            viewBinding.reasonContentTv.text = handleAlarmDesc
                            viewBinding.reasonContentTv.visibility = View.VISIBLE
                        }
                        viewBinding.reasonEt.visibility = View.GONE
                    }
                }
                // The end time views are shown only when updateTime is non-null.
                warnMessageInfoBean.updateTime?.let {
                    viewBinding.msgEndtimeTv.visibility = View.VISIBLE
                    viewBinding.msgEndtimeLableTv.visibility = View.VISIBLE
                    viewBinding.msgEndtimeTv.text = it
                }
                viewBinding.msgHandleUserLableTv.visibility = View.VISIBLE
                viewBinding.msgHandleUserTv.visibility = View.VISIBLE
                viewBinding.msgHandleUserTv.text = warnMessageInfoBean.handleUserName

            }
        }

        // 待处理时拍照上传凭证，已处理时查看凭证大图
        viewBinding.resultImgIv.singleClick {
            // Status is checked at click time, so one listener serves both the capture and the
            // viewing cases.
            if (warnMessageInfoBean.status == WarnMessageInfoBean.STATUS_UN_OPERATE) {
                PermissionUtils.requestPhotoPermission("用于拍照留凭证") {
                    PictureSelectorUtils.takePhoto(hint = "用于拍照留凭证") {
                        // uploadImage takes the first picked item, and on success the returned URL
                        // becomes the proof that submit requires.
                        uploadImage(viewBinding.resultImgIv,it) { path->
                            handleImagePath = path
                        }
                    }
                }
            } else {
                // For handled alarms this shows the stored proof URL, which may be null if none
                // was parsed.
                XPopup.Builder(hostActivity)
                    .asImageViewer(viewBinding.resultImgIv, handleImagePath, ImageLoader())
                    .show()
            }
        }
        viewBinding.msgMarketTv.text = warnMessageInfoBean.parkName
        viewBinding.msgMerchantTv.text = warnMessageInfoBean.alarmLocation.toString()
        if (warnMessageInfoBean.alarmImg.isNullOrEmpty()) {
            viewBinding.msgPicTv.visibility = View.GONE
            viewBinding.msgPicIv.visibility = View.GONE
        } else {
            alarmImagePath = warnMessageInfoBean.alarmImg
            GlideUtils.loadRoundImage(hostActivity, warnMessageInfoBean.alarmImg, viewBinding.msgPicIv, dpToPx(6))
        }
        // For example, deviceName "Pump", deviceCode "A1" and alarmName "overheat" give
        // "Pump(A1)出现了overheat".
        viewBinding.msgContentTv.text =
            warnMessageInfoBean.deviceName + "(" + warnMessageInfoBean.deviceCode + ")" + "出现了" + warnMessageInfoBean.alarmName
        warnMessageInfoBean.alarmTime?.let {
            viewBinding.msgStartTimeTv.text = it
        }
        viewBinding.msgStatusTv.text = warnMessageInfoBean.statusName
    }

    /**
     * 上传图片
     *
     * @param iv 上传成功后显示本地图片的控件
     * @param uploadList 选择的图片
     * @param block 上传成功回调，参数为上传后的地址
     */
    private fun uploadImage(iv:ImageView?=null,uploadList: List<LocalMedia>?, block: (String) -> Unit = {}) {
        // Path lookup and upload run on Dispatchers.IO inside lifecycleScope, so the job is
        // cancelled with the activity, and all UI work switches back to Main.
        lifecycleScope.launch(Dispatchers.IO) {
            // A null or empty selection does nothing and shows no message.
            if (uploadList != null && uploadList.size > 0) {
                val path: String = PictureSelectorUtils.getMediaPath(uploadList[0])
                val url = HwObsUtils.uploadFile(File(path))
                // A null or blank URL is treated as failure: a message is shown, block is not
                // called, and handleImagePath keeps its old value.
                if (url.isNullOrBlank()) {
                    withContext(Dispatchers.Main) {
                        showMessage("上传失败")
                    }
                    return@launch
                }
                withContext(Dispatchers.Main) {
                    block(url)
                    iv?.let {
                        // The preview loads the local file path, not the uploaded URL.
                        GlideUtils.loadRoundImage(hostActivity,path,it,dpToPx(6))
                    }
                }
            }
        }
    }

    /**
     * The "refreshWarnMessage" event lets listening screens reload before this screen closes.
     */
    override fun onOperateSuccess() {
        EventBus.getDefault().post(EventBusMessage("refreshWarnMessage"))
        showMessage("提交成功")
        finish()
    }

    /**
     * On failure the screen stays open, so the user can retry with the same inputs.
     */
    override fun onOperateFailed(msg: String) {
        showMessage(msg)
    }

    override fun initData(intent: Intent?) {
        super.initData(intent)
        // This reads the lateinit field, so injection must already have run.
        bindWarnMessage(warnMessageInfoBean)
    }

    override fun initView() {
        super.initView()
        // This sets warnMessageInfoBean from the intent and must come before anything that reads
        // it.
        ARouter.getInstance().inject(this)
        initTitleBar("告警详情")
        //提交告警处理结果
        viewBinding.commitCv.singleClick{

            // The proof image is checked first, then the description; if either is missing, the
            // handler returns before calling the presenter.
            handleDesc = viewBinding.reasonEt.text.toString()
            if (handleImagePath.isNullOrEmpty()) {
                showMessage("请上传处理凭证"); return@singleClick
            }
            if (handleDesc.isEmpty()) {
                showMessage("请输入处理结果");return@singleClick
            }
            // The serialized form is what bindWarnMessage later parses back into
            // WarnHandleSituationBean.
            val handleSituation = WarnHandleSituationBean().apply {
                handleAlarmDesc = handleDesc
                handleAlarmImg = handleImagePath
            }

            // presenter is nullable, so if it is null the click sends nothing.
            presenter?.operateWarnMsg(
                warnMessageInfoBean.id,
                GsonUtils.toJsonString(handleSituation),
                WarnMessageInfoBean.STATUS_OPERATED
            )
        }
        //提交误报
        viewBinding.ingoreCv.singleClick {
            // Unlike submit, this path checks nothing: the description may be empty and the image
            // null.
            handleDesc = viewBinding.reasonEt.text.toString()
            val handleSituation = WarnHandleSituationBean().apply {
                handleAlarmDesc = handleDesc
                handleAlarmImg = handleImagePath
            }
            presenter?.operateWarnMsg(
                warnMessageInfoBean.id,
                GsonUtils.toJsonString(handleSituation),
                WarnMessageInfoBean.STATUS_INGORE
            )
        }
        // The alarm image view is hidden when there is no alarm image, so this viewer only opens
        // when alarmImagePath is set.
        viewBinding.msgPicIv.singleClick {
            XPopup.Builder(hostActivity)
                .asImageViewer(viewBinding.msgPicIv, alarmImagePath, ImageLoader())
                .show()
        }
    }
}
