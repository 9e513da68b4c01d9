package com.dravetix.compass.net.eventbus;

/**
 * The outcome of a purchase once the backend has been asked: success, or the reason it failed.
 */
public class PayResultEvent {

    private boolean success;
    private String result;

    /**
     * Each setter returns this, so an event can be built in one chain. success stays false unless
     * it is set.
     */
    public PayResultEvent setSuccess(boolean success) {
        this.success = success;
        return this;
    }

    public PayResultEvent setResult(String result) {
        this.result = result;
        return this;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getResult() {
        return result;
    }
}
