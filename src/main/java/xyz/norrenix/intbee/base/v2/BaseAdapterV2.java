/*
 * Binds a list of T to rows whose view type is the layout id chosen for each item, and can report
 * how long each data row stayed on screen. The multi-type delegate asks the subclass for a layout
 * id and registers it the first time it appears. convert then hands the holder, the item and that
 * type to convertItem. Exposure tracking starts only if a listener is set before the adapter is
 * attached to its RecyclerView. After that, attach and detach callbacks feed view positions to the
 * helper, which calls back into onItemExposed, where adapter positions are shifted past the
 * headers into data indexes.
 */
package xyz.norrenix.intbee.base.v2;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;

import java.util.HashSet;
import java.util.Set;

import xyz.norrenix.intbee.common.ExpItem;
import xyz.norrenix.intbee.common.RecyclerViewExposureHelper;

/**
 * 支持多种 item 布局和曝光埋点的适配器, item 的 view type 即其布局 id.
 */
public abstract class BaseAdapterV2<T> extends BaseQuickAdapter<T, BaseViewHolder> {

  /**
   * Holds the layout ids already registered with the delegate, so each one is registered only
   * once.
   */
  private Set<Integer> itemTypes;
  private RecyclerViewExposureHelper exposureHelper;
  private OnItemExposureListener<T> exposureListener;
  protected Context context;

  public BaseAdapterV2(@NonNull Context context) {
    super(null);
    this.context = context;

    itemTypes = new HashSet<>();
    setMultiTypeDelegate(
        new MultiTypeDelegate<T>() {
          @Override
          protected int getItemType(T t) {
            int itemViewType = getItemLayoutId(t);
            // Zero is rejected with IllegalStateException, so every item must map to a real layout
            // id.
            if (itemViewType == 0) {
              throw new IllegalStateException("LayoutId is null!");
            }
            if (!itemTypes.contains(itemViewType)) {
              itemTypes.add(itemViewType);
              // The id serves as both the view type and the layout, so an item whose layout is
              // R.layout.a gets that same id back as its type.
              getMultiTypeDelegate().registerItemType(itemViewType, itemViewType);
            }
            return itemViewType;
          }
        });

    // Sets the library's pre-load distance, so load-more is requested while binding is still six
    // items from the end of the list.
    setPreLoadNumber(6);
  }

  protected abstract int getItemLayoutId(T item);

  @Override
  protected final void convert(BaseViewHolder helper, T item) {
    convertItem(helper, item, helper.getItemViewType());
  }

  protected abstract void convertItem(BaseViewHolder helper, T item, int itemViewType);

  private void attachExposureHelper(RecyclerView recyclerView) {
    // This runs only from onAttachedToRecyclerView, so a listener set after attachment never gets
    // a helper.
    if (exposureListener == null) {
      return;
    }
    if (exposureHelper == null) {
      exposureHelper = new RecyclerViewExposureHelper(recyclerView);
      exposureHelper.setExposureListener(this::onItemExposed);
    }
  }

  private boolean isExposableItem(int position) {
    int itemViewType = getItemViewType(position);
    // 跳过适配器内置的特殊 item 类型.
    return itemViewType != 546
        && itemViewType != 1365
        && itemViewType != 273
        && itemViewType != 819;
  }

  private void onItemExposed(ExpItem expItem) {
    if (exposureListener != null) {
      try {
        if (isExposableItem(expItem.getPosition())) {
          // With 2 header rows, adapter position 5 becomes data index 3. The reported time is end
          // minus start of the exposure, and any exception from the lookup or the listener is
          // dropped here.
          int dataPos = expItem.getPosition() - getHeaderLayoutCount();
          exposureListener.onItemExposed(
              getData().get(dataPos), dataPos, expItem.getEndTime() - expItem.getStartTime());
        }
      } catch (Exception ignore) {
      }
    }
  }

  @Override
  public void onAttachedToRecyclerView(RecyclerView recyclerView) {
    super.onAttachedToRecyclerView(recyclerView);
    attachExposureHelper(recyclerView);
  }

  @Override
  public void onViewAttachedToWindow(BaseViewHolder holder) {
    super.onViewAttachedToWindow(holder);
    if (exposureHelper != null) {
      exposureHelper.onViewAttached(holder.itemView, holder.getAdapterPosition());
    }
  }

  @Override
  public void onViewDetachedFromWindow(@NonNull BaseViewHolder holder) {
    if (exposureHelper != null) {
      exposureHelper.onViewDetached(holder.itemView, holder.getAdapterPosition());
    }
    super.onViewDetachedFromWindow(holder);
  }

  /**
   * Pause and resume do nothing when no helper was created, as when no listener was set at attach
   * time.
   */
  public void pauseExposure() {
    if (exposureHelper != null) {
      exposureHelper.pause();
    }
  }

  public void resumeExposure() {
    if (exposureHelper != null) {
      exposureHelper.resume();
    }
  }

  /**
   * Header rows, and holders with no adapter position (NO_POSITION), give negative values.
   */
  protected int getDataPosition(BaseViewHolder helper) {
    return helper.getAdapterPosition() - getHeaderLayoutCount();
  }

  /**
   * Redraws the row of data index position; header rows are counted in, as in getDataPosition.
   */
  public void notifyItem(int position) {
    notifyItemChanged(position + getHeaderLayoutCount());
  }

  public void setExposureListener(OnItemExposureListener<T> exposureListener) {
    this.exposureListener = exposureListener;
  }

  public interface OnItemExposureListener<T> {
    void onItemExposed(T data, int pos, long exposureTime);
  }
}
