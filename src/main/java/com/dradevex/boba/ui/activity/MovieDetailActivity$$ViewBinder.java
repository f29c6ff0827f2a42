/*
 * Binds MovieDetailActivity's views through ButterKnife. bind runs the base binder first, then
 * looks up each required view by id in the source, casts it to the field's type and stores it on
 * the target. It also attaches debounced click listeners that forward to the activity's handlers.
 * unbind clears the same fields after the base unbind, so bind must run before any of them are
 * used.
 */
package com.dradevex.boba.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.dradevex.boba.R;

public class MovieDetailActivity$$ViewBinder<T extends com.dradevex.boba.ui.activity.MovieDetailActivity> extends com.dradevex.boba.ui.base.BaseActivity$$ViewBinder<T> {
  /**
   * Each findRequiredView fails with its description string when the id is absent from the bound
   * layout, so every id listed here must exist in that layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // mRootLayout, and further down tv_pay_left and tv_paid, are declared as plain View, so they
    // are stored without castView.
    view = finder.findRequiredView(source, R.id.ll_root_layout, "field 'mRootLayout'");
    target.mRootLayout = view;
    view = finder.findRequiredView(source, R.id.video, "field 'mVideo'");
    target.mVideo = finder.castView(view, R.id.video, "field 'mVideo'");
    view = finder.findRequiredView(source, R.id.tv_praiseCount, "field 'tvPraiseCount' and method 'onPraiseClick'");
    target.tvPraiseCount = finder.castView(view, R.id.tv_praiseCount, "field 'tvPraiseCount'");
    // tv_praiseCount is both a field and a click target, so one lookup serves both.
    // DebouncingOnClickListener filters rapid repeat clicks before doClick calls onPraiseClick.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onPraiseClick();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_visit_number, "field 'tv_visit_number'");
    target.tv_visit_number = finder.castView(view, R.id.tv_visit_number, "field 'tv_visit_number'");
    view = finder.findRequiredView(source, R.id.tv_film_name, "field 'tv_film_name'");
    target.tv_film_name = finder.castView(view, R.id.tv_film_name, "field 'tv_film_name'");
    view = finder.findRequiredView(source, R.id.tv_main_actor, "field 'tvMainActor'");
    target.tvMainActor = finder.castView(view, R.id.tv_main_actor, "field 'tvMainActor'");
    view = finder.findRequiredView(source, R.id.tv_director, "field 'tvDirector'");
    target.tvDirector = finder.castView(view, R.id.tv_director, "field 'tvDirector'");
    view = finder.findRequiredView(source, R.id.tv_filmType, "field 'tvFilmType'");
    target.tvFilmType = finder.castView(view, R.id.tv_filmType, "field 'tvFilmType'");
    view = finder.findRequiredView(source, R.id.tv_showtime, "field 'tvShowtime'");
    target.tvShowtime = finder.castView(view, R.id.tv_showtime, "field 'tvShowtime'");
    view = finder.findRequiredView(source, R.id.tv_filmCountry, "field 'tvFilmCountry'");
    target.tvFilmCountry = finder.castView(view, R.id.tv_filmCountry, "field 'tvFilmCountry'");
    view = finder.findRequiredView(source, R.id.expandable_text, "field 'tvFilmDetail'");
    target.tvFilmDetail = finder.castView(view, R.id.expandable_text, "field 'tvFilmDetail'");
    view = finder.findRequiredView(source, R.id.tv_pay_left, "field 'tv_pay_left'");
    target.tv_pay_left = view;
    view = finder.findRequiredView(source, R.id.tv_pay_num, "field 'tv_pay_num'");
    target.tv_pay_num = finder.castView(view, R.id.tv_pay_num, "field 'tv_pay_num'");
    view = finder.findRequiredView(source, R.id.tv_paid, "field 'tv_paid'");
    target.tv_paid = view;
    // rl_pay and fl_share get only listeners and no fields, so unbind has nothing to clear for
    // them.
    view = finder.findRequiredView(source, R.id.rl_pay, "method 'onPayClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onPayClick();
        }
      });
    view = finder.findRequiredView(source, R.id.fl_share, "method 'onShareClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          // Only this handler passes the clicked view on, because onShareClick takes it as a
          // parameter.
          target.onShareClick(v);
        }
      });
  }

  /**
   * Nulls each bound field so the activity no longer holds the views. The click listeners set in
   * bind stay attached to their views.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.mRootLayout = null;
    target.mVideo = null;
    target.tvPraiseCount = null;
    target.tv_visit_number = null;
    target.tv_film_name = null;
    target.tvMainActor = null;
    target.tvDirector = null;
    target.tvFilmType = null;
    target.tvShowtime = null;
    target.tvFilmCountry = null;
    target.tvFilmDetail = null;
    target.tv_pay_left = null;
    target.tv_pay_num = null;
    target.tv_paid = null;
  }
}
