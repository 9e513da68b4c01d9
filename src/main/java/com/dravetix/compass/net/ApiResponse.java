package com.dravetix.compass.net;

/**
 * The envelope of every backend answer: a code (0 on success) and a message.
 */
public class ApiResponse {

    private int code;
    private String message;

    public boolean success() {
        // Any non-zero code counts as a failure.
        return code == 0;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
