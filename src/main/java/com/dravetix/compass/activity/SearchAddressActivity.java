/*
 * Address search screen built on the AMap POI search: the search button hides the hint, shows
 * progress and starts an asynchronous query for the typed text. The answer arrives in
 * onPoiSearched, with this activity as listener; it hides the progress, ignores answers for any
 * query other than the one stored last, and either fills the list through the adapter or shows the
 * empty view. Tapping a row opens AddressDetailsActivity with that PoiItem.
 */
package com.dravetix.compass.activity;

import android.view.View;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.dravetix.compass.R;
import com.dravetix.compass.adapter.SearchResultAdapter;
import com.dravetix.compass.base.BaseActivity;
import com.dravetix.compass.databinding.ActivitySearchAddressBinding;
import com.dravetix.compass.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class SearchAddressActivity extends BaseActivity<ActivitySearchAddressBinding> implements PoiSearch.OnPoiSearchListener {
    private List<PoiItem> resultData = new ArrayList<>();
    private SearchResultAdapter searchResultAdapter;
    private PoiSearch.Query query;// Poi查询条件类
    private PoiSearch poiSearch;// POI搜索
    private List<PoiItem> poiItems;//搜索返回的数据

    @Override
    protected int layoutId() {
        return R.layout.activity_search_address;
    }

    @Override
    protected boolean showAd() {
        return true;
    }

    @Override
    protected void initView() {

        viewBinding.ivReturn.setOnClickListener(v -> finish());

        viewBinding.tvSearchAddress.setOnClickListener(v -> {
            String searchText = viewBinding.etAddress.getText().toString();
            // Text made only of spaces counts as empty, though the search itself uses the
            // untrimmed text.
            if (searchText.trim().equals("")) {
                ToastUtil.s(getResources().getString(R.string.search_not_content_tip));
                return;
            }
            viewBinding.tvHint.setVisibility(View.GONE);
            showProgress();
            doSearchQuery(searchText);
        });
        viewBinding.mListView.setAdapter(searchResultAdapter = new SearchResultAdapter(context));
        viewBinding.mListView.setOnItemClickListener((parent, view, position, id) -> {
            PoiItem item = (PoiItem) searchResultAdapter.getItem(position);
            AddressDetailsActivity.startActivity(context, item);
        });
    }

    /**
     * 进行搜索
     */
    protected void doSearchQuery(String searchText) {
        // Each search replaces the stored query that onPoiSearched compares against; only page 0
        // with up to 50 items is requested, and later pages are never fetched.
        query = new PoiSearch.Query(searchText, "");// 第一个参数表示搜索字符串，第二个参数表示poi搜索类型
        // 设置同城选项
        query.setCityLimit(true);
        // 每页条数
        query.setPageSize(50);
        // 设置查询页码
        query.setPageNum(0);

        try {
            poiSearch = new PoiSearch(context, query);
        } catch (AMapException e) {
            e.printStackTrace();
            // No search runs, so no result will hide the progress.
            hideProgress();
            return;
        }
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }

    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        // Progress is hidden before the result code is checked, so it also disappears on a failed
        // search, where the list and empty view keep their previous state.
        hideProgress();
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {//查询成功
            if (result != null && result.getQuery() != null) {  //搜索poi的结果
                // A result belonging to an older query leaves the screen unchanged, so a slow
                // earlier search cannot overwrite a newer one.
                if (result.getQuery().equals(query)) {   //是否是同一条
                    poiItems = result.getPois();  //返回第一页的POI数据
                    if (poiItems != null && poiItems.size() > 0) {
                        dataShowAndTip(true);
                        updateListview(poiItems);
                    } else {
                        dataShowAndTip(false);
                    }
                }
            } else {
                dataShowAndTip(false);
            }
        }
    }

    //显示数据列表或数据为空的提示
    private void dataShowAndTip(boolean listShow) {
        viewBinding.mListView.setVisibility(listShow ? View.VISIBLE : View.GONE);
        viewBinding.empty.setVisibility(listShow ? View.GONE : View.VISIBLE);
    }

    //更新数据列表
    private void updateListview(List<PoiItem> poiItems) {
        // resultData is the list handed to the adapter, so clearing it first makes each new search
        // replace rather than append.
        resultData.clear();
        resultData.addAll(poiItems);
        searchResultAdapter.setData(resultData);
        searchResultAdapter.notifyDataSetChanged();

    }

    /**
     * POI信息查询回调方法
     */
    @Override
    public void onPoiItemSearched(PoiItem poiItem, int rCode) {
    }
}
