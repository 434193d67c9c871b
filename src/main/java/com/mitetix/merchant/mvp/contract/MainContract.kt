/*
 * Declares the MVP contract for the main screen. The Presenter shows toasts, starts a barcode scan
 * through an ActivityResultLauncher and handles its result, and uploads a push id. The Model
 * exposes RxJava Observables for the app version, login-log upload and push-id upload.
 */
package com.mitetix.merchant.mvp.contract

import android.content.Context

import androidx.activity.result.ActivityResultLauncher

import com.mitetix.framework.base.mvp.imp.IBaseModel
import com.mitetix.framework.base.mvp.imp.IBasePresenter
import com.mitetix.framework.base.mvp.imp.IBaseView
import com.mitetix.framework.bean.AppVersionBean
import com.mitetix.framework.bean.BaseResponse
import com.mitetix.framework.bean.LoginLog
import com.journeyapps.barcodescanner.ScanOptions

import io.reactivex.Observable

interface MainContract {
    interface View : IBaseView {

    }

    interface Presenter : IBasePresenter {
        fun showToast(context: Context, text: String)

        /**
         * The caller owns and registers the launcher. This method only receives it.
         */
        fun launchScanner(launcher: ActivityResultLauncher<ScanOptions>)

        fun uploadPushId(isShowDialog: Boolean = false)

        /**
         * The scan result arrives as a nullable string, so a null input has to be handled.
         */
        fun handleScanResult(data: String?)
    }

    interface Model : IBaseModel {
        fun getAppVersion(): Observable<BaseResponse<AppVersionBean>>


        fun uploadLoginLog(loginLog: LoginLog): Observable<BaseResponse<String>>

        /**
         * It takes no arguments, unlike uploadLoginLog, so no push id is passed in through this
         * signature.
         */
        fun uploadPushId(): Observable<BaseResponse<String>>
    }
}
