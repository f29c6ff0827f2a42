/*
 * Binds the five views of a watch-history ViewHolder by id and clears them on unbind.
 */
package com.dradevex.boba.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dradevex.boba.R;

public class FilmWatchHistoryAdapter$ViewHolder$$ViewBinder<T extends FilmWatchHistoryAdapter.ViewHolder>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Each lookup fails with the quoted field name if the layout lacks the id.
    view = finder.findRequiredView(source, R.id.iv_film_bg, "field 'iv_film_bg'");
    target.iv_film_bg = finder.castView(view, R.id.iv_film_bg, "field 'iv_film_bg'");
    view = finder.findRequiredView(source, R.id.tv_film_name, "field 'tv_film_name'");
    target.tv_film_name = finder.castView(view, R.id.tv_film_name, "field 'tv_film_name'");
    // inner_poin_line and top_view are plain View fields, so they are assigned without castView.
    view = finder.findRequiredView(source, R.id.inner_poin_line, "field 'inner_poin_line'");
    target.inner_poin_line = view;
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'");
    target.tv_time = finder.castView(view, R.id.tv_time, "field 'tv_time'");
    view = finder.findRequiredView(source, R.id.top_view, "field 'top_view'");
    target.top_view = view;
  }

  @Override public void unbind(T target) {
    // After unbind all five fields are null until bind runs again.
    target.iv_film_bg = null;
    target.tv_film_name = null;
    target.inner_poin_line = null;
    target.tv_time = null;
    target.top_view = null;
  }
}
