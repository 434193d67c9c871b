/*
 * Adapts an RxJava Observer to success and failure callbacks for requests. Each item goes to
 * onSucceed. The loading dialog opened in onSubscribe is closed in onError or onComplete, and both
 * then call onFinally, so onFinally runs once for each stream that terminates. Errors other than
 * HttpErrorException become the timeout code with either the busy message or an empty message.
 */
package com.mitetix.framework.net;

import android.app.Activity;
import android.text.TextUtils;

import com.mitetix.framework.BaseApplication;
import com.mitetix.framework.base.BaseActivity;
import com.mitetix.framework.bean.BaseResponse;
import com.mitetix.framework.exception.HttpErrorException;
import com.mitetix.framework.net.coroutine.ResponseBuilder;
import com.mitetix.framework.weight.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Subscriber of the presenters' requests: shows the loading dialog of the current screen while a
 * request runs (when asked to), hands the data to onSucceed, and a failure to onFailed with the
 * server's code. onFinally runs after either.
 */
public abstract class DefaultConsumer<T> implements Observer<T> {
    /**
     * Decides both whether onSubscribe shows the loading dialog and whether hideDialog dismisses
     * it.
     */
    private final boolean isShowDialog;

    public DefaultConsumer(boolean isShowDialog) {
        this.isShowDialog = isShowDialog;
    }

    public abstract void onSucceed(T data);

    /**
     * Code 100 means the session has expired and leads back to login; any other message is shown.
     */
    public void onFailed(String code, String msg) {
        // The constant is the receiver of equals, so a null code from HttpErrorException simply
        // falls through to the toast branch.
        if (BaseResponse.Companion.getCODE_TOKEN_EXPIRED().equals(code)) {
            BaseResponse.Companion.exitLogin();
        } else if (!TextUtils.isEmpty(msg)) {
            // An empty message, which onError sends for cancelled or repeated requests, shows
            // nothing.
            ToastUtils.INSTANCE.showToast(msg, 0);
        }
    }

    public void onFinally() {
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (isShowDialog) {
            BaseActivity<?> activity = currentActivity();
            if (activity != null) {
                activity.showLoading("加载中...");
            }
        }
    }

    @Override
    public void onNext(T data) {
        // The dialog stays up here; it closes only when the stream completes or fails.
        onSucceed(data);
    }

    @Override
    public void onError(Throwable e) {
        hideDialog();
        if (e instanceof HttpErrorException) {
            onFailed(((HttpErrorException) e).getCode(), e.getMessage());
        } else {
            // Cancelled and repeated requests fail silently, like the coroutine client's.
            String message = String.valueOf(e.getMessage());
            // message is never null here, because String.valueOf turns a null message into the
            // text null.
            boolean silent = message.contains("Canceled") || message.contains("cancel") || message.contains("重复请求");
            onFailed(String.valueOf(ResponseBuilder.TIMEOUT_CODE), silent ? "" : ResponseBuilder.BUSY_MESSAGE);
        }
        onFinally();
    }

    @Override
    public void onComplete() {
        hideDialog();
        onFinally();
    }

    private void hideDialog() {
        if (isShowDialog) {
            // The activity is looked up again here, so the dismissal goes to whichever
            // BaseActivity is current when the request ends.
            BaseActivity<?> activity = currentActivity();
            if (activity != null) {
                activity.dismissLoading();
            }
        }
    }

    private static BaseActivity<?> currentActivity() {
        Activity activity = BaseApplication.application.getCurrentActivity();
        // Gives null when no activity is current or when it is not a BaseActivity; then no dialog
        // is shown or dismissed.
        return activity instanceof BaseActivity ? (BaseActivity<?>) activity : null;
    }
}
