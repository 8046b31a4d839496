/*
 * Variant of the trial show list that loads the reports for one card. The card id comes from the
 * fragment arguments under EXTRA_CARDID. Results are paged by the inherited offset.
 */
package xyz.norrenix.intbee.ui.activity.intbeeactivity.trial;

import android.view.View;

import java.util.List;

import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.TrialReportEntity;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.exception.ApiException;

public class TrialCardShowFragment extends TrialShowFragment {
    public static final String EXTRA_CARDID = "EXTRA_CARDID";

    @Override
    protected void initData(View view) {
        super.initData(view);
    }

    @Override
    protected void loadTrialReport() {
        long id = getArguments().getLong(EXTRA_CARDID);

        // The page size passed here is 10. After a successful load, offset moves forward by the
        // same 10.
        trialActivityModel.getReportList(id, 10, offset, 3,
                new ApiCallBack<Result<List<TrialReportEntity>>>() {
                    @Override
                    public void onSuccess(Result<List<TrialReportEntity>> listResult) {
                        List<TrialReportEntity> data = listResult.getData();
                        addLayout(data);
                        // Offset 0 means the first page, so the list is replaced. Later pages are
                        // appended. For example, the first call runs with offset 0 and calls
                        // setData, then offset becomes 10. The next call appends, and offset
                        // becomes 20.
                        if (offset == 0) {
                            manager.setData(data);
                        } else
                            manager.addData(data);

                        offset += 10;


                    }

                    @Override
                    public void onFailure(ApiException e) {
                        reportError(e.getErrorCode(), e.getMessage());
                    }
                });
    }

}
