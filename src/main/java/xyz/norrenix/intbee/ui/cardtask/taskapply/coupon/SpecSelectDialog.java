/*
 * Reuses the product spec dialog to choose one stock entry. It replaces the parent's next button
 * handler with a confirm action that reports the chosen stock. The parent's selectedSpecs map
 * (spec name to chosen value) is compared against each stock's list of name/value pairs. The first
 * stock that matches every spec is passed to the listener, and null is passed when the choice is
 * incomplete or no stock matches.
 */
package xyz.norrenix.intbee.ui.cardtask.taskapply.coupon;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import java.util.List;

import xyz.norrenix.intbee.data.entity.StandardEntity;
import xyz.norrenix.intbee.data.entity.StandardItemEntity;
import xyz.norrenix.intbee.data.entity.StockEntity;
import xyz.norrenix.intbee.ui.cardtask.detailv2.fragment.product.ProductSpecDialog;

public class SpecSelectDialog extends ProductSpecDialog {

    /**
     * Receives the dialog together with the matched stock, which may be null.
     */
    public interface SelectListener {

        void onSelect(Dialog dialog, StockEntity stock);
    }

    private SelectListener listener;

    public SpecSelectDialog(Context context, List<StandardEntity> standards, List<StockEntity> stocks) {
        super(context, standards, stocks);
    }

    /**
     * Does nothing when no listener is set.
     */
    private void onCloseClick(View v) {
        if (listener != null) {
            StockEntity stock = findSelectedStock();
            listener.onSelect(this, stock);
        }
    }

    private StockEntity findSelectedStock() {
        // One key per spec name the user has picked a value for.
        int chosenCount = selectedSpecs.keySet().size();
        int standardCount = getStandardCount();

        // Not all standards have been chosen.
        if (chosenCount != standardCount) return null;

        // For example, with choices {color=red, size=L}, a stock [color=red, size=L] scores 2 of 2
        // and is returned, while [color=red, size=M] scores 1. The first full match in list order
        // wins.
        for (int i = 0; i < stocks.size(); i++) {
            StockEntity stock = stocks.get(i);
            List<StandardItemEntity> items = stock.getStandards();
            int matched = 0;
            for (int j = 0; j < items.size(); j++) {
                StandardItemEntity item = items.get(j);
                String chosenKey = item.getName();
                String chosenValue = item.getValue();
                // Item values must not be null, because equals is called on them.
                if (selectedSpecs.containsKey(chosenKey) && chosenValue.equals(selectedSpecs.get(chosenKey))) {
                    matched++;
                }
            }
            if (matched == standardCount) {
                return stock;
            }
        }
        return null;
    }
    private int getStandardCount() {
        // Takes the spec count from the first stock, so stocks must not be empty, and every stock
        // is assumed to carry the same number of specs.
        return stocks.get(0).getStandards().size();
    }

    public void setListener(SelectListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nextButton.setText("确定");
        // Replaces whatever click handler the parent set on nextButton.
        nextButton.setOnClickListener(v -> onCloseClick(v));

    }
}
