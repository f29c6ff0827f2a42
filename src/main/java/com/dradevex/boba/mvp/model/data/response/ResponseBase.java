/*
 * Generic envelope pairing error metadata with a typed payload in data.
 */
package com.dradevex.boba.mvp.model.data.response;

public class ResponseBase<T> {
    public ResponseBaseInfo meta;
    public T data;
}
