/*
 * Binds SettingActivity's views: the network switch and the cache size label become fields, and
 * four listeners forward to the activity's handlers. The listeners are anonymous classes capturing
 * target, which is why it is final. The base binder runs first in both bind and unbind.
 */
package com.dradevex.boba.ui.activity;

import android.view.View;
import android.widget.CompoundButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dradevex.boba.R;
import com.dradevex.boba.ui.base.BaseActivity$$ViewBinder;

public class SettingActivity$$ViewBinder<T extends SettingActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // The switch is both a field and a listener source.
    view = finder.findRequiredView(source, R.id.switch_network, "field 'switchNetwork' and method 'onNetworkSwitchChanged'");
    target.switchNetwork = finder.castView(view, R.id.switch_network, "field 'switchNetwork'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        // Not debounced: it fires on every change of checked state, whether from a touch or from
        // setChecked.
        @Override public void onCheckedChanged(CompoundButton button, boolean isChecked) {
          target.onNetworkSwitchChanged(isChecked);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_cache_size, "field 'tvCacheSize'");
    target.tvCacheSize = finder.castView(view, R.id.tv_cache_size, "field 'tvCacheSize'");
    // The clear cache, about us and feedback entries have only listeners, no fields; the
    // debouncing base drops a tap that lands before the previous one is handled.
    view = finder.findRequiredView(source, R.id.rl_clear_cache, "method 'onClearCacheClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View v) {
          target.onClearCacheClick();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_about_us, "method 'onAboutUsClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View v) {
          target.onAboutUsClick();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_feedback, "method 'onFeedbackClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View v) {
          target.onFeedbackClick();
        }
      });
  }

  /**
   * Only the two fields are nulled; the listeners stay on their views.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.switchNetwork = null;
    target.tvCacheSize = null;
  }
}
