/*
 * Builds and caches the Retrofit clients of the merchant backend and creates IMerchantService
 * proxies from them. retrofit keeps one client per coroutine flag. It reuses that client while its
 * base URL still equals UrlConstant.baseUrl and builds a new one otherwise. Every service getter
 * calls retrofit again, so each read returns a fresh proxy on the client that is current at that
 * moment.
 */
package com.mitetix.framework.net

import com.mitetix.framework.net.ImpServer.IMerchantService
import com.mitetix.framework.net.coroutine.HeaderInterceptor
import com.mitetix.framework.net.coroutine.ResponseCallAdapterFactory
import com.mitetix.framework.net.coroutine.RetryInterceptor
import com.mitetix.framework.net.http.UrlConstant
import com.mitetix.framework.net.intercept.HttpInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Holds the Retrofit client of the merchant backend. Models extend it to reach the service.
 */
open class ApiManager {

    val merchantService: IMerchantService
        get() = Companion.merchantService

    val service: IMerchantService
        get() = Companion.merchantService

    companion object {
        /**
         * Keyed by the coroutine flag, so at most two clients exist at once: the Rx client under
         * false and the coroutine client under true.
         */
        private val retrofits = HashMap<Boolean, Retrofit>()

        /**
         * The client is built for the current base URL and rebuilt when the server environment
         * changes. The Rx client turns away a second call of a URL still in flight; the coroutine
         * client ([coroutine], whose loads run side by side) only sends the header.
         */
        @Synchronized
        fun retrofit(coroutine: Boolean = false): Retrofit {
            val baseUrl = UrlConstant.baseUrl
            // Compared as strings; any difference from the current base URL falls through and
            // replaces the cached client for this flag.
            retrofits[coroutine]?.takeIf { it.baseUrl().toString() == baseUrl }?.let { return it }
            val client = OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(if (coroutine) HeaderInterceptor else HttpInterceptor())
                .addInterceptor(RetryInterceptor())
                .build()
            // ResponseCallAdapterFactory is added before the RxJava2 factory, so Retrofit offers
            // each return type to it first.
            return Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(ResponseCallAdapterFactory())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .also { retrofits[coroutine] = it }
        }

        /**
         * Always uses the Rx client, since retrofit is called with its default; service, api and
         * getInstance all read this same getter.
         */
        val merchantService: IMerchantService
            get() = retrofit().create(IMerchantService::class.java)

        val service: IMerchantService
            get() = merchantService

        val api: IMerchantService
            get() = merchantService

        fun getInstance(): IMerchantService = merchantService
    }
}
