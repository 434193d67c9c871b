/*
 * Shows a screen for binding or replacing a vehicle plate, with an optional travel card photo.
 * initView injects the routed plate, reads the stored merchant record to pick the title and
 * preload any existing photo URL, then wires the plate keyboard, the photo picker and the commit
 * button. Committing runs uploadMerchant, which uploads a newly taken photo on an IO coroutine and
 * hands the plate and image URL to the presenter on the main thread. The presenter's
 * onLicenseAdded or onLoadFinished callback then closes the loading dialog. travelCardPath and
 * travelCardUrl are the state shared between the picker and the upload.
 */
package com.dalrivia.user.mvp.ui.car

import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.mitetix.framework.base.mvp.MVPActivityImpl
import com.mitetix.framework.extension.dpToPx
import com.mitetix.framework.extension.setTitleText
import com.mitetix.framework.extension.singleClick
import com.mitetix.framework.sp.MerchantSp
import com.mitetix.framework.utils.GlideUtils
import com.mitetix.framework.utils.HwObsUtils
import com.mitetix.framework.utils.PermissionUtils
import com.mitetix.framework.utils.PictureSelectorUtils
import com.mitetix.framework.weight.ToastUtils
import com.dalrivia.user.R
import com.dalrivia.user.databinding.ActivityReplaceCarNumBinding
import com.dalrivia.user.mvp.contract.CarContract
import com.dalrivia.user.mvp.presenter.CarPresenter
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Route(path = "/user/replaceCarNum")
    class ReplaceCarNumActivity: MVPActivityImpl<ActivityReplaceCarNumBinding, CarPresenter>(), CarContract.View {
        /**
         * Set by the ARouter.inject call in initView, so it must not be read before that call; the
         * change listener and setText below both read it.
         */
        @Autowired
        lateinit var licensePlate: String
        /**
         * Local path of a photo taken on this screen; while empty, uploadMerchant skips the
         * upload.
         */
        private var travelCardPath:String = ""
        /**
         * Image URL already stored on the merchant record, sent unchanged when no new photo was
         * taken.
         */
        private var travelCardUrl:String = ""

    // Uploads a newly picked travel card photo, if any, then submits the plate together with the photo URL
    private fun uploadMerchant(iv: ImageView? = null) {
        val string = getString(R.string.res_upload_data_text)
        showLoading(string)
        lifecycleScope.launch(Dispatchers.IO) {
            // No new photo, so the plate is submitted with travelCardUrl, which stays empty if the
            // record had no image.
            if (travelCardPath.isEmpty()) {
                withContext(Dispatchers.Main) {
                    presenter?.addEditLicense(viewBinding.carInputKb.text, travelCardUrl)
                }
                return@launch
            }
            val file = File(travelCardPath)
            // Runs on the IO dispatcher; a null or blank result is treated as a failed upload.
            val travelCardImg = HwObsUtils.uploadFile(file)
            if (travelCardImg.isNullOrBlank()) {
                withContext(Dispatchers.Main) {
                    ToastUtils.showToast(getString(R.string.upload_fail_text))
                    // The loading dialog is closed here because on this path the presenter is
                    // never called and so sends no callback.
                    dismissLoading()
                }
                return@launch
            }
            withContext(Dispatchers.Main) {
                presenter?.addEditLicense(viewBinding.carInputKb.text, travelCardImg)
            }

        }
    }

    override fun finish() {
        // Hides the plate keyboard on every exit, including the finish triggered by
        // onLicenseAdded.
        viewBinding.carInputKb.hideKeyboard()
        super.finish()
    }

    override fun onLicenseAdded() {
        ToastUtils.showToast(getString(R.string.res_replace_success_text))
        finish()
        dismissLoading()
    }

    override fun onLoadFinished() {
        dismissLoading()
    }

    override fun initView() {
        super.initView()
        ARouter.getInstance().inject(this)
        // A blank stored plate means none is bound yet, so the bind title is shown; otherwise the
        // replace title is shown.
        val merchantPlate = MerchantSp.getMerchantBean()?.licensePlate
        if (merchantPlate.isNullOrBlank()){
            setTitleText(getString(R.string.user_bind_car_num_text))
        }else{
            setTitleText(getString(R.string.user_replace_car_num_text))
        }

        if(!MerchantSp.getMerchantBean()?.travelCardImg.isNullOrBlank()){

            GlideUtils.loadRoundImage(hostActivity,MerchantSp.getMerchantBean()?.travelCardImg,viewBinding.addTravelCardIv,dpToPx(6))
            travelCardUrl = MerchantSp.getMerchantBean()?.travelCardImg.toString()
        }

        // Commit is allowed with a full plate and either a new photo or a changed plate
        viewBinding.carInputKb.setOnChangeListener {
            // && binds tighter than ||. For example, with the routed plate "ABC1234" left
            // unchanged, the button is enabled only once a photo has been taken; an edited plate
            // of 7 or more characters enables it without a photo.
            viewBinding.commitTv.isEnabled = it.length >= 7 && travelCardPath.length > 0 || it.length >= 7 && it != licensePlate
        }
        viewBinding.commitTv.singleClick {
            uploadMerchant(viewBinding.addTravelCardIv)
        }
        viewBinding.carInputKb.setText(licensePlate)
        viewBinding.addTravelCardIv.singleClick {
            PermissionUtils.requestPhotoPermission(getString(R.string.res_pic_permission_des_for_travelCard)) {
                PictureSelectorUtils.takePhoto(
                    hint = getString(R.string.res_takephoto_permission_des_for_travelCard),
                    onResult = {
                        if (!it.isNullOrEmpty() && it.size > 0) {
                            // Only the first returned media item is used.
                            travelCardPath = PictureSelectorUtils.getMediaPath(it[0])
                            GlideUtils.loadRoundImage(hostActivity,travelCardPath,viewBinding.addTravelCardIv,dpToPx(6))
                            // Once a photo exists, any plate of 7 or more characters enables
                            // commit, whether or not it differs from licensePlate.
                            viewBinding.commitTv.isEnabled = viewBinding.carInputKb.text.length >= 7 && travelCardPath.length > 0
                        }

                    }
                )
            }
        }

    }

    override fun hasBackButton(): Boolean {
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
