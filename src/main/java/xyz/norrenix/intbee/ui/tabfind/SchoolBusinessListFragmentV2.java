/*
 * Loads school articles of one type page by page into the refreshable list provided by
 * RefreshRecyclerViewFragment, and opens a tapped article in WebViewActivity. The type is stored
 * in the arguments by newInstance and read back in initViews, which also creates the repository.
 * loadData, onRefresh and onEmptyReload restart from page 0. onLoadMore asks for the next page
 * only after one page has arrived. requestList sends the page and the type; on success, page 0
 * replaces the list, later pages are appended, and the page number then goes up by one.
 */
package xyz.norrenix.intbee.ui.tabfind;

import android.os.Bundle;
import android.view.View;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.v2.BaseAdapterV2;
import xyz.norrenix.intbee.base.v2.RefreshRecyclerViewFragment;
import xyz.norrenix.intbee.common.userbehavior.UserBehaviorEvent;
import xyz.norrenix.intbee.data.ItemsResp;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.SchoolArticleEntity;
import xyz.norrenix.intbee.data.request.options.SchoolBusinessOptions;
import xyz.norrenix.intbee.network.ResultCallback;
import xyz.norrenix.intbee.network.error.ApiException;
import xyz.norrenix.intbee.repository.SchoolBusinessRepository;
import xyz.norrenix.intbee.ui.activity.WebViewActivity;
import xyz.norrenix.intbee.ui.tabfind.adapter.SchoolBusinessAdapter;

public class SchoolBusinessListFragmentV2 extends RefreshRecyclerViewFragment<SchoolArticleEntity> {

    private static final String ARG_TYPE = "TYPE";

    private int type;
    private SchoolBusinessRepository repository;
    /**
     * Index of the next page to request; 0 means no page has arrived since the last reset.
     * Example: after pages 0 and 1 arrive it is 2, and a refresh sets it back to 0, so the first
     * response replaces the list and the value becomes 1.
     */
    private int page;

    /**
     * The type goes into the fragment arguments so it is still there when the system recreates the
     * fragment.
     */
    public static SchoolBusinessListFragmentV2 newInstance(int type) {
        Bundle               args     = new Bundle();
        args.putInt(ARG_TYPE, type);
        SchoolBusinessListFragmentV2 fragment = new SchoolBusinessListFragmentV2();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void setupContent(View view) {

    }

    @Override
    protected void onItemClick(SchoolArticleEntity item, int position) {
        super.onItemClick(item, position);
        // Reports behaviour event 87 with the article's title and param before the web page is
        // opened.
        report(
                new UserBehaviorEvent(87)
                        .put("title", item.getTitle())
                        .put("url", item.getParam())
        );
        Bundle bundle = new Bundle();
        bundle.putString("TITLE", item.getTitle());
        // The item's param is handed to the web view as the address to load.
        bundle.putString("WEB_URL", item.getParam());
        startActivityWithExtras(WebViewActivity.class, bundle);
    }

    @Override
    protected BaseAdapterV2<SchoolArticleEntity> createAdapter() {
        return new SchoolBusinessAdapter(getActivity());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_school_business_list_v2;
    }

    @Override
    protected void initViews() {
        repository = new SchoolBusinessRepository();
        // This depends on the fragment being built by newInstance; without arguments,
        // getArguments() is null and this line throws.
        type = getArguments().getInt(ARG_TYPE);
    }

    @Override
    protected void onRefresh() {
        super.onRefresh();
        // Resetting the page before the request makes onSuccess replace the list instead of
        // appending to it.
        page = 0;
        requestList();
    }

    @Override
    protected void loadData() {
        // The empty layout is shown with type 2 while the first page loads, and a successful
        // response hides it.
        showEmptyType(2);
        page = 0;
        requestList();
    }

    @Override
    protected void onLoadMore() {
        super.onLoadMore();
        // While page is still 0, the first page has not arrived, so a load-more is ignored instead
        // of asking for page 0 a second time and appending duplicate items.
        if (page != 0) {
            requestList();
        }
    }

    @Override
    protected void onEmptyReload() {
        super.onEmptyReload();
        loadData();
    }

    private void requestList() {
        SchoolBusinessOptions options = new SchoolBusinessOptions();
        options.setPage(page);
        options.setType(type);
        repository.getSchoolArticles(options, new ResultCallback<Result<ItemsResp<SchoolArticleEntity>>>() {
            @Override
            public void onSuccess(Result<ItemsResp<SchoolArticleEntity>> result) {

                // A null result or null data leaves both the list and the page number unchanged,
                // but the empty layout is still hidden below.
                if (result != null && result.getData() != null) {
                    if (page == 0) {
                        refreshManager.setData(result.getData().getItems());
                    } else {
                        refreshManager.addItems(result.getData().getItems());
                    }
                    page++;
                }

                hideEmptyLayout();
            }

            @Override
            public void onError(ApiException e) {
                // An error does not change the page number, so the next load-more asks for the
                // same page again.
                reportError(e.getCode(), e.getMessage());
            }
        });
    }

}
