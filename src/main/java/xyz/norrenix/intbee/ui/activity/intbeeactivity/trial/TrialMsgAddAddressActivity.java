/*
 * Reuses the vote address screen for trials. It replaces the label text after the parent's setup
 * and forwards VOTE_SPREAD_ID, which defaults to 0 when absent, to TrialAddAddressActivity for a
 * result with request code 16.
 */
package xyz.norrenix.intbee.ui.activity.intbeeactivity.trial;

import android.os.Bundle;
import android.widget.TextView;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.ui.activity.intbeeactivity.VoteMsgAddAddressActivity;

public class TrialMsgAddAddressActivity extends VoteMsgAddAddressActivity {

    @Override
    protected void initViews() {
        super.initViews();

        TextView lbale = (TextView) findViewById(R.id.lable);
        lbale.setText("您已获得试用资格，\n请填写收货地址");
    }

    @Override
    protected void onNext(){
        Bundle bundle = new Bundle();
        bundle.putLong("VOTE_SPREAD_ID", getIntent().getLongExtra("VOTE_SPREAD_ID", 0));
        startActivityForResultWithExtras(TrialAddAddressActivity.class,16,bundle);
    }
}
