/*
 * Shows a list of banks and returns the one the user taps to the host activity as its result.
 * initData sets the title and builds the adapter together with the ListHelper that owns the
 * RecyclerView. loadData shows a progress indicator, asks BankModel for the banks and hands the
 * list to that helper on success. onSuccess writes into pager, so initData must have built it
 * before the response arrives.
 */
package xyz.norrenix.intbee.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.List;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseAdapter;
import xyz.norrenix.intbee.base.BaseFragment;
import xyz.norrenix.intbee.common.ListHelper;
import xyz.norrenix.intbee.data.entity.BankEntity;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.exception.ApiException;
import xyz.norrenix.intbee.model.BankModel;
import xyz.norrenix.intbee.ui.adapter.BankListAdapter;
import xyz.norrenix.intbee.util.TitleBarHelper;

public class BankFragment extends BaseFragment {

  /**
   * Key of the result Intent extra that carries the selected BankEntity back to the caller.
   */
  public final static String EXTRA_DATA = "EXTRA_DATA";

  @BindView(R.id.recycler_view)
  RecyclerView recyclerView;

  private BankListAdapter adapter;

  private ListHelper<BankEntity> pager;

  @Override
  protected void initViews() {

  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_bank;
  }

  @Override
  public void onClick(View view) {

  }

  @Override
  protected void loadData() {
    showDefaultProgress();
    new BankModel().getBankInfo(new ApiCallBack<List<BankEntity>>() {

      @Override
      public void onSuccess(List<BankEntity> bean) {
        dismissProgress();
        // The whole response replaces the list; this screen has no paging.
        pager.setData(bean);
      }

      @Override
      public void onFailure(ApiException apiException) {
        // The server's error code and message are passed on unchanged.
        reportError(apiException.getErrorCode(), apiException.getMessage());
      }
    });
  }

  @Override
  protected void initData(View view) {
    new TitleBarHelper(getActivity()).setTitle("选择银行");

    adapter = new BankListAdapter(getContext());

    pager = new ListHelper.Builder(getActivity())
        .setAdapter(adapter)
        .setRecyclerView(recyclerView)
        .setOnItemClickListener(new ListHelper.OnItemClickListener() {
          @Override
          public void onItemClick(BaseAdapter.Item item, int position) {
            // Return the chosen bank to the calling activity
            BankEntity data = (BankEntity) item;
            Intent intent = new Intent();
            intent.putExtra(EXTRA_DATA, data);
            // RESULT_OK together with the extra lets the caller read the bank; finish then returns
            // control to it.
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
          }
        })
        .build();
  }
}
