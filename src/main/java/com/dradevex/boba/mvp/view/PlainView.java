/*
 * Adds nothing to BaseView, for screens that need only messages and loading.
 */
package com.dradevex.boba.mvp.view;

public abstract interface PlainView
  extends BaseView
{
}
