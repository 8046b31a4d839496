/*
 * Lets the user pick one value per product spec, keeping price, stock and which values can still
 * be tapped in step with the stock entries. On create, initStandard enables every value and works
 * out the price range and total stock, then standardView builds one row of tappable values per
 * spec, preselecting those in selectedItem. Each tap sets or clears its spec's entry in
 * selectedItem; updateStandardData then recomputes each value's enabled flag in standardList,
 * findPrice and findStock read the exact matching entry, refreshView copies the flags onto the
 * views and specOnclick lets subclasses react. selectedItem, spec name to chosen value, is the
 * state these steps share.
 */
package xyz.norrenix.intbee.ui.fragment.card;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import xyz.norrenix.intbee.GlideApp;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.data.entity.StandardEntity;
import xyz.norrenix.intbee.data.entity.StandardItemEntity;
import xyz.norrenix.intbee.data.entity.StockEntity;
import xyz.norrenix.intbee.utils.Utils;
import xyz.norrenix.intbee.widget.BaseDialog;

public class DialogSpec extends BaseDialog {
    protected LinearLayout specList;
    protected TextView price;
    protected TextView stock;
    protected TextView nextBtn;
    /**
     * One entry per spec row, in display order; refreshView relies on row i of specList and child
     * j of its flexbox matching standardList.get(i) and its element j.
     */
    protected List<StandardEntity> standardList;
    /**
     * Each entry is one purchasable combination with its own selling price, quantity, selectQty
     * and spec name/value pairs.
     */
    protected List<StockEntity> stockList;
    protected LayoutInflater mLayoutInflater;//布局装载器对象

    private String image;

    /**
     * Holds one formatted price or two joined by ~, and is the fallback text whenever no single
     * entry matches the selection.
     */
    protected String minMaxPrice;//最大价格和最小价格
    /**
     * Sum of quantity minus selectQty over all entries; findStock falls back to it when no single
     * entry matches.
     */
    protected int maxStock;//最大库存
    /**
     * Also updated as a side effect of each findStock call.
     */
    protected int curStock;//当前库存
    /**
     * Subtracted from every shown price, which is then floored at zero; it stays 0 unless the
     * four-argument constructor is used.
     */
    protected double fengtuanpref;//佣金
    protected DecimalFormat mDecimalFormat = Utils.getSimpleDecimalFormat();

    /**
     * At most one value per spec, because tapping another value of the same spec replaces the
     * entry.
     */
    protected HashMap<String, String> selectedItem = new HashMap<>();

    public DialogSpec(Context context, int themeResId) {
        super(context, themeResId);
    }

    public DialogSpec(Context context, List<StandardEntity> standardList, List<StockEntity> stockList) {
        super(context);
        this.standardList = standardList;
        this.stockList = stockList;
    }

    public DialogSpec(Context context, List<StandardEntity> standardList, List<StockEntity> stockList, double fengtuanpref) {
        super(context);
        this.standardList = standardList;
        this.stockList = stockList;
        this.fengtuanpref = fengtuanpref;
    }

    protected DialogSpec(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_spec;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //初始化
        mLayoutInflater = LayoutInflater.from(getContext());

        price = findViewById(R.id.price);
        stock = findViewById(R.id.stock);
        specList = findViewById(R.id.spec_list);
        nextBtn = findViewById(R.id.next_btn);

        // The button only closes the dialog; the choices remain in selectedItem.
        nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Runs after the four views are looked up, since initView writes price and stock and fills
        // specList.
        initView();
    }

    /**
     * Keeps the passed map itself rather than a copy, so later taps edit the caller's map; it only
     * affects preselection if called before onCreate, because standardView reads it once while
     * building rows. A null argument keeps the current map.
     */
    public void setSelectedItem(HashMap<String, String> selectedItem) {
        if (selectedItem != null)
            this.selectedItem = selectedItem;
    }

    private void initView() {
        // A failure in initStandard is only logged, and the labels and rows are still built from
        // whatever values were set.
        try {
            initStandard();
        } catch (Exception e) {
            Log.i("Intbee-", e.getMessage());
        }
        price.setText(String.format("售价：￥%s", minMaxPrice));
        stock.setText(String.format("库存%s件", String.valueOf(maxStock)));
        stock.setVisibility(View.VISIBLE);

        standardView();

        // image is read only here, so setImage has to be called before the dialog is first
        // created.
        if (!TextUtils.isEmpty(image)) {
            ImageView productIv = findViewById(R.id.product_iv);
            GlideApp.with(getContext()).load(image).into(productIv);
        }
    }

    /**
     * Every value starts enabled: a spec with elements red and blue gets the flags true, true.
     */
    protected void initStandard() {
        for (int i = 0; i < standardList.size(); i++) {
            List<String> element = standardList.get(i).getElement();
            List<Boolean> booleanList = new ArrayList<>();
            for (int j = 0; j < element.size(); j++) {
                booleanList.add(j, true);
            }
            standardList.get(i).setBooleanElement(booleanList);
        }
        try {
            // Sorting the prices gives the lowest and highest; prices 12.5, 8 and 10 with
            // fengtuanpref 3 sort to 8, 10, 12.5 and give 5 and 9.5, shown as a range. If
            // stockList is empty, array[0] throws and the catch leaves minMaxPrice null and both
            // stock counts 0.
            double[] array = new double[stockList.size()];
            int sum = 0;

            for (int i = 0; i < stockList.size(); i++) {
                StockEntity stockEntity = stockList.get(i);
                array[i] = stockEntity.getSellingPrice();
                // Available units per entry are quantity minus selectQty; entries with (10, 2) and
                // (5, 0) sum to 13.
                sum += stockEntity.getQuantity() - stockEntity.getSelectQty();
            }
            Arrays.sort(array);
            double minPrice = array[0] - fengtuanpref < 0 ? 0 : array[0] - fengtuanpref;
            double maxPrice = array[array.length - 1] - fengtuanpref < 0 ? 0 : array[array.length - 1] - fengtuanpref;

            // Equal ends show a single price instead of a range such as 5~5.
            if (minPrice == maxPrice) {
                //最大最小价格相同
                minMaxPrice = mDecimalFormat.format(minPrice);
            } else {
                minMaxPrice = String.format("%s~%s", mDecimalFormat.format(minPrice), mDecimalFormat.format(maxPrice));
            }
            maxStock = sum;
            curStock = sum;
        } catch (Exception e) {
        }
    }

    protected void standardView() {
        //标准
        for (int i = 0; i < standardList.size(); i++) {
            LinearLayout row = (LinearLayout) mLayoutInflater.inflate(R.layout.item_spec, null);
            row.setTag(R.id.spec_id, i);

            TextView specType = row.findViewById(R.id.spec_type);
            FlexboxLayout flexboxLayout = row.findViewById(R.id.flexbox);

            String specName = standardList.get(i).getName();
            specType.setText(specName);
            specType.setTag(R.id.spec_type, specName);

            List<String> elements = standardList.get(i).getElement();
            //规格
            for (int j = 0; j < elements.size(); j++) {
                LinearLayout column = (LinearLayout) mLayoutInflater.inflate(R.layout.item_spec_value, null);

                TextView item = column.findViewById(R.id.item);

                String name = elements.get(j);
                item.setText(name);
                // The tags carry spec name, value and row index so the click code reads them from
                // the tapped view instead of the loop variables.
                item.setTag(R.id.spec_name, specName);
                item.setTag(R.id.spec_value, name);
                item.setTag(R.id.spec_id, i);
                // Preselects the value stored for this spec in selectedItem; no match leaves every
                // value in the row unselected.
                if (selectedItem.containsKey(specName)) {
                    if (name.equals(selectedItem.get(specName))) {
                        item.setSelected(true);
                    }
                }
                // Clearing only this row's flexbox first keeps at most one selected value per
                // spec; the tapped view is then reselected unless it was already the chosen one,
                // in which case the spec is dropped from selectedItem.
                item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //先清空所有
                        clearFlexboxLayout(flexboxLayout);//清空标签状态
                        //点击某一个
                        int position = (Integer) v.getTag(R.id.spec_id);
                        String specName = (String) v.getTag(R.id.spec_name);
                        String value = (String) v.getTag(R.id.spec_value);

                        if (selectedItem.containsKey(specName)) {
                            if (selectedItem.get(specName).equals(value)) {
                                //取消点击
                                selectedItem.remove(specName);
                                v.setSelected(false);
                            } else {
                                //同属性不同value，更新
                                selectedItem.put(specName, value);
                                v.setSelected(true);
                            }
                        } else {
                            //没有该key
                            v.setSelected(true);
                            selectedItem.put(specName, value);
                        }
                        // Order matters: enabled flags are recomputed from the new selection
                        // before refreshView applies them, and price and stock are read from the
                        // updated selectedItem.
                        updateStandardData(specName, value);
                        String priceStr = findPrice();
                        price.setText(String.format("售价：￥%s", priceStr));
                        int curStock = findStock();
                        stock.setText(String.format("库存%s件", String.valueOf(curStock)));
                        refreshView();
                        specOnclick();
                    }
                });

                flexboxLayout.addView(column);
            }
            specList.addView(row);
        }
    }

    /**
     * Redisplays price, stock and enabled states for the current selectedItem without recomputing
     * the enabled flags, so any updateStandardData call has to come first.
     */
    public void refreshItemView() {
        String priceStr = findPrice();
        price.setText(String.format("售价：￥%s", priceStr));
        int curStock = findStock();
        stock.setText(String.format("库存%s件", String.valueOf(curStock)));
        refreshView();
        specOnclick();
    }

    /**
     * Copies each booleanElement flag onto the item view at the same row and position; the name
     * and value tags are read but not used for this.
     */
    protected void refreshView() {
        //更新数据
        int specListCount = specList.getChildCount();
        for (int i = 0; i < specListCount; i++) {
            LinearLayout row = (LinearLayout) specList.getChildAt(i);
            FlexboxLayout flexboxLayout = row.findViewById(R.id.flexbox);

            int flexboxLayoutCount = flexboxLayout.getChildCount();
            for (int j = 0; j < flexboxLayoutCount; j++) {
                LinearLayout column = (LinearLayout) flexboxLayout.getChildAt(j);
                TextView item = column.findViewById(R.id.item);
                //规格
                String name = (String) item.getTag(R.id.spec_name);
                String value = (String) (item.getTag(R.id.spec_value));

                item.setEnabled(standardList.get(i).getBooleanElement().get(j));
            }
        }
    }

    /**
     * Shows the first exact-match entry's price minus fengtuanpref, floored at zero, so price 20
     * with fengtuanpref 3 gives 17; with an incomplete selection no entry matches and the range in
     * minMaxPrice is shown.
     */
    protected String findPrice() {
        try {
            List<StockEntity> stockEntityList = findPriceRelated();
            if (stockEntityList == null) {
                return minMaxPrice;
            }

            if (stockEntityList.isEmpty()) {
                return minMaxPrice;
            }

            double priceFinal = stockEntityList.get(0).getSellingPrice() - fengtuanpref < 0 ? 0 : stockEntityList.get(0).getSellingPrice() - fengtuanpref;
            return mDecimalFormat.format(priceFinal);

        } catch (Exception e) {
        }

        return minMaxPrice;
    }

    /**
     * Same lookup as findPrice but for available units, storing the result in curStock; with no
     * exact match curStock is reset to maxStock.
     */
    protected int findStock() {
        try {
            List<StockEntity> stockEntityList = findPriceRelated();
            if (stockEntityList == null) {
                return curStock = maxStock;
            }

            if (stockEntityList.isEmpty()) {
                return curStock = maxStock;
            }
            StockEntity stockEntity = stockEntityList.get(0);
            int stockTemp = stockEntity.getQuantity() - stockEntity.getSelectQty();
            return curStock = stockTemp;

        } catch (Exception e) {
        }

        return curStock = maxStock;
    }


    /**
     * With nothing selected every value is enabled; with one selection, every value of that same
     * spec stays enabled so the user can switch. For a spec not yet chosen a value is enabled if
     * some entry matching every selected pair contains it; for a chosen spec, entries matching all
     * but one pair are used instead.
     */
    protected void updateStandardData(String specName, String value) {
        List<StockEntity> orRelatedList = findOrRelated();//只有一个不同时选中
        List<StockEntity> andRelatedList = findAllRelated();//全部完全一样选中
        /**
         * 需要计算出当前选中属性对其他属性的选中不可选状态
         */
        for (int i = 0; i < standardList.size(); i++) {
            StandardEntity standardEntity = standardList.get(i);
            String name = standardEntity.getName();
            List<String> element = standardEntity.getElement();
            List<Boolean> booleanElement = standardEntity.getBooleanElement();
            for (int j = 0; j < element.size(); j++) {
                boolean isEnable = false;
                String elementValue = element.get(j);
                if (selectedItem.keySet().size() == 0) {
                    standardEntity.setSelecedElement(value);
                    booleanElement.set(j, true);
                    continue;
                } else if (selectedItem.keySet().size() == 1) { //已选项只有一个
                    if (specName.equals(name)) { //当前点选的和当前遍历规格是同一个
                        standardEntity.setSelecedElement(value);
                        booleanElement.set(j, true);
                        continue;
                    }
                }

                // Example: specs color (red, blue) and size (S, M) with entries red-S and blue-M;
                // after tapping red both colors stay enabled, findAllRelated returns only red-S,
                // so S is enabled and M disabled.
                if (!selectedItem.containsKey(name)) {
                    //所有不同时选中的是否可用
                    for (int k = 0; k < andRelatedList.size(); k++) {
                        StockEntity stockEntity = andRelatedList.get(k);
                        List<StandardItemEntity> standards = stockEntity.getStandards();
                        for (int l = 0; l < standards.size(); l++) {
                            String specValue = standards.get(l).getValue();
                            // Only the value text is compared, not the spec name, so the same text
                            // under two specs counts as a match for both.
                            if (specValue.equals(elementValue)) {
                                //该元素可以被点击
                                isEnable = true;
                                break;
                            }
                        }
                    }
                } else {
                    //只有一个不同时选中的是否可用
                    for (int k = 0; k < orRelatedList.size(); k++) {
                        StockEntity stockEntity = orRelatedList.get(k);
                        List<StandardItemEntity> standards = stockEntity.getStandards();
                        for (int l = 0; l < standards.size(); l++) {
                            String specValue = standards.get(l).getValue();
                            if (specValue.equals(elementValue)) {
                                //该元素可以被点击
                                isEnable = true;
                                break;
                            }
                        }
                    }
                }
                standardEntity.setSelecedElement(value);
                booleanElement.set(j, isEnable);
            }
        }
    }

    /**
     * 查找或者关系的query
     */
    protected List<StockEntity> findOrRelated() {
        List<StockEntity> relatedList = new ArrayList<>();
        for (int i = 0; i < stockList.size(); i++) {
            StockEntity stockEntity = stockList.get(i);
            List<StandardItemEntity> standards = stockEntity.getStandards();

            int matchCount = 0;
            for (int j = 0; j < standards.size(); j++) {
                StandardItemEntity standardItemEntity = standards.get(j);
                String name = standardItemEntity.getName();
                String value = standardItemEntity.getValue();
                if (selectedItem.containsKey(name)) {
                    if (value.equals(selectedItem.get(name))) {
                        matchCount++;
                    }
                }
            }
            // With n selections, entries matching n or n-1 pairs are kept; for red and S, red-S (2
            // matches) and red-M (1) are kept but blue-M (0) is not. With nothing selected every
            // entry matches 0 and is kept.
            int selectedSize = selectedItem.keySet().size();
            //全部相同或者只有一个不同就需要记录下
            if (matchCount == selectedSize - 1 || matchCount == selectedSize) {
                relatedList.add(stockEntity);
            }
        }
        return relatedList;
    }

    /**
     * 所有属性完全相同的query
     */
    protected List<StockEntity> findAllRelated() {
        List<StockEntity> relatedList = new ArrayList<>();
        for (int i = 0; i < stockList.size(); i++) {
            StockEntity stockEntity = stockList.get(i);
            List<StandardItemEntity> standards = stockEntity.getStandards();
            int matchCount = 0;
            for (int j = 0; j < standards.size(); j++) {
                StandardItemEntity standardItemEntity = standards.get(j);
                String name = standardItemEntity.getName();
                String value = standardItemEntity.getValue();
                if (selectedItem.containsKey(name)) {
                    if (value.equals(selectedItem.get(name))) {
                        matchCount++;
                    }
                }
            }
            //全部属性都完全相同
            if (matchCount == selectedItem.keySet().size()) {
                relatedList.add(stockEntity);
            }
        }
        return relatedList;
    }

    /**
     * Keeps only entries whose spec count equals the number of selections and that match every
     * selected pair, so a partial selection yields an empty list.
     */
    protected List<StockEntity> findPriceRelated() {
        List<StockEntity> relatedList = new ArrayList<>();
        for (int i = 0; i < stockList.size(); i++) {
            StockEntity stockEntity = stockList.get(i);
            List<StandardItemEntity> standards = stockEntity.getStandards();
            // On the first entry whose spec count differs from the selection size the list built
            // so far is returned and later entries are skipped.
            if (standards.size() != selectedItem.keySet().size()) { //总体条件都不一样
                return relatedList;
            }
            int matchCount = 0;
            for (int j = 0; j < standards.size(); j++) {
                StandardItemEntity standardItemEntity = standards.get(j);
                String name = standardItemEntity.getName();
                String value = standardItemEntity.getValue();
                if (selectedItem.containsKey(name)) {
                    if (value.equals(selectedItem.get(name))) {
                        matchCount++;
                    }
                }
            }
            //全部属性都完全相同
            if (matchCount == selectedItem.keySet().size()) {
                relatedList.add(stockEntity);
            }
        }
        return relatedList;
    }

    /**
     * 清除FlexBoxLayout 的选中状态
     */
    private void clearFlexboxLayout(FlexboxLayout layout) {
        int childCount = layout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            LinearLayout column = (LinearLayout) layout.getChildAt(i);
            TextView item = column.findViewById(R.id.item);
            // Only the selected state is reset; enabled states are left for refreshView.
            item.setSelected(false);
        }
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * Empty hook run after each tap and each refreshItemView, once price, stock and enabled states
     * are current; subclasses override it.
     */
    protected void specOnclick() {

    }
}
