package com.dradevex.boba.mvp.view;

/**
 * Main screen view that shows the avatar and the login text in addition to the BaseView calls.
 */
public abstract interface HomeView
  extends BaseView
{
  public abstract void showAvatar(String url);

  public abstract void showLoginText(String text);
}
