/*
 * Wires a VideoControllerView to the children of its inflated layout. bind looks up each required
 * child of source by resource id, casts it when the target field is narrower than View, and stores
 * it in the target's package-visible field. For clickable children it also attaches a debouncing
 * click listener that calls the matching handler on target. unbind sets each of the 25 fields that
 * bind assigned back to null, so the target's setup code must run after bind and before unbind.
 * Several children share a handler: four views call onPayClick and two call onBackClick.
 */
package com.dradevex.boba.ui.media;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dradevex.boba.R;
import com.dradevex.boba.ui.widget.VerticalSeekBar;

public class VideoControllerView$$ViewBinder<T extends VideoControllerView> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup runs in a fixed sequence and each child is required. The quoted third argument
   * only names the field and handler for the library's error message when a child with that id is
   * absent or has the wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each listener captures target, not view, so
    // reassigning view later does not change what an earlier listener calls.
    View view;
    view = finder.findRequiredView(source, R.id.layout_play_end_tip, "field 'mPlayEndTipLayout'");
    // Fields declared as plain View take the found view directly; only narrower field types go
    // through castView.
    target.mPlayEndTipLayout = view;
    view = finder.findRequiredView(source, R.id.tv_end_tip, "field 'tv_end_tip'");
    // castView converts to the declared field type, here TextView, so a layout that uses another
    // widget class for this id fails during bind instead of at first use.
    target.tv_end_tip = finder.castView(view, R.id.tv_end_tip, "field 'tv_end_tip'");
    view = finder.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onPayClick'");
    target.btnPay = view;
    // The debouncing listener drops a tap that arrives too soon after an earlier debounced tap, so
    // quick repeated taps do not run onPayClick twice.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onPayClick();
        }
      });
    view = finder.findRequiredView(source, R.id.btn_replay, "field 'btnReplay' and method 'onReplayClick'");
    target.btnReplay = view;
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onReplayClick();
        }
      });
    view = finder.findRequiredView(source, R.id.layout_network_tip, "field 'mNetworkTipLayout'");
    target.mNetworkTipLayout = view;
    view = finder.findRequiredView(source, R.id.tv_network_tip, "field 'mNetworkTip'");
    target.mNetworkTip = finder.castView(view, R.id.tv_network_tip, "field 'mNetworkTip'");
    view = finder.findRequiredView(source, R.id.btn_play_continue, "field 'mBtnContinue' and method 'onPlayContinue'");
    // This child is both cast to Button for the field and given a click listener, so it holds the
    // button text that showNetworkState sets and also triggers onPlayContinue.
    target.mBtnContinue = finder.castView(view, R.id.btn_play_continue, "field 'mBtnContinue'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onPlayContinue();
        }
      });
    view = finder.findRequiredView(source, R.id.layout_top, "field 'mTopLayout'");
    target.mTopLayout = view;
    view = finder.findRequiredView(source, R.id.top_back, "field 'mBackButton' and method 'onBackClick'");
    target.mBackButton = finder.castView(view, R.id.top_back, "field 'mBackButton'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onBackClick();
        }
      });
    // The title text calls the same handler as the back icon above.
    view = finder.findRequiredView(source, R.id.top_title, "field 'mTitleText' and method 'onBackClick'");
    target.mTitleText = finder.castView(view, R.id.top_title, "field 'mTitleText'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onBackClick();
        }
      });
    view = finder.findRequiredView(source, R.id.iv_collect, "field 'iv_collect' and method 'onCollectClick'");
    target.iv_collect = finder.castView(view, R.id.iv_collect, "field 'iv_collect'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onCollectClick();
        }
      });
    view = finder.findRequiredView(source, R.id.iv_share, "field 'iv_share' and method 'onShareClick'");
    target.iv_share = finder.castView(view, R.id.iv_share, "field 'iv_share'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onShareClick();
        }
      });
    view = finder.findRequiredView(source, R.id.layout_center, "field 'mCenterLayout'");
    target.mCenterLayout = view;
    view = finder.findRequiredView(source, R.id.image_center_bg, "field 'mCenterImage'");
    target.mCenterImage = finder.castView(view, R.id.image_center_bg, "field 'mCenterImage'");
    view = finder.findRequiredView(source, R.id.progress_center, "field 'mCenterProgress'");
    // The center progress is stored as VerticalSeekBar, which is the type the target's volume code
    // sets progress on.
    target.mCenterProgress = finder.castView(view, R.id.progress_center, "field 'mCenterProgress'");
    view = finder.findRequiredView(source, R.id.layout_bottom, "field 'mBottomLayout'");
    target.mBottomLayout = view;
    view = finder.findRequiredView(source, R.id.bottom_pause, "field 'mPauseButton' and method 'onPauseClick'");
    target.mPauseButton = finder.castView(view, R.id.bottom_pause, "field 'mPauseButton'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onPauseClick();
        }
      });
    view = finder.findRequiredView(source, R.id.bottom_time_current, "field 'mCurrentTime'");
    target.mCurrentTime = finder.castView(view, R.id.bottom_time_current, "field 'mCurrentTime'");
    view = finder.findRequiredView(source, R.id.bottom_time_total, "field 'mTotalTime'");
    target.mTotalTime = finder.castView(view, R.id.bottom_time_total, "field 'mTotalTime'");
    view = finder.findRequiredView(source, R.id.bottom_seekBar, "field 'mSeekBar'");
    target.mSeekBar = finder.castView(view, R.id.bottom_seekBar, "field 'mSeekBar'");
    view = finder.findRequiredView(source, R.id.bottom_fullscreen, "field 'mFullscreenButton' and method 'onFullscreenClick'");
    target.mFullscreenButton = finder.castView(view, R.id.bottom_fullscreen, "field 'mFullscreenButton'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onFullscreenClick();
        }
      });
    view = finder.findRequiredView(source, R.id.layout_control, "field 'layout_control'");
    target.layout_control = view;
    // tv_pay_tip, tv_pay and iv_pay all route to onPayClick, as btnPay does above, so the four pay
    // entry points behave alike.
    view = finder.findRequiredView(source, R.id.tv_pay_tip, "field 'tv_pay_tip' and method 'onPayClick'");
    target.tv_pay_tip = finder.castView(view, R.id.tv_pay_tip, "field 'tv_pay_tip'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onPayClick();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_pay, "field 'tv_pay' and method 'onPayClick'");
    target.tv_pay = finder.castView(view, R.id.tv_pay, "field 'tv_pay'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onPayClick();
        }
      });
    view = finder.findRequiredView(source, R.id.iv_pay, "field 'iv_pay' and method 'onPayClick'");
    target.iv_pay = view;
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onPayClick();
        }
      });
  }

  /**
   * Only the field references are cleared. The click listeners attached in bind stay on the views
   * and keep their reference to target.
   */
  @Override public void unbind(T target) {
    target.mPlayEndTipLayout = null;
    target.tv_end_tip = null;
    target.btnPay = null;
    target.btnReplay = null;
    target.mNetworkTipLayout = null;
    target.mNetworkTip = null;
    target.mBtnContinue = null;
    target.mTopLayout = null;
    target.mBackButton = null;
    target.mTitleText = null;
    target.iv_collect = null;
    target.iv_share = null;
    target.mCenterLayout = null;
    target.mCenterImage = null;
    target.mCenterProgress = null;
    target.mBottomLayout = null;
    target.mPauseButton = null;
    target.mCurrentTime = null;
    target.mTotalTime = null;
    target.mSeekBar = null;
    target.mFullscreenButton = null;
    target.layout_control = null;
    target.tv_pay_tip = null;
    target.tv_pay = null;
    target.iv_pay = null;
  }
}
