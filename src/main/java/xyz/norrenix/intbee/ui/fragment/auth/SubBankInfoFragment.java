/*
 * Last step of the place drill-down: lists the bank branches for one county and one bank and
 * returns the tapped branch. loadData takes the bank from EXTRA_BANK_DATA and the county from
 * PlaceFragment.EXTRA_DATA_KEY, both put there by the county level of PlaceFragment, and asks
 * DataRepository for branches by their two codes. initData builds the ListHelper that a successful
 * fetch fills, and a tap returns the branch under EXTRA_SUB_BANK_DATA_KEY with RESULT_OK.
 */
package xyz.norrenix.intbee.ui.fragment.auth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.List;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseAdapter;
import xyz.norrenix.intbee.base.BaseFragment;
import xyz.norrenix.intbee.common.ListHelper;
import xyz.norrenix.intbee.data.entity.SubBankEntity;
import xyz.norrenix.intbee.data.response.PlaceBankResp;
import xyz.norrenix.intbee.network.ResultCallback;
import xyz.norrenix.intbee.network.error.ApiException;
import xyz.norrenix.intbee.repository.DataRepository;
import xyz.norrenix.intbee.ui.adapter.SubBankAdapter;
import xyz.norrenix.intbee.util.TitleBarHelper;

public class SubBankInfoFragment extends BaseFragment {

    /**
     * The county level of PlaceFragment passes this Intent on after adding the place selections,
     * so the branch reaches the first caller under this key.
     */
    public static final String EXTRA_SUB_BANK_DATA_KEY = "EXTRA_SUB_BANK_DATA";

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private SubBankAdapter subBankAdapter;
    private ListHelper<SubBankEntity> listHelper;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sub_bank_info;
    }

    @Override
    protected void loadData() {
        Bundle args = getArguments();
        // Both extras are required: the county and bank codes below are read without a null check.
        PlaceBankResp.BankEntity bank = (PlaceBankResp.BankEntity) args.getSerializable("EXTRA_BANK_DATA");
        PlaceBankResp.CountyEntity county = (PlaceBankResp.CountyEntity) args.getSerializable(PlaceFragment.EXTRA_DATA_KEY);

        showDefaultProgress();
        DataRepository dr = new DataRepository();
        dr.getSubBanks(county.getCode(), bank.getCode(), new ResultCallback<List<SubBankEntity>>() {
            @Override
            public void onSuccess(List<SubBankEntity> result) {
                dismissProgress();
                // Fills the helper built in initData with the branches as returned.
                listHelper.setData(result);
            }

            @Override
            public void onError(ApiException ex) {
                // On failure setData is never called, and the error code and message go to
                // reportError.
                reportError(ex.getCode(), ex.getMessage());
            }
        });
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected void initData(View view) {
        TitleBarHelper tbh = new TitleBarHelper(getActivity());
        tbh.setTitle("获取银行信息");

        subBankAdapter = new SubBankAdapter(getContext());
        listHelper = new ListHelper.Builder(getActivity())
                .adapter(subBankAdapter).recyclerView(recyclerView)
                .onItemClickListener(new ListHelper.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseAdapter.Item item, int position) {
                        SubBankEntity t = (SubBankEntity) item;
                        // Clearing all flags before setting the tapped one keeps at most one
                        // branch marked.
                        clearSelections(subBankAdapter.getData());
                        t.setSelected(true);
                        subBankAdapter.notifyDataSetChanged();

                        Intent i = new Intent();
                        i.putExtra(EXTRA_SUB_BANK_DATA_KEY, t);
                        // Finishing with RESULT_OK is what makes each PlaceFragment level above
                        // add its selection and finish in turn.
                        getActivity().setResult(Activity.RESULT_OK, i);
                        getActivity().finish();
                    }
                })
                .build();
    }

    private void clearSelections(List<SubBankEntity> list) {
        for (int i = 0; i < list.size(); i++) {
            SubBankEntity e = list.get(i);
            e.setSelected(false);
        }
    }

    @Override
    protected void initViews() {

    }

    @Override
    public void onClick(View view) {

    }
}
