/*
 * Wraps the TrialActivityService endpoints for trial activities: listing and viewing trials,
 * applying, and listing reporters. It also covers adding, updating and reading reports, and saving
 * or reading an address. Each method turns its parameters into the service call's form, applies
 * TransformUtils.getDefault() and subscribes a CustomObserver around the caller's callback.
 * Results come back only through that callback. One service instance is shared by all methods of a
 * model.
 */
package xyz.norrenix.intbee.model;

import java.util.HashMap;
import java.util.List;

import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.TrialEntity;
import xyz.norrenix.intbee.data.entity.TrialReportEntity;
import xyz.norrenix.intbee.data.entity.TrialReporterEntity;
import xyz.norrenix.intbee.data.request.PutNoDataReq;
import xyz.norrenix.intbee.data.request.TrialAddAddressReq;
import xyz.norrenix.intbee.data.request.TrialReportReq;
import xyz.norrenix.intbee.data.request.options.VotesOptions;
import xyz.norrenix.intbee.data.response.ReportDetailResp;
import xyz.norrenix.intbee.data.response.TrialAddressResp;
import xyz.norrenix.intbee.data.response.TrialDetailResp;
import xyz.norrenix.intbee.data.response.TrialReportResp;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.ApiClient;
import xyz.norrenix.intbee.http.CustomObserver;
import xyz.norrenix.intbee.http.services.TrialActivityService;
import xyz.norrenix.intbee.http.utils.TransformUtils;

public class TrialActivityModel {

    /**
     * Created when the model is constructed. It is private, so callers reach the endpoints only
     * through these methods.
     */
    private TrialActivityService service = ApiClient.getInstance().getService(TrialActivityService.class);

    /**
     * options must not be null, since getOptions() is called on it before the request. The map it
     * returns is what reaches the service.
     */
    public void getTrails(VotesOptions options, ApiCallBack<Result<List<TrialEntity>>> back) {
        service.getTrials(options.getOptions())
                .compose(TransformUtils.getDefault())
                .subscribe(new CustomObserver<>(back));
    }

    public void getTrialDetail(long trialId, ApiCallBack<Result<TrialDetailResp>> back) {
        service.getTrialDetail(trialId)
                .compose(TransformUtils.getDefault())
                .subscribe(new CustomObserver<>(back));
    }

    /**
     * The caller supplies only the trial id. The body is a new PutNoDataReq built here on each
     * call.
     */
    public void applyTrial(long trialId, ApiCallBack<Result<Object>> back) {
        service.applyTrial(trialId,new PutNoDataReq())
                .compose(TransformUtils.getDefault())
                .subscribe(new CustomObserver<>(back));
    }

    public void getTrialReporters(long trialId, int processStatus,ApiCallBack<Result<List<TrialReporterEntity>>> back) {
        // The status is sent as a string map entry keyed process_status. For example,
        // processStatus 2 becomes {"process_status": "2"}. A new map is built on every call, so
        // entries never carry over between requests.
        HashMap<String,String> options = new HashMap<>();
        options.put("process_status",String.valueOf(processStatus));
        service.getTrialReporters(trialId,options)
                .compose(TransformUtils.getDefault())
                .subscribe(new CustomObserver<>(back));
    }

    /**
     * Add and Update are distinct nested request types of TrialReportReq, so creating and editing
     * a report cannot be mixed up at compile time. Adding is keyed by trial id, while updating is
     * keyed by report id.
     */
    public void addReport(long trialId, TrialReportReq.Add data, ApiCallBack<Result<Object>> back) {
        service.addReport(trialId,data)
                .compose(TransformUtils.getDefault())
                .subscribe(new CustomObserver<>(back));
    }

    public void updateReport(long reportId, TrialReportReq.Update data,ApiCallBack<Result<Object>> back) {
        service.updateReport(reportId,data)
                .compose(TransformUtils.getDefault())
                .subscribe(new CustomObserver<>(back));
    }

    /**
     * Keyed by trial id, whereas getReportDetail is keyed by report id. The two deliver different
     * response types.
     */
    public void getReport(long trialId,ApiCallBack<Result<TrialReportResp>> back) {
        service.getReport(trialId)
                .compose(TransformUtils.getDefault())
                .subscribe(new CustomObserver<>(back));
    }

    public void addAddress(TrialAddAddressReq data,ApiCallBack<Result<Object>> back) {
        service.addAddress(data)
                .compose(TransformUtils.getDefault())
                .subscribe(new CustomObserver<>(back));
    }

    /**
     * Reads the address by trial id. addAddress takes no separate id, so any trial reference must
     * be inside TrialAddAddressReq.
     */
    public void getAddress(long trialId,ApiCallBack<Result<TrialAddressResp>> back) {
        service.getAddress(trialId)
                .compose(TransformUtils.getDefault())
                .subscribe(new CustomObserver<>(back));
    }

    public void viewed(long trialId,ApiCallBack<Result<Object>> back) {
        service.viewed(trialId)
                .compose(TransformUtils.getDefault())
                .subscribe(new CustomObserver<>(back));
    }

    public void  getReportDetail(long reportId,ApiCallBack<Result<ReportDetailResp>> back){
        service.getReportDetail(reportId)
                .compose(TransformUtils.getDefault())
                .subscribe(new CustomObserver<>(back));
    }

    /**
     * Without a trial id, the three filters are forwarded in the same order they are received.
     */
    public void  getReportList(int status,int processStatus,int power,ApiCallBack<Result<List<TrialReportEntity>>> back){
        service.getReportList(status,processStatus,power)
                .compose(TransformUtils.getDefault())
                .subscribe(new CustomObserver<>(back));
    }

    /**
     * trialId comes first here but is passed last to the service. Changing either signature means
     * updating this mapping.
     */
    public void  getReportList(long trialId, int status,int processStatus,int power,ApiCallBack<Result<List<TrialReportEntity>>> back){
        service.getReportList(status,processStatus,power,trialId)
                .compose(TransformUtils.getDefault())
                .subscribe(new CustomObserver<>(back));
    }
}
