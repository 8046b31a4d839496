/*
 * Shows product parameters as name and value rows in a ListView, with a finish button that
 * dismisses the dialog. onCreate attaches an adapter that starts with an empty list. updateData
 * later swaps in the caller's list and refreshes, so it must not be called before onCreate has
 * created the adapter.
 */
package xyz.norrenix.intbee.ui.fragment.card;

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
import xyz.norrenix.intbee.ui.cardtask.detailv2.fragment.product.ParamItem;
import xyz.norrenix.intbee.widget.BaseDialog;

public class DialogProductParam extends BaseDialog {


    private ListView listView;
    private TextView mFinish;
    private DataAdapter mDataAdapter;

    public DialogProductParam(Context context) {
        super(context);
    }

    public DialogProductParam(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected DialogProductParam(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        listView = findViewById(R.id.listview);
        mFinish = findViewById(R.id.finish);
        mFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mDataAdapter = new DataAdapter(getContext(), new ArrayList<ParamItem>());
        listView.setAdapter(mDataAdapter);
    }

    /**
     * mDataAdapter exists only after onCreate, and called earlier this line would hit a null
     * adapter.
     */
    public void updateData(List<ParamItem> list) {
        mDataAdapter.setData(list);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_product_param;
    }

    class DataAdapter extends BaseAdapter {
        private List<ParamItem> itemList;
        private Context context;

        private static final int TYPE_HEAD = 0;
        private static final int TYPE_ITEM = 1;

        public DataAdapter(Context context, List<ParamItem> itemList) {
            this.context = context;
            this.itemList = itemList;
        }

        /**
         * The adapter keeps a reference to the caller's list rather than a copy, so later changes
         * to that list appear on the next refresh.
         */
        public void setData(List<ParamItem> list) {
            this.itemList = list;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            // A null list counts as zero rows, so setData(null) empties the list view and getItem
            // is never reached.
            return itemList == null ? 0 : itemList.size();
        }

        @Override
        public ParamItem getItem(int i) {
            // The ListView asks only for positions below getCount, so the index stays in range.
            return itemList.get(i);
        }

        @Override
        public long getItemId(int i) {
            // A row's id is just its position.
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ItemViewHolder holder;
            // A new row is inflated only when the ListView has none to recycle. The holder is
            // attached as the view's tag so that a reused row skips the findViewById lookups.
            if (view == null) {
                view = LayoutInflater.from(context).inflate(R.layout.item_product_param, null);
                holder = new ItemViewHolder();
                view.setTag(holder);
                holder.name = view.findViewById(R.id.name);
                holder.value = view.findViewById(R.id.value);
            } else {
                holder = (ItemViewHolder) view.getTag();
            }

            ParamItem paramItem = getItem(i);
            holder.name.setText(paramItem.getName());
            holder.value.setText(paramItem.getValue());

            return view;
        }


        /**
         * Caches the row's name and value views for reuse across getView calls.
         */
        private final class ItemViewHolder {
            TextView name;
            TextView value;
        }
    }
}
