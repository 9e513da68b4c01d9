/*
 * Shows a paged, sorted list of scenic spots from one of four sources, picked by the "type" extra,
 * and opens a street view for a tapped item. initView reads the type, sets the title, wires
 * pull-to-refresh and load-more to requestData and makes the first request. requestData sends a
 * search for currentPage, and RequestListenerClass either replaces the adapter's list (page 0) or
 * appends to it, re-sorts it and advances currentPage. isRequesting and currentPage are shared
 * between the request and its callbacks, so only one search is in flight at a time.
 */
package com.dravetix.compass.vr;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dravetix.compass.R;
import com.dravetix.compass.base.BaseActivity;
import com.dravetix.compass.databinding.ActivityVistaBinding;
import com.dravetix.compass.net.DataResponse;
import com.dravetix.compass.net.PagedList;
import com.dravetix.compass.net.RetrofitUtils;
import com.dravetix.compass.net.interfaces.RequestListener;
import com.dravetix.compass.util.ToastUtil;

import java.util.List;

public class VistaActivity extends BaseActivity<ActivityVistaBinding> implements AdapterJingSe.OnItemClickListener {


    private SmartRefreshLayout mRefreshLayout;
    private AdapterJingSe mAdapter;

    /**
     * Zero-based page for the next request. Refresh resets it to 0, and it only goes up after a
     * non-empty page, so an empty answer leaves it as it is and the next load-more asks for the
     * same page again.
     */
    private int currentPage = 0;
    private String keyword = "";


    private boolean isRequesting;
    private int type;

    /**
     * Opens the list for a source type. Only values 0 to 3 get a title and a request.
     */
    public static void startActivity(Context context, int type){
        Intent intent = new Intent(context, VistaActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        // The default of 0 means an intent without the extra lists the first source.
        type = getIntent().getIntExtra("type", 0);
        setTitleIndex(type);

        mRefreshLayout = findViewById(R.id.refresh_layout);
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                requestData();

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The reset makes the answer replace the list instead of being appended. If a load
                // is already running, the guard drops this call, but that running answer is then
                // handled as page 0 because the counter was already reset.
                currentPage = 0;
                requestData();
            }
        });

        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new AdapterJingSe(this);
        recyclerView.setAdapter(mAdapter);

        requestData();

    }


    private void setTitleIndex(int type) {
        switch (type) {
            case 0:
                setTitleCenter(getResources().getString(R.string.Domestic));
                break;
            case 1:
                setTitleCenter(getResources().getString(R.string.Global));
                break;
            case 2:
                setTitleCenter(getResources().getString(R.string.VR));
                break;
            case 3:
                setTitleCenter(getResources().getString(R.string.Hometown));
                break;
        }
    }

    private void requestData() {
        // Guard against overlapping requests from refresh, load-more and the initial call. The
        // flag is cleared in onComplete, after success and failure alike.
        if (isRequesting) {
            return;
        }
        isRequesting = true;
        // Each type sends the same search with currentPage and keyword. The calls differ only in
        // the source string and the boolean flags passed to SearchScenicSpotDto.
        if (type == 0) {
            RetrofitUtils.requestData(context, true, RetrofitUtils.getRetrofit().getSearchScenicspots(new SearchScenicSpotDto(currentPage, keyword, "baidu", 0L, 0L, false, false, null)), new RequestListenerClass());
        } else if (type == 1) {
            RetrofitUtils.requestData(context, true, RetrofitUtils.getRetrofit().getSearchScenicspots(new SearchScenicSpotDto(currentPage, keyword, "google", 0L, 0L, false, true, null)), new RequestListenerClass());
        } else if (type == 2) {
            RetrofitUtils.requestData(context, true, RetrofitUtils.getRetrofit().getSearchScenicspots(new SearchScenicSpotDto(currentPage, keyword, "720yun", 0L, 0L, false, null, null)), new RequestListenerClass());
        }else if (type == 3) {
            RetrofitUtils.requestData(context, true, RetrofitUtils.getRetrofit().getSearchScenicspots(new SearchScenicSpotDto(currentPage, keyword, "", 0L, 0L, true, false, null)), new RequestListenerClass());
        }
    }

    class RequestListenerClass extends RequestListener<DataResponse<PagedList<ScenicSpot>>> {

        @Override
        public void onSuccess(DataResponse<PagedList<ScenicSpot>> response) {
            PagedList<ScenicSpot> data = response.getData();
            if (data == null || data.getContent() == null || data.getContent().isEmpty()) {
                handleEmptyData();
            } else {
                List<ScenicSpot> responseList = data.getContent();
                // Example: a first answer of 10 spots at currentPage 0 is sorted and replaces the
                // list, and currentPage becomes 1. The next load-more asks for page 1, appends its
                // items to the adapter's list, re-sorts the whole list and sets currentPage to 2.
                if(currentPage == 0){
                    DataSortUtil.sortList(responseList);
                    mAdapter.setList(responseList);
                    mRefreshLayout.finishRefresh();
                }else{
                    List<ScenicSpot> dataList = mAdapter.getList();
                    dataList.addAll(responseList);
                    DataSortUtil.sortList(dataList);
                    mAdapter.setList(dataList);
                    mRefreshLayout.finishLoadMore();
                }
                currentPage++;
            }
        }

        @Override
        public void onComplete() {
            super.onComplete();
            isRequesting = false;
            // After a successful first page, currentPage is already 1, so this closes load-more;
            // onSuccess closed the refresh spinner itself beforehand.
            if (currentPage == 0) {
                mRefreshLayout.finishRefresh();
            } else {
                mRefreshLayout.finishLoadMore();
            }
        }
    }

    /**
     * On page 0, an empty answer clears the list and shows the no-results toast. On later pages
     * the list is kept and the no-more toast is shown. Both spinners are closed because either
     * gesture may have started the call.
     */
    private void handleEmptyData() {
        if (currentPage == 0) {
            mAdapter.setList(null);
            ToastUtil.s(getResources().getString(R.string.search_vista_null));
        } else {
            ToastUtil.s(getResources().getString(R.string.search_vista_not_more));
        }
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }

    //单击条目
    @Override
    public void onItemClick(ScenicSpot model) {
        // Passes the source type along with the spot, so goToStreetView receives which source the
        // item came from.
        Constant.goToStreetView(context, type, model);
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_vista;
    }

    @Override
    protected boolean showAd() {
        return true;
    }
}
