/*
 * Error code and message held in ResponseBase.meta.
 */
package com.dradevex.boba.mvp.model.data.response;

public class ResponseBaseInfo {
    public int errCode;
    public String errMsg;
}
