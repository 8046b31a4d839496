/*
 * Card content page for CardDataActivity. It hides three activity promotion views, and its clicks
 * open the activity-selection screen or the share-record screen, both passing data taken from the
 * loaded card. canAccept always returns true. onAttach casts the host context, so this fragment
 * can only be attached to a CardDataActivity.
 */
package xyz.norrenix.intbee.ui.fragment.card.data;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.data.entity.CardDetailEntity;
import xyz.norrenix.intbee.data.response.CommentsResp;
import xyz.norrenix.intbee.ui.fragment.ActivitySelectFragment;
import xyz.norrenix.intbee.ui.fragment.card.CardContentFragment;

public class CardDataContentFragment extends CardContentFragment {

    private CardDataActivity cardDataActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host is any other activity.
        cardDataActivity = (CardDataActivity) context;
    }

    @Override
    protected void initData(View view) {
        super.initData(view);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_card_data_content;
    }

    @Override
    protected void activityView(CardDetailEntity cardDetailEntity) {
        // Replaces the parent's activity view logic: these three views stay hidden whatever the
        // entity holds.
        fengtuanView.setVisibility(View.GONE);
        manlijiaView.setVisibility(View.GONE);
        mailimaiView.setVisibility(View.GONE);
    }

    @Override
    protected void setDataToView(CardDetailEntity cardDetailEntity) {
        super.setDataToView(cardDetailEntity);
    }

    @Override
    protected void setCommentUi(CommentsResp comment) {
        super.setCommentUi(comment);
    }

    @Override
    protected boolean fengTuanTimeOut() {
        return super.fengTuanTimeOut();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Both actions below need the loaded entity, so clicks before it arrives do nothing after
        // the parent has handled them.
        if (cardDetailEntity == null) {
            return;
        }
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.activity_setting:
                bundle.putSerializable("EXTRA_DATA", cardDetailEntity);
                startFragmentForResultWithExtras(ActivitySelectFragment.class, 0, bundle);
                break;
            case R.id.share_record:
                // The sub-card id goes in as a boxed long under the same key the share dialog
                // uses.
                bundle.putSerializable("INTENT_SUB_CARD_ID", cardDetailEntity.getSubCardId());
                startFragmentForResultWithExtras(ShareRecordFragment.class, 0, bundle);
                break;
            default:
                break;
        }
    }

    @Override
    protected boolean canAccept() {
        return true;
    }
}
