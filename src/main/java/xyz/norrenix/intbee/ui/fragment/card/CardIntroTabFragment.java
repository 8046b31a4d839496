/*
 * Same intro behaviour as CardIntroFragment, inflated from a tab layout that must supply the same
 * view ids.
 */
package xyz.norrenix.intbee.ui.fragment.card;

import xyz.norrenix.intbee.R;

public class CardIntroTabFragment extends CardIntroFragment {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_card_tab_intro;
    }
}
