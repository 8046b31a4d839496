/*
 * Info tab for card data screens: it makes the content part a CardDataContentFragment and keeps
 * the plain intro fragment.
 */
package xyz.norrenix.intbee.ui.fragment.card.data;

import xyz.norrenix.intbee.ui.fragment.card.CardInfoFragment;
import xyz.norrenix.intbee.ui.fragment.card.CardIntroFragment;

public class CardDataInfoFragment extends CardInfoFragment {

    @Override
    protected void addFragment() {
        mCardContentFragment = new CardDataContentFragment();
        mCardIntroFragment = new CardIntroFragment();
    }
}
