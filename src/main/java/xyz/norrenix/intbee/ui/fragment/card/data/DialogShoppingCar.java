/*
 * Shows a cart of StockEntity items in a list where each row's minus and plus buttons change that
 * item's selected quantity, and keeps a total line with the unit count and summed price up to
 * date. The inner DataAdapter holds the list. Every quantity change mutates the entity in place
 * and then calls notifychange, which recomputes count and price from the adapter's list and
 * redraws the rows. New items arrive through setData. The three bottom actions are forwarded to a
 * DataCallback registered with setDataCallback.
 */
package xyz.norrenix.intbee.ui.fragment.card.data;

import android.app.Dialog;
import xyz.norrenix.intbee.util.NumberFormatKt;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.util.ArrayList;
import java.util.List;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.common.DialogHelper;
import xyz.norrenix.intbee.data.entity.StockEntity;
import xyz.norrenix.intbee.utils.StringUtils;
import xyz.norrenix.intbee.utils.Utils;
import xyz.norrenix.intbee.widget.BaseDialog;

public class DialogShoppingCar extends BaseDialog {
    private ListView listView;
    private TextView sendFriend, buySelf;
    private View empty;

    private TextView total;
    ImageView btnLess, btnAdd;
    EditText specNum;
    private DataAdapter dataAdapter;
    /**
     * Receives the send-to-friend, buy-for-self and empty actions; while it is null, those buttons
     * do nothing beyond showing the empty confirmation.
     */
    protected DataCallback dataCallback;

    public DialogShoppingCar(Context context) {
        super(context);
    }

    public DialogShoppingCar(Context context, int theme) {
        super(context, theme);
    }

    protected DialogShoppingCar(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_shopping_car;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        btnLess = findViewById(R.id.btn_less);
        specNum = findViewById(R.id.spec_num);
        btnAdd = findViewById(R.id.btn_add);
        listView = findViewById(R.id.listview);
        sendFriend = findViewById(R.id.send_friend);
        buySelf = findViewById(R.id.buy_self);
        empty = findViewById(R.id.empty);
        total = findViewById(R.id.total);

        // onClickListener is a field initializer, so it already exists when onCreate runs. One
        // instance serves all three buttons and tells them apart by view id.
        sendFriend.setOnClickListener(onClickListener);
        buySelf.setOnClickListener(onClickListener);
        empty.setOnClickListener(onClickListener);
        // The adapter starts with an empty list and is only created here, so setData can only be
        // called once onCreate has run; before that dataAdapter is null.
        dataAdapter = new DataAdapter(getContext(), new ArrayList<>());
        listView.setAdapter(dataAdapter);

    }


    /**
     * Only ever makes accept_btn_view visible; passing false leaves its current visibility
     * unchanged.
     */
    public void freeDelivery(boolean show) {
        if (show) {
            findViewById(R.id.accept_btn_view).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Keeps a reference to the list it is given rather than a copy. Rows removed by the minus
     * button therefore also disappear from the list the caller passed to setData, and from the
     * list getData returns.
     */
    class DataAdapter extends BaseAdapter {
        private Context context;

        private List<StockEntity> itemList;

        public DataAdapter(Context context, List<StockEntity> list) {
            this.context = context;
            this.itemList = list;
        }

        public List<StockEntity> getData() {
            return itemList;
        }

        public void setData(List<StockEntity> list) {
            itemList = list;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            // A null list counts as empty, so the ListView shows no rows.
            return itemList == null ? 0 : itemList.size();
        }

        @Override
        public StockEntity getItem(int position) {
            return itemList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ItemViewHolder holder = null;
            // Rows are recycled. A new row is inflated only when none is offered, and its child
            // views are cached in an ItemViewHolder stored as the row's tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_shopping_car, null);
                holder = new ItemViewHolder();
                convertView.setTag(holder);
                holder.name = (TextView) convertView.findViewById(R.id.name);
                holder.specNum = (TextView) convertView.findViewById(R.id.spec_num);
                holder.btnAdd = (ImageView) convertView.findViewById(R.id.btn_add);
                holder.btnLess = (ImageView) convertView.findViewById(R.id.btn_less);

            } else {
                holder = (ItemViewHolder) convertView.getTag();
            }
            StockEntity item = getItem(position);
            holder.name.setText(item.getStuValueForCardDetail());
            holder.specNum.setText(String.valueOf(item.getSelectQty()));
            // The click handler reads the row position from this tag at click time. The tag is
            // rewritten on every bind, so a recycled row points at the item it currently shows.
            holder.btnLess.setTag(position);
            holder.btnLess.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    int position = (int) view.getTag();
                    StockEntity item = getItem(position);
                    // Decrementing to zero removes the entry. With 1 selected, the item is set to
                    // 0 and taken out of the list, while 3 simply becomes 2. When the last item is
                    // removed, the whole dialog is dismissed.
                    int selectQty = item.getSelectQty() - 1;
                    if (selectQty == 0) {
                        item.setSelectQty(0);
                        itemList.remove(position);
                        // notifychange refreshes the total line and also tells the adapter the
                        // list changed. The removed row then vanishes, and later rows are rebound
                        // with their shifted positions.
                        notifychange();
                        if (itemList.size() == 0) {
                            dismiss();
                        }
                    } else {
                        item.setSelectQty(selectQty);
                        notifychange();
                    }
                }
            });

            holder.btnAdd.setTag(position);
            holder.btnAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = (int) view.getTag();
                    StockEntity item = getItem(position);
                    int selectQty = item.getSelectQty();
                    int qty = item.getQuantity();
                    // The increase is capped at the item's stock quantity. With 5 selected and a
                    // quantity of 5, add becomes 6, is clamped back to 5, and the count stays the
                    // same.
                    int add = selectQty + 1;
                    if (add > qty) {
                        add = qty;
                    }

                    item.setSelectQty(add);
                    notifychange();
                }
            });

            return convertView;
        }

        private final class ItemViewHolder {
            ImageView btnLess, btnAdd;
            TextView name, specNum;
        }
    }

    /**
     * Replaces the adapter's list and immediately recomputes the total line, so count and price
     * match the new items.
     */
    public void setData(List<StockEntity> list) {
        dataAdapter.setData(list);
        notifychange();
    }

    public List<StockEntity> getData() {
        return dataAdapter.getData();
    }


    /**
     * Recomputes everything from the adapter's current list rather than tracking changes. For
     * example, an item priced 12.5 with 2 selected and one priced 3.0 with 1 selected give a count
     * of 3 and a total of 28.0. The total is formatted with formatTwoDecimal, given a ¥ prefix,
     * and passed to Utils.getColorString with the count text and the text_f48f19 color.
     */
    public void notifychange() {
        double totalNum = getPrice();
        int num = getNum();
        SpannableString spannableString = Utils.getColorString(
                getContext(),
                R.color.text_f48f19,
                String.format("%s件商品，总计：", num),
                String.format("¥%s", NumberFormatKt.formatTwoDecimal(totalNum)),
                "");

        total.setText(spannableString);
        dataAdapter.notifyDataSetChanged();
    }

    /**
     * Sums selling price times selected quantity over every entry; an empty list yields 0.
     */
    private double getPrice() {
        double price = 0;
        List<StockEntity> list = dataAdapter.getData();
        for (int i = 0; i < list.size(); i++) {
            StockEntity item = list.get(i);
            double cur = item.getSellingPrice();
            int selectQty = item.getSelectQty();
            price += (cur * selectQty);
        }
        return price;
    }

    /**
     * Counts selected units, not entries: two items with 2 and 1 selected give 3.
     */
    private int getNum() {
        List<StockEntity> list = dataAdapter.getData();
        int num = 0;
        for (int i = 0; i < list.size(); i++) {
            num += list.get(i).getSelectQty();
        }
        return num;
    }


    public  void setDataCallback(DataCallback dataCallback) {
        this.dataCallback = dataCallback;
    }

    public static SpannableString getColorString(Context content, StockEntity item) {
        return null;
    }

    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.send_friend:
                    // The dialog stays open after these callbacks; closing it is up to the
                    // callback, which receives this dialog.
                    if (dataCallback != null) {
                        dataCallback.callSendFriend(DialogShoppingCar.this);
                    }
                    break;
                case R.id.buy_self:
                    if (dataCallback != null) {
                        dataCallback.callBuySelf(DialogShoppingCar.this);
                    }
                    break;
                // Emptying asks for confirmation first. Only a positive answer with a registered
                // callback calls callEmpty and closes this dialog; otherwise the cart dialog stays
                // open.
                case R.id.empty:
                    DialogHelper.showConfirmDialog(getContext(), "确定清空所选商品规格？", new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            if (which == DialogAction.POSITIVE) {
                                if (dataCallback != null) {
                                    dataCallback.callEmpty(DialogShoppingCar.this);
                                    dismiss();
                                }
                            }
                        }
                    }).show();
                    break;
            }
        }
    };

    /**
     * Each method receives this dialog, so the implementer can dismiss it or read its items
     * through getData.
     */
    public interface DataCallback {
        public void callSendFriend(Dialog dialog);

        public void callBuySelf(Dialog dialog);

        public void callEmpty(Dialog dialog);
    }

}
