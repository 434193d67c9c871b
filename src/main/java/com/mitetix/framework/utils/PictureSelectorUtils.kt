/*
 * Opens the PictureSelector gallery on the application's current activity with Glide thumbnails,
 * can add a UCrop crop step, and turns a chosen LocalMedia into a file path.
 * selectPicturesAdvanced and selectPictures each build a selector chain. When only one item is
 * allowed, they switch to single direct-return mode. Both then set a minimum of one and pass the
 * result list or the cancel to the caller's lambdas. selectPictures also intercepts permission
 * requests and shows an explanation dialog before asking through PermissionX. getMediaPath chooses
 * between the crop, compress and original paths and resolves original content Uris through
 * FileUtil; getPath and toPath return its result.
 */
package com.mitetix.framework.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.mitetix.framework.BaseApplication
import com.mitetix.framework.utils.glide.GlideEngine
import com.mitetix.framework.weight.dialog.AlertShowDialog
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.engine.CropFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnPermissionsInterceptListener
import com.luck.picture.lib.interfaces.OnRequestPermissionListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.permissionx.guolindev.PermissionX
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropImageEngine

/**
 * 描述：图片选择工具类
 */
object PictureSelectorUtils {


    /**
     * 拍照 相册 裁剪配置参数
     */
    private fun createCropOptions(): UCrop.Options {
        // Crop screen settings: bottom controls are hidden, free-style crop is on, the frame is
        // shown without a grid, the starting aspect ratio is 1:1, and a scale multiplier of 100
        // allows deep zoom.
        val options = UCrop.Options()
        options.setHideBottomControls(true)
        options.setFreeStyleCropEnabled(true)
        options.setShowCropFrame(true)
        options.setShowCropGrid(false)
        options.setCircleDimmedLayer(false) //设置圆形/椭圆剪切框
        options.withAspectRatio(1f, 1f)
        options.isCropDragSmoothToCenter(false)
        options.setMaxScaleMultiplier(100F)
        return options
    }


    /**
     * A null return lets setCropEngine attach no crop step, so selection returns the uncropped
     * media; otherwise each call makes a new engine.
     */
    private fun createCropEngine(isCrop: Boolean): ImageFileCropEngine? {
        if (isCrop) {
            return ImageFileCropEngine()
        }
        return null
    }


    /**
     * 图片裁剪回调
     */
    private  class ImageFileCropEngine : CropFileEngine {
        override fun onStartCrop(
            fragment: Fragment, srcUri: Uri?, destinationUri: Uri?,
            dataSource: ArrayList<String>?, requestCode: Int,
        ) {
            val options = createCropOptions()
            // Both Uris are forced non-null, so a null from the selector throws
            // NullPointerException here; dataSource is handed to UCrop with them.
            val uCrop = UCrop.of(srcUri!!, destinationUri!!, dataSource)
            uCrop.withOptions(options)
            uCrop.setImageEngine(object : UCropImageEngine {
                override fun loadImage(context: Context, url: String, imageView: ImageView) {
                    // Thumbnails that UCrop shows are decoded at 180x180 px.
                    Glide.with(context).load(url).override(180, 180).into(imageView)
                }

                override fun loadImage(
                    context: Context,
                    url: Uri,
                    maxWidth: Int,
                    maxHeight: Int,
                    call: UCropImageEngine.OnCallbackListener<Bitmap?>,
                ) {
                    // Loads a bitmap bounded by the size UCrop requests and passes it back through
                    // the callback; when Glide clears the target, UCrop is given null instead.
                    Glide.with(context).asBitmap().load(url).override(maxWidth, maxHeight)
                        .into(object : CustomTarget<Bitmap?>() {
                            override fun onResourceReady(
                                resource: Bitmap, transition: Transition<in Bitmap?>?,
                            ) {
                                call.onCall(resource)
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {
                                call.onCall(null)
                            }
                        })
                }
            })
            // The fragment is passed as the result receiver, so the crop result returns to it
            // under requestCode.
            uCrop.start(fragment.requireActivity(), fragment, requestCode)
        }
    }


    /**
     * 图片选择
     * @param selectNum 最大选择张数
     * @param isCompress 压缩开关（当前未使用）
     * @param isCrop 开启裁剪
     * @param data 已选中的图片
     * @param isLogo 头像裁切
     * @param isEnableCrop 开启裁剪
     * @param mimeType 图片 视频 音频类型
     * @param isOriginalImage 是否显示原图控制按钮
     * @param onResultCallBack 选择回调
     * @param onCancelCallBack 取消回调
     */
    fun selectPicturesAdvanced(
        selectNum: Int = 1,
        isCompress: Boolean = true,
        isCrop: Boolean = false,
        data: List<LocalMedia>? = ArrayList(),
        isLogo: Boolean = false,
        isEnableCrop: Boolean = false,
        mimeType: Int = SelectMimeType.ofImage(),
        isOriginalImage: Boolean = false,
        onResultCallBack: (MutableList<LocalMedia>?) -> Unit = {},
        onCancelCallBack: () -> Unit = {},
    ) {
        // The chain starts from BaseApplication.application.currentActivity, with a 4-column grid,
        // preview, multiple selection by default and unrotated camera images; cropping here
        // follows isCrop only.
        val it = PictureSelector.create(BaseApplication.application.currentActivity)
            .openGallery(mimeType)
            .setImageEngine(GlideEngine.createGlideEngine())
            .setImageSpanCount(4)
            .setMaxSelectNum(selectNum)
            .isPreviewImage(true) //点击放大
            .isOriginalControl(isOriginalImage) //是否显示原图控制按钮
            .setSelectionMode(SelectModeConfig.MULTIPLE) // 多选
            .isCameraRotateImage(false) // 拍照图片不旋转
            .setCropEngine(this.createCropEngine(isCrop)) // 裁剪当前图片

        // A null list skips preselection; otherwise those items open already selected.
        if (data != null) {
            it.setSelectedData(data)
        }

        // With selectNum 1 the MULTIPLE mode set above is replaced. For example, the default call
        // picks one image and returns on tap, with no confirm step.
        if (selectNum == 1) {
            it.setSelectionMode(SelectModeConfig.SINGLE)
            it.isDirectReturnSingle(true)
        }

        // 头像裁切
        if (isLogo) {
            // isLogo forces a crop engine even when isCrop is false.
            it.setCropEngine(this.createCropEngine(true))
        }

        // isEnableCrop has the same effect, so any one of the three flags being true turns on
        // cropping.
        if (isEnableCrop) {
            it.setCropEngine(this.createCropEngine(true))
        }

        // The minimum is always 1; forResult launches the gallery, and the result list, which may
        // be null, is passed on unchanged.
        it.setMinSelectNum(1)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onCancel() {
                    onCancelCallBack()
                }

                override fun onResult(result: ArrayList<LocalMedia>?) {
                    onResultCallBack(result)
                }
            })
    }

    /**
     * 是否为未裁剪、未压缩的 content Uri 媒体
     */
    fun isContentMedia(media: LocalMedia): Boolean {
        // True only for an original, unedited item whose original path is a content Uri.
        return PictureMimeType.isContent(media.path) && !media.isCut && !media.isCompressed
    }

    /**
     * 获取图片路径
     */
    fun getMediaPath(media: LocalMedia): String {
        // Path choice: cut but not compressed gives cutPath; any compressed item gives
        // compressPath, so cut and compressed also gives compressPath; otherwise the original
        // path.
        var path: String? = if (media.isCut && !media.isCompressed) {
            media.cutPath
        } else if (media.isCompressed || media.isCut && media.isCompressed) {
            media.compressPath
        } else {
            media.path
        }

        // A missing or empty path yields "" instead of throwing.
        if (path.isNullOrEmpty()) {
            return ""
        }

        // 判断是 content Uri
        if (PictureMimeType.isContent(path) && !media.isCut && !media.isCompressed) {

            // Only an original, unedited content Uri is converted, through FileUtil and the
            // application context; crop and compress paths are returned as they are.
            val uri = Uri.parse(path)

            path = FileUtil.getPath(BaseApplication.application, uri)
        }


        // Throws if FileUtil.getPath gave back null.
        return path!!
    }

    /**
     * Same result as getMediaPath.
     */
    fun getPath(media: LocalMedia): String = getMediaPath(media)

    /**
     * Same result as getMediaPath.
     */
    fun toPath(media: LocalMedia): String = getMediaPath(media)

    /**
     * 拍照或从相册选一张图片
     * @param hint 相机权限说明文字
     */
    fun takePhoto(hint: String, onResult: (MutableList<LocalMedia>?) -> Unit = {}) =
        selectPictures(permissionsExplain = hint, onResultCallBack = onResult)

    /**
     * 图片选择
     * @param selectNum 最大选择张数
     * @param mimeType 图片 视频 音频类型
     * @param permissionsExplain 权限说明文字
     * @param onResultCallBack 选择回调
     * @param onCancelCallBack 取消回调
     */
    fun selectPictures(
        selectNum: Int = 1,
        mimeType: Int = SelectMimeType.ofImage(),
        permissionsExplain: String,
        onResultCallBack: (MutableList<LocalMedia>?) -> Unit = {},
        onCancelCallBack: () -> Unit = {},
    ) {
        // Same chain as selectPicturesAdvanced, except that the original-image control is off,
        // there is never a crop step, and camera permission requests go through the interceptor
        // below.
        val it = PictureSelector.create(BaseApplication.application.currentActivity)
            .openGallery(mimeType)
            .setImageEngine(GlideEngine.createGlideEngine())
            .setImageSpanCount(4)
            .setMaxSelectNum(selectNum)
            .isPreviewImage(true) //点击放大
            .isOriginalControl(false) //是否显示原图控制按钮
            .setSelectionMode(SelectModeConfig.MULTIPLE) // 多选
            .isCameraRotateImage(false) // 拍照图片不旋转
            .setCropEngine(this.createCropEngine(false))
            .setPermissionsInterceptListener(object : OnPermissionsInterceptListener {
                // 相机权限
                override fun requestPermission(
                    fragment: Fragment, permissionArray: Array<String>?, call: OnRequestPermissionListener,
                ) {
                    // Starts as granted, and any one ungranted permission clears it; a null or
                    // empty array counts as granted.
                    var canUsePermissionsCameras = true
                    if (permissionArray != null && permissionArray.isNotEmpty()) {
                        for (item: String in permissionArray) {
                            if (!PermissionX.isGranted(fragment.requireContext(), item)) {
                                canUsePermissionsCameras = false
                            }
                        }
                    }

                    // The dialog shows permissionsExplain, and its confirm action asks PermissionX
                    // for the same permissions. call.onCall runs only when all are granted; on
                    // denial or cancel the selector gets no call.
                    if (!canUsePermissionsCameras) {
                        val c = fragment.requireContext()
                        AlertShowDialog.showTextDialog(c, "相机权限说明", permissionsExplain,"确定","取消") {
                            fragment.apply {
                                val binder = PermissionX.init(this).run {
                                    // The flag can only be false after looping over a non-empty
                                    // array, so this non-null assertion does not throw here.
                                    permissions(permissionArray!!.toList())

                                }

                                binder.request { result, grantedList, deniedList ->
                                    if (result) {
                                        call.onCall(permissionArray, true)
                                    }
                                }
                            }
                        }
                    }

                    // Already granted: reports at once with no dialog. This and the branch above
                    // never both run, because the flag is not changed after the check.
                    if (canUsePermissionsCameras) {
                        call.onCall(permissionArray, true)
                    }
                }

                // Same all-granted check as requestPermission, with no dialog or request.
                override fun hasPermissions(fragment: Fragment, permissionArray: Array<String>?): Boolean {
                    var canUsePermissionsCameras = true
                    if (permissionArray != null && permissionArray.isNotEmpty()) {
                        for (item: String in permissionArray) {
                            if (!PermissionX.isGranted(fragment.requireContext(), item)) {
                                canUsePermissionsCameras = false
                            }
                        }
                    }

                    return canUsePermissionsCameras
                }

            })

        // One item means single, direct-return selection, as in selectPicturesAdvanced.
        if(selectNum == 1) {
            it.setSelectionMode(SelectModeConfig.SINGLE)
            it.isDirectReturnSingle(true)
        }

        // Minimum of one; cancel and result are passed straight to the caller's lambdas.
        it.setMinSelectNum(1)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onCancel() {
                    onCancelCallBack()
                }

                override fun onResult(result: ArrayList<LocalMedia>?) {
                    onResultCallBack(result)
                }
            })
    }
}
