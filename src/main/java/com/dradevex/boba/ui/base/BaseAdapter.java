/*
 * RecyclerView adapter base that places at most one header before a list of data items and at most
 * one footer after it. It maps adapter positions to data indices for subclasses. getItemViewType
 * returns TYPE_HEADER or TYPE_FOOTER for those slots, and otherwise returns the subclass's
 * getItemType for the data index. createHolder sends header and footer types to their own
 * factories and every other type to inflateHolder. Bind and recycle callbacks reach subclasses
 * only for data rows.
 */
package com.dradevex.boba.ui.base;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView.Adapter基类
 */
public abstract class BaseAdapter<VH extends BaseAdapter.BaseViewHolder, Data> extends RecyclerView.Adapter {

    public static final int TYPE_HEADER = 0;
    public static final int TYPE_FOOTER = 1;
    public static final int TYPE_ITEM = 2;
    public int[] colors = {
            Color.parseColor("#a88c80"),
            Color.parseColor("#aea481"),
            Color.parseColor("#978a9c")
    };
    public Context context;
    /**
     * setData and addData change this list in place rather than replacing it.
     */
    public ArrayList<Data> data;
    private View headerView;
    private View footerView;

    public BaseAdapter(Context context, ArrayList<Data> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        this.bindItem((VH) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return this.createHolder(parent, viewType);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        this.detachHolder((VH) holder);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        this.recycleHolder((VH) holder);
    }

    public void setHeaderView(View headerView) {
        this.headerView = headerView;
    }

    public void setFooterView(View footerView) {
        this.footerView = footerView;
    }

    public int getHeaderCount() {
        // At most one header. Every position calculation subtracts this 0 or 1.
        return headerView == null ? 0 : 1;
    }

    public int getFooterCount() {
        return footerView == null ? 0 : 1;
    }

    /**
     * Copies the new items into the existing list and redraws everything.
     */
    public void setData(List<Data> data) {
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    public void addData(List<Data> data) {
        // Example: with a header and 5 items, adding 3 notifies an insertion of 3 starting at
        // adapter position 6.
        int position = this.data.size();
        this.data.addAll(data);
        // 新数据位于头部视图之后
        notifyItemRangeInserted(position + getHeaderCount(), data.size());
    }

    @Override
    public int getItemCount() {
        // Example: 5 data items with a header and a footer give 7 adapter positions.
        return getDataCount() + getHeaderCount() + getFooterCount();
    }

    public int getDataCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * Receives a data index. It must not return 0 or 1, or createHolder would treat the row as a
     * header or footer.
     */
    public abstract int getItemType(int position);

    @Override
    public int getItemViewType(int position) {
        // Example: with a header, a footer and 5 items, position 0 is the header, position 6 is
        // the footer, and position 3 asks getItemType(2).
        if (position < getHeaderCount()) {
            return TYPE_HEADER;
        } else if (position >= getItemCount() - getFooterCount()) {
            return TYPE_FOOTER;
        } else {
            return this.getItemType(position - getHeaderCount());
        }
    }

    @Override
    public long getItemId(int position) {
        // Uses the adapter position as the id, so ids shift when rows are inserted.
        return position;
    }

    public VH createHolder(ViewGroup parent, int viewType) {
        VH holder;
        switch (viewType) {
            case TYPE_HEADER:
                // Uses the view passed to setHeaderView. This type is only produced when that view
                // is non-null.
                holder = createHeaderHolder(headerView);
                break;
            case TYPE_FOOTER:
                holder = createFooterHolder(footerView);
                break;
            default:
                holder = inflateHolder(parent, viewType);
                break;
        }
        return holder;
    }

    public abstract VH createHeaderHolder(View view);

    public abstract VH createFooterHolder(View view);

    public abstract VH inflateHolder(ViewGroup parent, int viewType);

    public void bindItem(VH holder, int position) {
        // Uses the holder's layout position instead of the position argument. Header and footer
        // positions are never passed to bindHolder.
        int localPosition = holder.getLayoutPosition();
        // Same header and footer bounds as getItemViewType. Example: with a header, layout
        // position 4 binds data index 3.
        if (localPosition < getHeaderCount() || localPosition >= getItemCount() - getFooterCount())
            return;
        else {
            this.bindHolder(holder, localPosition - getHeaderCount());
        }
    }

    public abstract void bindHolder(VH holder, int position);

    public void recycleHolder(VH holder) {
        // A holder whose layout position is RecyclerView.NO_POSITION (-1) also falls below the
        // header count, so it is skipped like header and footer rows.
        int localPosition = holder.getLayoutPosition();
        if (localPosition < getHeaderCount() || localPosition >= getItemCount() - getFooterCount())
            return;
        else {
            this.onItemRecycled(holder);
        }
    }

    public void onItemRecycled(VH holder) {
    }

    public void detachHolder(VH holder) {
        // Decides by view type rather than position, so header and footer get their own callbacks.
        if (holder.getItemViewType() == TYPE_HEADER) {
            onHeaderDetached();
        } else if (TYPE_FOOTER == holder.getItemViewType()) {
            onFooterDetached();
        } else {
            this.onItemDetached(holder);
        }
    }

    public void onHeaderDetached() {
    }

    public void onFooterDetached() {
    }

    public void onItemDetached(VH holder) {
    }

    /**
     * Common holder type that subclass holders extend, so the adapter's holder type can be
     * bounded.
     */
    public static class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(View itemView) {
            super(itemView);
        }
    }
}
