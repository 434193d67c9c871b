/*
 * Wraps PermissionX runtime-permission requests for location, photos, storage writes and the
 * camera, each behind an explanatory dialog, and reports the outcome through a Boolean callback.
 * Most public methods follow the same path: check with PermissionX.isGranted against the
 * application context, and answer true at once if the permission is held. Otherwise they take the
 * top activity, show a tip dialog, and start the PermissionX request from that dialog's callback.
 * Which permissions are asked for depends on the SDK level, chosen through the three version
 * helpers at the end. Permanently denied permissions are routed to a settings dialog built by
 * onToSettings.
 */
package com.mitetix.framework.utils

import android.Manifest
import android.content.Context
import android.location.LocationManager
import android.os.Build
import androidx.fragment.app.FragmentActivity
import com.mitetix.framework.BaseApplication
import com.mitetix.framework.weight.ToastUtils
import com.mitetix.framework.weight.dialog.AlertShowDialog
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.request.ForwardScope

/**
 * A stateless singleton. Its only shared data are the three constant strings used as dialog
 * titles, dialog bodies and toast text.
 */
object PermissionUtils {
    /**
     * Used as the dialog title in both location request flows, and as the prefix of the GPS-off
     * toast in hasLocationPermission.
     */
    private const val locationTitle = "定位权限说明"
    /**
     * Used as the body of the location tip dialog, and on its own as the toast when GPS is off in
     * getLocationPermission.
     */
    private const val locationMessage = "为了精准定位附近的农贸市场"
    /**
     * Used as the dialog title by the photo, write-photo and camera flows alike.
     */
    private const val photoTitle = "相册权限说明"

    /**
     * 显示权限说明弹窗
     *
     * @param context 调用弹窗的Activity
     * @param title 弹窗标题
     * @param des 权限说明内容
     * @param onSure 用户点击确定后的回调函数
     */
    private fun showPermissionTipDialog(context: FragmentActivity, title: String, des: String, onSure: () -> Unit) {
        // The PermissionX request is only started inside onSure. The system prompt therefore
        // appears only after this dialog's callback runs, and never straight away.
        AlertShowDialog.showTextDialog(context, title, des, "确定", "取消") {
            onSure()
        }
    }

    /**
     * 请求首次权限申请
     * 该函数用于判断并请求位置权限，如果权限未被授予，则显示权限提示弹窗
     * 当权限被授予或者用户拒绝时，通过回调函数返回结果
     *
     * onFirstPermission 回调函数，参数为Boolean类型，表示是否成功获取权限
     */
    fun firstPermission(onFirstPermission: (Boolean) -> Unit) {
        // 判断是否已有权限
        if (PermissionX.isGranted(BaseApplication.application, Manifest.permission.ACCESS_FINE_LOCATION)) {
            // The fast path checks only fine location. Coarse and background location are not
            // looked at when deciding that the caller already has permission.
            onFirstPermission(true)
        } else {
            // 请求权限
            BaseApplication.application.getTopActivity()?.let {
                // If there is no top activity, or it is not a FragmentActivity, nothing is shown
                // and onFirstPermission is never invoked. PermissionX.init needs a
                // FragmentActivity here.
                if (it is FragmentActivity) {
                    // 如果没有授予权限,提示用户授予权限
                    showPermissionTipDialog(it, locationTitle, locationMessage) {
                        // The list is built inside the dialog callback, so it is assembled again
                        // on each confirmation.
                        val permList = mutableListOf<String>()
                        permList.add(Manifest.permission.ACCESS_FINE_LOCATION)
                        permList.add(Manifest.permission.ACCESS_COARSE_LOCATION)
                        // ACCESS_BACKGROUND_LOCATION exists only from API 29 (Q), so it is
                        // appended only on those devices.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            // Android 10及以上版本申请后台定位权限
                            permList.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                            // allGranted is true only if every entry in permList is granted,
                            // background location included. A user who grants fine location but
                            // refuses background location therefore gets false.
                            PermissionX.init(it).permissions(permList)
                                .onForwardToSettings(onToSettings())
                                .request { allGranted, _, _ ->
                                    onFirstPermission(allGranted)
                                }
                        } else {
                            PermissionX.init(it).permissions(permList)
                                .onForwardToSettings(onToSettings())
                                .request { allGranted, _, _ ->
                                    onFirstPermission(allGranted)
                                }
                        }
                    }
                }
            }
        }
    }

    /**
     * 请求位置权限的函数
     *
     * 该函数用于检查位置服务是否开启，以及是否已获得位置权限如果服务未开启或权限未获得，将提示用户进行相应的操作
     */
    fun getLocationPermission(onLocationPermission: (Boolean) -> Unit = {}) {
        // The location-provider check runs before any permission check, so a device with GPS off
        // never reaches the permission request.
        val locationManager = BaseApplication.application.currentActivity?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Only the GPS provider is consulted. A device with network location on but GPS off takes
        // the else branch.
        val gpsOpen = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        if (gpsOpen) {
            // 判断是否已有权限
            if (PermissionX.isGranted(BaseApplication.application, Manifest.permission.ACCESS_FINE_LOCATION)) {
                onLocationPermission(true)
            } else {
                // 请求权限
                BaseApplication.application.getTopActivity()?.let {
                    if (it is FragmentActivity) {
                        // 如果没有授予权限,提示用户授予权限
                        showPermissionTipDialog(it, locationTitle, locationMessage) {
                            // Same split as in firstPermission: background location is added to
                            // the request on API 29 and above. There, allGranted needs all three
                            // permissions.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                // Android 10及以上版本申请后台定位权限
                                PermissionX.init(it)
                                    .permissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                                    .onForwardToSettings(onToSettings())
                                    .request { allGranted, _, _ ->
                                        onLocationPermission(allGranted)
                                    }
                            } else {
                                PermissionX.init(it)
                                    .permissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                                    .onForwardToSettings(onToSettings())
                                    .request { allGranted, _, _ ->
                                        onLocationPermission(allGranted)
                                    }
                            }
                        }
                    }
                }
            }
        } else {
            // GPS未开启,提示用户
            ToastUtils.showToast(locationMessage)
            // With GPS off the caller gets false without any permission being requested.
            onLocationPermission(false)
        }
    }

    /**
     * 请求电话权限的函数
     * 目前不做任何检查，直接通过回调返回true
     * @param onPhonePermission 一个回调函数，用于通知呼叫方权限请求的结果
     */
    fun requestPhonePermission(onPhonePermission: (Boolean) -> Unit) {
        // Always answers true synchronously. No phone permission is checked or requested.
        onPhonePermission(true)
    }

    /**
     * 请求相册权限
     *
     * @param permissionsExplain 权限说明文本
     * @param onPhotoPermission 一个回调，当权限状态变化时调用
     * 该函数首先判断当前Android版本是否为14以上，如果是，则请求相关权限
     * 如果权限未被授予，则显示一个解释说明对话框，并请求权限如果权限被授予，则调用回调函数
     */
    fun getPhotoPermission(permissionsExplain: String, onPhotoPermission: (Boolean) -> Unit = {}) {
        // 判断手机系统，如果大于或者等于14，只能读取用户部分照片。
        if (isAndroid14OrAbove()) {
            // On Android 14+ either the user-selected or the full image permission is enough; if
            // neither is held, both are requested together.
            if (!PermissionX.isGranted(BaseApplication.application, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) &&
                !PermissionX.isGranted(BaseApplication.application, Manifest.permission.READ_MEDIA_IMAGES)) {
                // The log tag and message record which version branch triggered a request.
                LogX.print("permlog", "14")
                BaseApplication.application.getTopActivity()?.let {
                    if (it is FragmentActivity) {
                        showPermissionTipDialog(it, photoTitle, permissionsExplain) {
                            // Both media permissions are requested together, and the result uses
                            // grantedList rather than allGranted. For example, a user who only
                            // allows selected photos has READ_MEDIA_VISUAL_USER_SELECTED in
                            // grantedList and gets true. If nothing is granted, the callback is
                            // not invoked at all.
                            PermissionX.init(it)
                                .permissions(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED, Manifest.permission.READ_MEDIA_IMAGES)
                                .onForwardToSettings(onToSettings())
                                .request { _, grantedList, _ ->
                                    if (grantedList.isNotEmpty()) {
                                        onPhotoPermission(true)
                                    }
                                }
                        }
                    }
                }
                // Returning here keeps control from falling into the Android 13 and below checks,
                // which would request a second time.
                return
            }
            // At least one of the two media permissions is already held, so the caller is answered
            // directly.
            onPhotoPermission(true)
            return
        }
        // On Android 14+ the check above has already answered, so this only runs on Android 13.
        if (isAndroid13OrAbove()) {
            // On Android 13 only READ_MEDIA_IMAGES is considered. When it is already held, control
            // passes the isBelowAndroid13 check, which is false on API 33, and reaches the final
            // true at the end.
            if (!PermissionX.isGranted(BaseApplication.application, Manifest.permission.READ_MEDIA_IMAGES)) {
                LogX.print("permlog", "13")
                BaseApplication.application.getTopActivity()?.let {
                    if (it is FragmentActivity) {
                        showPermissionTipDialog(it, photoTitle, permissionsExplain) {
                            PermissionX.init(it)
                                .permissions(Manifest.permission.READ_MEDIA_IMAGES)
                                .onForwardToSettings(onToSettings())
                                .request { allGranted, _, _ ->
                                    if (allGranted) {
                                        // Invoked only when the request is fully granted. A denial
                                        // produces no callback.
                                        onPhotoPermission(allGranted)
                                    }
                                }
                        }
                    }
                }
                return
            }
        }
        // Below API 33 both legacy storage permissions must be held. If either is missing, both
        // are requested together.
        if (isBelowAndroid13()) {
            if (!PermissionX.isGranted(BaseApplication.application, Manifest.permission.READ_EXTERNAL_STORAGE) ||
                !PermissionX.isGranted(BaseApplication.application, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                LogX.print("permlog", "12以下")
                BaseApplication.application.getTopActivity()?.let {
                    if (it is FragmentActivity) {
                        showPermissionTipDialog(it, photoTitle, permissionsExplain) {
                            PermissionX.init(it)
                                .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .onForwardToSettings(onToSettings())
                                .request { allGranted, _, _ ->
                                    if (allGranted) {
                                        // As in the other photo branches, the callback fires only
                                        // on success.
                                        onPhotoPermission(allGranted)
                                    }
                                }
                        }
                    }
                }
                return
            }
        }

        // Reached only when the permissions relevant to the running SDK level are already held.
        onPhotoPermission(true)
    }


    /**
     * Alias that forwards unchanged to getPhotoPermission.
     */
    fun requestPhotoPermission(permissionsExplain: String, onPhotoPermission: (Boolean) -> Unit = {}) =
        getPhotoPermission(permissionsExplain, onPhotoPermission)

    /**
     * Alias that forwards unchanged to hasCameraPermission.
     */
    fun requestCameraPermission(permissionsExplain: String, onCameraPermission: (Boolean) -> Unit = {}) =
        hasCameraPermission(permissionsExplain, onCameraPermission)

    /**
     * Alias that forwards unchanged to getLocationPermission.
     */
    fun requestLocationPermission(onLocationPermission: (Boolean) -> Unit = {}) =
        getLocationPermission(onLocationPermission)

    /**
     * 请求写入权限的函数
     *
     * 本函数用于请求向设备存储写入数据所需的权限。根据不同的Android版本，需要处理不同权限
     * 例如，在Android 13及以上版本，需要请求读取媒体图像的权限；而在13以下版本，则需要请求写入外部存储的权限
     *
     * @param onWritePermission 一个回调函数，用于处理权限请求的结果
     */
    fun getWritePermission(onWritePermission: (Boolean) -> Unit = {}) {
        // Unlike the photo flows, this method shows no explanatory dialog before the system
        // prompt. It also reports denial as false instead of staying silent.
        if (isAndroid13OrAbove()) {
            if (!PermissionX.isGranted(BaseApplication.application, Manifest.permission.READ_MEDIA_IMAGES)) {
                BaseApplication.application.getTopActivity()?.let {
                    if (it is FragmentActivity) {
                        PermissionX.init(it)
                            .permissions(Manifest.permission.READ_MEDIA_IMAGES)
                            .onForwardToSettings(onToSettings())
                            .request { allGranted, _, _ ->
                                onWritePermission(allGranted)
                            }
                    }
                }
                return
            }
        }
        if (isBelowAndroid13()) {
            // Below API 33 only WRITE_EXTERNAL_STORAGE is checked here, whereas
            // getWritePhotoPermission also checks READ_EXTERNAL_STORAGE.
            if (!PermissionX.isGranted(BaseApplication.application, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                BaseApplication.application.getTopActivity()?.let {
                    if (it is FragmentActivity) {
                        PermissionX.init(it)
                            .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .onForwardToSettings(onToSettings())
                            .request { allGranted, _, _ ->
                                onWritePermission(allGranted)
                            }
                    }
                }
                return
            }
        }
        // Reached when the version-appropriate permission is already held. This includes API 33
        // and above with READ_MEDIA_IMAGES granted.
        onWritePermission(true)
    }

    /**
     * 请求写入照片权限的函数
     *
     * 本函数用于检查和请求访问存储设备以读取和写入图片的权限
     * 如果用户尚未授予必要的权限，它将显示一个提示对话框并在用户同意后请求权限
     *
     * 参数:
     * permissionsExplain String: 权限说明文本，用于在请求权限前向用户解释为何需要这些权限
     * onPhotoPermission (Boolean) -> Unit: 回调函数，用于处理权限请求的结果
     */
    fun getWritePhotoPermission(permissionsExplain: String, onPhotoPermission: (Boolean) -> Unit = {}) {
        // On Android 13 and above the media permissions of getPhotoPermission apply; below it both
        // storage permissions are checked.
        if (isAndroid13OrAbove()) {
            // Delegating means that on API 34 and above, partial photo access through
            // READ_MEDIA_VISUAL_USER_SELECTED also counts as success.
            getPhotoPermission(permissionsExplain, onPhotoPermission)
            return
        }
        // Either legacy permission being absent triggers the dialog, and then a request for both.
        if (!PermissionX.isGranted(BaseApplication.application, Manifest.permission.READ_EXTERNAL_STORAGE) ||
            !PermissionX.isGranted(BaseApplication.application, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            BaseApplication.application.getTopActivity()?.let {
                if (it is FragmentActivity) {
                    showPermissionTipDialog(it, photoTitle, permissionsExplain) {
                        PermissionX.init(it)
                            .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .onForwardToSettings(onToSettings())
                            .request { allGranted, _, _ ->
                                if (allGranted) {
                                    // The callback runs only when both permissions are granted.
                                    // Denial leaves the caller without an answer.
                                    onPhotoPermission(allGranted)
                                }
                            }
                    }
                }
            }
        } else {
            // Both legacy storage permissions are already held.
            onPhotoPermission(true)
        }
    }

    /**
     * 请求相机权限的函数
     *
     * 当需要获取相机权限时调用此函数
     *
     * @param permissionsExplain 权限说明文本，用于在权限请求对话框中向用户解释为何需要相机权限
     * @param onCameraPermission 一个回调函数，当相机权限请求完成时被调用，包含一个 Boolean 类型的参数，用于通知请求结果
     *
     * 注释：
     * - 当检查到相机权限未被授予时，会触发权限请求流程
     * - 权限请求流程包括显示一个对话框说明权限用途，并请求用户授权
     * - 用户授予权限后，会调用 onCameraPermission 回调函数
     * - 如果用户已经授予了相机权限，对话框将不会显示，并立即调用 onCameraPermission 回调函数
     */
    fun hasCameraPermission(permissionsExplain: String, onCameraPermission: (Boolean) -> Unit = {}) {
        // The camera flow reuses photoTitle as its dialog title, while the caller supplies the
        // body text.
        if (!PermissionX.isGranted(BaseApplication.application, Manifest.permission.CAMERA)) {
            BaseApplication.application.getTopActivity()?.let {
                if (it is FragmentActivity) {
                    showPermissionTipDialog(it, photoTitle, permissionsExplain) {
                        PermissionX.init(it)
                            .permissions(Manifest.permission.CAMERA)
                            .onForwardToSettings(onToSettings())
                            .request { allGranted, _, _ ->
                                if (allGranted) {
                                    // Only a full grant reaches the caller. A refused or missing
                                    // activity results in no callback.
                                    onCameraPermission(allGranted)
                                }
                            }
                    }
                }
            }
        } else {
            onCameraPermission(true)
        }
    }

    /**
     * 检查定位权限
     *
     * @param onLocationPermission 用于定位权限检查结果的回调函数
     *
     * 该函数首先检查设备是否开启了GPS定位如果GPS未开启，则弹出提示，并将结果设置为失败
     * 如果GPS已开启，则检查应用是否已获得定位权限，并直接返回检查结果
     */
    fun hasLocationPermission(onLocationPermission: (Boolean) -> Unit = {}) {
        // This is a check only: it never shows a permission dialog or starts a request, and only
        // reads the GPS provider state and the fine-location grant.
        val locationManager = BaseApplication.application.currentActivity?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val gpsOpen = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        if (!gpsOpen) {
            // 如果GPS未开启,提示用户开启GPS
            ToastUtils.showToast(locationTitle + ":" + locationMessage)
            onLocationPermission(false)
        } else {
            // 判断是否已有权限
            if (!PermissionX.isGranted(BaseApplication.application, Manifest.permission.ACCESS_FINE_LOCATION)) {
                // Missing fine location yields false even though GPS is on. Coarse location alone
                // does not count.
                onLocationPermission(false)
            } else {
                onLocationPermission(true)
            }
        }
    }

    /**
     * 权限被拒绝后跳转设置页的处理
     *
     * 返回的函数接收权限请求的转发作用域和被拒绝的权限列表，
     * 提示用户前往设置页进行手动授权
     */
    private fun onToSettings(): (ForwardScope, List<String>) -> Unit = { scope, deniedList ->
        scope.showForwardToSettingsDialog(deniedList, "您需要手动在“设置”中允许必要的权限", "确认", "取消")
    }

    /**
     * 判断当前设备的SDK版本是否低于Android 13 (API 33)
     *
     * @return Boolean 如果当前设备SDK版本低于Android 13，则返回true，否则返回false
     */
    fun isBelowAndroid13(): Boolean {
        // S_V2 is API 32, so "<= S_V2" is the same test as "< TIRAMISU". This makes it the exact
        // complement of isAndroid13OrAbove. For example, on API 32 it returns true, and on API 33
        // it returns false.
        return Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2
    }

    /**
     * 检查设备是否运行Android 13或更高版本
     *
     * @return Boolean 如果设备运行Android 13或更高版本，则返回true；否则返回false
     *
     * 此函数通过比较Build.VERSION.SDK_INT与Build.VERSION_CODES.TIRAMISU的值来确定
     * 如果当前SDK版本大于或等于TIRAMISU（即Android 13），函数返回true，表示设备运行
     * Android 13或更高版本否则，返回false，表示设备运行低于Android 13的版本
     */
    fun isAndroid13OrAbove(): Boolean {
        // TIRAMISU is API 33. On API 34 and above this is also true, which is why
        // getPhotoPermission tests isAndroid14OrAbove first and returns.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
    }
    /**
     * 判断当前设备是否运行在Android 14或更高版本上。
     *
     * @return Boolean 如果设备运行在Android 14或更高版本上，则返回true；否则返回false。
     */
    fun isAndroid14OrAbove(): Boolean {
        // UPSIDE_DOWN_CAKE is API 34, the level at which getPhotoPermission accepts
        // READ_MEDIA_VISUAL_USER_SELECTED.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE
    }
}
