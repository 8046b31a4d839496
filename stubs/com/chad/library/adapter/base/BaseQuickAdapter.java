// Stand-in for BaseRecyclerViewAdapterHelper 2.x BaseQuickAdapter: list adapter with header/footer/empty views, paging and click listeners.
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.entity.IExpandable;
import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView;
import com.chad.library.adapter.base.util.MultiTypeDelegate;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The list is shown as: one header row (a LinearLayout holding every header view, when there is
 * one), then the data rows or, with no data and an empty view set, the empty row, then one footer
 * row like the header row, then the paging row while paging is on and there is data.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    // View types of the rows that are not data. Their numbers are fixed: BaseAdapterV2 compares them.
    public static final int HEADER_VIEW = 273;
    public static final int LOADING_VIEW = 546;
    public static final int FOOTER_VIEW = 819;
    public static final int EMPTY_VIEW = 1365;

    protected Context mContext;
    protected List<T> mData;
    private final int layoutResId;
    private RecyclerView recyclerView;

    private LinearLayout headers;
    private LinearLayout footers;
    private FrameLayout emptyRow;
    private View emptyView;
    private boolean headersFlow;
    private boolean footersFlow;

    private MultiTypeDelegate<T> multiTypeDelegate;
    private SpanSizeLookup spanSizeLookup;

    private OnItemClickListener itemClickListener;
    private OnItemLongClickListener itemLongClickListener;
    private OnItemChildClickListener itemChildClickListener;

    private RequestLoadMoreListener loadMoreListener;
    private LoadMoreView loadMoreView = new SimpleLoadMoreView();
    private boolean pagingOn;
    private int preLoadNumber = 1;

    private UpFetchListener upFetchListener;
    private boolean upFetchOn;
    private boolean upFetching;
    private int upFetchPosition = 1;

    public BaseQuickAdapter(@LayoutRes int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.mData = data == null ? new ArrayList<>() : data;
    }

    public BaseQuickAdapter(List<T> data) {
        this(0, data);
    }

    public BaseQuickAdapter(@LayoutRes int layoutResId) {
        this(layoutResId, null);
    }

    /** Binds one data item to its row. */
    protected abstract void convert(K helper, T item);

    // ---- data ----

    public List<T> getData() {
        return mData;
    }

    /** The item at a data position, or null outside the list. */
    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    /** Replaces the list; paging starts again from its first state. */
    public void setNewData(List<T> data) {
        mData = data == null ? new ArrayList<>() : data;
        loadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_DEFAULT);
        notifyDataSetChanged();
    }

    public void addData(T item) {
        addData(mData.size(), item);
    }

    public void addData(int position, T item) {
        mData.add(position, item);
        rowsAdded(position, 1);
    }

    public void addData(Collection<? extends T> items) {
        addData(mData.size(), items);
    }

    public void addData(int position, Collection<? extends T> items) {
        mData.addAll(position, items);
        rowsAdded(position, items.size());
    }

    public void remove(int position) {
        mData.remove(position);
        if (mData.isEmpty() && emptyView != null) {
            notifyDataSetChanged();
        } else {
            notifyItemRemoved(getHeaderLayoutCount() + position);
        }
    }

    private void rowsAdded(int position, int count) {
        if (count > 0 && mData.size() == count) {
            notifyDataSetChanged(); // the empty row (and paging row) change with the first rows
        } else if (count > 0) {
            notifyItemRangeInserted(getHeaderLayoutCount() + position, count);
        }
    }

    // ---- rows ----

    private boolean showsEmpty() {
        return mData.isEmpty() && emptyView != null;
    }

    private boolean showsPaging() {
        return loadMoreListener != null && pagingOn && !mData.isEmpty()
                && !(loadMoreView.getLoadMoreStatus() == LoadMoreView.STATUS_END && loadMoreView.isLoadEndGone());
    }

    private int middleCount() {
        return showsEmpty() ? 1 : mData.size();
    }

    private int pagingPosition() {
        return getHeaderLayoutCount() + middleCount() + getFooterLayoutCount();
    }

    @Override
    public int getItemCount() {
        return pagingPosition() + (showsPaging() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        int index = position - getHeaderLayoutCount();
        if (index < 0) {
            return HEADER_VIEW;
        }
        if (index < middleCount()) {
            return showsEmpty() ? EMPTY_VIEW : getDefItemViewType(index);
        }
        return index - middleCount() < getFooterLayoutCount() ? FOOTER_VIEW : LOADING_VIEW;
    }

    /** The view type of a data row. */
    protected int getDefItemViewType(int position) {
        return multiTypeDelegate == null ? 0 : multiTypeDelegate.getDefItemViewType(mData, position);
    }

    static boolean isFixedViewType(int type) {
        return type == HEADER_VIEW || type == FOOTER_VIEW || type == EMPTY_VIEW || type == LOADING_VIEW;
    }

    private boolean spansAllColumns(int type) {
        return isFixedViewType(type) && !(type == HEADER_VIEW && headersFlow) && !(type == FOOTER_VIEW && footersFlow);
    }

    /** With true the header row takes one cell of a grid instead of a whole line. */
    public void setHeaderViewAsFlow(boolean flow) {
        headersFlow = flow;
    }

    public void setFooterViewAsFlow(boolean flow) {
        footersFlow = flow;
    }

    // ---- holders ----

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        K holder;
        switch (viewType) {
            case HEADER_VIEW:
                holder = createBaseViewHolder(unparent(headers));
                break;
            case FOOTER_VIEW:
                holder = createBaseViewHolder(unparent(footers));
                break;
            case EMPTY_VIEW:
                holder = createBaseViewHolder(unparent(emptyRow));
                break;
            case LOADING_VIEW:
                holder = createBaseViewHolder(loadMoreView.createView(parent));
                holder.itemView.setOnClickListener(v -> retryPaging());
                break;
            default:
                holder = onCreateDefViewHolder(parent, viewType);
                listenForClicks(holder);
        }
        holder.setAdapter(this);
        return holder;
    }

    private static View unparent(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }

    /** The holder of a data row: the layout of the constructor, or of the view type's delegate entry. */
    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        int layout = multiTypeDelegate == null ? layoutResId : multiTypeDelegate.getLayoutId(viewType);
        return createBaseViewHolder(parent, layout);
    }

    protected K createBaseViewHolder(ViewGroup parent, @LayoutRes int layout) {
        return createBaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    /** Makes the subclass's holder type (its type argument K) around the view. */
    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(View view) {
        Class<?> holderType = holderType();
        try {
            java.lang.reflect.Constructor<?> constructor = holderType.getDeclaredConstructor(View.class);
            constructor.setAccessible(true);
            return (K) constructor.newInstance(view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot make a " + holderType.getName() + " for a row", e);
        }
    }

    private Class<?> holderType() {
        for (Class<?> c = getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            Type superType = c.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                for (Type argument : ((ParameterizedType) superType).getActualTypeArguments()) {
                    if (argument instanceof Class && BaseViewHolder.class.isAssignableFrom((Class<?>) argument)) {
                        return (Class<?>) argument;
                    }
                }
            }
        }
        return BaseViewHolder.class;
    }

    private void listenForClicks(K holder) {
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(v -> {
                int position = holder.getAdapterPosition() - getHeaderLayoutCount();
                if (position >= 0 && itemClickListener != null) {
                    itemClickListener.onItemClick(this, v, position);
                }
            });
        }
        if (itemLongClickListener != null) {
            holder.itemView.setOnLongClickListener(v -> {
                int position = holder.getAdapterPosition() - getHeaderLayoutCount();
                return position >= 0 && itemLongClickListener != null
                        && itemLongClickListener.onItemLongClick(this, v, position);
            });
        }
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        if (upFetchOn && !upFetching && upFetchListener != null && position <= upFetchPosition) {
            upFetchListener.onUpFetch();
        }
        int type = holder.getItemViewType();
        if (type == LOADING_VIEW) {
            loadMoreView.convert(holder);
        } else if (!isFixedViewType(type)) {
            int index = position - getHeaderLayoutCount();
            convert(holder, mData.get(index));
            if (index >= mData.size() - preLoadNumber) {
                askNextPage();
            }
        }
    }

    // ---- grids ----

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) manager;
            GridLayoutManager.SpanSizeLookup own = grid.getSpanSizeLookup();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int type = getItemViewType(position);
                    if (spansAllColumns(type)) {
                        return grid.getSpanCount();
                    }
                    if (spanSizeLookup != null && !isFixedViewType(type)) {
                        return spanSizeLookup.getSpanSize(grid, position - getHeaderLayoutCount());
                    }
                    return isFixedViewType(type) ? 1 : own.getSpanSize(position);
                }
            });
        }
    }

    @Override
    public void onViewAttachedToWindow(K holder) {
        super.onViewAttachedToWindow(holder);
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        if (params instanceof StaggeredGridLayoutManager.LayoutParams && spansAllColumns(holder.getItemViewType())) {
            ((StaggeredGridLayoutManager.LayoutParams) params).setFullSpan(true);
        }
    }

    public void setMultiTypeDelegate(MultiTypeDelegate<T> delegate) {
        multiTypeDelegate = delegate;
    }

    public MultiTypeDelegate<T> getMultiTypeDelegate() {
        return multiTypeDelegate;
    }

    /** Span sizes of the data rows in a grid (by data position); fixed rows take the whole line. */
    public void setSpanSizeLookup(SpanSizeLookup lookup) {
        spanSizeLookup = lookup;
    }

    /** Shows this adapter in the list, once. */
    public void bindToRecyclerView(RecyclerView list) {
        if (recyclerView == list) {
            return;
        }
        recyclerView = list;
        list.setAdapter(this);
    }

    /** The view with this id in the row at an adapter position, or null when the row is not laid out. */
    public View getViewByPosition(RecyclerView list, int position, int viewId) {
        RecyclerView.ViewHolder holder = list == null ? null : list.findViewHolderForAdapterPosition(position);
        return holder instanceof BaseViewHolder ? ((BaseViewHolder) holder).getView(viewId) : null;
    }

    // ---- header, footer and empty view ----

    public int addHeaderView(View header) {
        return addHeaderView(header, -1);
    }

    public int addHeaderView(View header, int index) {
        return addHeaderView(header, index, LinearLayout.VERTICAL);
    }

    /** Adds a header view at an index among the headers (or last); the header row is laid out in this orientation. */
    public int addHeaderView(View header, int index, int orientation) {
        if (headers == null) {
            headers = row(header.getContext(), orientation);
        }
        int at = addTo(headers, header, index);
        if (headers.getChildCount() == 1) {
            notifyItemInserted(0);
        }
        return at;
    }

    /** Puts this view in place of the first header view. */
    public int setHeaderView(View header) {
        if (headers == null || headers.getChildCount() == 0) {
            return addHeaderView(header);
        }
        headers.removeViewAt(0);
        headers.addView(header, 0);
        return 0;
    }

    public int getHeaderLayoutCount() {
        return headers != null && headers.getChildCount() > 0 ? 1 : 0;
    }

    public int addFooterView(View footer) {
        return addFooterView(footer, -1, LinearLayout.VERTICAL);
    }

    public int addFooterView(View footer, int index, int orientation) {
        if (footers == null) {
            footers = row(footer.getContext(), orientation);
        }
        int at = addTo(footers, footer, index);
        if (footers.getChildCount() == 1) {
            notifyItemInserted(getHeaderLayoutCount() + middleCount());
        }
        return at;
    }

    public int getFooterLayoutCount() {
        return footers != null && footers.getChildCount() > 0 ? 1 : 0;
    }

    private static LinearLayout row(Context context, int orientation) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(orientation);
        boolean vertical = orientation == LinearLayout.VERTICAL;
        row.setLayoutParams(new RecyclerView.LayoutParams(
                vertical ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT,
                vertical ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT));
        return row;
    }

    private static int addTo(LinearLayout row, View view, int index) {
        int at = index < 0 || index > row.getChildCount() ? row.getChildCount() : index;
        row.addView(unparent(view), at);
        return at;
    }

    /** Inflates the layout into the list this adapter is bound to and shows it while there is no data. */
    public void setEmptyView(@LayoutRes int layoutResId) {
        setEmptyView(LayoutInflater.from(recyclerView.getContext()).inflate(layoutResId, recyclerView, false));
    }

    /** Shows this view, in the row kept for it, while there is no data. */
    public void setEmptyView(View view) {
        boolean wasShown = showsEmpty();
        if (emptyRow == null) {
            emptyRow = new FrameLayout(view.getContext());
            emptyRow.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        emptyRow.removeAllViews();
        emptyRow.addView(unparent(view));
        emptyView = view;
        if (!wasShown && showsEmpty()) {
            notifyItemInserted(getHeaderLayoutCount());
        }
    }

    public View getEmptyView() {
        return emptyView;
    }

    // ---- paging at the end ----

    /** Asks the listener for the next page when the last rows show; binds the adapter to the list. */
    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView list) {
        loadMoreListener = listener;
        pagingOn = true;
        if (list.getAdapter() != this) {
            bindToRecyclerView(list);
        } else {
            recyclerView = list;
        }
    }

    public void setLoadMoreView(LoadMoreView view) {
        loadMoreView = view;
    }

    /** How many rows before the end binding one asks for the next page (at least 1). */
    public void setPreLoadNumber(int count) {
        preLoadNumber = Math.max(count, 1);
    }

    public void setEnableLoadMore(boolean enable) {
        boolean wasShown = showsPaging();
        pagingOn = enable;
        if (wasShown && !showsPaging()) {
            notifyItemRemoved(pagingPosition());
        } else if (!wasShown && showsPaging()) {
            loadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_DEFAULT);
            notifyItemInserted(pagingPosition());
        }
    }

    /** The page asked for has come; the next one may be asked for. */
    public void loadMoreComplete() {
        setPagingStatus(LoadMoreView.STATUS_DEFAULT);
    }

    /** The last page has come: the paging row says so, or with gone true goes away. */
    public void loadMoreEnd(boolean gone) {
        loadMoreView.setLoadMoreEndGone(gone);
        setPagingStatus(LoadMoreView.STATUS_END);
    }

    /** The page asked for failed; a tap on the paging row asks again. */
    public void loadMoreFail() {
        setPagingStatus(LoadMoreView.STATUS_FAIL);
    }

    private void setPagingStatus(int status) {
        boolean wasShown = showsPaging();
        loadMoreView.setLoadMoreStatus(status);
        if (wasShown && !showsPaging()) {
            notifyItemRemoved(pagingPosition());
        } else if (showsPaging()) {
            notifyItemChanged(pagingPosition());
        }
    }

    private void askNextPage() {
        if (loadMoreListener == null || !pagingOn || loadMoreView.getLoadMoreStatus() != LoadMoreView.STATUS_DEFAULT) {
            return;
        }
        loadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_LOADING);
        if (recyclerView != null) {
            // asked while the list lays out its rows: the listener runs after that
            recyclerView.post(() -> loadMoreListener.onLoadMoreRequested());
        } else {
            loadMoreListener.onLoadMoreRequested();
        }
    }

    private void retryPaging() {
        if (loadMoreView.getLoadMoreStatus() == LoadMoreView.STATUS_FAIL) {
            loadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_DEFAULT);
            askNextPage();
            notifyItemChanged(pagingPosition());
        }
    }

    // ---- paging at the top ----

    public void setUpFetchListener(UpFetchListener listener) {
        upFetchListener = listener;
    }

    public void setUpFetchEnable(boolean enable) {
        upFetchOn = enable;
    }

    public boolean isUpFetchEnable() {
        return upFetchOn;
    }

    /** While true, binding the top rows asks for no earlier page. */
    public void setUpFetching(boolean fetching) {
        upFetching = fetching;
    }

    /** Binding a row at this adapter position or above asks for the earlier page. */
    public void setStartUpFetchPosition(int position) {
        upFetchPosition = position;
    }

    // ---- expandable items ----

    /** Shows the sub items of the expandable item at this adapter position; returns how many rows came. */
    public int expand(int position) {
        int index = position - getHeaderLayoutCount();
        T item = getItem(index);
        if (!(item instanceof IExpandable) || ((IExpandable<?>) item).isExpanded()) {
            return 0;
        }
        IExpandable<?> parent = (IExpandable<?>) item;
        parent.setExpanded(true);
        List<?> subItems = parent.getSubItems();
        if (subItems == null || subItems.isEmpty()) {
            return 0;
        }
        @SuppressWarnings("unchecked")
        List<T> rows = (List<T>) subItems;
        mData.addAll(index + 1, rows);
        notifyItemRangeInserted(position + 1, rows.size());
        return rows.size();
    }

    /** Hides the sub items (and their own open sub items) of the item at this adapter position. */
    public int collapse(int position) {
        int index = position - getHeaderLayoutCount();
        T item = getItem(index);
        if (!(item instanceof IExpandable) || !((IExpandable<?>) item).isExpanded()) {
            return 0;
        }
        int count = 0;
        int direct = 0;
        List<?> subItems = ((IExpandable<?>) item).getSubItems();
        for (Object sub : subItems == null ? new ArrayList<>() : subItems) {
            int at = mData.subList(index + 1, mData.size()).indexOf(sub) + index + 1;
            if (at > index) {
                count += collapse(at + getHeaderLayoutCount()); // its own open sub items first
                mData.remove(at);
                direct++;
            }
        }
        ((IExpandable<?>) item).setExpanded(false);
        notifyItemRangeRemoved(position + 1, direct);
        return count + direct;
    }

    /** Opens every expandable item, from the last row up so that positions above stay. */
    public void expandAll() {
        for (int i = mData.size() - 1; i >= 0; i--) {
            expand(i + getHeaderLayoutCount());
        }
    }

    // ---- listeners ----

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    /** The listener a tap on a row reaches (tests hand a row's tap to it). */
    public OnItemClickListener getOnItemClickListener() {
        return itemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        itemLongClickListener = listener;
    }

    public final OnItemLongClickListener getOnItemLongClickListener() {
        return itemLongClickListener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        itemChildClickListener = listener;
    }

    public final OnItemChildClickListener getOnItemChildClickListener() {
        return itemChildClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    public interface UpFetchListener {
        void onUpFetch();
    }

    public interface SpanSizeLookup {
        int getSpanSize(GridLayoutManager gridLayoutManager, int position);
    }
}
