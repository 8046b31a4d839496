/*
 * Reuses the card detail screen for search results and hides the right-hand action item once the
 * parent's onCreate has run; the other two overrides only call the parent.
 */
package xyz.norrenix.intbee.ui.fragment.search;

import android.os.Bundle;
import android.view.View;

import xyz.norrenix.intbee.ui.fragment.card.CardDetailActivity;

/**
 * description: card search detail
 */
public class SearchCardDetailActivity extends CardDetailActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rightItem.setVisibility(View.GONE);
    }

    @Override
    protected void loadCardDetail() {
        super.loadCardDetail();
    }

    @Override
    protected void agreeApi() {
        super.agreeApi();
    }

}
