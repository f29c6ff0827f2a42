/*
 * Splash picture URL with a version number for that picture.
 */
package com.dradevex.boba.mvp.model.data.response;

public class ResponseSplashScreenInfo {
    public String picture_url;
    public int picture_version;
}
