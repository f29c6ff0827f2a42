/*
 * Common view contract for showing status or error messages and toggling a loading indicator.
 */
package com.dradevex.boba.mvp.view;

public abstract interface BaseView
{
  public abstract void showStatusMessage(int code, String message);

  public abstract void showErrorMessage(int code, String message);

  public abstract void showLoading();

  public abstract void hideLoading();
}
