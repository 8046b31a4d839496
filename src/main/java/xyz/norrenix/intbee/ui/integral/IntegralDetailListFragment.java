/*
 * Shows a paged list of points-detail entries in a refreshable RecyclerView inside a fragment.
 * loadData and onEmptyReload reset pageIndex to 0 and call loadPage. A successful first page
 * replaces the list through refreshManager, later pages are appended, and pageIndex advances only
 * on success. onLoadMore asks for the next page only once a page has arrived, and the adapter gets
 * a 10dp blank header view as spacing above the rows.
 */
package xyz.norrenix.intbee.ui.integral;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.v2.BaseAdapterV2;
import xyz.norrenix.intbee.base.v2.RefreshRecyclerViewFragment;
import xyz.norrenix.intbee.data.Options;
import xyz.norrenix.intbee.data.PageData;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.IntegralEntity;
import xyz.norrenix.intbee.network.ResultCallback;
import xyz.norrenix.intbee.network.error.ApiException;
import xyz.norrenix.intbee.repository.UserRepository;
import xyz.norrenix.intbee.ui.integral.adapter.IntegralDetailAdapter;
import xyz.norrenix.intbee.util.DisplayUtils;

public class IntegralDetailListFragment extends RefreshRecyclerViewFragment<IntegralEntity> {
    @BindView(R.id.centerItem)
    TextView centerItem;
    private UserRepository integralService = new UserRepository();
    /**
     * Zero-based index of the next page to request; 0 means nothing is loaded yet, so the next
     * result replaces the list instead of extending it.
     */
    private int pageIndex;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_integral_detail_list;
    }

    @Override
    protected void initViews() {

    }

    private void loadPage() {

        Options options = new Options();
        options.setPage(pageIndex);

        integralService.getIntegralDetailList(options, new ResultCallback<Result<PageData<IntegralEntity>>>() {
            @Override
            public void onSuccess(Result<PageData<IntegralEntity>> result) {
                if (result != null && result.getData() != null) {
                    // With pageIndex 0 the rows replace the list, as after pull-to-refresh; at,
                    // say, pageIndex 2 they are added after the rows already shown.
                    if (pageIndex == 0) {
                        IntegralDetailListFragment.this.refreshManager.setData(result.getData().getData());
                    } else {
                        IntegralDetailListFragment.this.refreshManager.addItems(result.getData().getData());
                    }
                    // Incremented only here, so a failed call or a null result leaves the index
                    // unchanged and the same page is requested next time.
                    pageIndex++;
                }
                // Runs even when the result or its data is null.
                hideEmptyLayout();
            }

            @Override
            public void onError(ApiException exception) {
                IntegralDetailListFragment.this.reportError(exception.getCode(), exception.getMessage());
            }
        });
    }

    @Override
    protected void onEmptyReload() {
        showEmptyType(2);
        pageIndex = 0;
        loadPage();
    }

    @Override
    protected void setupContent(View view) {
        centerItem.setText("积分明细");
    }

    @Override
    protected BaseAdapterV2<IntegralEntity> createAdapter() {
        return buildAdapter();
    }

    private IntegralDetailAdapter buildAdapter() {
        IntegralDetailAdapter adapter = new IntegralDetailAdapter(getActivity());
        adapter.addHeaderView(createHeaderView());
        return adapter;
    }

    @Override
    protected void onLoadMore() {
        super.onLoadMore();
        // Blocks loading more until the first page has succeeded; otherwise load-more would just
        // request page 0 again and replace the list.
        if (pageIndex == 0) return;
        loadPage();
    }

    @Override
    protected void onRefresh() {
        super.onRefresh();
        loadData();
    }

    @OnClick(R.id.leftItem)
    public void onViewClicked() {
        finishActivity();
    }

    @Override
    protected void loadData() {
        pageIndex = 0;
        loadPage();
    }

    private View createHeaderView() {
        View view = new View(getActivity());
        // The header height is 10dp converted to pixels for the current screen density.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dp2px(getActivity(), 10.0F)));
        return view;
    }
}
