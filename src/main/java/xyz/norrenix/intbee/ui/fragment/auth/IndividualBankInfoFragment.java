/*
 * A bank picker for individual verification. It builds a list on the inherited recycler view, and
 * a tap on a bank returns that bank to the calling activity and closes it.
 */
package xyz.norrenix.intbee.ui.fragment.auth;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import xyz.norrenix.intbee.base.BaseAdapter;
import xyz.norrenix.intbee.common.RefreshLoadMoreManager;
import xyz.norrenix.intbee.data.response.PlaceBankResp;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.exception.ApiException;
import xyz.norrenix.intbee.model.AuthModel;
import xyz.norrenix.intbee.ui.adapter.BankInfoAdapter;
import xyz.norrenix.intbee.utils.ActionBarHelper;
import xyz.norrenix.intbee.ui.account.auth.BankInfoFragment;

public class IndividualBankInfoFragment extends BankInfoFragment{


    private BankInfoAdapter adapter;

    @Override
    protected void initData(View view) {
        adapter = new BankInfoAdapter(getContext());
        new ActionBarHelper(getActivity()).setTitle("选择银行");
        // Only an adapter, recycler view and click listener are set, so this list is built without
        // swipe refresh or load-more.
        manager = new RefreshLoadMoreManager.Builder(getActivity())
                .setAdapter(adapter)
                .setRecyclerView(recyclerView)
                .setOnListItemClickListener(new RefreshLoadMoreManager.OnListItemClickListener() {
                    @Override
                    public void onListItemClick(BaseAdapter.Item item, int position) {
                        PlaceBankResp.BankEntity entity = (PlaceBankResp.BankEntity) item;
                        Intent intent = new Intent();
                        // The caller reads the chosen bank from the "EXTRA_BANK_DATA" extra;
                        // RESULT_OK is set before finish so the result reaches it.
                        intent.putExtra("EXTRA_BANK_DATA", entity);
                        getActivity().setResult(Activity.RESULT_OK, intent);
                        getActivity().finish();
                    }
                }).build();
    }


    @Override
    protected void loadData() {
        showDefaultProgress();
        AuthModel model = new AuthModel();
        // The progress indicator is dismissed on both outcomes, so a failed request never leaves
        // it showing.
        model.getIndividualPlaceBank(new ApiCallBack<PlaceBankResp>() {
            @Override
            public void onSuccess(PlaceBankResp resp) {
                dismissProgress();
            }

            @Override
            public void onFailure(ApiException e) {
                dismissProgress();
            }
        });
    }

}
