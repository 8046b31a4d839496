/*
 * Lets the user choose one value per spec group of a product, and shows the price, remaining stock
 * and image of the matching stock entry. onCreate finds the views and calls updateView, which
 * derives the price range and total stock from all stocks and then builds one row of value buttons
 * per StandardEntity. Each click toggles a value in selectedSpecs, recomputes which values remain
 * available, refreshes price, stock and image from the stock that exactly matches, and then calls
 * the onSpecChanged hook. standards, stocks and selectedSpecs are state shared by every step, and
 * view positions in specListLayout mirror indexes in standards.
 */
package xyz.norrenix.intbee.ui.cardtask.detailv2.fragment.product;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.maning.imagebrowserlibrary.MNImageBrowser;
import com.maning.imagebrowserlibrary.model.ImageBrowserConfig;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import xyz.norrenix.intbee.GlideHelper;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.common.GlideImageLoader;
import xyz.norrenix.intbee.data.entity.StandardEntity;
import xyz.norrenix.intbee.data.entity.StandardItemEntity;
import xyz.norrenix.intbee.data.entity.StockEntity;
import xyz.norrenix.intbee.utils.CommonUtils;
import xyz.norrenix.intbee.widget.BaseDialog;

public class ProductSpecDialog extends BaseDialog {

    /**
     * Spec groups, each with a name, its values, a per-value enabled list and a selected value;
     * read from onCreate on.
     */
    protected List<StandardEntity> standards;
    /**
     * Stock entries, each with name/value pairs, a selling price, quantities and an image URL;
     * updateView reads the first entry's image, so the list is expected to be non-empty.
     */
    protected List<StockEntity> stocks;

    protected TextView priceView;
    protected TextView stockView;
    protected LinearLayout specListLayout;
    protected TextView nextButton;
    private ImageView productImage;
    protected DecimalFormat decimalFormat = CommonUtils.getDecimalFormat();

    protected LayoutInflater inflater;

    protected String priceText;
    protected int currentStock;
    protected int totalStock;
    /**
     * Subtracted from every selling price before display; a result below zero shows as zero.
     */
    protected double priceOffset;

    private String defaultIconUrl;
    /**
     * Maps a spec group name to its chosen value, and a group without an entry is unchosen; clicks
     * add, replace and remove entries, and every matching method reads it.
     */
    protected HashMap<String, String> selectedSpecs = new HashMap<>();

    public ProductSpecDialog(Context context, List<StandardEntity> standardList, List<StockEntity> stockList) {
        super(context);
        standards = standardList;
        stocks = stockList;
    }

    /**
     * Same as the two-list constructor but also sets priceOffset; with the other constructors the
     * offset stays 0.
     */
    public ProductSpecDialog(Context context, List<StandardEntity> standardList,
            List<StockEntity> stockList, double fengtuanpref) {
        super(context);
        standards = standardList;
        stocks = stockList;
        priceOffset = fengtuanpref;
    }

    /**
     * Leaves standards and stocks null, so these protected fields must be assigned before the
     * dialog is created, because onCreate reads both.
     */
    public ProductSpecDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected ProductSpecDialog(Context context, boolean cancelable,
            DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_product_spec;
    }

    private void updateView() {
        // Any exception thrown out of updatePriceRange is dropped, so the texts below still get
        // set, with priceText null and totalStock 0 if nothing was computed yet.
        try {
            updatePriceRange();
        } catch (Exception e) {
        }
        priceView.setText(String.format("售价：￥%s", priceText));
        stockView.setText(String.format("库存%s件", String.valueOf(totalStock)));
        stockView.setVisibility(View.VISIBLE);

        // The first stock's image is shown until a selection matches a stock that has its own
        // image.
        loadImage(stocks.get(0).getImageUrl());
        buildSpecViews();
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onImageClick(View view) {
        showImageBrowser();
    }

    /**
     * An empty URL falls back to defaultIconUrl; the URL actually loaded is stored in a view tag
     * so that showImageBrowser opens the same image.
     */
    private void loadImage(String imageUrl) {
        if (!TextUtils.isEmpty(imageUrl)) {
            GlideHelper.with(getContext()).load(imageUrl).into(productImage);
            productImage.setTag(R.id.spec_image_url, imageUrl);
        } else {
            GlideHelper.with(getContext()).load(defaultIconUrl)
                    .into(productImage);
            productImage.setTag(R.id.spec_image_url, defaultIconUrl);
        }
    }

    /**
     * Opens a portrait image viewer holding only the current image; nothing happens when the
     * tagged URL is null or empty.
     */
    private void showImageBrowser() {
        String imageUrl = (String) productImage.getTag(R.id.spec_image_url);
        if (!TextUtils.isEmpty(imageUrl)) {
            ArrayList<String> imageList = new ArrayList<>();
            imageList.add(imageUrl);
            MNImageBrowser.with(getContext()).setImageEngine(GlideImageLoader.getInstance())
                    .setCurrentPosition(0).setImageList(imageList).setTransformType(ImageBrowserConfig.TransformType.Transform_DepthPage)
                    .setScreenOrientationType(ImageBrowserConfig.ScreenOrientationType.ScreenOrientation_Portrait).show(productImage);
        }
    }

    public void setDefaultIconUrl(String defaultIconUrl) {
        this.defaultIconUrl = defaultIconUrl;
    }

    /**
     * A null map is ignored and the empty default is kept; otherwise the caller's own map is kept,
     * so later clicks change it. It must be set before the dialog is created for the pre-selection
     * to show.
     */
    public void setSelectedSpecs(HashMap<String, String> selectedSpecs) {
        if (selectedSpecs != null) {
            this.selectedSpecs = selectedSpecs;
        }
    }

    //初始化规范
    protected void buildSpecViews() {
        // Adds one group view per standard and one value view per element, in list order;
        // updateSpecEnabledStates depends on child i of specListLayout and child j of its flexbox
        // matching standard i and element j.
        for (int i = 0; i < standards.size(); i++) {
            LinearLayout specItemView = (LinearLayout) inflater
                    .inflate(R.layout.item_spec_group, null);
            specItemView.setTag(R.id.spec_id, Integer.valueOf(i));
            final TextView typeView = (TextView) specItemView
                    .findViewById(R.id.spec_type);
            final FlexboxLayout flexbox = (FlexboxLayout) specItemView
                    .findViewById(R.id.flexbox);

            String name = standards.get(i).getName();
            typeView.setText(name);
            typeView.setTag(R.id.spec_type, name);

            List<String> specElements = standards.get(i).getElement();
            for (int j = 0; j < specElements.size(); j++) {
                LinearLayout itemView = (LinearLayout) inflater.inflate(R.layout.item_spec_value, null);
                final TextView item = (TextView) itemView.findViewById(R.id.item);

                String text = specElements.get(j);
                item.setText(text);
                // The group name, value and group index are stored on the view and read back from
                // it by the click handler.
                item.setTag(R.id.spec_name, name);
                item.setTag(R.id.spec_value, text);
                item.setTag(R.id.spec_id, Integer.valueOf(i));
                //规格默认初始化，匹配默认数据
                if (selectedSpecs.containsKey(name) && text
                        .equals(selectedSpecs.get(name))) {
                    // Pre-selection only marks the view; enabled states, price and stock keep
                    // their initial values until the first click.
                    item.setSelected(true);
                }

                item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Clearing the whole group first keeps at most one selected value per
                        // group.
                        clearSpecSelection(flexbox);
                        final Integer specId = (Integer) (item.getTag(R.id.spec_id));
                        final String specName = (String) (item.getTag(R.id.spec_name));
                        final String specValue = (String) (item.getTag(R.id.spec_value));
                        // Clicking the chosen value again unselects it and removes the group,
                        // while clicking another value replaces the entry: from {color: red}, red
                        // gives {} and blue gives {color: blue}.
                        if (selectedSpecs.containsKey(specName)) {
                            if (selectedSpecs.get(specName).equals(specValue)) {
                                selectedSpecs.remove(specName);
                                item.setSelected(false);
                            } else {
                                selectedSpecs.put(specName, specValue);
                                item.setSelected(true);
                            }
                        } else {
                            item.setSelected(true);
                            selectedSpecs.put(specName, specValue);
                        }
                        // Availability is computed into the standards' enabled lists here, and
                        // updateSpecEnabledStates applies it to the views only after price, stock
                        // and image are refreshed.
                        updateSpecAvailability(specName, specValue);
                        String price = getCurrentPrice();
                        priceView.setText(String.format("售价：￥%s", price));
                        int stock = getCurrentStock();
                        stockView.setText(String.format("库存%s件", stock));
                        // An empty URL means no stock matches exactly, so the current image stays
                        // instead of switching to the default.
                        String imageUrl = getFirstStockImageUrl();
                        if (!TextUtils.isEmpty(imageUrl)) {
                            loadImage(imageUrl);
                        }
                        updateSpecEnabledStates();
                        // Runs last, so subclasses see the updated selection and texts.
                        onSpecChanged();
                    }
                });
                flexbox.addView(itemView);
            }
            specListLayout.addView(specItemView);
        }
    }

    /**
     * Hook for subclasses, run after each value click; it does nothing here.
     */
    protected void onSpecChanged() {

    }

    /**
     * Unselects every value view in one group; each child must be a LinearLayout holding an item
     * TextView, as buildSpecViews creates them.
     */
    private void clearSpecSelection(FlexboxLayout flexboxLayout) {
        int count = flexboxLayout.getChildCount();
        for (int i = 0; i < count; i++) {
            ((TextView) ((LinearLayout) flexboxLayout.getChildAt(i)).findViewById(R.id.item)).setSelected(false);
        }
    }

    /**
     * Fills each standard's enabled list. With no selection, every value is enabled. With one
     * selection, its own group stays fully enabled so the user can switch. Otherwise, a value in
     * an unchosen group is enabled if some stock carrying every selection has it, and a value in a
     * chosen group is enabled if some stock missing at most one selection has it.
     */
    protected void updateSpecAvailability(String changedSpecName, String specValue) {
        List<StockEntity> selectedStocks = getPartialMatchingStocks();
        List<StockEntity> stocks = getAllMatchingStocks();
        for (int i = 0; i < standards.size(); i++) {
            StandardEntity standard = standards.get(i);
            String standardName = standard.getName();
            List<String> specElements = standard.getElement();
            List<Boolean> booleanElements = standard.getBooleanElement();
            for (int j = 0; j < specElements.size(); j++) {
                String val = specElements.get(j);
                // Both shortcut branches enable the value without checking any stock.
                if (selectedSpecs.keySet().size() == 0) {
                    standard.setSelecedElement(specValue);
                    booleanElements.set(j, true);
                } else if (selectedSpecs.keySet().size() == 1 && changedSpecName.equals(standardName)
                        && selectedSpecs.containsKey(standardName)) {
                    standard.setSelecedElement(specValue);
                    booleanElements.set(j, true);
                } else {
                    boolean status = false;
                    if (!selectedSpecs.containsKey(standardName)) {
                        for (int k = 0; k < stocks.size(); k++) {
                            StockEntity stock = stocks.get(k);
                            List<StandardItemEntity> items = stock.getStandards();
                            for (int m = 0; m < items.size(); m++) {
                                String v = items.get(m).getValue();
                                // The value is compared with every pair of the stock, whatever the
                                // pair's name.
                                if (v.equals(val)) {
                                    status = true;
                                    break;
                                }
                            }
                        }
                    } else {
                        // Partial matches keep alternatives in a chosen group enabled: with
                        // {color: red, size: M}, a stock (blue, M) matches one of two selections,
                        // so blue stays clickable, while (blue, L) matches none and adds nothing.
                        for (int k = 0; k < selectedStocks.size(); k++) {
                            StockEntity stock = selectedStocks.get(k);
                            List<StandardItemEntity> items = stock.getStandards();
                            for (int m = 0; m < items.size(); m++) {
                                String v = items.get(m).getValue();
                                if (v.equals(val)) {
                                    status = true;
                                    break;
                                }
                            }
                        }
                    }
                    standard.setSelecedElement(specValue);
                    booleanElements.set(j, status);
                }
            }
        }
    }

    /**
     * Returns the stocks that carry every selected name/value pair, with extra pairs allowed; with
     * an empty selection every stock is returned.
     */
    protected List<StockEntity> getAllMatchingStocks() {
        List<StockEntity> selected = new ArrayList<>();
        for (int i = 0; i < stocks.size(); i++) {
            StockEntity stock = stocks.get(i);
            List<StandardItemEntity> items = stock.getStandards();
            int matchCount = 0;
            for (int j = 0; j < items.size(); j++) {
                StandardItemEntity item = items.get(j);
                String name = item.getName();
                String value = item.getValue();
                if (selectedSpecs.containsKey(name) && value.equals(selectedSpecs.get(name))) {
                    matchCount++;
                }
            }
            if (matchCount == selectedSpecs.keySet().size()) {
                selected.add(stock);
            }
        }
        return selected;
    }

    /**
     * Like getAllMatchingStocks, but also keeps stocks missing exactly one selected pair; with a
     * single selection every stock passes, because both 0 and 1 meet the test.
     */
    protected List<StockEntity> getPartialMatchingStocks() {
        List<StockEntity> selected = new ArrayList<>();
        for (int i = 0; i < stocks.size(); i++) {
            StockEntity stock = stocks.get(i);
            List<StandardItemEntity> items = stock.getStandards();
            int matchCount = 0;
            for (int j = 0; j < items.size(); j++) {
                StandardItemEntity item = items.get(j);
                String name = item.getName();
                String value = item.getValue();
                if (selectedSpecs.containsKey(name) && value.equals(selectedSpecs.get(name))) {
                    matchCount++;
                }
            }
            int size = selectedSpecs.keySet().size();
            if (matchCount == size - 1 || matchCount == size) {
                selected.add(stock);
            }
        }
        return selected;
    }

    /**
     * Image of the first exactly matching stock; with no match, get(0) throws on the empty list
     * and the catch returns an empty string.
     */
    private String getFirstStockImageUrl() {
        try {
            List<StockEntity> selected = getMatchingStocks();
            return selected.get(0).getImageUrl();
        } catch (Exception e) {
        }
        return "";
    }

    /**
     * Price of the first exact match less priceOffset, floored at 0, so 25.5 with an offset of 30
     * shows 0. Without an exact match, or on any exception, the precomputed range in priceText is
     * returned.
     */
    protected String getCurrentPrice() {
        try {
            List<StockEntity> selected = getMatchingStocks();
            if (selected == null) {
                return priceText;
            }
            if (selected.isEmpty()) {
                return priceText;
            } else {
                return decimalFormat.format(selected.get(0).getSellingPrice() - priceOffset < 0 ?
                        0 : selected.get(0).getSellingPrice() - priceOffset);
            }
        } catch (Exception e) {
            return priceText;
        }
    }

    /**
     * Returns the stocks whose pairs equal the selection, with the same count and every pair
     * selected. The labelled break ends the whole scan at the first stock whose pair count differs
     * from the selection size, so no later stock is checked; when every stock has one pair per
     * group, the result stays empty until all groups are chosen.
     */
    protected List<StockEntity> getMatchingStocks() {
        List<StockEntity> selected = new ArrayList<>();
        scan:
        for (int i = 0; i < stocks.size(); i++) {
            StockEntity stock = stocks.get(i);
            List<StandardItemEntity> items = stock.getStandards();
            if (items.size() != selectedSpecs.keySet().size()) {
                break scan;
            }
            int matchCount = 0;
            for (int j = 0; j < items.size(); j++) {
                StandardItemEntity item = items.get(j);
                String name = item.getName();
                String value = item.getValue();
                if (selectedSpecs.containsKey(name) && value.equals(selectedSpecs.get(name))) {
                    matchCount++;
                }
            }
            if (matchCount == selectedSpecs.keySet().size()) {
                selected.add(stock);
            }
        }
        return selected;
    }

    /**
     * Remaining quantity of the exact match is quantity minus sold minus selected quantity, so 50,
     * 12 and 3 give 35; otherwise totalStock is used. Each result is also stored in currentStock.
     */
    protected int getCurrentStock() {
        try {
            List<StockEntity> selected = getMatchingStocks();
            if (selected == null) {
                return currentStock = totalStock;
            }
            if (selected.isEmpty()) {
                return currentStock =  totalStock;
            } else {
                return currentStock = selected.get(0).getQuantity() - selected.get(0).getSaledQuantity() - selected.get(0).getSelectQty();
            }
        } catch (Exception e) {
            return currentStock = totalStock;
        }
    }

    /**
     * Resets every standard's enabled list to all true, then derives the price range and total
     * stock from all stocks.
     */
    protected void updatePriceRange() {
        for (int i = 0; i < standards.size(); i++) {
            List<String> ele = standards.get(i).getElement();
            List<Boolean> booleanElement = new ArrayList<>();
            for (int j = 0; j < ele.size(); j++) {
                booleanElement.add(j, true);
            }
            standards.get(i).setBooleanElement(booleanElement);
        }
        try {
            // With an empty stocks list, prices[0] throws and the catch leaves priceText,
            // totalStock and currentStock unchanged.
            double[] prices = new double[stocks.size()];
            int sum = 0;
            for (int i = 0; i < stocks.size(); i++) {
                StockEntity entity = stocks.get(i);
                prices[i] = entity.getSellingPrice();
                // Each stock adds quantity minus sold minus selected quantity to the total.
                sum += entity.getQuantity() - entity.getSaledQuantity() - entity.getSelectQty();
            }
            Arrays.sort(prices);
            // The first and last sorted prices become the range ends, each less priceOffset and
            // floored at 0: prices 30, 10 and 20 with an offset of 15 sort to 10, 20, 30 and give
            // 0 and 15, shown joined by a tilde.
            double begin = prices[0] - priceOffset < 0 ? 0 : prices[0] - priceOffset;
            double end = prices[prices.length - 1] - priceOffset < 0 ? 0 :
                    prices[prices.length - 1] - priceOffset;
            // Equal ends, as when all prices match or both floor to 0, show a single price.
            if (begin == end) {
                priceText = decimalFormat.format(begin);
            } else {
                priceText = String.format("%s~%s", decimalFormat.format(begin), decimalFormat.format(end));
            }
            totalStock = sum;
            currentStock  =  sum;
        } catch (Exception e) {
        }
    }

    /**
     * Copies each standard's enabled list onto its value views, matching group and value by child
     * index.
     */
    protected void updateSpecEnabledStates() {
        int specCount = specListLayout.getChildCount();
        for (int i = 0; i < specCount; i++) {
            LinearLayout specView = (LinearLayout) specListLayout.getChildAt(i);
            FlexboxLayout flexboxLayout = (FlexboxLayout) specView.findViewById(R.id.flexbox);
            int itemCount = flexboxLayout.getChildCount();
            for (int j = 0; j < itemCount; j++) {
                LinearLayout itemView = (LinearLayout) flexboxLayout.getChildAt(j);
                final TextView item = (TextView) itemView.findViewById(R.id.item);
                String name = (String) (item.getTag(R.id.spec_name));
                String value = (String) (item.getTag(R.id.spec_value));
                boolean isEnable = standards.get(i).getBooleanElement().get(j);
                item.setEnabled(isEnable);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflater = LayoutInflater.from(getContext());
        priceView = (TextView) findViewById(R.id.price);
        stockView = (TextView) findViewById(R.id.stock);
        specListLayout = (LinearLayout) findViewById(R.id.spec_list);
        nextButton = (TextView) findViewById(R.id.next_btn);
        productImage = (ImageView) findViewById(R.id.product_iv);

        nextButton.setOnClickListener(v -> onCloseClick(v));
        productImage.setOnClickListener(v -> onImageClick(v));
        // Runs only after the inflater and every view are set, because buildSpecViews inflates
        // with the inflater and the texts need the views.
        updateView();
    }
}
