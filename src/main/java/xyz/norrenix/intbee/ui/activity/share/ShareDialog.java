/*
 * Shows a full-width dialog anchored to the bottom of the screen, holding a grid of icon-and-label
 * items, and passes taps on an item to a caller-supplied listener. Both constructors store the
 * context and the optional column count before init() builds the adapter, grid layout manager and
 * dialog, so the span must be set before init runs. setData hands one list both to the adapter and
 * to the click handler, which maps the tapped position back into that list. show and dismiss check
 * isShowing first, so repeated calls have no extra effect.
 */
package xyz.norrenix.intbee.ui.activity.share;

import android.content.Context;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseAdapter;

public class ShareDialog {

    protected Context             context;
    /**
     * -1 means no column count was given; init then uses 3. Passing -1 explicitly gives the same
     * result.
     */
    private   int                 spanCount = -1;
    private   ShareAdapter        adapter;
    private   MaterialDialog      dialog;
    /**
     * Kept so that a click position can be turned into an item; it stays null until setData
     * receives a non-null list.
     */
    private   List<DialogItem>    data;
    private   OnDialogItemClickListener listener;

    public ShareDialog(Context context) {
        this.context = context;
        init();
    }

    public ShareDialog(Context context, int spanCount) {
        this.context = context;
        this.spanCount = spanCount;
        init();
    }

    /**
     * Called from both constructors once the fields are set, so the span count read below is
     * already final.
     */
    protected void init() {
        adapter = new ShareAdapter(context);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps before setData has been called, or with no listener registered, are
                // ignored.
                if (listener != null && data != null) {
                    listener.onClick(ShareDialog.this, data.get(position), position);
                }
            }
        });
        // For example, new ShareDialog(ctx, 4) gives four columns and new ShareDialog(ctx) gives
        // three.
        GridLayoutManager manager = new GridLayoutManager(context, spanCount == -1 ? 3 : spanCount);
        dialog = new MaterialDialog.Builder(context).adapter(adapter, manager).build();
        // The window is set up after build(): the R.style.dialog animation, bottom gravity and
        // full screen width. If the window is null, the dialog keeps its default placement.
        Window window = dialog.getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.dialog);
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams attributes = window.getAttributes();
            // The width is read once, at construction, and is not updated later.
            attributes.width = context.getResources().getDisplayMetrics().widthPixels;
            window.setAttributes(attributes);
        }
    }

    /**
     * A null list is ignored, so the items shown before stay in place.
     */
    public void setData(List<DialogItem> data) {
        if (data != null) {
            this.data = data;
            adapter.setNewData(data);
        }
    }

    public void show() {
        if (!dialog.isShowing()) dialog.show();
    }

    public void dismiss() {
        if (dialog.isShowing()) dialog.dismiss();
    }

    public void setOnDialogItemClickListener(OnDialogItemClickListener listener) {
        this.listener = listener;
    }

    private class ShareAdapter extends BaseAdapter<DialogItem> {

        public ShareAdapter(@NonNull Context context) {
            super(context);
        }

        @Override
        protected void convertItem(final BaseViewHolder holder, final DialogItem data, int layoutId) {
            // Only items made with the two-argument DialogItem constructor carry this layout id;
            // rows with any other id are left unbound.
            if (layoutId == DialogItem.SHARE_DIALOG_LAYOUT) {
                holder.setText(R.id.name_tv, data.getName())
                    .setImageResource(R.id.logo_iv, data.getResId());
            }
        }

    }


    public static class DialogItem extends BaseAdapter.Item {

        public static final int SHARE_DIALOG_LAYOUT = R.layout.item_share_dialog;
        private String name;
        @DrawableRes
        private int    resId;

        public DialogItem() {
        }

        /**
         * Sets layoutId so that ShareAdapter.convertItem recognises and binds the item.
         */
        public DialogItem(int resId, String name) {
            this.resId = resId;
            this.name = name;
            this.layoutId = SHARE_DIALOG_LAYOUT;
        }

        public int getResId() {
            return resId;
        }

        public void setResId(int resId) {
            this.resId = resId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public interface OnDialogItemClickListener {

        /**
         * The position is the index into the list last passed to setData.
         */
        void onClick(ShareDialog dialog, DialogItem data, int position);
    }
}
