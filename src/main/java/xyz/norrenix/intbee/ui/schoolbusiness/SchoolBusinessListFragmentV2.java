/*
 * Paged list of articles of one type, built on RefreshRecyclerViewFragment, which supplies
 * refreshManager, the item-tap hook and the empty layout. newInstance stores the type, and
 * initViews reads it back and creates the repository. The first load, refresh, empty-state reload
 * and load-more all go through loadArticles, which uses page to decide between replacing the list
 * and appending to it. Tapping an article reports it and opens its param as a URL in
 * WebViewActivity.
 */
package xyz.norrenix.intbee.ui.schoolbusiness;

import android.os.Bundle;
import android.view.View;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.network.ResultCallback;
import xyz.norrenix.intbee.network.error.ApiException;
import xyz.norrenix.intbee.base.v2.BaseAdapterV2;
import xyz.norrenix.intbee.base.v2.RefreshRecyclerViewFragment;
import xyz.norrenix.intbee.repository.SchoolArticleRepository;
import xyz.norrenix.intbee.common.userbehavior.BehaviorData;
import xyz.norrenix.intbee.common.userbehavior.UserBehavior;
import xyz.norrenix.intbee.data.ItemsResp;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.SchoolArticleEntity;
import xyz.norrenix.intbee.data.request.options.SchoolBusinessOptions;
import xyz.norrenix.intbee.ui.activity.WebViewActivity;
import xyz.norrenix.intbee.ui.schoolbusiness.adapter.SchoolBusinessAdapter;

public class SchoolBusinessListFragmentV2 extends RefreshRecyclerViewFragment<SchoolArticleEntity> {
    private static final String ARG_TYPE = "TYPE";
    /**
     * page is the zero-based next page to request; loadData and onRefresh reset it to 0, and only
     * a response with data advances it. type is fixed from the arguments.
     */
    private int page, type;

    private SchoolArticleRepository schoolRepository;

    /**
     * Requests page page of type type; a success with data replaces or extends the list and
     * advances page.
     */
    private void loadArticles() {
        SchoolBusinessOptions options = new SchoolBusinessOptions();
        options.setPage(page);
        options.setType(type);
        schoolRepository.listSchoolArticles(options, new ResultCallback<Result<ItemsResp<SchoolArticleEntity>>>() {
            @Override
            public void onError(ApiException e) {
                // On failure the error is only reported; page stays the same and the empty layout
                // is left as it was.
                reportError(e.getCode(), e.getMessage());
            }

            @Override
            public void onSuccess(Result<ItemsResp<SchoolArticleEntity>> result) {
                // A null result or null data leaves the list and page untouched, though the empty
                // layout is still hidden below.
                if (result != null && result.getData() != null) {
                    // Page 0 replaces the whole list; any later page is appended.
                    if (page == 0) {
                        refreshManager.setData(result.getData().getItems());
                    } else {
                        refreshManager.addItems(result.getData().getItems());
                    }
                    page++;
                }
                // The empty layout is hidden after every successful response, with or without
                // data.
                hideEmptyLayout();
            }
        });
    }

    public static SchoolBusinessListFragmentV2 newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, type);
        SchoolBusinessListFragmentV2 fragment = new SchoolBusinessListFragmentV2();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initViews() {
        schoolRepository = new SchoolArticleRepository();
        // Expects the arguments set by newInstance; the type defaults to 0 if the key is absent.
        type = getArguments().getInt(ARG_TYPE);
    }

    @Override
    protected void loadData() {
        // Shows the empty layout with type 2 before the request; a successful response hides it
        // again.
        showEmptyType(2);
        page = 0;
        loadArticles();
    }

    @Override
    protected void setupContent(View view) {

    }

    @Override
    protected BaseAdapterV2<SchoolArticleEntity> createAdapter() {
        return new SchoolBusinessAdapter(getActivity());
    }

    @Override
    protected void onLoadMore() {
        super.onLoadMore();
        // Load-more runs only after a first page has arrived. While page is 0 the request would be
        // for the first page and would replace the list. For example, once the first page is in,
        // page is 1 and load-more requests page 1 to append.
        if (page != 0) {
            loadArticles();
        }
    }

    @Override
    protected void onRefresh() {
        super.onRefresh();
        // Resetting makes the response replace the list instead of appending.
        page = 0;
        loadArticles();
    }

    @Override
    protected void onEmptyReload() {
        super.onEmptyReload();
        // Reuses the full first-load path: the empty layout is shown again and loading restarts
        // from page 0.
        loadData();
    }

    @Override
    protected void onItemClick(SchoolArticleEntity item, int position) {
        super.onItemClick(item, position);
        // The article's title and param are reported before the web view opens.
        report(new BehaviorData(UserBehavior.clickArticle)
                .putExpand("title", item.getTitle())
                .putExpand("url", item.getParam())
        );
        Bundle bundle = new Bundle();
        // The title and param are passed under the TITLE and WEB_URL keys for WebViewActivity.
        bundle.putString("TITLE", item.getTitle());
        bundle.putString("WEB_URL", item.getParam());
        startActivityWithExtras(WebViewActivity.class, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_commodity_list;
    }
}
