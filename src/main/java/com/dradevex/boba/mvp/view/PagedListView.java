package com.dradevex.boba.mvp.view;

import com.dradevex.boba.ui.event.RemoveCollectEvent;
import com.dradevex.boba.ui.type.LoadMoreEnum;

import java.util.List;

/**
 * View contract for a paged list. Data is the item type; onItemRangeChanged receives an offset and
 * a size.
 */
public interface PagedListView<Data>
  extends BaseView
{
  void showItems(List<Data> items);
  void appendItems(List<Data> items);
  void setAdapter(RemoveCollectEvent sizes);
  void onItemRangeChanged(int offset, int size);
  void setLoadMoreState(LoadMoreEnum state);
  void onRefreshComplete();
}
