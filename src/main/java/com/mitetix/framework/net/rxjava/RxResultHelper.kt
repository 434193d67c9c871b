/*
 * Converts streams of BaseResponse into what subscribers consume, and turns server failures into
 * HttpErrorException errors. Each public function returns a transformer for compose(). The
 * transformer flatMaps every response through a private check in which status 0 counts as success.
 * Any other status errors with the response's own code and message. The variants differ only in
 * what success emits and how a null data field is handled.
 */
package com.mitetix.framework.net.rxjava

import com.mitetix.framework.bean.BaseResponse
import com.mitetix.framework.exception.ErrorCodeEnum
import com.mitetix.framework.exception.HttpErrorException
import io.reactivex.Observable
import io.reactivex.ObservableTransformer

object RxResultHelper {

    fun <T> toData(): ObservableTransformer<BaseResponse<T>, T> = ObservableTransformer { it.flatToData() }

    fun <T> toWrapper(): ObservableTransformer<BaseResponse<T>, BaseResponse<T>> = ObservableTransformer { it.flatToWrapper() }

    fun <T> toDataOrSuccess(): ObservableTransformer<BaseResponse<T>, T> = ObservableTransformer { it.flatOrSuccess() }

    fun <T> toDataOrSuccessAlt(): ObservableTransformer<BaseResponse<T>, T> = ObservableTransformer { it.flatOrSuccessAlt() }


    /**
     * flatMap emits at most one item per response, and an error from any response ends the whole
     * stream.
     */
    private fun <T> Observable<BaseResponse<T>>.flatToData() = this.flatMap { it.responseToData() }

    /**
     * Example: status 0 with null data fails with DATA_ERROR, with its numeric code turned into a
     * String. Status 3 fails with the response's code and message, whatever data holds.
     */
    private fun <T> BaseResponse<T>.responseToData() = if (this.status == 0) {
        if (this.data == null) {
            Observable.error(HttpErrorException(ErrorCodeEnum.DATA_ERROR.code.toString(),ErrorCodeEnum.DATA_ERROR.msg))
        } else {
            Observable.just(this.data)
        }
    } else {
        Observable.error(HttpErrorException(this.code, this.message))
    }

    private fun <T> Observable<BaseResponse<T>>.flatToWrapper() = this.flatMap { it.responseToWrapper() }

    /**
     * Applies the same checks as responseToData but emits the whole response, so callers can still
     * read its other fields.
     */
    private fun <T> BaseResponse<T>.responseToWrapper() = if (this.status == 0 ) {
        if (this.data == null) {
            Observable.error(HttpErrorException(ErrorCodeEnum.DATA_ERROR.code.toString(),ErrorCodeEnum.DATA_ERROR.msg))
        } else {
            Observable.just(this)
        }
    } else {
        Observable.error(HttpErrorException(this.code, this.message))
    }

    private fun <T> Observable<BaseResponse<T>>.flatOrSuccess() = this.flatMap { it.responseOrSuccess() }

    // Without data the stream emits the string "success" in place of T
    private fun <T> BaseResponse<T>.responseOrSuccess()  = if (this.status == 0) {
        if (this.data == null) {
            // The cast is unchecked because T is erased, so the String reaches subscribers
            // whatever T they declared.
            Observable.just("success" as T)
        } else {
            Observable.just(this.data)
        }
    } else {
        Observable.error(HttpErrorException(this.code, this.message))
    }

    private fun <T> Observable<BaseResponse<T>>.flatOrSuccessAlt() = this.flatMap { it.responseOrSuccessAlt() }

    /**
     * Follows the same rules as responseOrSuccess.
     */
    private fun <T> BaseResponse<T>.responseOrSuccessAlt()  = if (this.status == 0) {
        if (this.data == null) {
            Observable.just("success" as T)
        } else {
            Observable.just(this.data)
        }
    } else {
        Observable.error(HttpErrorException(this.code, this.message))
    }


}
