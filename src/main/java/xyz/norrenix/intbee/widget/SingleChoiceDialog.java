/*
 * Presents a list of named options from which at most one can be checked, optionally with confirm
 * and cancel buttons below. Each ChoiceOption is wrapped in a ChoiceItem carrying its checked
 * flag, and the adapter draws the rows from those wrappers; selectedItem and selectedPosition
 * track the single checked entry and change together. Row taps and selectPosition both pass
 * through onItemClicked, which picks, replaces or, in confirm mode, clears the selection, tells
 * the OnItemSelectListener and refreshes the confirm button. Buttons report BUTTON_CONFIRM or
 * BUTTON_CANCEL to an OnButtonClickListener, or dismiss the dialog when none is set.
 */
package xyz.norrenix.intbee.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import xyz.norrenix.intbee.R;

public class SingleChoiceDialog extends BaseDialog {

    /**
     * Codes handed to OnButtonClickListener.onButtonClick to tell which button was pressed.
     */
    public static final int BUTTON_CONFIRM = 0x10;
    public static final int BUTTON_CANCEL = 0x11;

    private ChoiceAdapter adapter;
    private TextView titleView;
    private TextView cancelView;
    private View dividerView;
    private TextView confirmView;
    private RecyclerView recyclerView;
    private CharSequence title;
    private List<ChoiceItem> items = new ArrayList<>();
    private ChoiceItem selectedItem;
    private OnButtonClickListener buttonListener;
    private OnItemSelectListener itemSelectListener;
    private Context context;
    /**
     * Null while nothing is selected; a boxed Integer so that no selection differs from position
     * 0.
     */
    private Integer selectedPosition;

    /**
     * Gates the confirm click; updateConfirmState turns it off while nothing is selected in
     * confirm mode.
     */
    private boolean confirmEnabled = true;
    private boolean showConfirm;

    public SingleChoiceDialog(Context context, List<ChoiceOption> list, CharSequence title, boolean showConfirm) {
        super(context);

        this.context = context;
        this.title = title;
        this.showConfirm = showConfirm;

        // The adapter must exist before populateItems hands it the items.
        setupAdapter();
        populateItems(list);
    }

    private void populateItems(List<ChoiceOption> list) {
        // A null list leaves the item list empty and the adapter untouched.
        if (list != null) {
            items.clear();

            for (ChoiceOption o : list) {
                ChoiceItem item = new ChoiceItem();
                item.setChecked(false);
                item.setOption(o);
                items.add(item);
            }
            adapter.setNewData(items);
        }
    }

    /** 选中指定位置的Item并通知监听 */
    private void selectItem(int position, boolean isClick) {
        // Unchecks the previous item before checking the new one, keeping at most one item
        // checked, then redraws every row.
        selectedPosition = position;

        if (selectedItem != null) {
            selectedItem.setChecked(false);
            selectedItem = null;
        }

        selectedItem = items.get(position);
        selectedItem.setChecked(true);
        adapter.notifyDataSetChanged();

        if (itemSelectListener != null) {
            itemSelectListener.onItemSelected(this, items.get(position).getOption(), position, isClick);
        }
    }

    private void setupAdapter() {
        adapter = new ChoiceAdapter();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                onItemClicked(position, true);
                // Refreshes the confirm button after every tap, since a tap can create or clear
                // the selection.
                updateConfirmState();
            }
        });
    }

    /**
     * With showConfirm, both buttons and the divider show, and confirm starts greyed out if
     * nothing is selected. Without it only the cancel view shows, relabelled as a finish button
     * with a green background.
     */
    private void setupButtons(boolean showConfirm) {
        if (showConfirm) {
            confirmView.setVisibility(View.VISIBLE);
            cancelView.setVisibility(View.VISIBLE);
            dividerView.setVisibility(View.VISIBLE);

            confirmView.setText(context.getString(R.string.confirm));
            cancelView.setText(context.getString(R.string.cancel));
            confirmView.setBackgroundColor(context.getResources().getColor(R.color.white));
            cancelView.setBackgroundColor(context.getResources().getColor(R.color.white));
            confirmView.setTextColor(context.getResources().getColor(R.color.commonGreen));
            cancelView.setTextColor(context.getResources().getColor(R.color.commonGreen));

            updateConfirmState();
        } else {
            confirmView.setVisibility(View.GONE);
            dividerView.setVisibility(View.GONE);
            cancelView.setVisibility(View.VISIBLE);

            cancelView.setText(context.getString(R.string.finish));
            cancelView.setBackgroundResource(R.drawable.green_bottom_corner_bg);
            cancelView.setTextColor(context.getResources().getColor(R.color.white));
        }

        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A disabled confirm swallows the click entirely, neither calling the listener nor
                // dismissing.
                if (confirmEnabled) {
                    if (buttonListener != null) {
                        buttonListener.onButtonClick(SingleChoiceDialog.this, BUTTON_CONFIRM);
                    } else {
                        dismiss();
                    }
                }
            }
        });
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (buttonListener != null) {
                    buttonListener.onButtonClick(SingleChoiceDialog.this, BUTTON_CANCEL);
                } else {
                    dismiss();
                }
            }
        });
    }

    /**
     * Called from onCreate; the title stored by the constructor or by an earlier setTitle is
     * applied here.
     */
    private void bindViews() {
        recyclerView = findViewById(R.id.recycler_view);
        titleView = findViewById(R.id.title_tv);
        titleView.setText(title);
        cancelView = findViewById(R.id.cancel_tv);
        confirmView = findViewById(R.id.confirm_tv);
        dividerView = findViewById(R.id.line_v);

        setupButtons(showConfirm);

        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
    }

    private void updateConfirmState() {
        // Does nothing before the views are bound or when the confirm button is hidden;
        // setupButtons calls it again once views exist, so a selection made before showing is
        // still reflected.
        if (confirmView != null && showConfirm) {
            if (selectedItem == null) {
                confirmView.setTextColor(context.getResources().getColor(R.color.white));
                confirmView.setBackgroundColor(
                        context.getResources().getColor(R.color.green_alpha_50));
                confirmEnabled = false;
            } else {
                confirmView.setTextColor(context.getResources().getColor(R.color.commonGreen));
                confirmView.setBackgroundColor(context.getResources().getColor(R.color.white));
                confirmEnabled = true;
            }
        }
    }

    /**
     * Positions outside the item list are ignored. Without confirm, tapping the selected row again
     * does nothing. In confirm mode a tap on the selected row clears it: with row 2 selected,
     * tapping 2 leaves nothing selected and reports row 2 with isClick false, while tapping 3
     * moves the selection to 3. Calls with isClick false only select a new row and never clear
     * one.
     */
    public void onItemClicked(int position, boolean isClick) {
        if (position >= 0 && position < items.size()) {
            if (!showConfirm) {
                if (selectedPosition == null || selectedPosition != position) {
                    selectItem(position, true);
                }
            } else {
                if (isClick) {
                    // 取消选中
                    if (selectedPosition != null && selectedPosition == position) {
                        selectedPosition = null;
                        if (selectedItem != null) {
                            selectedItem.setChecked(false);
                            selectedItem = null;
                        }
                        adapter.notifyDataSetChanged();

                        if (itemSelectListener != null) {
                            itemSelectListener.onItemSelected(this, items.get(position).getOption(), position, false);
                        }

                    } else {
                        selectItem(position, true);
                    }
                } else {
                    if (selectedPosition == null || selectedPosition != position) {
                        selectItem(position, true);
                    }
                }
            }
        }
    }

    public void setButtonListener(OnButtonClickListener buttonListener) {
        this.buttonListener = buttonListener;
    }

    public void setItemSelectListener(OnItemSelectListener itemListener) {
        this.itemSelectListener = itemListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bindViews();
    }

    @Override
    protected double getHeightRatio() {
        return 0.7;
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.dialog_single_choice;
    }

    @Override
    public void setTitle(CharSequence title) {
        // Before onCreate the title is only stored, and bindViews shows it later.
        if (titleView == null) {
            this.title = title;
        } else {
            this.title = title;
            titleView.setText(title);
        }
    }

    /**
     * Clears the check and both selection fields without calling the item listener, then greys out
     * confirm if it is shown and redraws the list.
     */
    public void clearSelection() {
        if (selectedItem != null) {
            selectedItem.setChecked(false);
            selectedItem = null;
        }
        if (selectedPosition != null) {
            selectedPosition = null;
        }
        updateConfirmState();
        adapter.notifyDataSetChanged();
    }

    /**
     * Goes through the same path as a tap but with isClick false, so it never clears an already
     * selected row.
     */
    public void selectPosition(int position) {
        onItemClicked(position, false);
        updateConfirmState();
    }

    public interface OnButtonClickListener {
        void onButtonClick(Dialog dialog, int button);
    }

    public interface OnItemSelectListener {
        void onItemSelected(Dialog dialog, ChoiceOption item, int position, boolean isClick);
    }


    private class ChoiceAdapter extends BaseQuickAdapter<ChoiceItem, BaseViewHolder> {

        private static final int ITEM_LAYOUT = R.layout.item_single_choice;

        public ChoiceAdapter() {
            super(ITEM_LAYOUT);
        }

        @Override
        protected void convert(BaseViewHolder helper, ChoiceItem item) {
            helper.setText(R.id.name_tv, item.getOption().getName());

            AppCompatCheckBox checkBox = helper.getView(R.id.check_box);
            // The check box is display-only; the row click listener owns toggling, and the box
            // just mirrors ChoiceItem.isChecked.
            checkBox.setEnabled(false);
            checkBox.setClickable(false);
            checkBox.setChecked(item.isChecked());
        }
    }

    /**
     * Holds the per-row checked flag apart from ChoiceOption, so the caller's options carry no
     * selection state.
     */
    private class ChoiceItem {
        private ChoiceOption option;
        private boolean checked;

        public ChoiceOption getOption() {
            return option;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public void setOption(ChoiceOption item) {
            this.option = item;
        }
    }

    /**
     * Only the name is displayed; id and tag ride along for the caller and come back in
     * onItemSelected.
     */
    public static class ChoiceOption {
        private int id;
        private String name;
        private Object tag;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public Object getTag() {
            return tag;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTag(Object tag) {
            this.tag = tag;
        }
    }
}
