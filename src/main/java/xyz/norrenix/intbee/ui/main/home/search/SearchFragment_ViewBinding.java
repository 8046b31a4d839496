/*
 * ButterKnife binding for SearchFragment: it looks up each annotated view field in the given root
 * view and wires the cancel and clear-all buttons to onViewClicked. The constructor must run
 * before the fragment touches these fields. unbind reverses it, nulling every field and detaching
 * both click listeners. unbind may be called only once, since a second call finds target null and
 * throws IllegalStateException.
 */
package xyz.norrenix.intbee.ui.main.home.search;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.widget.CardTaskSearchTabLayout;
import xyz.norrenix.intbee.widget.CustomEditText;

public class SearchFragment_ViewBinding implements Unbinder {
  private SearchFragment target;

  /**
   * The two clickable views are kept here so unbind can remove their listeners after the
   * fragment's fields are cleared.
   */
  private View cancelView;

  private View clearAllView;

  @UiThread
  public SearchFragment_ViewBinding(final SearchFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, and the
    // quoted text names the field in that message.
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", CustomEditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'cancelBtn' and method 'onViewClicked'");
    target.cancelBtn = Utils.castView(view, R.id.cancel_btn, "field 'cancelBtn'", TextView.class);
    cancelView = view;
    // DebouncingOnClickListener ignores a click that comes too soon after the previous one, so
    // rapid taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.dataView = Utils.findRequiredViewAsType(source, R.id.data_view, "field 'dataView'", LinearLayout.class);
    target.searchHot = Utils.findRequiredViewAsType(source, R.id.search_hot, "field 'searchHot'", FlexboxLayout.class);
    target.hotkeyView = Utils.findRequiredViewAsType(source, R.id.hotkey_view, "field 'hotkeyView'", LinearLayout.class);
    target.searchRecord = Utils.findRequiredViewAsType(source, R.id.search_record, "field 'searchRecord'", FlexboxLayout.class);
    target.searchRecordView = Utils.findRequiredViewAsType(source, R.id.search_record_view, "field 'searchRecordView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.clear_all, "field 'clearAll' and method 'onViewClicked'");
    target.clearAll = Utils.castView(view, R.id.clear_all, "field 'clearAll'", TextView.class);
    clearAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.suggestionRecyclerView = Utils.findRequiredViewAsType(source, R.id.suggestion_recycler_view, "field 'suggestionRecyclerView'", RecyclerView.class);
    target.searchKeywordView = Utils.findRequiredViewAsType(source, R.id.search_keyword_view, "field 'searchKeywordView'", LinearLayout.class);
    target.searchTabV = Utils.findRequiredViewAsType(source, R.id.searchTabV, "field 'searchTabV'", CardTaskSearchTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so a repeated call fails at the check above.
    this.target = null;

    target.search = null;
    target.cancelBtn = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.dataView = null;
    target.searchHot = null;
    target.hotkeyView = null;
    target.searchRecord = null;
    target.searchRecordView = null;
    target.clearAll = null;
    target.suggestionRecyclerView = null;
    target.searchKeywordView = null;
    target.searchTabV = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    clearAllView.setOnClickListener(null);
    clearAllView = null;
  }
}
