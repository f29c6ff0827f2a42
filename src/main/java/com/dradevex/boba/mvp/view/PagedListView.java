package com.dradevex.boba.mvp.view;

import com.dradevex.boba.ui.event.RemoveCollectEvent;
import com.dradevex.boba.ui.type.LoadMoreEnum;

import java.util.List;

/**
 * View contract for a paged list. Data is the item type; showEmptyTip receives an icon and a
 * text resource id.
 */
public interface PagedListView<Data>
  extends BaseView
{
  void showItems(List<Data> items);
  void appendItems(List<Data> items);
  void removeItem(RemoveCollectEvent event);
  void showEmptyTip(int iconId, int tipId);
  void setLoadMoreState(LoadMoreEnum state);
  void onRefreshComplete();
}
