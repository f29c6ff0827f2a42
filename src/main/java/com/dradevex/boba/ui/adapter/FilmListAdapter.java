/*
 * Recycler adapter showing FilmInfo items in a list mode chosen by setListType, with ListEnum
 * types compared as ints. bindHolder fills each row from the item at its position and decides two
 * overlays: the delete button appears only for the collection list while delete mode is on, and
 * the bought badge only for the bought list. removeItemAt deletes an item and animates its
 * removal, but only in the collection list.
 */
package com.dradevex.boba.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dradevex.boba.R;
import com.dradevex.boba.mvp.model.entity.FilmInfo;
import com.dradevex.boba.navigation.Navigator;
import com.dradevex.boba.ui.base.BaseAdapter;
import com.dradevex.boba.ui.type.ListEnum;

import java.util.ArrayList;

import javax.inject.Inject;

public class FilmListAdapter extends BaseAdapter<FilmListAdapter.ViewHolder, FilmInfo> {

    /**
     * Holds a ListEnum type value; until setListType is called it stays 0.
     */
    private int listType;
    private boolean deleteMode;

    @Inject
    public FilmListAdapter(Context context, ArrayList<FilmInfo> data) {
        super(context, data);
    }

    public void setListType(int listType){
        this.listType = listType;
    }

    /**
     * Changing the mode does not refresh rows by itself; existing rows change only when rebound.
     */
    public void setDeleteMode(boolean deleteMode){
        this.deleteMode = deleteMode;
    }

    @Override
    public int getItemType(int position) {
        return TYPE_ITEM;
    }

    @Override
    public ViewHolder createHeaderHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public ViewHolder createFooterHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public ViewHolder inflateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_film_list, parent, false);
        return new ViewHolder(context, view);
    }

    @Override
    public void bindHolder(ViewHolder holder, int position) {
        // Colours repeat every three rows, so positions 0, 3 and 6 share colors[0].
        holder.iv_film_bg.setBackgroundColor(colors[position % 3]);
        FilmInfo data = this.data.get(position);
        holder.tv_film_name.setText(data.name);
        holder.tv_film_desc.setText(data.intro);
        Glide.with(context).load(data.poster).centerCrop().crossFade().into(holder.iv_film_bg);
        holder.itemView.setOnClickListener(new FilmClickListener(this, data));
        // Delete button: shown for LIST_COLLECT with deleteMode true, hidden in every other case,
        // including LIST_COLLECT with deleteMode false.
        if (listType == ListEnum.LIST_COLLECT.getType() && deleteMode){
            holder.fl_delete_film.setVisibility(View.VISIBLE);
        } else {
            holder.fl_delete_film.setVisibility(View.GONE);
        }
        if (listType == ListEnum.LIST_BOUGHT.getType()){
            holder.fl_bought_film.setVisibility(View.VISIBLE);
        } else {
            holder.fl_bought_film.setVisibility(View.GONE);
        }
        // The delete listener is set even while the button is hidden, and gets the holder along
        // with the item.
        holder.fl_delete_film.setOnClickListener(new FilmDeleteClickListener(this,data, holder));
    }

    public static class ViewHolder extends BaseAdapter.BaseViewHolder {
        @Bind(R.id.iv_film_bg)
        ImageView iv_film_bg;
        @Bind(R.id.tv_film_name)
        TextView tv_film_name;
        @Bind(R.id.tv_film_desc)
        TextView tv_film_desc;
        @Bind(R.id.fl_delete_film)
        FrameLayout fl_delete_film;
        @Bind(R.id.fl_bought_film)
        RelativeLayout fl_bought_film;
        @Bind(R.id.tv_day)
        TextView tv_day;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public ViewHolder(Context context, View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Inject Navigator navigator;

    /**
     * For any other list type the call does nothing; position must be a valid index into data, or
     * remove throws.
     */
    public void removeItemAt(int position){
        if (listType == ListEnum.LIST_COLLECT.getType()){
            data.remove(position);
            notifyItemRemoved(position);
        }
    }

}
