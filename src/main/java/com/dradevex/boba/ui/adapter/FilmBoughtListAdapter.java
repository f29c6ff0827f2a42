/*
 * Recycler adapter listing bought films from FilmBoughtInfo items, with rows inflated from
 * item_film_list. bindHolder fills each row from the item at the same position: a cycling
 * background colour under the poster, the film name, the purchase time, and a validity badge that
 * is gray with '已过期' (expired) once effectiveDays is zero or below and orange with the remaining
 * days otherwise. Tapping a row hands its item to a FilmBoughtClickListener.
 */
package com.dradevex.boba.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dradevex.boba.R;
import com.dradevex.boba.mvp.model.entity.FilmBoughtInfo;
import com.dradevex.boba.navigation.Navigator;
import com.dradevex.boba.ui.base.BaseAdapter;

import java.util.ArrayList;

import javax.inject.Inject;

public class FilmBoughtListAdapter extends BaseAdapter<FilmBoughtListAdapter.ViewHolder, FilmBoughtInfo> {

    @Inject
    public FilmBoughtListAdapter(Context context, ArrayList<FilmBoughtInfo> data) {
        super(context, data);
    }

    @Override
    public int getItemType(int position) {
        // Always TYPE_ITEM, whatever the position.
        return TYPE_ITEM;
    }

    @Override
    public FilmBoughtListAdapter.ViewHolder createHeaderHolder(View view) {
        // The one-argument ViewHolder constructor skips ButterKnife.bind, leaving header and
        // footer view fields null.
        return new FilmBoughtListAdapter.ViewHolder(view);
    }

    @Override
    public FilmBoughtListAdapter.ViewHolder createFooterHolder(View view) {
        return new FilmBoughtListAdapter.ViewHolder(view);
    }

    @Override
    public FilmBoughtListAdapter.ViewHolder inflateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_film_list, parent, false);
        return new FilmBoughtListAdapter.ViewHolder(context, view);
    }

    @Override
    public void bindHolder(FilmBoughtListAdapter.ViewHolder holder, int position) {
        FilmBoughtInfo data = this.data.get(position);
        // Colours repeat every three rows; position 4 uses colors[1].
        holder.iv_film_bg.setBackgroundColor(colors[position % 3]);
        holder.tv_film_name.setText(data.film.name);
        // The label reads 'purchase time:' followed by payTime as is.
        holder.tv_film_desc.setText("购买时间:" + data.payTime);
        // Both branches set the badge text, icon visibility and background, so a recycled row
        // never keeps the previous film's state; effectiveDays 0 counts as expired.
        if (data.film.effectiveDays <= 0) {
            holder.tv_day.setText("已过期");
            holder.iv_time_film.setVisibility(View.GONE);
            holder.fl_bought_film.setBackgroundResource(R.drawable.halfround_gray_bg);
        } else {
            holder.fl_bought_film.setBackgroundResource(R.drawable.halfround_orange_bg);
            holder.iv_time_film.setVisibility(View.VISIBLE);
            holder.tv_day.setText(data.film.effectiveDays + "天");
        }
        // The poster is drawn over the background colour set above.
        Glide.with(context).load(data.film.poster).centerCrop().crossFade().into(holder.iv_film_bg);
        // A fresh listener is attached on every bind so the click refers to the item now at this
        // position.
        holder.itemView.setOnClickListener(new FilmBoughtClickListener(this, data));
    }

    public static class ViewHolder extends BaseAdapter.BaseViewHolder {
        @Bind(R.id.iv_film_bg)
        ImageView iv_film_bg;
        @Bind(R.id.tv_film_name)
        TextView tv_film_name;
        @Bind(R.id.tv_film_desc)
        TextView tv_film_desc;
        @Bind(R.id.fl_bought_film)
        RelativeLayout fl_bought_film;
        @Bind(R.id.tv_day)
        TextView tv_day;
        @Bind(R.id.iv_time_film)
        ImageView iv_time_film;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public ViewHolder(Context context, View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Inject
    Navigator navigator;

}
