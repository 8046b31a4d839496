/*
 * Extends the trial detail screen with the stage after applying: the status button, the counts of
 * successful applicants and of missing reports, the list of submitted reports, and the waybill
 * lookup. setData fills all of it from a TrialDetailResp. addImage, onNext, viewReport and
 * findReport read the inherited trialDetailResp field, so they depend on it holding the current
 * response. The next button's label and enabled state come from the trial and process status
 * codes, and onNext acts on the same codes: 0 leads to address entry, 3 to writing a report and 5
 * to editing the user's own report. Results from those screens return through onActivityResult,
 * which either patches local state or reloads.
 */
package xyz.norrenix.intbee.ui.activity.intbeeactivity.trial;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import androidx.core.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import xyz.norrenix.intbee.GlideApp;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.common.cache.LocalCache;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.TrialReportEntity;
import xyz.norrenix.intbee.data.entity.TrialReporterEntity;
import xyz.norrenix.intbee.data.response.TrialAddressResp;
import xyz.norrenix.intbee.data.response.TrialDetailResp;
import xyz.norrenix.intbee.data.response.UserResp;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.exception.ApiException;
import xyz.norrenix.intbee.model.TrialActivityModel;
import xyz.norrenix.intbee.utils.Utils;

public class TrialReportActivity extends TrialDetailActivity {
    @BindView(R.id.end_time)
    TextView endTime;
    @BindView(R.id.no_reporter_num)
    TextView noReporterNum;
    @BindView(R.id.reporter_num)
    TextView reporterNum;
    @BindView(R.id.trial_report_num)
    TextView trialReportNum;
    @BindView(R.id.trial_report_content)
    LinearLayout trialReportContent;
    @BindView(R.id.process_count)
    TextView processCount;
    /**
     * Request codes passed to startActivityForResultWithExtras and matched in onActivityResult.
     * REQ_WRITE_REPORT covers writing, viewing and editing a report.
     */
    public static final int REQ_ADD_ADDRESS = 1;
    public static final int REQ_WRITE_REPORT = 2;
    /**
     * Address and waybill data from the first successful getAddress call. Once it is set, later
     * taps on the action bar reuse it without another request.
     */
    private TrialAddressResp trialAddressResp;

    @Override
    protected void initVariables() {
        super.initVariables();
    }

    @Override
    protected void initViews() {
        super.initViews();
    }

    @Override
    protected void loadData() {
        super.loadData();
    }

    @Override
    protected void setData(final TrialDetailResp resp) {
        super.setData(resp);
        setStatus(resp);
        // Any positive status shows the right action-bar entry, whose tap reaches getAddress
        // through onRight. Zero and negative statuses hide it.
        if (resp.getStatus() > 0) {
            actionBarHelper.setRightText("运单信息", this);
            actionBarHelper.showRightIcon();
        } else {
            actionBarHelper.hideRightIcon();
        }
        // Applicants without a report are the successful applicants minus the submitted reports;
        // for example, 10 processed and 4 reports give 6.
        int noReportCnt = resp.getProcessCount() - resp.getReportCount();
        int successCnt = resp.getProcessCount();
        Utils.setTextViewText(noReporterNum, String.format("未提交报告名单(%s人)", noReportCnt));
        Utils.setTextViewText(reporterNum, String.format("申请成功名单(%s人)", successCnt));
        // An end time in the past with nobody processed is shown as still being verified.
        // setStatus uses the same test for the button.
        if (resp.getEndTime() - System.currentTimeMillis() < 0 && resp.getProcessCount() == 0) {
            processCount.setText("正在核实");
        } else {
            // Otherwise the line shows the processed count between two fixed text pieces, built by
            // Utils.getColorString with the text_55b9ff colour resource.
            processCount.setText(Utils.getColorString(getApplicationContext(), R.color.text_55b9ff, "已有", String.valueOf(resp.getProcessCount()), "人获得试用"));
        }

        addImage();
        // The trailing icon and click handler are attached only for a positive count. With a count
        // of zero the row gets neither, so onClick receives no tap from it.
        if (noReportCnt > 0) {
            noReporterNum.setOnClickListener(this);
            //显示图标
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.icon_3point);
            noReporterNum.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        }
        if (successCnt > 0) {
            reporterNum.setOnClickListener(this);
            //显示图标
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.icon_3point);
            reporterNum.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        }
    }

    private void setStatus(TrialDetailResp resp) {
        // Only trial status 2 changes the button. For any other trial status the button keeps
        // whatever state it already had.
        if (resp.getTrialStatus() == 2) {
            // The verifying case is tested first, so once the end time has passed with nobody
            // processed it wins over every process status.
            if (resp.getEndTime() - System.currentTimeMillis() < 0 && resp.getProcessCount() == 0) {
                nextBtn.setText("正在核实");
                nextBtn.setEnabled(false);
                nextBtn.setVisibility(View.VISIBLE);
            } else if (resp.getStatus() == -1) {
                nextBtn.setText("未获得试用资格");
                nextBtn.setEnabled(false);
                nextBtn.setVisibility(View.VISIBLE);
            } else if (resp.getStatus() == 0) {
                nextBtn.setText("确认获取");
                nextBtn.setVisibility(View.VISIBLE);
                nextBtn.setEnabled(true);
                endTime.setVisibility(View.VISIBLE);
                // The countdown length is the deadline minus the current time. A deadline already
                // past gives a negative length, and onTick clamps negative seconds to zero.
                startAcceptTimer(resp.getProcessDeadline() - System.currentTimeMillis());
            } else if (resp.getStatus() == 2) {
                nextBtn.setText("获取资格过期");
                nextBtn.setEnabled(false);
                nextBtn.setVisibility(View.VISIBLE);
            } else if (resp.getStatus() == 1) {
                nextBtn.setText("等待厂商发货");
                nextBtn.setEnabled(false);
                nextBtn.setVisibility(View.VISIBLE);
            } else if (resp.getStatus() == 3) {
                nextBtn.setText("编写试用报告");
                nextBtn.setVisibility(View.VISIBLE);
                nextBtn.setEnabled(true);
                endTime.setVisibility(View.GONE);
            } else {
                nextBtn.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Starts a one-second countdown, stored in the inherited timer field, that writes the
     * remaining time into endTime as days, hours, minutes and seconds.
     */
    protected void startAcceptTimer(final long maxTime) {
        timer = new CountDownTimer(maxTime, 1000) {
            @Override
            public void onTick(long milliseconds) {
                // Ticks are skipped while there is no detail response.
                if (trialDetailResp == null) {
                    return;
                }
                long seconds = (milliseconds / 1000);
                seconds = seconds < 0 ? 0 : seconds;
                // Each unit is its own total minus the next larger unit's total. For example,
                // 90061000 ms gives 90061 s, so 1 day, 25 - 24 = 1 hour, 1501 - 1500 = 1 minute
                // and 90061 - 90060 = 1 second, shown as 01天01小时01分01秒.
                long day = TimeUnit.SECONDS.toDays(seconds);
                long hour = TimeUnit.SECONDS.toHours(seconds) - (day * 24);
                long minute = TimeUnit.SECONDS.toMinutes(seconds) - (TimeUnit.SECONDS.toHours(seconds) * 60);
                long second = TimeUnit.SECONDS.toSeconds(seconds) - (TimeUnit.SECONDS.toMinutes(seconds) * 60);
                String leftDate = String.format(Locale.getDefault(), "%02d天%02d小时%02d分%02d秒", day, hour, minute, second);
                endTime.setText(String.format("确认获取剩余时间%s", leftDate));
            }

            @Override
            public void onFinish() {
                // The text is pinned to all zeros so the display ends at zero whatever the last
                // tick showed.
                String leftDate = String.format(Locale.getDefault(), "%02d天%02d小时%02d分%02d秒", 0, 0, 0, 0);
                endTime.setText(String.format("确认获取剩余时间%s", leftDate));
            }
        }.start();
    }

    /**
     * Rebuilds the report list from trialDetailResp. Each report gets one inflated row with
     * avatar, alias, date, whitespace-free summary and up to three thumbnails.
     */
    private void addImage() {
        // Clearing first keeps rows from doubling when setData runs again after a reload.
        trialReportContent.removeAllViews();
        final List<TrialReportEntity> reportEntities = trialDetailResp.getReports();
        Utils.setTextViewText(trialReportNum, String.format("试用报告(%s)", reportEntities.size()));
        for (int i = 0; i < reportEntities.size(); i++) {
            final TrialReportEntity trialReport = reportEntities.get(i);
            // The row is inflated with no parent and is attached to trialReportContent only at the
            // end of the iteration.
            View view = LayoutInflater.from(this).inflate(R.layout.item_trial_report_item, null);
            ImageView icon = (ImageView) view.findViewById(R.id.icon);
            TextView name = (TextView) view.findViewById(R.id.name);
            TextView desc = (TextView) view.findViewById(R.id.desc);
            TextView date = (TextView) view.findViewById(R.id.date);
            LinearLayout imageContent = (LinearLayout) view.findViewById(R.id.image);
            // Avatars are circle-cropped and show the default placeholder while loading.
            GlideApp.with(this)
                    .load(trialReport.getIcon())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .circleCrop()
                    .placeholder(R.drawable.wode_morentouxiang)
                    .into(icon);
            Utils.setTextViewText(date, Utils.getSimpleDataFormat("yyyy.MM.dd HH:mm").format(trialReport.getCreationTime()));
            Utils.setTextViewText(name, trialReport.getAlias());
            Utils.setTextViewText(desc, replaceBlank(trialReport.getShortDescription()));
            // The whole row and its image strip both open the same report, so a tap on the
            // thumbnails also leads to viewReport.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    viewReport(trialReport);
                }
            });
            imageContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    viewReport(trialReport);
                }
            });
            // Thumbnails are 70 dp squares with a 12 dp gap on the right, converted to pixels once
            // per report.
            int iconSize = Utils.dp2px(this, 70);
            int padding = Utils.dp2px(this, 12);
            List<String> images = trialReport.getImages();
            // at most three thumbnails per report
            for (int a = 0; a < images.size(); a++) {
                ImageView imageView = new ImageView(this);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(iconSize, iconSize);
                layoutParams.setMargins(0, 0, padding, 0);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setLayoutParams(layoutParams);
                GlideApp.with(this)
                        .load(images.get(a))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(imageView);
                imageContent.addView(imageView);
                // The check comes after addView, so the image at index 2 is still added before the
                // loop stops.
                if (a == 2) {
                    break;
                }
            }
            trialReportContent.addView(view);
        }
    }

    /**
     * Removes every whitespace character, line breaks included, so a summary fits one line; for
     * example, "a b\nc" becomes "abc". Null gives an empty string rather than null.
     */
    public static String replaceBlank(String str) {
        String dest = "";
        if (str != null) {
            Pattern p = Pattern.compile("\\s*|\r|\n");
            Matcher m = p.matcher(str);
            dest = m.replaceAll("");
        }
        return dest;
    }

    /**
     * Opens a report in TrialViewReportActivity, passing its text and ids. EDIT_PARAM is true only
     * when the report's uuid equals the uuid of the user in LocalCache. The REQ_WRITE_REPORT code
     * makes a RESULT_OK return reload the page.
     */
    private void viewReport(TrialReportEntity trialReport) {
        UserResp userResp = LocalCache.getDefault().getUserInfo();
        Bundle bundle = new Bundle();
        bundle.putLong("TRIAL_ID_PARAM", trialDetailResp.getTrialId());
        bundle.putString("TITLE_PARAM", trialReport.getTitle());
        bundle.putString("CONTENT_PARAM", trialReport.getDescription());
        bundle.putBoolean("EDIT_PARAM", trialReport.getUuid().equals(userResp.getUuid()));
        bundle.putLong("REPORT_ID_PARAM", trialReport.getReportId());
        bundle.putLong("CARD_ID_PARAM", trialDetailResp.getCardId());
        startActivityForResultWithExtras(TrialViewReportActivity.class, REQ_WRITE_REPORT, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_trial_report;
    }

    @Override
    protected void startBeginEndTimer(String endTimeResult, long endTimeParam) {

    }

    @Override
    public void onClick(View v) {
        // super.onClick runs first so the base screen still handles its own views.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.reporter_num:
                // The successful-applicant names are already in the response, so this dialog opens
                // without a request.
                TrialDialogName dialogName = new TrialDialogName(this);
                dialogName.show();
                dialogName.setTitle("申请成功名单");
                dialogName.setData(trialDetailResp.getTrialUsers());
                break;
            case R.id.no_reporter_num:
                // The names without a report are fetched through loadReporters with send 0.
                loadReporters(trialDetailResp.getTrialId(), 0);
                break;
        }
    }

    /**
     * Requests the reporter list for a trial and shows it in a new TrialDialogName on success. A
     * failure goes to reportError and no dialog appears.
     */
    public void loadReporters(long trialId, int send) {
        TrialActivityModel model = new TrialActivityModel();
        model.getTrialReporters(trialId, send, new ApiCallBack<Result<List<TrialReporterEntity>>>() {
            @Override
            public void onSuccess(Result<List<TrialReporterEntity>> data) {
                TrialDialogName dialogName = new TrialDialogName(TrialReportActivity.this);
                dialogName.show();
                dialogName.setTitle("未提交报告名单");
                dialogName.setData(data.getData());
            }

            @Override
            public void onFailure(ApiException e) {
                reportError(e.getErrorCode(), e.getMessage());
            }
        });
    }

    @Override
    protected void onRight() {
        getAddress();
    }

    /**
     * Shows the waybill details, fetching the address once by process id. Later calls skip both
     * the request and the progress indicator.
     */
    private void getAddress() {
        if (trialAddressResp != null) {
            viewAddr();
            return;
        }
        showDefaultProgress();
        TrialActivityModel model = new TrialActivityModel();
        model.getAddress(trialDetailResp.getProcessId(), new ApiCallBack<Result<TrialAddressResp>>() {
            @Override
            public void onSuccess(Result<TrialAddressResp> data) {
                dismissProgress();
                // The data is stored before viewAddr because viewAddr reads the field, not the
                // callback data.
                trialAddressResp = data.getData();
                viewAddr();
            }

            @Override
            public void onFailure(ApiException e) {
                reportError(e.getErrorCode(), e.getMessage());
            }
        });
    }

    /**
     * Copies every address and carrier field into extras for TrialTransportDetailActivity,
     * together with a fixed notice text. The state value goes under EXTRA_PROVINCE.
     * trialAddressResp must be non-null here.
     */
    private void viewAddr() {
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_NAME", trialAddressResp.getName());
        bundle.putString("EXTRA_MOBILE", trialAddressResp.getMobile());
        bundle.putString("EXTRA_PROVINCE", trialAddressResp.getState());
        bundle.putString("EXTRA_CITY", trialAddressResp.getCity());
        bundle.putString("EXTRA_DISTRICT", trialAddressResp.getDistrict());
        bundle.putString("EXTRA_ADDRESS_DETAIL", trialAddressResp.getAddress());
        bundle.putString("EXTRA_CARRIER", trialAddressResp.getCarrierNo());
        bundle.putString("EXTRA_CARRIER_COMPANY", trialAddressResp.getCarrierCompany());
        bundle.putString("EXTRA_LETTER", "您报名的试用商品已经寄出");
        bundle.putString("EXTRA_CARRIER_COMPANY_NO", trialAddressResp.getCarrierCompanyNo());
        bundle.putString("EXTRA_STORE_NAME", trialAddressResp.getStoreName());
        bundle.putString("EXTRA_IMAGE_URL", trialAddressResp.getImageUrl());
        startActivityWithExtras(TrialTransportDetailActivity.class, bundle);
    }

    @Override
    protected void onNext() {
        //获取地址
        if (trialDetailResp.getStatus() == 0) {
            // Status 0 sends the user to TrialAddressActivity with the process id. A RESULT_OK
            // return under REQ_ADD_ADDRESS moves the page to the waiting-for-shipment state.
            Bundle bundle = new Bundle();
            bundle.putLong("VOTE_SPREAD_ID", trialDetailResp.getProcessId());
            startActivityForResultWithExtras(TrialAddressActivity.class, REQ_ADD_ADDRESS, bundle);
        } else if (trialDetailResp.getStatus() == 3 || trialDetailResp.getStatus() == 5) {
            //写报告或者编辑报告
            if (trialDetailResp.getStatus() == 5) {
                //去编辑报告
                TrialReportEntity trialReportEntity = findReport();
                // With no report by the current user there is nothing to edit, so the tap is
                // ignored.
                if (trialReportEntity == null) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putLong("TRIAL_ID_PARAM", trialDetailResp.getTrialId());
                bundle.putString("TITLE_PARAM", trialReportEntity.getTitle());
                bundle.putString("CONTENT_PARAM", trialReportEntity.getDescription());
                bundle.putBoolean("EDIT_PARAM", true);
                bundle.putLong("REPORT_ID_PARAM", trialReportEntity.getReportId());
                startActivityForResultWithExtras(TrialViewReportActivity.class, REQ_WRITE_REPORT, bundle);
            } else {
                //去编写报告
                Bundle bundle = new Bundle();
                // A new report starts with an empty title and content and EDIT_PARAM false, and
                // goes to TrialWriteReportActivity rather than the viewer.
                bundle.putLong("TRIAL_ID_PARAM", trialDetailResp.getTrialId());
                bundle.putBoolean("EDIT_PARAM", false);
                bundle.putString("TITLE_PARAM", "");
                bundle.putString("CONTENT_PARAM", "");
                startActivityForResultWithExtras(TrialWriteReportActivity.class, REQ_WRITE_REPORT, bundle);
            }
        }
    }


    /**
     * Scans for the first report whose uuid matches the logged-in user's. It returns null when
     * none matches or the list is empty.
     */
    private TrialReportEntity findReport() {
        UserResp userResp = LocalCache.getDefault().getUserInfo();
        List<TrialReportEntity> reportEntities = trialDetailResp.getReports();
        for (int i = 0; i < reportEntities.size(); i++) {
            TrialReportEntity reportEntity = reportEntities.get(i);
            if (userResp.getUuid().equals(reportEntity.getUuid())) {
                return reportEntity;
            }
        }
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as a cancelled screen, leave the page unchanged.
        if (resultCode == RESULT_OK) {
            // After an address is added the page is updated locally instead of reloaded. The
            // button is set to waiting for shipment and disabled, the countdown text is hidden,
            // and the status becomes 1 so onNext no longer opens the address screen.
            if (requestCode == REQ_ADD_ADDRESS) {
                actionBarHelper.setRightText("运单信息", this);
                nextBtn.setText("等待厂商发货");
                nextBtn.setVisibility(View.VISIBLE);
                nextBtn.setEnabled(false);
                endTime.setVisibility(View.GONE);
                trialDetailResp.setStatus(1);
            } else if (requestCode == REQ_WRITE_REPORT) {
                // A written or edited report changes the list and counts, so the whole detail is
                // reloaded through loadData.
                loadData();
            }
        }
    }
}
