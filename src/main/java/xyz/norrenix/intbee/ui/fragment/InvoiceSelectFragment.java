/*
 * Shows the user's invoice bills from InvoiceModel in a list, lets them tick bills one by one or
 * all at once, and hands the ticked bills on to InvoiceAddFragment. initData wires the adapter and
 * RefreshLoadMoreManager, and loadData fills the manager with a header row followed by the bills.
 * Every later step reads that same list back through manager.getData. Each change to a tick goes
 * through btnUI, which keeps next_btn enabled only while some row is ticked. Coming back from the
 * add screen with RESULT_OK fetches the list again.
 */
package xyz.norrenix.intbee.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseAdapter;
import xyz.norrenix.intbee.base.BaseFragment;
import xyz.norrenix.intbee.common.RefreshLoadMoreManager;
import xyz.norrenix.intbee.data.ItemsResp;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.InvoiceBillEntity;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.exception.ApiException;
import xyz.norrenix.intbee.model.InvoiceModel;
import xyz.norrenix.intbee.ui.adapter.InvoiceAdapter;
import xyz.norrenix.intbee.utils.ActionBarHelper;
import xyz.norrenix.intbee.utils.Utils;

public class InvoiceSelectFragment extends BaseFragment {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.next_btn)
    TextView nextBtn;

    private InvoiceAdapter adapter;
    /**
     * Owns the list shown; when bills were loaded, index 0 is the header row, which checkAll
     * relies on.
     */
    private RefreshLoadMoreManager<InvoiceBillEntity> manager;

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData(View view) {
        new ActionBarHelper(getActivity())
                .setTitle("发票");
        nextBtn.setOnClickListener(this);
        // Starts disabled; only btnUI enables it, once a row is ticked.
        nextBtn.setEnabled(false);
        adapter = new InvoiceAdapter(getContext());
        this.manager = new RefreshLoadMoreManager.Builder(getActivity())
                .setEmptyLayoutResId(R.layout.item_invoice_empty)
                .setAdapter(adapter)
                .setRecyclerView(recyclerView)
                .setOnListItemClickListener(new RefreshLoadMoreManager.OnListItemClickListener() {
                    @Override
                    public void onListItemClick(BaseAdapter.Item item, int position) {

                    }
                })
                .setOnListItemChildClickListener(new RefreshLoadMoreManager.OnListItemChildClickListener() {
                    @Override
                    public void onListItemChildClick(View view, BaseAdapter.Item item, int position) {
                        // Toggles the tapped bill's tick, redraws so the check mark changes, then
                        // re-evaluates next_btn.
                        if (view.getId() == R.id.check_btn) {
                            InvoiceBillEntity invoiceBillEntity = (InvoiceBillEntity) item;
                            invoiceBillEntity.setCheck(!invoiceBillEntity.isCheck());
                            manager.notifyDataSetChanged();
                            btnUI();
                        } else if (view.getId() == R.id.all_btn) {
                            checkAll(view);
                        } else if (view.getId() == R.id.invoice_rule) {
                            // Opens the invoice rules page by passing its address and title to
                            // Utils.toWebFragment.
                            Utils.toWebFragment(getContext(), "https://www.app-host.example/p/protocol/invoice", "发票规则", "");
                        }
                    }
                })
                .build();
    }

    @Override
    protected void loadData() {
        new InvoiceModel().getInvoiceList(new ApiCallBack<Result<ItemsResp<InvoiceBillEntity>>>() {
            @Override
            public void onSuccess(Result<ItemsResp<InvoiceBillEntity>> itemsRespResult) {
                List<InvoiceBillEntity> list = itemsRespResult.getData().getItems();
                // A null or empty list gets no header and leaves next_btn's visibility unchanged;
                // it still goes to setData as is.
                if (list != null && !list.isEmpty()) {
                    // The first row is the list header
                    list.add(0, getInvoiceHead());
                    nextBtn.setVisibility(View.VISIBLE);
                }
                manager.setData(list);
            }

            @Override
            public void onFailure(ApiException e) {
                // Failures are handed to reportError with the server's code and message; the
                // manager is not touched, so the list keeps its previous contents.
                reportError(e.getErrorCode(), e.getMessage());
            }
        });
    }


    /**
     * Builds a row that carries only the header layout id and no bill data.
     */
    private InvoiceBillEntity getInvoiceHead() {
        InvoiceBillEntity invoiceBillEntity = new InvoiceBillEntity();
        invoiceBillEntity.setLayoutId(R.layout.item_invoice_head);
        return invoiceBillEntity;
    }

    private List<InvoiceBillEntity> getInvoice() {
        List<InvoiceBillEntity> list = new ArrayList<>();
        InvoiceBillEntity invoiceBillEntity2 = new InvoiceBillEntity();
        invoiceBillEntity2.setSpreadBillNo("1001");
        invoiceBillEntity2.setCreateTime(new Date().getTime());
        invoiceBillEntity2.setSpreadFee(100.0);
        InvoiceBillEntity invoiceBillEntity3 = new InvoiceBillEntity();
        invoiceBillEntity2.setSpreadBillNo("1002");
        invoiceBillEntity3.setCreateTime(new Date().getTime());
        invoiceBillEntity3.setSpreadFee(200.0);
        InvoiceBillEntity invoiceBillEntity4 = new InvoiceBillEntity();
        invoiceBillEntity2.setSpreadBillNo("1003");
        invoiceBillEntity4.setCreateTime(new Date().getTime());
        invoiceBillEntity4.setSpreadFee(300.0);
        list.add(invoiceBillEntity2);
        list.add(invoiceBillEntity3);
        list.add(invoiceBillEntity4);
        return list;
    }

    /**
     * Sums the fees and collects the numbers of every ticked row, then opens InvoiceAddFragment
     * with them under bill_no and bill_free. For example, ticked bills with fees 100.0 and 200.0
     * give bill_free 300.0 and a two-item bill_no.
     */
    private void onNext() {
        ArrayList<String> billNo = new ArrayList<>();
        double billFree = 0;
        List<InvoiceBillEntity> list = manager.getData();
        for (int i = 0; i < list.size(); i++) {
            InvoiceBillEntity invoiceBillEntity = list.get(i);
            if (invoiceBillEntity.isCheck()) {
                billFree += invoiceBillEntity.getSpreadFee();
                billNo.add(invoiceBillEntity.getSpreadBillNo());
            }
        }
        Bundle args = new Bundle();
        args.putStringArrayList("bill_no", billNo);
        args.putDouble("bill_free", billFree);
        // Request code 0 is not checked in onActivityResult; only the result code decides whether
        // to reload.
        startFragmentForResultWithExtras(InvoiceAddFragment.class, 0, args);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Reloading replaces the manager's list with a new response.
            loadData();
        }
    }

    @Override
    public void onClick(View v) {
        // Only next_btn is registered with this listener, in initData.
        if (v.getId() == R.id.next_btn) {
            onNext();
        }
    }

    private void checkAll(View view) {
        List<InvoiceBillEntity> list = manager.getData();
        // Index 0 is the header row added in loadData, so it is skipped.
        for (int i = 1; i < list.size(); i++) {
            // Every bill row takes the opposite of the button's current selected state, and then
            // the button flips. Repeated taps therefore alternate between checking all and
            // clearing all.
            list.get(i).setCheck(!view.isSelected());
        }
        // The rows take their new state before the button flips, since both read view.isSelected;
        // swapping these steps would set rows to the button's new state and invert the behaviour.
        manager.notifyDataSetChanged();
        view.setSelected(!view.isSelected());
        btnUI();
    }

    /**
     * Enables next_btn when any row in the list is ticked, stopping at the first one found; with
     * nothing ticked it stays disabled.
     */
    private void btnUI() {
        boolean enable = false;
        List<InvoiceBillEntity> list = manager.getData();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isCheck()) {
                enable = true;
                break;
            }
        }
        nextBtn.setEnabled(enable);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_invoice_select;
    }
}
