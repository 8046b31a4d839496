/*
 * Spec dialog that picks one stock entry and a quantity and passes them to a DataCallback. The
 * plus and minus buttons change num, but the final check reads the quantity text field, so typed
 * values count too. When an IsEndInterface reports the card has ended, the main button only closes
 * the dialog. show(int) refreshes the items and puts the current cart count in the button label
 * before showing.
 */
package xyz.norrenix.intbee.ui.fragment.card.data;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import java.util.List;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.data.entity.StandardEntity;
import xyz.norrenix.intbee.data.entity.StockEntity;
import xyz.norrenix.intbee.ui.fragment.card.DialogSpec;
import xyz.norrenix.intbee.utils.Utils;

public class DialogDataSpec extends DialogSpec {

    ImageView btnAdd;
    ImageView btnLess;
    EditText specNum;
    int num = 0;
    protected DataCallback dataCallback;
    boolean freeDelivery;

    /**
     * Both freeDelivery constructors store the flag; the other two leave it false.
     */
    public DialogDataSpec(Context context, boolean freeDelivery, List<StandardEntity> ruleList, List<StockEntity> stockList) {
        super(context, ruleList, stockList);
        this.freeDelivery = freeDelivery;
    }

    public DialogDataSpec(Context context, boolean freeDelivery, List<StandardEntity> ruleList, List<StockEntity> stockList, double avgPrice) {
        super(context, ruleList, stockList, avgPrice);
        this.freeDelivery = freeDelivery;
    }

    public DialogDataSpec(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected DialogDataSpec(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_data_spec;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are looked up after super.onCreate so the content is in place; nextBtn comes from
        // the parent.
        btnLess = (ImageView) findViewById(R.id.btn_less);
        specNum = (EditText) findViewById(R.id.spec_num);
        btnAdd = (ImageView) findViewById(R.id.btn_add);
        nextBtn.setOnClickListener(onClickListener);
        btnAdd.setOnClickListener(onClickListener);
        btnLess.setOnClickListener(onClickListener);
        if (isEndInterface != null && isEndInterface.isEnd()) {
            nextBtn.setText("完成");
        } else {
            nextBtn.setText("加入购物车");
        }

        stock.setVisibility(View.VISIBLE);
        // The quantity starts at 1 when the current entry has stock, or at 0 when it has none.
        if (curStock <= 0) {
            setNum(0);
        } else {
            setNum(1);
        }
    }

    @Override
    protected void specOnclick() {
        // After the parent handles a spec choice, the typed quantity is clamped to the new stock:
        // 0 becomes 1 when stock is positive, and 8 with stock 5 becomes 5. Empty text is left as
        // it is.
        super.specOnclick();
        String specNumStr = Utils.getTextViewText(specNum);
        if (!TextUtils.isEmpty(specNumStr)) {
            if (Integer.parseInt(specNumStr) == 0 && curStock > 0) {
                setNum(1);
            } else if (curStock < Integer.parseInt(specNumStr)) {
                setNum(curStock);
            }
        }
    }

    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_less:
                    // keep at least one while stock is available
                    if (getSpecNum() - 1 <= 1 && curStock != 0) {
                        setNum(1);
                    } else {
                        setNum(getSpecNum() - 1);
                    }
                    break;
                case R.id.btn_add:
                    // Adding stops once the count equals curStock.
                    if (getSpecNum() == curStock) {
                        return;
                    }
                    setNum(getSpecNum() + 1);
                    break;
                case R.id.next_btn:
                    // An ended card only closes the dialog and adds nothing.
                    if (isEndInterface != null && isEndInterface.isEnd()) {
                        dismiss();
                        return;
                    }
                    StockEntity stock = getStock();
                    if (stock == null) {
                        Toast.makeText(getContext(), "请选择规格", Toast.LENGTH_LONG).show();
                        return;
                    }
                    // Read from the text field rather than num, so it must lie between 1 and
                    // curStock.
                    int quantity = getSpecQuantity();
                    if (quantity <= 0 || quantity > curStock) {
                        Toast.makeText(getContext(), "请输入正确的数量", Toast.LENGTH_LONG).show();
                        return;
                    }
                    // Without a callback, nothing is confirmed and no toast appears, but the
                    // dialog still closes.
                    if (dataCallback != null) {
                        Toast.makeText(getContext(), "已加入购物车", Toast.LENGTH_LONG).show();
                        dataCallback.confirm(DialogDataSpec.this, stock, quantity);
                    }
                    dismiss();
                    break;
            }
        }
    };

    /**
     * Negative values become 0; the cursor moves to the end of the shown number.
     */
    public void setNum(int num) {
        this.num = num;
        if (this.num <= 0) {
            this.num = 0;
        }
        Utils.setTextViewText(specNum, String.valueOf(this.num));
        specNum.setSelection(specNum.length());
    }

    /**
     * Total of selected quantities over every entry in stockList.
     */
    private int getSelectStockNum() {
        int count = 0;
        for (int i = 0; i < stockList.size(); i++) {
            count += stockList.get(i).getSelectQty();
        }
        return count;
    }

    protected int getSpecQuantity() {
        String num = Utils.getTextViewText(specNum);
        // Empty text counts as 0.
        return TextUtils.isEmpty(num) ? 0 : Integer.valueOf(num);
    }

    /**
     * Takes the first entry from findPriceRelated; returns null when that gives null or an empty
     * list, and the main button then asks the user to choose a spec.
     */
    protected StockEntity getStock() {
        List<StockEntity> list = findPriceRelated();
        if (list == null) {
            return null;
        }
        if (list.isEmpty()) {
            return null;
        }
        return list.get(0);
    }

    public int getSpecNum() {
        return num;
    }

    public void setDataCallback(DataCallback dataCallback) {
        this.dataCallback = dataCallback;
    }

    public void show(int num) {
        // Items are refreshed before the label is set. An ended card shows the done text; a count
        // of 0 shows the plain add label; above 99 shows "99+" in the parentheses.
        refreshItemView();
        if (isEndInterface != null && isEndInterface.isEnd()) {
            nextBtn.setText("完成");
        } else if (num == 0) {
            nextBtn.setText("加入购物车");
        } else if (num > 99) {
            nextBtn.setText(String.format("加入购物车(%s)", "99+"));
        } else {
            nextBtn.setText(String.format("加入购物车(%s)", num));
        }
        show();
    }

    /**
     * When unset, the card is treated as not ended.
     */
    private IsEndInterface isEndInterface;

    public void setIsEndInterface(IsEndInterface isEndInterface) {
        this.isEndInterface = isEndInterface;
    }

    public interface IsEndInterface {
        boolean isEnd();
    }

    public interface DataCallback {
        /**
         * 确定按钮回调
         *
         * @param dialog
         * @param stock
         * @param quantity
         */
        void confirm(Dialog dialog, StockEntity stock, int quantity);
    }
}
