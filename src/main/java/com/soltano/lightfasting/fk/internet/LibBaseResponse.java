package com.soltano.lightfasting.fk.internet;

/**
 * The server's answer envelope: a status code (200 = success), a message and the payload.
 */
public class LibBaseResponse<T> {

    public int code;

    public String msg;

    public T data;

    /**
     * Only code 200 counts; data may still be null.
     */
    public boolean isSuccess() {
        return code == 200;
    }
}
