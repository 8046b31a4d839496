/*
 * Presents RadioItem choices in a single-selection list dialog, with either a confirm and cancel
 * pair or only a close button. The constructor builds the adapter and wraps each item in an
 * unchecked RealItem before any view exists. onCreate then binds the views, sets up the buttons
 * and attaches that adapter. The selection lives in lastCheckItem and lastPosition. checkedChange
 * moves the check mark, refreshes the list and informs the listener. notifyChanged greys out and
 * blocks confirm while nothing is selected in confirm mode.
 */
package xyz.norrenix.intbee.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import xyz.norrenix.intbee.R;

public class RadioDialog extends BaseDialog {

    /**
     * These action codes are handed to OnAnyClickListener to tell which button was pressed.
     */
    public static final int ACTION_TYPE_COMFIRM = 0x10;
    public static final int ACTION_TYPE_CANCEL = 0x11;

    /**
     * The adapter is given this same list, so toggling a RealItem's flag and then calling
     * notifyDataSetChanged is what updates the check boxes.
     */
    private List<RealItem> realItems = new ArrayList<>();
    private Context context;
    private RecyclerView recyclerView;
    private TextView titleTv, cancelTv, confirmTv;
    private CharSequence title;
    private Adapter adapter;
    private OnCheckChangeListener onCheckChangeListener;
    private OnAnyClickListener onAnyClickListener;
    /**
     * lastCheckItem and lastPosition are set and cleared together. When both are null, nothing is
     * selected.
     */
    private RealItem lastCheckItem;
    private Integer lastPosition;
    private boolean showConfirm;
    /**
     * The flag starts true. notifyChanged resets it, but only in confirm mode.
     */
    private boolean comfirmClickable = true;
    private View lineV;

    public void setOnCheckChangeListener(OnCheckChangeListener onCheckChangeListener) {
        this.onCheckChangeListener = onCheckChangeListener;
    }

    public void setOnAnyClickListener(OnAnyClickListener onAnyClickListener) {
        this.onAnyClickListener = onAnyClickListener;
    }

    public interface OnCheckChangeListener {
        /**
         * fromUser is true whenever setCurItem checks a row, whether or not a tap caused it. It is
         * false only when a tap in confirm mode unchecks the selected row.
         */
        void onChange(Dialog dialog, RadioItem item, int position, boolean fromUser);
    }

    public interface OnAnyClickListener {
        void onClick(Dialog dialog, int actionType);
    }

    public RadioDialog(Context context, List<RadioItem> items, CharSequence title, boolean showConfirm) {
        super(context);
        this.context = context;
        this.title = title;
        this.showConfirm = showConfirm;
        // init must run before setList, because setList hands the wrapped items to the adapter
        // that init creates.
        init();
        setList(items);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    private void initViews() {
        recyclerView = findViewById(R.id.recycler_view);
        titleTv = findViewById(R.id.title_tv);
        // The title stored by the constructor or by an earlier setTitle is applied here, once the
        // view exists.
        titleTv.setText(title);
        cancelTv = findViewById(R.id.cancel_tv);
        confirmTv = findViewById(R.id.confirm_tv);
        lineV = findViewById(R.id.line_v);
        // In confirm mode, initBtns paints confirm white and then calls notifyChanged. That call
        // repaints confirm grey and blocks it when no item was selected before the dialog was
        // shown.
        initBtns(showConfirm);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(RecyclerView.VERTICAL);

        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);

    }

    private void initBtns(boolean showConfirm) {
        if (showConfirm) {
            confirmTv.setVisibility(View.VISIBLE);
            cancelTv.setVisibility(View.VISIBLE);
            lineV.setVisibility(View.VISIBLE);
            confirmTv.setText(context.getString(R.string.common_ok));
            cancelTv.setText(context.getString(R.string.common_cancel));
            confirmTv.setBackgroundColor(context.getResources().getColor(R.color.white));
            cancelTv.setBackgroundColor(context.getResources().getColor(R.color.white));
            confirmTv.setTextColor(context.getResources().getColor(R.color.text_444444));
            cancelTv.setTextColor(context.getResources().getColor(R.color.text_444444));
            notifyChanged();
        } else {
            confirmTv.setVisibility(View.GONE);
            lineV.setVisibility(View.GONE);
            cancelTv.setVisibility(View.VISIBLE);
            cancelTv.setText(context.getString(R.string.common_close));
            cancelTv.setBackgroundResource(R.drawable.btn_rectangle_bg);
            cancelTv.setTextColor(context.getResources().getColor(R.color.white));
        }
        confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While comfirmClickable is false, taps on confirm do nothing at all.
                if (comfirmClickable) {
                    // When a listener is set, neither button dismisses the dialog, so the listener
                    // must dismiss it if it wants the dialog closed.
                    if (onAnyClickListener != null) {
                        onAnyClickListener.onClick(RadioDialog.this, ACTION_TYPE_COMFIRM);
                    } else {
                        dismiss();
                    }
                }

            }
        });
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onAnyClickListener != null) {
                    onAnyClickListener.onClick(RadioDialog.this, ACTION_TYPE_CANCEL);
                } else {
                    dismiss();
                }
            }
        });
    }

    private void setList(List<RadioItem> items) {
        // A null list leaves the current rows unchanged.
        if (items == null) {
            return;
        }
        realItems.clear();
        for (RadioItem radioItem : items) {
            RealItem item = new RealItem();
            item.setChecked(false);
            item.setItem(radioItem);
            realItems.add(item);
        }
        adapter.setNewData(realItems);
    }

    private void init() {
        adapter = new Adapter();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap counts as a user action, and notifyChanged then updates the enabled state
                // of confirm to match the new selection.
                setCurItem(position, true);
                notifyChanged();
            }
        });
    }

    @Override
    public void setTitle(CharSequence title) {
        // Before onCreate, titleTv is still null, so the title is only stored for initViews.
        if (titleTv == null) {
            this.title = title;
        } else {
            this.title = title;
            titleTv.setText(title);
        }
    }

    /**
     * This is the programmatic selection path. Because fromUser is false, choosing the row that is
     * already selected does nothing instead of toggling it off.
     */
    public void setCurItem(int position) {
        setCurItem(position, false);
        notifyChanged();
    }

    /**
     * @param position 位置
     * @param fromUser true,用户点击，默认为取消操作
     */
    public void setCurItem(int position, boolean fromUser) {
        // Positions out of range are ignored, which includes any position when the list is empty.
        if (position < 0 || position >= realItems.size()) {
            return;
        }
        if (!showConfirm) {
            // Without confirm, tapping the row that is already selected makes no change and fires
            // no callback.
            if (lastPosition != null && lastPosition == position) {
                return;
            }
            checkedChange(position, true);
        } else {
            if (fromUser) {
                // In confirm mode a second tap on the selected row clears the selection. For
                // example, with row 2 selected, tapping row 2 sets lastPosition to null and
                // unchecks the item. The listener is then told about row 2 with fromUser false,
                // and the caller's notifyChanged greys out confirm.
                if (lastPosition != null && lastPosition == position) {
                    lastPosition = null;
                    if (lastCheckItem != null) {
                        lastCheckItem.setChecked(false);
                        lastCheckItem = null;
                    }
                    adapter.notifyDataSetChanged();
                    if (onCheckChangeListener != null) {
                        onCheckChangeListener.onChange(this, realItems.get(position).getItem(), position, false);
                    }
                } else {
                    checkedChange(position, true);
                }
            } else {
                if (lastPosition != null && lastPosition == position) {
                    return;
                }
                checkedChange(position, true);
            }
        }

    }


    private void checkedChange(int position, boolean fromUser) {
        // The previous item is unchecked before the new one is checked, so at most one RealItem is
        // ever marked as checked.
        lastPosition = position;

        if (lastCheckItem != null) {
            lastCheckItem.setChecked(false);
            lastCheckItem = null;
        }

        lastCheckItem = realItems.get(position);
        lastCheckItem.setChecked(true);
        // The whole list is refreshed instead of the two changed rows.
        adapter.notifyDataSetChanged();
        if (onCheckChangeListener != null) {
            onCheckChangeListener.onChange(this, realItems.get(position).getItem(), position, fromUser);
        }
    }

    /**
     * This clears the selection and refreshes both confirm and the list, but it does not call
     * OnCheckChangeListener.
     */
    public void clearCheckStatus() {

        if (lastCheckItem != null) {
            lastCheckItem.setChecked(false);
            lastCheckItem = null;
        }
        if (lastPosition != null) {
            lastPosition = null;
        }
        notifyChanged();
        adapter.notifyDataSetChanged();
    }

    private void notifyChanged() {
        // Before onCreate there is no button to style. initBtns calls this method again once the
        // views exist.
        if (confirmTv == null) {
            return;
        }

        // Without confirm, the button is hidden and comfirmClickable is left unchanged.
        if (showConfirm) {
            if (lastCheckItem == null) {

                confirmTv.setTextColor(context.getResources().getColor(R.color.white));
                confirmTv.setBackgroundColor(context.getResources().getColor(R.color.color_cccccc));
                comfirmClickable = false;
            } else {
                confirmTv.setTextColor(context.getResources().getColor(R.color.text_444444));
                confirmTv.setBackgroundColor(context.getResources().getColor(R.color.white));
                comfirmClickable = true;
            }
        }
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.dialog_radio;
    }

    @Override
    protected double getHeightRatio() {
        return 0.7;
    }

    private class RealItem {
        private boolean checked;
        private RadioItem item;

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public RadioItem getItem() {
            return item;
        }

        public void setItem(RadioItem item) {
            this.item = item;
        }
    }

    private class Adapter extends BaseQuickAdapter<RealItem, BaseViewHolder> {
        private static final int LAYOUT = R.layout.dialog_item_radio;

        public Adapter() {
            super(LAYOUT);
        }

        @Override
        protected void convert(BaseViewHolder helper, RealItem item) {
            helper.setText(R.id.name_tv, item.getItem().getName());
            AppCompatCheckBox checkBox = helper.getView(R.id.check_box);
            // The check box cannot be toggled directly. Its state follows only item.isChecked(),
            // which the row click handler changes.
            checkBox.setEnabled(false);
            checkBox.setClickable(false);
            checkBox.setChecked(item.isChecked());
        }
    }

    /**
     * The dialog reads only name, for the row label. id and tag travel inside the item that
     * OnCheckChangeListener receives.
     */
    public static class RadioItem {
        private int id;
        private String name;
        private Object tag;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Object getTag() {
            return tag;
        }

        public void setTag(Object tag) {
            this.tag = tag;
        }
    }
}
