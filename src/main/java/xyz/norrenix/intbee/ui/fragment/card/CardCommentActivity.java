/*
 * Shows a screen of comments. It reads a product id and two card ids from the launching Intent,
 * sets a fixed action bar title, and places a CardCommentViewPageFrag built from those values,
 * with last argument 0, into the comment_view container.
 */
package xyz.norrenix.intbee.ui.fragment.card;

import androidx.fragment.app.FragmentTransaction;
import android.view.View;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseActivity;
import xyz.norrenix.intbee.ui.viewpagefragment.CardCommentViewPageFrag;
import xyz.norrenix.intbee.utils.ActionBarHelper;

public class CardCommentActivity extends BaseActivity {

    public static final String PRODUCT_ID = "PRODUCT_ID";
    public static final String CARD_ID = "CARD_ID";
    public static final String SUB_CARD_ID = "SUB_CARD_ID";

    private String productId;
    private long cardId;
    private long subCardId;

    /**
     * A missing long extra defaults to 0, and a missing product id leaves productId null; these
     * values go straight into the fragment factory below.
     */
    protected void initVariables() {
        productId = getIntent().getStringExtra(PRODUCT_ID);
        cardId = getIntent().getLongExtra(CARD_ID, 0);
        subCardId = getIntent().getLongExtra(SUB_CARD_ID, 0);
    }

    @Override
    protected void initViews() {
        // Must run before the transaction, because the fragment is built from the fields this call
        // fills.
        initVariables();
        new ActionBarHelper(this).setTitle("商品评价");
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.comment_view, CardCommentViewPageFrag.newInstance(productId
                , cardId, subCardId, 0));
        transaction.commit();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_card_comment;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void initListeners() {
    }
}
