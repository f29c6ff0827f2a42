/*
 * Generated ButterKnife binder that fills SuperVideoPlayer's four view fields from the inflated
 * layout by id. It casts each view to the field's type and fails when a required view is missing,
 * so bind must run after inflation. unbind sets the same four fields back to null.
 */
package com.dradevex.boba.ui.media;

import butterknife.ButterKnife;

import com.dradevex.boba.R;

public class SuperVideoPlayer$$ViewBinder<T extends SuperVideoPlayer> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.mVideoContainer = finder.castView(finder.findRequiredView(source, R.id.videoSurfaceContainer, "field 'mVideoContainer'"), R.id.videoSurfaceContainer, "field 'mVideoContainer'");
    target.mVideoSurface = finder.castView(finder.findRequiredView(source, R.id.videoSurface, "field 'mVideoSurface'"), R.id.videoSurface, "field 'mVideoSurface'");
    target.mController = finder.castView(finder.findRequiredView(source, R.id.videoControllerView, "field 'mController'"), R.id.videoControllerView, "field 'mController'");
    target.mLoadingView = finder.findRequiredView(source, R.id.loading, "field 'mLoadingView'");
  }

  @Override
  public void unbind(T target) {
    target.mVideoContainer = null;
    target.mVideoSurface = null;
    target.mController = null;
    target.mLoadingView = null;
  }
}
