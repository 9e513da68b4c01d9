package com.dravetix.compass.net.interfaces;

/**
 * Why a request failed: the exception, if any, and the code and message to report.
 */
public class NetFailureInfo {

    /**
     * throwable has no getter and may be null; callers see only code and message.
     */
    private final Throwable throwable;
    private final int code;
    private final String message;

    public NetFailureInfo(Throwable throwable, int code, String message) {
        this.throwable = throwable;
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
