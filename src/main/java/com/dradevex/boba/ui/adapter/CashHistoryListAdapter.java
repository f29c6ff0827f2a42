/*
 * Recycler adapter that shows withdrawal records from ResponseExtractProfitInfo items, each as an
 * amount, a date and a status line. BaseAdapter calls inflateHolder to create rows from
 * item_layout_cash_history and bindHolder to fill each one from the data item at the same
 * position; header and footer holders come from the one-argument constructor.
 */
package com.dradevex.boba.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dradevex.boba.R;
import com.dradevex.boba.mvp.model.data.response.ResponseExtractProfitInfo;
import com.dradevex.boba.navigation.Navigator;
import com.dradevex.boba.ui.base.BaseAdapter;
import com.dradevex.boba.utils.AmountUtils;
import com.dradevex.boba.utils.DateUtils;

import java.util.ArrayList;

import javax.inject.Inject;

public class CashHistoryListAdapter extends BaseAdapter<CashHistoryListAdapter.ViewHolder, ResponseExtractProfitInfo> {

    @Inject
    public CashHistoryListAdapter(Context context, ArrayList<ResponseExtractProfitInfo> data) {
        super(context, data);
    }

    @Override
    public int getItemType(int position) {
        // Every position is reported as TYPE_ITEM.
        return TYPE_ITEM;
    }

    @Override
    public CashHistoryListAdapter.ViewHolder createHeaderHolder(View view) {
        // Header holders are built without ButterKnife.bind, so their text view fields stay null.
        return new CashHistoryListAdapter.ViewHolder(view);
    }

    @Override
    public CashHistoryListAdapter.ViewHolder createFooterHolder(View view) {
        return new CashHistoryListAdapter.ViewHolder(view);
    }

    @Override
    public CashHistoryListAdapter.ViewHolder inflateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_layout_cash_history, parent, false);
        return new CashHistoryListAdapter.ViewHolder(context, view);
    }

    @Override
    public void bindHolder(CashHistoryListAdapter.ViewHolder holder, int position) {
        ResponseExtractProfitInfo data = this.data.get(position);
        // amount is divided by 100 before formatting; 1250 becomes 12.5f and is then shown with
        // the 元 (yuan) suffix.
        holder.tvCashAmount.setText(AmountUtils.formatAmount(data.amount / 100f) + "元");
        holder.tvCashDate.setText(DateUtils.formatChineseDate(data.cash_time));
        // cash_state 2 reads as withdrawal succeeded, 3 as red envelope unclaimed and expired, and
        // any other value, including 0 or 1, as processing.
        if (2 == data.cash_state){
            holder.tvCashStatus.setText("提现成功");
        } else if (3 == data.cash_state){
            holder.tvCashStatus.setText("红包未领取,已过期");
        } else {
            holder.tvCashStatus.setText("处理中");
        }
    }

    public static class ViewHolder extends BaseAdapter.BaseViewHolder {
        @Bind(R.id.tv_cash_amount)
        TextView tvCashAmount;
        @Bind(R.id.tv_cash_date)
        TextView tvCashDate;
        @Bind(R.id.tv_cash_status)
        TextView tvCashStatus;
        public ViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Only this constructor binds the annotated fields to views in itemView.
         */
        public ViewHolder(Context context, View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Inject Navigator navigator;

}
