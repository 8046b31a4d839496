/*
 * Fills a list with sample rows built in memory and pages them through RefreshLoadMoreManager,
 * with no network call. loadData and pull-to-refresh reset page to 1 and replace the list, and
 * each load-more bumps page and appends. getData sizes pages 1 and 2 at 10 rows and every later
 * page at 6. createData alternates two row layouts, so the list mixes view types and ends each
 * load with a shorter page.
 */
package xyz.norrenix.intbee.ui.viewpagefragment;

import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseAdapter;
import xyz.norrenix.intbee.base.BaseViewPageFragment;
import xyz.norrenix.intbee.common.RefreshLoadMoreManager;
import xyz.norrenix.intbee.data.entity.TestEntity;
import xyz.norrenix.intbee.ui.adapter.TestAdapter;

public class TestViewPageFrag extends BaseViewPageFragment {

    private TestAdapter adapter;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    private RefreshLoadMoreManager<TestEntity> manager;
    /**
     * Page counter starting at 1, shared by refresh, load-more and loadData. Only getData reads
     * it, to pick a page size.
     */
    private int page = 1;

    public static TestViewPageFrag newInstance() {
        TestViewPageFrag fragment = new TestViewPageFrag();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.viewpage_fragment_test;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData(View fragView) {
        adapter = new TestAdapter(getActivity());
        initManager();
    }

    private void initManager(){

        manager = new RefreshLoadMoreManager.Builder(getActivity())
                .setAdapter(adapter)
                .setRecyclerView(recyclerView)
                .setSwipeRefreshLayout(swipeRefreshLayout)
                .setOpenLoadMore(true)
                .setOnListItemClickListener(new RefreshLoadMoreManager.OnListItemClickListener() {
                    @Override
                    public void onListItemClick(BaseAdapter.Item item, int position) {

                    }
                })
                .setOnRefreshListener(new RefreshLoadMoreManager.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        page = 1;
                        manager.setData(getData(page));
                    }
                })
                .setOnLoadMoreListener(new RefreshLoadMoreManager.OnLoadMoreListener() {
                    @Override
                    public void onLoadMore() {
                        // There is no upper bound: every load-more from page 3 onward adds another
                        // 6 rows.
                        page += 1;
                        manager.addData(getData(page));
                    }
                })
                .build();
    }

    @Override
    protected void loadData() {
        page = 1;
        manager.setData(getData(page));
    }

    /**
     * Example: loadData followed by two load-mores asks for pages 1, 2 and 3, giving 10 + 10 + 6 =
     * 26 rows.
     */
    private List<TestEntity> getData(int page) {
        if(page < 3) {
            return createData(10);
        } else {
            return createData(6);
        }
    }

    private List<TestEntity> createData(int num) {
        List<TestEntity> data = new ArrayList<>();
        for(int i = 0; i < num; i++) {
            TestEntity entity = new TestEntity();
            // Odd indices use item_test_1 and even ones use item_test_2, so row 0 gets item_test_2
            // and row 1 gets item_test_1. Text numbers restart at 0 on each page, so labels repeat
            // across pages.
            if(i % 2 == 1) {
                entity.setLayoutId(R.layout.item_test_1);
            } else {
                entity.setLayoutId(R.layout.item_test_2);
            }
            entity.setTestText("Test Text " + i);
            data.add(entity);
        }
        return data;
    }


    @Override
    public void onClick(View v) {

    }
}
