/*
 * Base RxJava observer for calls whose items are DataResponse envelopes. It stores the
 * subscription and can show a progress dialog. Each envelope goes to onSucceed, or on failure the
 * server message is toasted and onFailures runs. Stream errors become a user message through
 * showConnectError. Both terminal callbacks dismiss the dialog and dispose, so every terminal path
 * clears what onSubscribe set up.
 */
package com.dravetix.compass.net;

import android.content.Context;

import com.dravetix.compass.dialog.ProgressDialogUtil;
import com.dravetix.compass.util.ActivityManage;
import com.dravetix.compass.util.LogUtil;
import com.dravetix.compass.util.NetUtil;
import com.dravetix.compass.util.PublicUtil;
import com.dravetix.compass.util.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.text.ParseException;

import org.json.JSONException;

import retrofit2.HttpException;

public abstract class MyDataObserver<T> implements Observer<DataResponse<T>> {

    private static final String TAG = "MyObserver";

    private Context ctx;
    private boolean isShowLoadDialog;

    private ProgressDialogUtil dialogUtil;

    /**
     * Kept from onSubscribe so the terminal callbacks can dispose it; it is set to null only after
     * a successful dispose.
     */
    private Disposable disposable;

    public MyDataObserver(Context context, boolean isShowLoadDialog) {
        this.ctx = context;
        this.isShowLoadDialog = isShowLoadDialog;
    }

    @Override
    public void onSubscribe(Disposable d) {
        this.disposable = d;
        if (isShowLoadDialog) {
            // A new dialog is made for each subscription and only when requested; otherwise
            // dialogUtil stays null and dismissDialog does nothing.
            dialogUtil = new ProgressDialogUtil();
            dialogUtil.showDialog(ctx, false);
        }
        LogUtil.i(TAG, "Disposable");
    }

    @Override
    public void onNext(DataResponse<T> response) {
        if (response.success()) {
            onSucceed(response);
        } else {
            ToastUtil.s(response.getMessage());
            // Server-side failures pass a null throwable, so overrides can tell them apart from
            // stream errors by checking e.
            onFailures(null, response.getMessage());
            // For code 900 a second toast follows and the app exits, after onFailures has already
            // run.
            if (response.getCode() == 900) {
                ToastUtil.s("登录信息过期，请重新打开应用！");
                ActivityManage.exitApp();
            }
        }
        LogUtil.d(TAG, "onNext: ");
    }

    @Override
    public void onError(Throwable e) {
        onFailures(e, showConnectError(e));
        dismissDialog();
        disposeIt();
    }

    @Override
    public void onComplete() {
        dismissDialog();
        disposeIt();
        LogUtil.i(TAG, "onComplete");
    }

    private void dismissDialog() {
        if (dialogUtil != null) {
            dialogUtil.dismissDialog();
        }
    }

    private void disposeIt() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
    }

    public String showConnectError(Throwable e) {
        if (!NetUtil.isNetWorkAvailable(ctx)) {
            PublicUtil.openNetHint(ctx);
            return "网络未连接";
        }

        String info;
        if (e instanceof SocketTimeoutException) {
            info = "连接超时，请重试";
        } else if (e instanceof HttpException) {
            info = "网络请求出错，请重试";
        } else if (e instanceof IOException) {
            info = "网络出错，请重试";
        } else if (e instanceof ParseException || e instanceof JSONException) {
            info = "数据解析错误";
        } else {
            info = "连接失败，请重试,";
        }

        ToastUtil.s(info);

        return info;
    }

    public abstract void onSucceed(DataResponse<T> response);

    public void onFailures(Throwable e, String message) {}
}
