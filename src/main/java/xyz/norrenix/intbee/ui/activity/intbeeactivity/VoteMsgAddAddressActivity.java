/*
 * A step screen with a title and a next button for entering a delivery address. Next forwards the
 * vote spread id to VoteAddAddressActivity and waits for a result. An OK result from that screen
 * is handed back unchanged to this screen's own caller, and this screen then closes.
 */
package xyz.norrenix.intbee.ui.activity.intbeeactivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseActivity;

public class VoteMsgAddAddressActivity extends BaseActivity {


    /**
     * 投票传播id
     **/
    public static final String VOTE_SPREAD_ID = "VOTE_SPREAD_ID";

    @BindView(R.id.leftItem)
    ImageView leftItem;
    @BindView(R.id.centerItem)
    TextView centerItem;
    @BindView(R.id.next_tv)
    TextView nextTv;


    /**
     * Tags the address-screen launch so onActivityResult can recognise its reply.
     */
    protected static final int ADD_ADDRESS_REQ_CODE = 16;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_vote_msg_add_address;
    }

    protected void initVariables() {

    }

    @Override
    protected void initViews() {
        initVariables();

        centerItem.setText("填写地址");
        leftItem.setOnClickListener(this);
        nextTv.setOnClickListener(this);


    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.leftItem:
                finish();
                break;
            case R.id.next_tv:
                onNext();
                break;
        }

    }

    protected void onNext() {
        Bundle bundle = new Bundle();
        // A missing spread id is forwarded as 0.
        bundle.putLong(VOTE_SPREAD_ID, getIntent().getLongExtra(VOTE_SPREAD_ID, 0L));
        startActivityForResultWithExtras(VoteAddAddressActivity.class, ADD_ADDRESS_REQ_CODE, bundle);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks must pass; a cancelled or foreign result leaves this screen open.
        if (resultCode == RESULT_OK && requestCode == ADD_ADDRESS_REQ_CODE ) {
            // The returned intent is passed on as is, so the caller receives whatever the address
            // screen put in it.
            setResult(RESULT_OK,data);
            finish();
        }
    }

    @Override
    protected void initListeners() {
    }
}
