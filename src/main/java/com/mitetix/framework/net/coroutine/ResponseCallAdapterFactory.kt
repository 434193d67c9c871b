/*
 * Hands out ResponseCallAdapter only for service methods whose raw return type is BaseResponse.
 * For any other type it returns null, so Retrofit consults its other factories.
 */
package com.mitetix.framework.net.coroutine

import com.mitetix.framework.bean.BaseResponse
import java.lang.reflect.Type
import retrofit2.CallAdapter
import retrofit2.Retrofit

class ResponseCallAdapterFactory : CallAdapter.Factory() {

    override fun get(
        returnType: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        if (getRawType(returnType) != BaseResponse::class.java) {
            return null
        }
        return ResponseCallAdapter<Any>(returnType)
    }
}
