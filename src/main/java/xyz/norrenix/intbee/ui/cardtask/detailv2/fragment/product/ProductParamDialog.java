/*
 * Shows product parameters as name/value rows in a list, with a finish button that dismisses the
 * dialog. Items may be given before or after the dialog is created: setItems always stores the
 * list and forwards it once onCreate has built the adapter, and onCreate applies any list stored
 * earlier. ParamAdapter reuses recycled row views through a holder kept in each row's tag.
 */
package xyz.norrenix.intbee.ui.cardtask.detailv2.fragment.product;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.widget.BaseDialog;

public class ProductParamDialog extends BaseDialog {

    private ListView listView;
    private TextView finishView;

    private ParamAdapter adapter;
    /**
     * Holds a list passed before onCreate until the adapter exists to receive it.
     */
    private List<ParamItem> items;

    public ProductParamDialog(Context context) {
        super(context);
    }

    public ProductParamDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected ProductParamDialog(Context context, boolean cancelable,
            DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_product_param;
    }

    private void onFinishClick(View view) {
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listView = (ListView) findViewById(R.id.listview);
        finishView = (TextView) findViewById(R.id.finish);
        finishView.setOnClickListener((View v) -> onFinishClick(v));
        // The adapter starts with an empty list, so the list view can be bound even when no items
        // were set.
        adapter = new ParamAdapter(getContext(), new ArrayList<>());
        if (items != null) {
            adapter.setItems(items);
        }
        listView.setAdapter(adapter);
    }

    /**
     * The list is stored by reference, not copied; later changes to it appear only after another
     * setItems call or a notify.
     */
    public void setItems(List<ParamItem> items) {
        this.items = items;
        if (adapter != null) {
            adapter.setItems(items);
        }
    }

    /**
     * Serves ParamItem rows to the list view; a null list counts as zero rows.
     */
    class ParamAdapter extends BaseAdapter {

        private static final int FLAG_ZERO = 0;
        private static final int FLAG_ONE = 1;
        /**
         * Holds a row's two text views; it is stored as the row view's tag.
         */
        final private class ParamViewHolder {
            TextView nameView;
            TextView valueView;
        }
        private Context context;
        private List<ParamItem> items;

        public ParamAdapter(Context context, List<ParamItem> items) {
            this.context = context;
            this.items = items;
        }

        @Override
        public ParamItem getItem(int position) {
            return items.get(position);
        }

        public void setItems(List<ParamItem> items) {
            this.items = items;
            // Tells the list view to redraw with the new rows.
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return items == null ? 0 : items.size();
        }

        @Override
        public long getItemId(int position) {
            // The position itself serves as the row id.
            return position;
        }

        @Override
        public View getView(final int position, View view, ViewGroup parent) {
            ParamViewHolder holder;
            // A null view means no row is available for reuse, so one is inflated and given a
            // holder; otherwise the holder from the tag avoids repeating findViewById.
            if (view == null) {
                view = LayoutInflater.from(context).inflate(R.layout.item_product_param, null);
                holder = new ParamViewHolder();
                view.setTag(holder);
                holder.nameView = (TextView) view.findViewById(R.id.name);
                holder.valueView = (TextView) view.findViewById(R.id.value);
            } else {
                holder = (ParamViewHolder) view.getTag();
            }
            final ParamItem item = getItem(position);
            holder.nameView.setText(item.getName());
            holder.valueView.setText(item.getValue());
            return view;
        }
    }
}
