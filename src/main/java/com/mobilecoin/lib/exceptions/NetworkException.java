package com.mobilecoin.lib.exceptions;

/**
 * Thrown when a request does not reach the server or the server answers with an error status.
 */
public class NetworkException extends Exception {
    public NetworkException(String message) {
        super(message);
    }

    public NetworkException(String message, Throwable cause) {
        super(message, cause);
    }
}
