/*
 * Plain holder pairing a type string with a data string.
 */
package com.dradevex.boba.mvp.model.data.response;

public class JsObject {
    public String type;
    public String data;
}
