/*
 * Generic RxJava observer that wraps a request's lifecycle. onSubscribe stores the disposable and
 * can show a progress dialog. Each item goes to the abstract onNextRealize. Errors are mapped to a
 * user message by showConnectError before they reach the two-argument onError. Both terminal
 * callbacks dismiss the dialog and dispose, so subclasses only handle results.
 */
package com.dravetix.compass.net;

import android.content.Context;

import com.dravetix.compass.dialog.ProgressDialogUtil;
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

public abstract class MyObserver<T> implements Observer<T> {

    private static final String TAG = "MyObserver";

    private Context ctx;
    private boolean isShowLoadDialog;

    private ProgressDialogUtil dialogUtil;

    private Disposable disposable;

    public MyObserver(Context context, boolean isShowLoadDialog) {
        this.ctx = context;
        this.isShowLoadDialog = isShowLoadDialog;
    }

    @Override
    public void onSubscribe(Disposable d) {
        this.disposable = d;
        if (isShowLoadDialog) {
            dialogUtil = new ProgressDialogUtil();
            dialogUtil.showDialog(ctx, true);
        }
        LogUtil.i(TAG, "Disposable");
    }

    @Override
    public void onNext(T response) {
        onNextRealize(response);
        LogUtil.d(TAG, "onNext: ");
    }

    @Override
    public void onError(Throwable e) {
        // Calls the abstract two-argument overload, not itself; the message is computed first, so
        // the toast or network hint appears before the subclass runs.
        onError(e, showConnectError(e));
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

    /**
     * The connectivity check comes first, so when offline every error type yields the offline
     * message and opens the network hint instead of a toast. SocketTimeoutException is a subclass
     * of IOException, so it is tested first to keep the generic I/O message from replacing it; a
     * read timeout, for example, returns and toasts the timeout text.
     */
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

    public abstract void onNextRealize(T response);

    public abstract void onError(Throwable e, String message);
}
