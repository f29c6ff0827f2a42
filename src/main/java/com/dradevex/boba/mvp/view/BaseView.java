package com.dradevex.boba.mvp.view;

/**
 * Base contract for every view here. Presenters pair showLoading with a later hideLoading.
 */
public abstract interface BaseView
{
  public abstract void showStatusMessage(int paramInt, String paramString);

  public abstract void showErrorMessage(int paramInt, String paramString);

  public abstract void showLoading();

  public abstract void hideLoading();
}
