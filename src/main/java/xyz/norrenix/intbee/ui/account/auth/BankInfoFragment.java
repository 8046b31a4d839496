/*
 * Shows a list of banks loaded from AuthRepository and returns the one the user picks. The list is
 * built through RefreshLoadMoreManagerV2 over BankInfoAdapter, with item taps going to
 * onBankSelected. Every loaded entity is given the list_item_authbank layout before the list is
 * set. A pick marks that bank as the only selected entry and sends it back to the host activity as
 * an extra with RESULT_OK, and the activity then finishes.
 */
package xyz.norrenix.intbee.ui.account.auth;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.List;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseFragment;
import xyz.norrenix.intbee.network.ResultCallback;
import xyz.norrenix.intbee.network.error.ApiException;
import xyz.norrenix.intbee.common.RefreshLoadMoreManagerV2;
import xyz.norrenix.intbee.data.entity.AuthBankEntity;
import xyz.norrenix.intbee.repository.AuthRepository;
import xyz.norrenix.intbee.ui.account.auth.adapter.BankInfoAdapter;
import xyz.norrenix.intbee.utils.TitleBar;

public class BankInfoFragment extends BaseFragment {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Key the caller uses to read the chosen AuthBankEntity from the result intent.
     */
    public static final String EXTRA_BANK_DATA_KEY = "EXTRA_BANK_DATA";

    protected RefreshLoadMoreManagerV2<AuthBankEntity> bankListManager;
    AuthBankEntity selectedBank;
    private BankInfoAdapter bankAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bank_list;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData(View view) {
        bankAdapter = new BankInfoAdapter(getContext());

        new TitleBar(getActivity()).setCenterText("选择银行");

        bankListManager = new RefreshLoadMoreManagerV2.RefreshLoadMoreBuilder<AuthBankEntity>(
                getActivity())
                .setAdapter(bankAdapter)
                .setRecyclerView(recyclerView)
                .setItemClickListener((model, position) -> {
                    onBankSelected(model, position);
                }).build();
    }

    /**
     * The progress indicator shown here is dismissed on success. On error the code and message go
     * to reportError. A null result leaves the list as it was.
     */
    @Override
    protected void loadData() {
        showDefaultProgress();
        AuthRepository authRepository = new AuthRepository();
        authRepository.listAuthBanks(
                new ResultCallback<List<AuthBankEntity>>() {
                    @Override
                    public void onError(ApiException apiException) {
                        reportError(apiException.getCode(), apiException.getMessage());
                    }

                    @Override
                    public void onSuccess(List<AuthBankEntity> result) {
                        dismissProgress();
                        if (null != result) {
                            assignLayoutId(result);
                            bankListManager.setData(result);
                        }
                    }
                });
    }

    /**
     * Stamps every entity with the item layout id before the list reaches the manager. A null list
     * is ignored.
     */
    private void assignLayoutId(List<AuthBankEntity> res) {
        if (null == res) return;
        for (AuthBankEntity entity : res) entity.setLayoutId(R.layout.list_item_authbank);
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Clears every entry in the adapter's data before marking the chosen one, so at most one bank
     * shows as selected. Putting the entity in the intent depends on AuthBankEntity being
     * Parcelable or Serializable.
     */
    private void onBankSelected(AuthBankEntity selectedEntity, int position) {
        this.selectedBank = selectedEntity;
        clearSelection(bankAdapter.getData());
        selectedBank.setSelected(true);
        bankAdapter.notifyDataSetChanged();

        Intent intent = new Intent();
        intent.putExtra(EXTRA_BANK_DATA_KEY, selectedEntity);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    private void clearSelection(List<AuthBankEntity> showEntities) {
        for (int i = 0; i < showEntities.size(); i++) {
            showEntities.get(i).setSelected(false);
        }
    }
}
