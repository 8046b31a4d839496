/*
 * Shows logistics companies in a list with sticky section headers and returns the chosen one to
 * the caller. loadCompanies fetches the list, gives each entry the company layout and appends a
 * fixed "其他" entry. A tap puts the company name and number into a result Intent, sets RESULT_OK
 * and finishes the activity.
 */
package xyz.norrenix.intbee.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import ca.barrenechea.widget.recyclerview.decoration.StickyHeaderDecoration;

import java.util.List;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseActivity;
import xyz.norrenix.intbee.base.BaseAdapter;
import xyz.norrenix.intbee.common.ListHelper;
import xyz.norrenix.intbee.data.entity.LogisticCompanyEntity;
import xyz.norrenix.intbee.network.ResultCallback;
import xyz.norrenix.intbee.network.error.ApiException;
import xyz.norrenix.intbee.repository.ReturnOrderRepository;
import xyz.norrenix.intbee.ui.adapter.LogisticsCompanyAdapter;

public class LogisticsCompaniesActivity extends BaseActivity {
  /**
   * Result extra keys that the caller reads. The "其他" entry returns an empty company number.
   */
  public static final String EXTRA_COMPANY_NO = "COMPANY_NO";
  public static final String EXTRA_COMPANY_NAME = "COMPANY_NAME";
  @BindView(R.id.leftItem)
  ImageView leftItem;
  @BindView(R.id.centerItem)
  TextView centerItem;
  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;

  private ReturnOrderRepository companyService;

  private ListHelper<LogisticCompanyEntity> adapterHelper;
  private StickyHeaderDecoration sectionDecoration;

  private void loadCompanies() {
    showDefaultProgress();
    companyService.getLogisticsCompanies(new ResultCallback<List<LogisticCompanyEntity>>() {
      @Override
      public void onSuccess(List<LogisticCompanyEntity> entities) {
        dismissProgress();
        // A null list shows nothing, not even the "其他" entry.
        if (entities != null) {

          for (LogisticCompanyEntity entity : entities) {
            entity.setLayoutId(R.layout.item_logistics_company);
          }

          LogisticCompanyEntity otherCompany = new LogisticCompanyEntity();
          otherCompany.setLayoutId(R.layout.item_logistics_company);
          otherCompany.setCompany("其他");
          // "#" is the section category for the appended entry. It is added after every fetched
          // company.
          otherCompany.setCategory("#");
          otherCompany.setCompanyNo("");
          entities.add(otherCompany);
          adapterHelper.setData(entities);
        }
      }

      // On failure only the progress indicator is dismissed, and the list stays as it was.
      @Override
      public void onFailure(ApiException e) {
        dismissProgress();
      }
    });

  }

  private void initAdapter() {
    LogisticsCompanyAdapter adapter = new LogisticsCompanyAdapter(this);
    // The decoration takes its headers from the same adapter that the helper fills.
    sectionDecoration = new StickyHeaderDecoration(adapter);
    recyclerView.addItemDecoration(sectionDecoration);
    adapterHelper = new ListHelper.Builder(this).adapter(adapter).recyclerView(recyclerView)
        .onItemClickListener(new ListHelper.OnItemClickListener() {
          @Override
          public void onItemClick(BaseAdapter.Item item, int position) {
            LogisticCompanyEntity entity = (LogisticCompanyEntity) item;
            Intent data = new Intent();
            data.putExtra(EXTRA_COMPANY_NAME, entity.getCompany());
            data.putExtra(EXTRA_COMPANY_NO, entity.getCompanyNo());
            setResult(RESULT_OK, data);
            finish();
          }
        }).build();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_logistics_companies;
  }

  protected void initPresenter() {

    companyService = new ReturnOrderRepository();
  }

  @Override
  protected void initViews() {
    initPresenter();
    leftItem.setOnClickListener(this);
    centerItem.setText("选择运输方式");
    initAdapter();
  }

  @Override
  protected void initData() {
    loadCompanies();
  }

  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.leftItem:
        finish();
        break;
      default:
        break;
    }
  }

  @Override
  protected void initListeners() {
  }
}
