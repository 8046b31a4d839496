/*
 * Base screen for a swipe-refreshable, paged list of T, driven by a RefreshLoadMoreManagerV2 built
 * from the subclass's adapter and callbacks. initData looks up the layout's views, builds the
 * manager, runs setupContent and then hooks the empty layout's reload button to onEmptyReload.
 * Errors go through reportError, which marks load-more as failed and then either fills the empty
 * layout with a message chosen by error code or hides it.
 */
package xyz.norrenix.intbee.base.v2;

import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseActivity;
import xyz.norrenix.intbee.common.RefreshLoadMoreManagerV2;
import xyz.norrenix.intbee.network.error.ApiException;
import xyz.norrenix.intbee.widget.EmptyLayout;
import xyz.norrenix.intbee.widget.EmptyStateController;

public abstract class RefreshRecyclerActivity<T> extends BaseActivity {

  private SwipeRefreshLayout swipeRefreshLayout;
  protected RecyclerView recyclerView;
  protected RefreshLoadMoreManagerV2<T> refreshManager;
  private NestedScrollView nestedScrollView;
  private EmptyLayout emptyLayout;
  /**
   * Created inside createEmptyView during the build, so setEmptyAction, setEmptyIcon and
   * setEmptyText work only after initRefreshManager, for example from setupContent.
   */
  private EmptyStateController emptyView;

  private void initRefreshManager() {
    RefreshLoadMoreManagerV2.RefreshLoadMoreBuilder<T> refreshBuilder =
        new RefreshLoadMoreManagerV2.RefreshLoadMoreBuilder<T>(this)
            .setAdapter(createAdapter())
            .setOpenLoadMore(isLoadMoreEnabled())
            .setSwipeRefreshLayout(swipeRefreshLayout)
            .setRecyclerView(recyclerView)
            .setLayoutManagerType(getFirstPageNumber())
            .setEmptyView(createEmptyView())
            .setItemChildClickListener(this::onItemChildClick)
            .setItemClickListener(this::onItemClick)
            .setRefreshListener(this::onRefresh)
            .setLoadMoreListener(this::onLoadMore);

    // Subclasses can change the builder here, after the defaults are set and before build.
    configureBuilder(refreshBuilder);
    refreshManager = refreshBuilder.build();
  }

  protected void configureBuilder(RefreshLoadMoreManagerV2.RefreshLoadMoreBuilder builder) {
    // Hook.
  }

  /**
   * 设置 RecyclerView 的 Adapter
   */
  protected abstract BaseAdapterV2<T> createAdapter();

  /**
   * Read once when the builder is set up, so changing its result after initData has no effect.
   */
  protected boolean isLoadMoreEnabled() {
    return true;
  }

  protected int getFirstPageNumber() {
    return 0;
  }

  /**
   * 设置数据
   */
  protected abstract void setupContent();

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
    emptyView = new EmptyStateController(this);
    return emptyView.getRootView();
  }

  protected void hideEmptyLayout() {
    // Both views are optional in the layout, and missing ones are skipped.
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
      // Non-API errors use code -1, which falls through to the generic failure hint.
      reportError(-1, throwable.getMessage());
    }
  }

  @Override
  public void reportError(int code, String msg) {
    super.reportError(code, msg);
    // Null until initData builds it, so errors reported earlier skip the load-more reset.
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
      // Each error code only picks the hint text, and the same show type follows for all of them.
      showEmptyType(1);
    } else {
      // When the empty layout is absent or not in its loading state, the empty views are hidden
      // instead of showing an error.
      hideEmptyLayout();
    }
  }

  protected void onEmptyReload() {
    // No-op.
  }

  @Override
  protected void initData() {
    swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
    recyclerView = findViewById(R.id.recyclerView);
    emptyLayout = findViewById(R.id.emptyLayout);
    nestedScrollView = findViewById(R.id.nestedSv);

    initRefreshManager();
    // Runs after the manager exists, so it may use refreshManager and the empty-view setters.
    setupContent();

    if (emptyLayout != null) {
      // 重新加载.
      emptyLayout.setOnReloadButtonClickListener(
          () -> {
            onEmptyReload();
          });
    }
  }
}
