/*
 * Binds the six views of a film-list ViewHolder by id, casting each to its field's type, and
 * clears them on unbind.
 */
package com.dradevex.boba.ui.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dradevex.boba.R;

public class FilmListAdapter$ViewHolder$$ViewBinder<T extends FilmListAdapter.ViewHolder>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name if the id is missing, so the layout
    // inflated for this holder must contain all six ids.
    view = finder.findRequiredView(source, R.id.iv_film_bg, "field 'iv_film_bg'");
    target.iv_film_bg = finder.castView(view, R.id.iv_film_bg, "field 'iv_film_bg'");
    view = finder.findRequiredView(source, R.id.tv_film_name, "field 'tv_film_name'");
    target.tv_film_name = finder.castView(view, R.id.tv_film_name, "field 'tv_film_name'");
    view = finder.findRequiredView(source, R.id.tv_film_desc, "field 'tv_film_desc'");
    target.tv_film_desc = finder.castView(view, R.id.tv_film_desc, "field 'tv_film_desc'");
    view = finder.findRequiredView(source, R.id.fl_delete_film, "field 'fl_delete_film'");
    // fl_delete_film must be a FrameLayout and fl_bought_film a RelativeLayout, or castView fails
    // with the quoted name.
    target.fl_delete_film = finder.castView(view, R.id.fl_delete_film, "field 'fl_delete_film'");
    view = finder.findRequiredView(source, R.id.fl_bought_film, "field 'fl_bought_film'");
    target.fl_bought_film = finder.castView(view, R.id.fl_bought_film, "field 'fl_bought_film'");
    view = finder.findRequiredView(source, R.id.tv_day, "field 'tv_day'");
    target.tv_day = finder.castView(view, R.id.tv_day, "field 'tv_day'");
  }

  @Override public void unbind(T target) {
    // After unbind every field is null until bind runs again.
    target.iv_film_bg = null;
    target.tv_film_name = null;
    target.tv_film_desc = null;
    target.fl_delete_film = null;
    target.fl_bought_film = null;
    target.tv_day = null;
  }
}
