/*
 * Recycler adapter drawing FilmWatchHistoryInfo items as rows inflated from
 * item_visit_history_list. bindHolder gives each row a cycling background colour, the film name
 * and poster, and the later of its two watch times; the first row is styled differently from the
 * rest, and tapping a row passes its item to a FilmWatchHistoryClickListener.
 */
package com.dradevex.boba.ui.adapter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dradevex.boba.R;
import com.dradevex.boba.mvp.model.entity.FilmWatchHistoryInfo;
import com.dradevex.boba.navigation.Navigator;
import com.dradevex.boba.ui.base.BaseAdapter;
import com.dradevex.boba.utils.DateUtils;

import java.util.ArrayList;

import javax.inject.Inject;

public class FilmWatchHistoryAdapter extends BaseAdapter<FilmWatchHistoryAdapter.ViewHolder, FilmWatchHistoryInfo> {

    @Inject
    public FilmWatchHistoryAdapter(Context context, ArrayList<FilmWatchHistoryInfo> data) {
        super(context, data);
    }

    @Override
    public int getItemType(int position) {
        // Every position is TYPE_ITEM.
        return TYPE_ITEM;
    }

    @Override
    public FilmWatchHistoryAdapter.ViewHolder createHeaderHolder(View view) {
        // This constructor does not call ButterKnife.bind, so a header holder's view fields are
        // null.
        return new FilmWatchHistoryAdapter.ViewHolder(view);
    }

    @Override
    public FilmWatchHistoryAdapter.ViewHolder createFooterHolder(View view) {
        return new FilmWatchHistoryAdapter.ViewHolder(view);
    }

    @Override
    public FilmWatchHistoryAdapter.ViewHolder inflateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_visit_history_list, parent, false);
        return new FilmWatchHistoryAdapter.ViewHolder(context, view);
    }

    @Override
    public void bindHolder(FilmWatchHistoryAdapter.ViewHolder holder, int position) {
        FilmWatchHistoryInfo data = this.data.get(position);
        // Colours cycle every three rows; position 5 gets colors[2].
        holder.iv_film_bg.setBackgroundDrawable(new ColorDrawable(colors[position % 3]));
        // Row 0 hides inner_poin_line and shows top_view; every later row does the reverse, and
        // both branches set both views so recycled rows are reset.
        if (position == 0) {
            holder.inner_poin_line.setVisibility(View.GONE);
            holder.top_view.setVisibility(View.VISIBLE);
        } else {
            holder.inner_poin_line.setVisibility(View.VISIBLE);
            holder.top_view.setVisibility(View.GONE);
        }
        holder.tv_film_name.setText(data.film.name);

        // Shows the later of the two times. If the trailer time converts to 1000 ms and the full
        // film time to 2000 ms, the 2000 ms value is formatted.
        holder.tv_time.setText(DateUtils.formatShortDateTime(Math.max(DateUtils.toMillis(data.fragmentWatchTime), DateUtils.toMillis(data.positiveWatchTime))));
        // The poster loads into the same ImageView whose background colour was set above.
        Glide.with(context).load(data.film.poster).centerCrop().crossFade().into(holder.iv_film_bg);
        // A new listener per bind ties the click to the item now shown at this position.
        holder.itemView.setOnClickListener(new FilmWatchHistoryClickListener(this, data));
    }

    public static class ViewHolder extends BaseAdapter.BaseViewHolder {
        @Bind(R.id.iv_film_bg)
        ImageView iv_film_bg;
        @Bind(R.id.tv_film_name)
        TextView tv_film_name;
        @Bind(R.id.inner_poin_line)
        View inner_poin_line;
        @Bind(R.id.tv_time)
        TextView tv_time;
        @Bind(R.id.top_view)
        View top_view;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public ViewHolder(Context context, View itemView) {
            // Only this constructor binds the @Bind fields.
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Inject
    Navigator navigator;

}
