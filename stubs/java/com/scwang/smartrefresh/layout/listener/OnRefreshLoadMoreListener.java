// Stand-in for SmartRefreshLayout 1.x OnRefreshLoadMoreListener, written for this project: told when a pull refreshes or the list end asks for more.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshLoadMoreListener {

    void onRefresh(RefreshLayout refreshLayout);

    void onLoadMore(RefreshLayout refreshLayout);
}
