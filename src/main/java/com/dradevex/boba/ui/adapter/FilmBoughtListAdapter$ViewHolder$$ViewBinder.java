/*
 * Binds the six views of a bought-film ViewHolder by id, casting each to its field's type, and
 * clears them on unbind.
 */
package com.dradevex.boba.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dradevex.boba.R;

public class FilmBoughtListAdapter$ViewHolder$$ViewBinder<T extends FilmBoughtListAdapter.ViewHolder>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Each lookup fails with the quoted field name if the layout lacks the id, so the item layout
    // used with this holder must contain all six ids.
    view = finder.findRequiredView(source, R.id.iv_film_bg, "field 'iv_film_bg'");
    // castView fails if the found view's type does not match the field, e.g. if fl_bought_film is
    // not a RelativeLayout.
    target.iv_film_bg = finder.castView(view, R.id.iv_film_bg, "field 'iv_film_bg'");
    view = finder.findRequiredView(source, R.id.tv_film_name, "field 'tv_film_name'");
    target.tv_film_name = finder.castView(view, R.id.tv_film_name, "field 'tv_film_name'");
    view = finder.findRequiredView(source, R.id.tv_film_desc, "field 'tv_film_desc'");
    target.tv_film_desc = finder.castView(view, R.id.tv_film_desc, "field 'tv_film_desc'");
    view = finder.findRequiredView(source, R.id.fl_bought_film, "field 'fl_bought_film'");
    target.fl_bought_film = finder.castView(view, R.id.fl_bought_film, "field 'fl_bought_film'");
    view = finder.findRequiredView(source, R.id.tv_day, "field 'tv_day'");
    target.tv_day = finder.castView(view, R.id.tv_day, "field 'tv_day'");
    view = finder.findRequiredView(source, R.id.iv_time_film, "field 'iv_time_film'");
    target.iv_time_film = finder.castView(view, R.id.iv_time_film, "field 'iv_time_film'");
  }

  @Override public void unbind(T target) {
    // Clearing every field drops the view references; they stay null until bind is called again.
    target.iv_film_bg = null;
    target.tv_film_name = null;
    target.tv_film_desc = null;
    target.fl_bought_film = null;
    target.tv_day = null;
    target.iv_time_film = null;
  }
}
