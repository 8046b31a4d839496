/*
 * Search screen for WeChat followers: a text field with a search key on the keyboard, a cancel
 * button and a RecyclerView driven by RefreshLoadMoreManager. Pressing search hides the keyboard,
 * shows progress and calls refreshData, which pull-to-refresh calls too. The list uses its own
 * FollowerAdapter with the plain follower row layout.
 */
package xyz.norrenix.intbee.ui.fragment.buffer;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseViewHolder;

import xyz.norrenix.intbee.GlideApp;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseAdapter;
import xyz.norrenix.intbee.base.BaseFragment;
import xyz.norrenix.intbee.common.RefreshLoadMoreManager;
import xyz.norrenix.intbee.data.entity.WechatFollowerEntity;
import xyz.norrenix.intbee.model.BufferWechatModel;
import xyz.norrenix.intbee.widget.CustomEditText;

/**
 * 微信粉丝搜索
 *
 */

public class WechatFollowerSearchFragment extends BaseFragment {

    @BindView(R.id.search)
    CustomEditText search;
    @BindView(R.id.search_by_tv)
    ImageView searchByTv;
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Holds the rows and the empty layout for the list.
     */
    private RefreshLoadMoreManager<WechatFollowerEntity> manager;
    private BufferWechatModel bufferWechatModel;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wechat_follower_search;
    }

    @Override
    protected void initViews() {
        bufferWechatModel = new BufferWechatModel();
    }

    @Override
    protected void initData(View rootView) {
        cancel.setOnClickListener(this);
        // Shows the search action on the keyboard, which is the action the listener below checks
        // for.
        search.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Other editor actions return false so the default handling still applies.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) search.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Uses the token of the window that has focus; getCurrentFocus can return null
                    // when no view has focus.
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    showDefaultProgress();
                    refreshData();
                    // Returning true marks the action as handled.
                    return true;
                }
                return false;
            }
        });
        initManager();
    }

    @Override
    protected void loadData() {

    }

    private void initManager() {
        FollowerAdapter adapter = new FollowerAdapter(getContext());
        // Unlike the follower list, no SwipeRefreshLayout, page limit or load-more switch is set
        // here.
        manager = new RefreshLoadMoreManager
                .Builder(getContext())
                .setRecyclerView(recyclerView)
                .setAdapter(adapter)
                .setEmptyLayoutResId(R.layout.layout_intbee_activity_empty)
                .setOnListItemClickListener(new RefreshLoadMoreManager.OnListItemClickListener() {
                    @Override
                    public void onListItemClick(BaseAdapter.Item item, int position) {

                    }
                })
                .setOnRefreshListener(new RefreshLoadMoreManager.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        refreshData();
                    }
                })
                .setOnLoadMoreListener(new RefreshLoadMoreManager.OnLoadMoreListener() {
                    @Override
                    public void onLoadMore() {
                    }
                })
                .build();
    }

    private void refreshData() {

    }

    private void getSearchaData() {

    }

    /**
     * Binds only rows that use ITEM_FOLLOWER; other layouts are left as inflated.
     */
    public class FollowerAdapter extends BaseAdapter<WechatFollowerEntity> {
        public static final int ITEM_FOLLOWER = R.layout.item_buffer_follower;

        public FollowerAdapter(@NonNull Context context) {
            super(context);
        }

        @Override
        protected void convertItem(BaseViewHolder holder, WechatFollowerEntity item, int itemLayout) {
            if (ITEM_FOLLOWER == itemLayout) {
                ImageView image = holder.getView(R.id.image);
                // Loads a fixed remote image, cropped to fill the view, rather than anything from
                // the follower.
                GlideApp.with(WechatFollowerSearchFragment.this.getContext())
                        .load("https://img20.360buyimg.com/cms/jfs/t13258/246/209411022/100133/34b89f2c/5a05e7e5Ncb81bb3c.jpg")
                        .centerCrop()
                        .into(image);
            }
        }
    }

    /**
     * Receives taps on cancel, which initData registers with this fragment.
     */
    @Override
    public void onClick(View v) {

    }
}
