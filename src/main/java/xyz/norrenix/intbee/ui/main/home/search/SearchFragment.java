/*
 * Searches card tasks by text and sort mode. While the box is empty it shows hot keywords and a
 * local search history, while the user types it shows live suggestions, and once a search runs it
 * shows a two-column paged result grid. Typing calls requestSuggestions. The keyboard search
 * action, a suggestion, a hotkey chip and a history chip all call searchCards, which resets page
 * to 0 and fills the grid, while RefreshLoadMoreManagerV2 calls back into onRefresh and
 * onLoadMore. buildSearchRequest reads the shared fields page, searchBy and modeTags plus the
 * current text. Network callbacks check the destroyed flag before touching views, and a successful
 * search stores its text in the AppCache history.
 */
package xyz.norrenix.intbee.ui.main.home.search;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.afollestad.materialdialogs.MaterialDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;
import java.util.List;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseAdapter;
import xyz.norrenix.intbee.base.v2.BaseFragmentV2;
import xyz.norrenix.intbee.common.AnalyticsEvents;
import xyz.norrenix.intbee.common.DialogHelper;
import xyz.norrenix.intbee.common.RefreshLoadMoreManagerV2;
import xyz.norrenix.intbee.common.session.AppCache;
import xyz.norrenix.intbee.common.userbehavior.BehaviorData;
import xyz.norrenix.intbee.common.userbehavior.EventConstants;
import xyz.norrenix.intbee.common.userbehavior.EventInfo;
import xyz.norrenix.intbee.common.userbehavior.PageIntentUtils;
import xyz.norrenix.intbee.common.userbehavior.UserBehavior;
import xyz.norrenix.intbee.data.PageData;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.SuggestionEntity;
import xyz.norrenix.intbee.data.entity.cardtask.CardTaskEntity;
import xyz.norrenix.intbee.data.request.SearchCardReq;
import xyz.norrenix.intbee.data.response.HotkeyResp;
import xyz.norrenix.intbee.network.ResultCallback;
import xyz.norrenix.intbee.network.error.ApiException;
import xyz.norrenix.intbee.repository.ShopApiClient;
import xyz.norrenix.intbee.repository.TaskRepository2;
import xyz.norrenix.intbee.ui.cardtask.detailv2.TaskDetailActivity;
import xyz.norrenix.intbee.utils.CommonUtils;
import xyz.norrenix.intbee.widget.CardTaskSearchTabLayout;
import xyz.norrenix.intbee.widget.CustomEditText;

public class SearchFragment extends BaseFragmentV2 {
    @BindView(R.id.search)
    CustomEditText search;
    @BindView(R.id.cancel_btn)
    TextView cancelBtn;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.data_view)
    LinearLayout dataView;
    @BindView(R.id.search_hot)
    FlexboxLayout searchHot;
    @BindView(R.id.hotkey_view)
    LinearLayout hotkeyView;
    @BindView(R.id.search_record)
    FlexboxLayout searchRecord;
    @BindView(R.id.search_record_view)
    LinearLayout searchRecordView;
    @BindView(R.id.clear_all)
    TextView clearAll;
    @BindView(R.id.suggestion_recycler_view)
    RecyclerView suggestionRecyclerView;
    @BindView(R.id.search_keyword_view)
    LinearLayout searchKeywordView;
    @BindView(R.id.searchTabV)
    CardTaskSearchTabLayout searchTabV;
    private SuggestionAdapter suggestionAdapter;
    private SearchCardAdapter cardAdapter;
    /**
     * cardLoadManager is built in initData and suggestionLoadManager in initSuggestions; response
     * callbacks write into them, so both must exist before any request is sent.
     */
    private RefreshLoadMoreManagerV2<CardTaskEntity> cardLoadManager;
    private RefreshLoadMoreManagerV2<SuggestionEntity> suggestionLoadManager;

    /**
     * These are the values searchBy can hold; productNameKey is the default, and
     * requestSuggestions passes true to fetchLabelNames only while searchBy equals it.
     */
    private static final String storeNameKey = "storeName";
    private static final String productNameKey = "productName";

    private LayoutInflater inflater;
    /**
     * Sort filter sent with every request; it stays null until the tab bar first reports a change,
     * then onSortChanged sets it to "", "cpp", "cpm" or "cps".
     */
    private String modeTags;

    private TaskRepository2 searchRepository;
    private ShopApiClient suggestionRepository;

    /**
     * Index of the next page to request: searchCards sets it to 0, and each response with non-null
     * data adds one, so after the first page arrives loadMoreCards asks for page 1.
     */
    int page;
    private String searchBy = productNameKey;
    /**
     * Set in onDestroyView and never cleared; every response callback returns early when it is
     * true instead of updating views that are gone.
     */
    boolean destroyed;
    /** Counts the searches started, so a load-more answered after a newer search is dropped. */
    private int searchCount;

    /**
     * Hotkeys come only from the copy held in AppCache; when that is null the hotkey panel is not
     * rebuilt.
     */
    private void loadHotkeys() {
        List<HotkeyResp> list = AppCache.getInstance().getHotKeys();
        if (list != null) {
            showHotkeys(list);
        }
    }

    /**
     * Once destroyed, it returns a request with nothing set rather than reading the search view.
     * The page sent is whatever the field holds at call time, so searchCards zeroes it first, and
     * loadMoreCards relies on the increment from the previous response.
     */
    private SearchCardReq buildSearchRequest() {
        SearchCardReq req = new SearchCardReq();
        if (!isDestroyed()) {

            req.setSearchText(CommonUtils.getTextTrimmed(search));
            req.setSearchBy(searchBy);
            req.setModeTags(modeTags);
            req.setPage(page);
        }
        return req;
    }

    /**
     * Never returns null, so callers can iterate the result and add to it; when the cache has a
     * list, the list AppCache handed out is returned as is, and saveSearchHistory edits it before
     * writing it back.
     */
    private List<String> loadSearchHistory() {
        List<String> searchHistory = AppCache.getInstance().getSearchHistory();
        if (searchHistory == null)
            return new ArrayList<>();

        return searchHistory;
    }

    /**
     * The clear-all button is visible only when at least one history entry exists; the chips are
     * then redrawn from the same list.
     */
    private void refreshHistoryView() {
        List<String> searchHistory = loadSearchHistory();
        if (searchHistory.isEmpty()) {
            clearAll.setVisibility(View.GONE);
        } else {
            clearAll.setVisibility(View.VISIBLE);
        }
        showHistory(searchHistory);
    }

    /**
     * The boolean tells fetchLabelNames whether the search is by product name. Each returned
     * string becomes one SuggestionEntity, the whole suggestion list is replaced and its view
     * shown; a null data list leaves the previous suggestions as they were, and onError does
     * nothing.
     */
    private void requestSuggestions(String text) {
        suggestionRepository.fetchLabelNames(text
                , productNameKey.equals(searchBy), new ResultCallback<Result<List<String>>>() {
                    @Override
                    public void onSuccess(Result<List<String>> result) {
                        if (isDestroyed()) {
                            return;
                        }
                        if (result.getData() != null) {
                            List<SuggestionEntity> list = new ArrayList<>();
                            for (String suggest : result.getData()) {
                                SuggestionEntity e = new SuggestionEntity();
                                // Must match the type checked in SuggestionAdapter.convertItem,
                                // otherwise the row text is not bound.
                                e.setLayoutId(R.layout.item_suggestion);
                                e.setSuggestion(suggest);
                                list.add(e);
                            }
                            suggestionLoadManager.setData(list);
                            suggestionRecyclerView.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(ApiException exception) {

                    }
                });
    }

    /**
     * Tapping a suggestion row goes to onSuggestionClicked, which runs a full search with that
     * text.
     */
    private void initSuggestions() {
        suggestionAdapter = new SuggestionAdapter(getContext());
        suggestionLoadManager = new RefreshLoadMoreManagerV2.RefreshLoadMoreBuilder<SuggestionEntity>(getActivity())
                .setAdapter(suggestionAdapter).setRecyclerView(suggestionRecyclerView)
                .setItemClickListener((entity, position) -> onSuggestionClicked(entity, position)).build();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search;
    }


    private boolean isDestroyed() {
        return destroyed;
    }

    /**
     * Creates the inflater used by showHotkeys and showHistory and the two repositories used for
     * searches and suggestions; those calls would hit null if they ran before this method.
     */
    @Override
    protected void initViews() {
        inflater = LayoutInflater.from(getContext());
        searchRepository = new TaskRepository2();
        suggestionRepository = new ShopApiClient();
    }

    /**
     * Setting the text also fires afterTextChanged, so a suggestion request for the new text goes
     * out as well. The cursor is moved to the end before the search starts.
     */
    private void onSuggestionClicked(SuggestionEntity entity, int position) {
        search.setText(entity.getSuggestion());
        search.setSelection(entity.getSuggestion().length());
        hideKeyboard2();
        searchCards();
    }

    private void onCardClicked(CardTaskEntity entity, int position) {
        openCardDetail(entity);
    }

    /**
     * Pull-to-refresh restarts the search from page 0 rather than reloading the pages already
     * shown.
     */
    private void onRefresh() {
        searchCards();
    }

    private void onLoadMore() {
        loadMoreCards();
    }

    /**
     * Only the search action is consumed; returning false for any other action leaves it to the
     * editor's default handling.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            hideKeyboard2();
            searchCards();
            report(new BehaviorData(UserBehavior.clickSearchButton)
                    .putExpand("source_name", CommonUtils.getTextTrimmed(search)));
            return true;
        }
        return false;
    }

    /**
     * Maps the tab index to modeTags, for example index 2 gives "cpm" and index 0 clears the
     * filter with "". An index outside 0 to 3 keeps the previous value but is still tracked and
     * still triggers a search.
     */
    private void onSortChanged(int index) {
        switch (index) {
            case 0:
                modeTags = "";
                break;
            case 1:
                modeTags = "cpp";
                break;
            case 2:
                modeTags = "cpm";
                break;
            case 3:
                modeTags = "cps";
                break;
        }

        trackSortChange(index);
        searchCards();

    }

    /**
     * Builds the two-column result grid, with pull-to-refresh and load-more routed to onRefresh
     * and onLoadMore and a dedicated layout for an empty result. Then it wires the search box and
     * the sort tabs.
     */
    @Override
    protected void initData(View view) {
        AnalyticsEvents.onEvent(getActivity(), "search");
        cardAdapter = new SearchCardAdapter(getContext());
        cardLoadManager = new RefreshLoadMoreManagerV2.RefreshLoadMoreBuilder<CardTaskEntity>(getActivity())
                .setAdapter(cardAdapter)
                .setRecyclerView(recyclerView)
                .setLayoutManager(createLayoutManager())
                .setOpenLoadMore(true)
                .setPageSize(1)
                .setSwipeRefreshLayout(swipeRefreshLayout)
                .setEmptyLayoutRes(R.layout.view_empty_search)
                .setItemClickListener((entity, position) -> onCardClicked(entity, position))
                .setRefreshListener(() -> onRefresh())
                .setLoadMoreListener(() -> onLoadMore())
                .build();

        // With this option the keyboard's action key reports IME_ACTION_SEARCH, the only action
        // onEditorAction handles.
        search.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        search.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // When getTextTrimmed returns an empty string, results and suggestions are hidden
                // and the history and hotkey panel comes back; any other text sends a suggestion
                // request on every edit.
                if (TextUtils.isEmpty(CommonUtils.getTextTrimmed(search))) {
                    dataView.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                    suggestionRecyclerView.setVisibility(View.GONE);

                    showSearchPanel();
                } else {
                    requestSuggestions(CommonUtils.getTextTrimmed(search));
                }
            }
        });

        focusSearchInput();
        searchTabV.setOnChangeListener(index -> onSortChanged(index));

        initSuggestions();
    }

    /**
     * Fills the panel shown while the box is empty: hotkeys from the cache first, then the history
     * chips.
     */
    @Override
    protected void loadData() {
        loadHotkeys();
        refreshHistoryView();
    }

    /**
     * Sets the flag before the view is torn down, so responses that arrive later are ignored.
     */
    @Override
    public void onDestroyView() {
        destroyed = true;
        super.onDestroyView();
    }

    /**
     * Single handler for the two buttons wired by SearchFragment_ViewBinding, told apart by view
     * id.
     */
    @OnClick({R.id.cancel_btn, R.id.clear_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel_btn:
                app.screenshot.DeviceUtils.hideKeyboard(getContext(), search);
                onCancelClicked();
                break;
            case R.id.clear_all:
                confirmClearHistory();
                break;
        }
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
    }

    /**
     * The check uses the raw text, not the trimmed one, so a box holding only spaces logs
     * clickSearchResultCancel. In every case the host activity is then closed.
     */
    private void onCancelClicked() {
        if (search.getText() != null && !TextUtils.isEmpty(search.getText().toString())) {
            report(new BehaviorData(UserBehavior.clickSearchResultCancel));
        } else {
            report(new BehaviorData(UserBehavior.clickSearchCancel));
        }

        getActivity().finish();
    }

    /**
     * Starts a new search: page goes to 0 and searchCount goes up, so pending load-more answers
     * for the old query are dropped. On success it replaces the grid, advances page only when data
     * is non-null, hides the keyword panel and the suggestions, and saves the text to history.
     * Errors are only reported.
     */
    private void searchCards() {
        hideKeyboard();
        page = 0;
        searchCount++;

        searchRepository.searchCardTasks(buildSearchRequest(), new ResultCallback<Result<PageData<CardTaskEntity>>>() {
            @Override
            public void onSuccess(Result<PageData<CardTaskEntity>> result) {
                if (isDestroyed()) {
                    return;
                }
                dismissProgress();
                swipeRefreshLayout.setRefreshing(false);
                List<CardTaskEntity> data = result.getData().getData();

                cardLoadManager.setData(data);
                if (data != null)
                    page++;
                dataView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.VISIBLE);

                searchKeywordView.setVisibility(View.GONE);
                suggestionRecyclerView.setVisibility(View.GONE);
                saveSearchHistory(CommonUtils.getTextTrimmed(search));
            }

            @Override
            public void onError(ApiException e) {
                reportError(e.getCode(), e.getMessage());
            }
        });
    }

    /**
     * Requests the page currently held in page for the current text and sort. forSearch captures
     * searchCount now; if searchCards runs before the answer arrives, say forSearch 3 against
     * searchCount 4, the answer is dropped.
     */
    private void loadMoreCards() {
        final int forSearch = searchCount;
        searchRepository.searchCardTasks(buildSearchRequest(), new ResultCallback<Result<PageData<CardTaskEntity>>>() {
            @Override
            public void onSuccess(Result<PageData<CardTaskEntity>> result) {
                if (isDestroyed() || forSearch != searchCount) {
                    return;
                }
                swipeRefreshLayout.setRefreshing(false);
                List<CardTaskEntity> data = result.getData().getData();
                // page is still 0 when no earlier response had data, so this answer replaces the
                // list instead of being appended to it.
                if (page == 0) {
                    cardLoadManager.setData(data);
                } else {
                    cardLoadManager.addItems(data);
                }

                if (data != null)
                    page++;
            }

            @Override
            public void onError(ApiException e) {
                reportError(e.getCode(), e.getMessage());
            }
        });
    }

    /**
     * Puts a new term at the front of history and keeps at most six entries: with six stored, a
     * seventh pushes out the last, oldest one. A term already present, compared exactly, keeps its
     * place and nothing is written; empty text is never stored.
     */
    private void saveSearchHistory(String v) {
        if (TextUtils.isEmpty(v)) {
            return;
        }
        List<String> list = loadSearchHistory();
        boolean found = false;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).equals(v)) {
                found = true;
                break;
            }
        }

        if (found)
            return;
        list.add(0, v);
        if (list.size() > 6) {
            list.remove(list.size() - 1);
        }

        AppCache.getInstance().setSearchHistory(list);
        // Once the loop ends, the chips show every saved entry, newest first.
        List<String> newList = new ArrayList<>();
        for (String e : list) {
            newList.add(e);
            showHistory(newList);
        }
    }

    /**
     * Rebuilds the hotkey chips from scratch. Each chip keeps its keyword in the view tag, and the
     * click handler reads that tag to fill the box, run a search and log the keyword.
     */
    private void showHotkeys(List<HotkeyResp> hotkeyResponseList) {
        searchHot.removeAllViews();
        LinearLayout ll;
        TextView itemTv;
        for (int i = 0; i < hotkeyResponseList.size(); i++) {
            ll = (LinearLayout) inflater.inflate(R.layout.item_text, null);
            itemTv = (TextView) ll.findViewById(R.id.item);
            itemTv.setText(hotkeyResponseList.get(i).getHotkey());
            ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String keyword = (String) v.getTag();
                    CommonUtils.setText(search, keyword);
                    searchCards();
                    report(new BehaviorData(UserBehavior.clickHotSearch)
                            .putExpand("source_name", keyword));
                }
            });
            ll.setTag(hotkeyResponseList.get(i).getHotkey());
            searchHot.addView(ll);
        }
    }

    /**
     * Rebuilds the history chips the same way as the hotkey chips, but taps are not logged.
     * hotkeyView's visibility here follows whether the history list has entries.
     */
    private void showHistory(List<String> info) {
        searchRecord.removeAllViews();
        LinearLayout ll;
        TextView itemTv;

        if (info == null || info.isEmpty()) {
            hotkeyView.setVisibility(View.GONE);
        } else {
            hotkeyView.setVisibility(View.VISIBLE);
        }

        for (int i = 0; i < info.size(); i++) {
            ll = (LinearLayout) inflater.inflate(R.layout.item_text, null);
            itemTv = ll.findViewById(R.id.item);
            itemTv.setText(info.get(i));
            ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String keyword = (String) v.getTag();
                    CommonUtils.setText(search, keyword);
                    searchCards();
                }
            });

            ll.setTag(info.get(i));
            searchRecord.addView(ll);
        }
    }

    /**
     * postDelayed runs showKeyboard on the view's handler 300 ms later, and it checks that the
     * fragment still has an activity before asking for the keyboard.
     */
    private void focusSearchInput() {
        search.setFocusable(true);
        search.setFocusableInTouchMode(true);
        search.requestFocus();
        search.postDelayed(() -> showKeyboard(), 300);
    }

    /**
     * toggleSoftInput flips the current keyboard state rather than forcing it open.
     */
    private void showKeyboard() {
        if (getActivity() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
        }
    }

    /**
     * History is redrawn before searchRecord's child count is checked, so the count reflects the
     * current cache; hotkeyView is hidden when there is no history chip.
     */
    private void showSearchPanel() {
        refreshHistoryView();
        searchKeywordView.setVisibility(View.VISIBLE);
        searchRecordView.setVisibility(View.VISIBLE);
        if (searchRecord.getChildCount() == 0) {
            hotkeyView.setVisibility(View.GONE);
        } else {
            hotkeyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Logs the tap with a page key and the current text, registers the same pair with
     * PageIntentUtils, then opens the detail screen for the card id with request code 0.
     */
    private void openCardDetail(CardTaskEntity entity) {
        String pageKey = EventConstants.buildPageKey("search", "home_pe");
        String searchText = CommonUtils.getTextTrimmed(search);
        report(new BehaviorData(UserBehavior.clickTask)
                .setAdvertsPosition(pageKey)
                .setAdContent(searchText)
                .setCardId(entity.getCardId())
                .putExpand("source_name", "搜索页面"));
        PageIntentUtils.addPosition(this, pageKey, searchText);
        Bundle bundle = new Bundle();
        bundle.putLong("EXTRA_CARD_ID", entity.getCardId());
        startActivityForResultWithExtras(TaskDetailActivity.class, 0, bundle);
    }

    /**
     * Index 0 and any unknown index leave info null, so no sort event is logged for them.
     */
    private void trackSortChange(int index) {
        EventInfo info = null;
        switch (index) {
            case 1:
                info = UserBehavior.clickCpp;
                break;
            case 2:
                info = UserBehavior.clickCpm;
                break;
            case 3:
                info = UserBehavior.clickCps;
                break;
        }

        if (info != null) {
            report(new BehaviorData(info)
                    .putExpand("source_name", CommonUtils.getTextTrimmed(search)));
        }
    }

    /**
     * Only the positive button clears history: an empty list is written to AppCache, the chips are
     * emptied, and the panel is refreshed, which also hides clear-all.
     */
    private void confirmClearHistory() {
        DialogHelper.showConfirmDialog(getContext(), "删除所有记录吗", new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull com.afollestad.materialdialogs.DialogAction which) {
                if (which == com.afollestad.materialdialogs.DialogAction.POSITIVE) {
                    ArrayList<String> list = new ArrayList<>();
                    AppCache.getInstance().setSearchHistory(list);
                    showHistory(list);
                    showSearchPanel();
                }

            }
        }).show();
    }

    /**
     * Binds text only for rows whose type is item_suggestion, the layout id requestSuggestions
     * gives every entry; rows of any other type stay unbound.
     */
    private class SuggestionAdapter extends BaseAdapter<SuggestionEntity> {

        private SuggestionAdapter(@NonNull Context context) {
            super(context);
        }


        @Override
        protected void convertItem(BaseViewHolder helper, SuggestionEntity item, int type) {
            if (type == R.layout.item_suggestion) {
                helper.setText(R.id.name, item.getSuggestion());
            }
        }
    }


    private void hideKeyboard2() {
        hideKeyboard();
    }

    /**
     * Two vertical staggered columns; GAP_HANDLING_NONE stops the manager from moving items to
     * fill gaps left by cards of uneven height.
     */
    private RecyclerView.LayoutManager createLayoutManager() {
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        return layoutManager;
    }

}
