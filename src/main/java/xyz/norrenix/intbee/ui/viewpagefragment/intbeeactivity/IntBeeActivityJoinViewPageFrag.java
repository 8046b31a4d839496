/*
 * Shows the vote activities the user has joined as a three-column list, loaded ten at a time. Each
 * fetch goes through getVotes(), which sends the current page index to VoteActivityModel. On
 * success, the first page replaces the manager's data, later pages are appended, and page then
 * advances. Pull-to-refresh, the empty layout's reload button and an IntBeeActivityRefreshEvent
 * each reset page to 0 before fetching, while load-more fetches the next index. The event bus
 * subscription is made in initViews() and removed in onDestroy().
 */
package xyz.norrenix.intbee.ui.viewpagefragment.intbeeactivity;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import xyz.norrenix.intbee.IntbeeApplication;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseAdapter;
import xyz.norrenix.intbee.base.BaseViewPageFragment;
import xyz.norrenix.intbee.common.RefreshLoadMoreManager;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.VoteEntity;
import xyz.norrenix.intbee.data.request.options.VotesOptions;
import xyz.norrenix.intbee.events.IntBeeActivityRefreshEvent;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.exception.ApiException;
import xyz.norrenix.intbee.model.VoteActivityModel;
import xyz.norrenix.intbee.ui.activity.intbeeactivity.VoteJoinDetailActivity;
import xyz.norrenix.intbee.utils.CommonUtils;
import xyz.norrenix.intbee.utils.StringUtils;
import xyz.norrenix.intbee.widget.EmptyLayout;

/**
 * 已参与-IntBee活动view page frag
 */
public class IntBeeActivityJoinViewPageFrag extends BaseViewPageFragment {

	@BindView(R.id.recycler_view)
	RecyclerView recyclerView;
	@BindView(R.id.swipe_refreshLayout)
	SwipeRefreshLayout swipeRefreshLayout;
	@BindView(R.id.empty_layout)
	EmptyLayout emptyLayout;
	@BindView(R.id.vote_name_tab)
	TextView voteNameTab;
	@BindView(R.id.store_name_tab)
	TextView storeNameTab;
	@BindView(R.id.status_tab)
	TextView statusTab;

	private VoteActivityModel voteActivityModel;
	private RefreshLoadMoreManager<VoteEntity> manager;
	/**
	 * Zero-based page to request next: 0 means a fresh list, and each success increments it, so
	 * after pages 0 and 1 have loaded it holds 2.
	 */
	private int page = 0;
	/**
	 * 初次加载、刷新时，用于区分
	 */
	private boolean firstLoaded = false;

	public static IntBeeActivityJoinViewPageFrag newInstance() {
		IntBeeActivityJoinViewPageFrag pageFrag = new IntBeeActivityJoinViewPageFrag();
		Bundle bundle = new Bundle();
		pageFrag.setArguments(bundle);
		return pageFrag;
	}

	@Override
	protected void initViews() {
		voteActivityModel = new VoteActivityModel();
		IntbeeApplication.get().getEventBus().register(this);
	}

	@Override
	protected void initData(View contentView) {
		// Splits the screen width, less one dp, into three equal header widths; with a width of
		// 1080 and a dp2px result of 3, each header gets (1080 - 3) / 3 = 359.
		int width = CommonUtils.getScreenWidth(getContext()) - CommonUtils.dp2px(getContext(), 1.0F);
		width /= 3;
		setMaxWidth(voteNameTab, width);
		setMaxWidth(storeNameTab, width);
		setMaxWidth(statusTab, width);
		emptyLayout.setOnReloadButtonClickListener(new EmptyLayout.OnReloadListener() {
			@Override
			public void onReload() {
				page = 0;
				loadData();
			}
		});
		initManager();
	}

	@Override
	protected void loadData() {
		// 显示加载中
		emptyLayout.setShowType(2);
		getVotes();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		IntbeeApplication.get().getEventBus().unregister(this);
	}

	/**
	 * 1、用户在其他界面记性了投票活动操作时，如果之前用户没有访问过此页面，则此页面不用刷新加载数据，毕竟用户压根没用查看此页面，等到用户访问此页面，再加载该页面数据不迟
	 * 2、如果用户之前已访问过此页面，那么下次访问此页面时，就尝试加载第一页，有可能加载的是用户新增的投票活动
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(IntBeeActivityRefreshEvent event) {
		// Page 0 is refetched only once getVotes() has run at least once; before that, the first
		// visit loads the data anyway.
		if (firstLoaded) {
			page = 0;
			getVotes();
		}
	}

	/**
	 * @param view  需设置最大宽度的子view
	 * @param width 需设置的宽度
	 */
	private void setMaxWidth(View view, int width) {
		// The view must already have layout params; only their width is replaced.
		ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
		layoutParams.width = width;
		view.setLayoutParams(layoutParams);
	}

	/**
	 * 初始化列表管理类
	 */
	private void initManager() {
		VoteJoinAdapter adapter = new VoteJoinAdapter(getContext());
		manager = new RefreshLoadMoreManager.Builder(getContext())
				.setSwipeRefreshLayout(swipeRefreshLayout)
				.setRecyclerView(recyclerView)
				.setAdapter(adapter)
				.setOpenLoadMore(true)   //开启加载更多
				.setLimit(10)
				.setEmptyLayoutResId(R.layout.layout_intbee_activity_empty)
				.setOnRefreshListener(new RefreshLoadMoreManager.OnRefreshListener() {
					@Override
					public void onRefresh() {
						page = 0;
						getVotes();
					}
				})
				.setOnLoadMoreListener(new RefreshLoadMoreManager.OnLoadMoreListener() {
					@Override
					public void onLoadMore() {
						// Load-more does nothing while page is 0, so page 0 is requested only by
						// the initial load, a refresh, a reload or the event.
						if (page != 0) {
							getVotes();
						}
					}
				})
				.build();
	}

	/**
	 * 获取已参与投票活动列表
	 */
	private void getVotes() {
		VotesOptions votesOptions = new VotesOptions();
		votesOptions.setLimit(10);
		votesOptions.setPage(page);
		votesOptions.setIsParticipated(1);
		// This is set when the request is sent, not when it succeeds, so even a failed first load
		// lets later refresh events refetch.
		if (!firstLoaded) {
			firstLoaded = true;
		}
		voteActivityModel.getVotes(votesOptions, new ApiCallBack<Result<List<VoteEntity>>>() {
			@Override
			public void onSuccess(Result<List<VoteEntity>> data) {
				if (data.getData() != null) {
					for (VoteEntity voteEntity : data.getData()) {
						voteEntity.setLayoutId(R.layout.item_vote_join);
					}
				}
				// Page 0 replaces the list and any later page is appended; page advances only on
				// success, so a failed load-more retries the same index.
				if (page == 0) {
					manager.setData(data.getData());
				} else {
					manager.addData(data.getData());
				}
				page++;
				emptyLayout.hide();
			}

			@Override
			public void onFailure(ApiException e) {
				reportError(e.getErrorCode(), e.getMessage());
				manager.loadingFail();
				// If the empty layout was showing loading, as set by loadData(), it switches to
				// the failure view; otherwise it is hidden so whatever list is shown stays
				// visible.
				if (emptyLayout != null && emptyLayout.isLoading()) {
					// 显示加载失败
					emptyLayout.setShowType(1);
				} else if (emptyLayout != null) {
					emptyLayout.hide();
				}

			}
		});
	}

	/**
	 * 已参与投票活动列表适配器
	 */
	private class VoteJoinAdapter extends BaseAdapter<VoteEntity> {

		public static final int LAYOUT_ID = R.layout.item_vote_join;

		/**
		 * Row cell width is a third of the full screen width, without the one-dp deduction used
		 * for the headers, so 360 on a 1080 screen.
		 */
		private int maxWidth;

		public VoteJoinAdapter(@NonNull Context context) {
			super(context);
			//重点  投票中心  自定义列表宽度
			maxWidth = CommonUtils.getScreenWidth(context) / 3;

		}

		@Override
		protected void convertItem(BaseViewHolder helper, final VoteEntity item, int layoutResId) {
			// Only rows with this layout are bound; getVotes() assigns it to every entity it
			// receives.
			if (layoutResId == R.layout.item_vote_join) {
				setMaxWidth(helper.getView(R.id.vote_name_tv));
				setMaxWidth(helper.getView(R.id.store_name_tv));
				setMaxWidth(helper.getView(R.id.status_tv));
				helper.setText(R.id.vote_name_tv, item.getVoteName())
						.setText(R.id.store_name_tv, item.getShopName());
				//活动状态（0：已结束 1：未开始 2：正在进行）
				int colorId = 0;
				String stateTxt = null;
				// Statuses other than 0, 1 or 2 leave stateTxt null, so the status text is not set
				// for that row.
				switch (item.getActivityStatus()) {
					case 0:
						stateTxt = "已结束";
						colorId = R.color.text_ff3b30;
						break;
					case 1:
						stateTxt = "未开始";
						colorId = R.color.text_8ac149;
						break;
					case 2:
						stateTxt = "正在进行";
						colorId = R.color.text_47a5ff;
						break;
				}
				if (!TextUtils.isEmpty(stateTxt)) {
					TextView statusTv = helper.getView(R.id.status_tv);
					statusTv.setText(StringUtils.colorizeFirst(context, colorId, stateTxt, stateTxt));
				}
				LinearLayout rightLl = helper.getView(R.id.right);
				LinearLayout contentLl = helper.getView(R.id.content);
				contentLl.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Bundle bundle = new Bundle();
						// The detail screen receives the activity id under the key ACTIVITY_ID.
						bundle.putLong("ACTIVITY_ID", item.getActivityId());
						startActivityWithExtras(VoteJoinDetailActivity.class, bundle);
					}
				});
				// The right-hand block is hidden on every bind, so no row in this list shows it.
				rightLl.setVisibility(View.GONE);
			}
		}

		private void setMaxWidth(View view) {
			ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
			layoutParams.width = maxWidth;
			view.setLayoutParams(layoutParams);
		}
	}

	@Override
	protected int getLayoutId() {
		return R.layout.view_page_frag_intbee_activity_join;
	}

	@Override
	public void onClick(View v) {

	}
}
