package com.dravetix.compass.net.interfaces;

/**
 * Receives the outcome of a request made through RetrofitUtils; only onSuccess must be written.
 */
public abstract class RequestListener<T> {

    /**
     * This is the only abstract method; onFailure and onComplete do nothing by default.
     */
    public abstract void onSuccess(T response);

    public void onFailure(NetFailureInfo failureInfo) {
    }

    public void onComplete() {
    }

    /**
     * Whether a failure the server reports is shown as a toast.
     */
    public boolean isShowFailureMessage() {
        return true;
    }
}
