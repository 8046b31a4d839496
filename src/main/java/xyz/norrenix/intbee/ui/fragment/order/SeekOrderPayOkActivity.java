/*
 * Shows the payment success screen. It reads the order id, order number, a card-data flag and the
 * serialized OrderEntity from the intent extras. It then fills the container with the group-buy
 * fragment when the order has a group status, or with the common fragment otherwise. Both
 * fragments get the same extras. Back returns to CardDataActivity when the flag is set, and
 * otherwise simply finishes.
 */
package xyz.norrenix.intbee.ui.fragment.order;

import android.content.Intent;
import androidx.fragment.app.FragmentTransaction;
import android.view.View;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseActivity;
import xyz.norrenix.intbee.data.entity.OrderEntity;
import xyz.norrenix.intbee.ui.fragment.card.data.CardDataActivity;
import xyz.norrenix.intbee.utils.ActionBarHelper;

public class SeekOrderPayOkActivity extends BaseActivity {

    protected long orderIdValue;
    protected String orderNoValue;
    protected boolean isFromCardData;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_pay_ok;
    }

    protected void initVariables() {
        orderIdValue = getIntent().getExtras().getLong("EXTRA_DATA_ORDER_ID");
        orderNoValue = getIntent().getExtras().getString("EXTRA_DATA_ORDER_NO");
        // Defaults to false when absent, which is the case when this screen is opened from
        // SeekOrderPayModelActivity.getExtra.
        isFromCardData = getIntent().getExtras().getBoolean("EXTRA_IS_FROM_CARD_DATA", false);
        orderEntity = (OrderEntity) getIntent().getExtras().getSerializable("EXTRA_ORDER_INFO");
    }

    @Override
    protected void initViews() {
        initVariables();
        new ActionBarHelper(this).setTitle("支付成功").setLeft(this);
        // orderEntity must be present in the extras. A null entity throws here before any fragment
        // is added.
        if (orderEntity.getGroupStatus() != null) {//拼团中
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.container, PayOkPingTuanFragment.newInstance(getIntent().getExtras()));
            ft.commit();
        } else {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.container, PayOkCommonFragment.newInstance(getIntent().getExtras()));
            ft.commit();
        }
    }

    @Override
    protected void initData() {

    }

    private OrderEntity orderEntity;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.leftItem:
                onBack();
                break;
        }
    }

    public void onBack() {
        if (isFromCardData) {
            Intent intent = new Intent(this, CardDataActivity.class);
            // CLEAR_TOP with SINGLE_TOP closes the screens above an existing CardDataActivity and
            // reuses it instead of creating a new one.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        } else
            finish();
    }

    @Override
    protected void initListeners() {
    }
}
