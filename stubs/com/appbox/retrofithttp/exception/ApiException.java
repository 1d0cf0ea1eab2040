// Stand-in for the appbox HTTP library: a failed request (HTTP status as code, or -1 when no
// answer came).
package com.appbox.retrofithttp.exception;

public class ApiException extends Exception {

    private static final long serialVersionUID = 1L;

    private final int code;

    public ApiException(String message, int code) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
