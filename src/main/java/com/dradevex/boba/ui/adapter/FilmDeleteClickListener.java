/*
 * Asks for a film to be removed from the collection. If the network is available it posts a
 * RemoveCollectEvent on the default EventBus; if not, it shows a network-error toast. The list
 * itself is left unchanged here.
 */
package com.dradevex.boba.ui.adapter;

import android.view.View;

import com.dradevex.boba.R;
import com.dradevex.boba.mvp.model.entity.FilmInfo;
import com.dradevex.boba.ui.event.RemoveCollectEvent;
import com.dradevex.boba.utils.NetworkUtils;
import com.dradevex.boba.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

class FilmDeleteClickListener implements View.OnClickListener {
    final FilmListAdapter adapter;
    final FilmInfo info;
    final FilmListAdapter.ViewHolder holder;

    FilmDeleteClickListener(FilmListAdapter adapter, FilmInfo info, FilmListAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.info = info;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if(NetworkUtils.isNetworkAvailable(adapter.context)) {
            RemoveCollectEvent event = new RemoveCollectEvent();
            event.filmId = info.id;
            // The position is read at click time, so earlier removals count: a row bound at index
            // 3 reports 2 after row 1 is removed.
            event.position = holder.getAdapterPosition();
            EventBus.getDefault().post(event);
        } else {
            ToastUtils.show(R.string.tip_network_error);
        }
    }
}
