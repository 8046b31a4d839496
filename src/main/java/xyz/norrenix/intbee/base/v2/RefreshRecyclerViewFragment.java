/*
 * Deprecated fragment counterpart of RefreshRecyclerActivity that builds the same
 * RefreshLoadMoreManagerV2 from views found in the root view passed to initData. Load-more is
 * always enabled at build time and can be switched afterwards through setLoadMoreEnabled. Unlike
 * in the activity, the reload listener is attached before setupContent(view) runs, and the refresh
 * spinner state is exposed through isRefreshing and setRefreshing. Errors follow the same
 * reportError path: load-more is marked as failed, and then either an error hint is chosen by code
 * or the empty views are hidden.
 */
package xyz.norrenix.intbee.base.v2;

import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.common.RefreshLoadMoreManagerV2;
import xyz.norrenix.intbee.network.error.ApiException;
import xyz.norrenix.intbee.widget.EmptyLayout;
import xyz.norrenix.intbee.widget.EmptyStateController;

@Deprecated
public abstract class RefreshRecyclerViewFragment<T> extends BaseFragmentKt {

  private SwipeRefreshLayout swipeRefreshLayout;
  private RecyclerView recyclerView;
  private EmptyLayout emptyLayout;
  private NestedScrollView nestedScrollView;
  private EmptyStateController emptyView;
  protected RefreshLoadMoreManagerV2<T> refreshManager;

  private void initRefreshManager() {
    // The builder gets getActivity here, while createEmptyView uses requireActivity, which throws
    // when the fragment is detached instead of passing null.
    RefreshLoadMoreManagerV2.RefreshLoadMoreBuilder<T> refreshBuilder =
        new RefreshLoadMoreManagerV2.RefreshLoadMoreBuilder<T>(getActivity())
            .setAdapter(createAdapter())
            .setOpenLoadMore(true)
            .setSwipeRefreshLayout(swipeRefreshLayout)
            .setRecyclerView(recyclerView)
            .setEmptyView(createEmptyView())
            .setItemChildClickListener(this::onItemChildClick)
            .setItemClickListener(this::onItemClick)
            .setRefreshListener(this::onRefresh)
            .setLoadMoreListener(this::onLoadMore);

    configureBuilder(refreshBuilder);
    refreshManager = refreshBuilder.build();
  }

  protected void setLoadMoreEnabled(boolean enabled) {
    // Only valid after initData has built refreshManager.
    refreshManager.getAdapter().setEnableLoadMore(enabled);
  }

  /**
   * Called after the defaults are set and before build, so subclasses can change any builder
   * option.
   */
  protected void configureBuilder(RefreshLoadMoreManagerV2.RefreshLoadMoreBuilder builder) {
    // Hook.
  }

  /**
   * 设置 RecyclerView 的 Adapter
   */
  protected abstract BaseAdapterV2<T> createAdapter();

  /**
   * 设置数据
   */
  protected abstract void setupContent(View view);

  protected void onLoadMore() {
    // No-op;
  }

  protected void onItemChildClick(View view, T item, int pos) {
    // No-op;
  }

  protected void onItemClick(T item, int pos) {
    // No-op;
  }

  protected void onRefresh() {
    // No-op;
  }

  // ------------------  以下都是 default method begin. ------------------

  protected void setEmptyAction(String txt, View.OnClickListener click) {
    emptyView.setButton(txt, click);
  }

  protected void setEmptyIcon(@DrawableRes int iconRes) {
    emptyView.setIcon(iconRes);
  }

  protected void setEmptyText(String txt) {
    emptyView.setMessage(txt);
  }

  protected View createEmptyView() {
    // Sets emptyView as a side effect, so the empty-view setters work only once the manager has
    // been built.
    emptyView = new EmptyStateController(requireActivity());
    return emptyView.getRootView();
  }

  protected void hideEmptyLayout() {
    // Either view may be absent from the layout, and absent ones are skipped.
    if (nestedScrollView != null) {
      nestedScrollView.setVisibility(View.GONE);
    }
    if (emptyLayout != null) {
      emptyLayout.hide();
    }
  }

  protected void showEmptyType(int type) {
    if (nestedScrollView != null) {
      nestedScrollView.setVisibility(View.VISIBLE);
    }
    if (emptyLayout != null) {
      emptyLayout.setShowType(type);
    }
  }

  @Override
  public void showError(Throwable throwable) {
    if (throwable instanceof ApiException) {
      reportError(((ApiException) throwable).getCode(), throwable.getMessage());
    } else {
      // Non-API errors use code -1 and so get the generic failure hint.
      reportError(-1, throwable.getMessage());
    }
  }

  @Override
  public void reportError(int code, String msg) {
    super.reportError(code, msg);
    // refreshManager is null before initData, so earlier errors skip the load-more reset.
    if (refreshManager != null) {
      refreshManager.onLoadMoreFailed();
    }
    // 加载中出错时显示错误页, 否则隐藏缺省页.
    if (emptyLayout != null && emptyLayout.isLoading()) {
      // 数据请求超时
      if (code == ApiException.CODE_NEG_9997) {
        emptyLayout.setHintText("数据请求超时，请稍后再试");
      } else if (code == ApiException.CODE_NEG_9998) {
        emptyLayout.setHintText("请检查网络设置后重试");
      } else {
        emptyLayout.setHintText("数据请求失败，请稍后再试");
      }
      showEmptyType(1);
    } else {
      // Without an empty layout in its loading state, an error hides the empty views and leaves
      // the list as it is.
      hideEmptyLayout();
    }
  }

  /** The refresh layout's spinner state; false, and nothing to set, before initData finds the layout. */
  public boolean isRefreshing() {
    return swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing();
  }

  public void setRefreshing(boolean refreshing) {
    if (swipeRefreshLayout != null) {
      swipeRefreshLayout.setRefreshing(refreshing);
    }
  }

  protected void onEmptyReload() {
    // No-op.
  }

  @Override
  protected void initData(View view) {
    swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
    recyclerView = view.findViewById(R.id.recyclerView);
    emptyLayout = view.findViewById(R.id.emptyLayout);
    nestedScrollView = view.findViewById(R.id.nestedSv);

    initRefreshManager();
    if (emptyLayout != null) {
      // 重新加载.
      emptyLayout.setOnReloadButtonClickListener(
          () -> {
            onEmptyReload();
          });
    }
    // Runs last, after the manager and the reload hook exist, so it may use refreshManager and the
    // empty-view setters.
    setupContent(view);
  }
}
