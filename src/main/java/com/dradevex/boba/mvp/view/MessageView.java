package com.dradevex.boba.mvp.view;

/**
 * View that shows a success or failure text in addition to the BaseView calls.
 */
public abstract interface MessageView
  extends BaseView
{
  public abstract void showSuccessMessage(String message);

  public abstract void showFailureMessage(String message);
}
