/*
 * Shows contact details loaded at runtime. initView downloads the configuration at
 * UrlConstant.configUrl on an IO thread and switches to the main thread. There it parses the body
 * as a JSON object and writes its website and address fields into the two text views. Tapping the
 * website title opens whatever text the website view currently holds with an ACTION_VIEW intent.
 * autoDispose ties the subscription to this activity's lifecycle.
 */
package com.dalrivia.user.mvp.ui.setting

import android.content.Intent
import android.net.Uri

import com.mitetix.framework.base.BaseActivity
import com.mitetix.framework.extension.setTitle
import com.mitetix.framework.extension.singleClick
import com.mitetix.framework.net.ApiManager
import com.mitetix.framework.net.DefaultConsumer
import com.mitetix.framework.net.http.UrlConstant
import com.mitetix.framework.net.rxjava.RxSchedulersHelper
import com.mitetix.framework.utils.LogX
import com.dalrivia.user.R
import com.dalrivia.user.databinding.ActivityContactUsBinding
import com.google.gson.JsonParser

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.IOException
import java.io.InputStream

import okhttp3.ResponseBody

class ContactUsActivity : BaseActivity<ActivityContactUsBinding>() {
    override fun hasBackButton(): Boolean {
        return true
    }

    override fun initData(intent: Intent?) {
        super.initData(intent)
    }

    override fun initView() {
        super.initView()
        setTitle(getString(R.string.user_contact_us_text))
        viewBinding.contactUsUrlTitleTv.singleClick {
            // Before the configuration arrives, or if it fails, this uses the text from the
            // layout, which is not checked to be a valid address.
            val uri = Uri.parse(viewBinding.contactUsUrlValueTv.text.toString())
            val intent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(intent)
        }
        ApiManager.merchantService.downloadUrl(UrlConstant.configUrl)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(
                RxSchedulersHelper.autoDispose(
                    this
                )
            )
            .subscribe(object : DefaultConsumer<ResponseBody>(false) {
                override fun onSucceed(data: ResponseBody) {
                    var iS: InputStream? = null
                    try {
                        iS = data.byteStream()
                        // The whole body is read into memory, and Kotlin's String(ByteArray)
                        // decodes it as UTF-8.
                        val bytes = iS.readBytes()
                        var result = String(bytes)
                        // asJsonObject throws if the body is not a JSON object, and a missing key
                        // gives a null element whose asString throws. The catch block swallows
                        // both, leaving the fields as they were.
                        val jsonObject = JsonParser.parseString(result).asJsonObject
                        viewBinding.contactUsUrlValueTv.text = jsonObject["ourWebsite"].asString
                        // If only the address lookup fails, the website text set on the line
                        // before stays updated.
                        viewBinding.contactAddressValueTv.text = jsonObject["ourAddress"].asString
                        LogX.print(result)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    } finally {
                        try {
                            // The body and its stream are both closed whether or not parsing
                            // succeeded, and close errors are ignored.
                            data.close()
                            iS?.close()
                        } catch (e: IOException) {
                        }
                    }
                }

            })
    }
}
