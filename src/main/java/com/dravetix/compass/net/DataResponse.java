package com.dravetix.compass.net;

/**
 * An answer that carries data beside the code and message.
 */
public class DataResponse<T> extends ApiResponse {

    /**
     * Null when the JSON has no data field.
     */
    private T data;

    public T getData() {
        return data;
    }
}
