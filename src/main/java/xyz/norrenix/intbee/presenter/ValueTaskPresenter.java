package xyz.norrenix.intbee.presenter;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.POST;
import xyz.norrenix.intbee.api.rx.AccessTokenRefresher;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.response.ValueGradeResp;
import xyz.norrenix.intbee.data.response.ValueTaskRespV2;
import xyz.norrenix.intbee.http.ApiClient;
import xyz.norrenix.intbee.http.services.ValueService;
import xyz.norrenix.intbee.network.ResultCallback;
import xyz.norrenix.intbee.network.ResultObserver;
import xyz.norrenix.intbee.network.ServiceFactory;
import xyz.norrenix.intbee.repository.ValueRepository;

/**
 * Requests of the value task page: the task lists, the daily sign-in, the new-user task reward and
 * the value grade. Each request answers only through its callback.
 */
public class ValueTaskPresenter {

    /** The value task endpoints, beside the grade endpoints of GradeApi2 and the task reward of ValueService. */
    interface ValueTaskApi {
        @GET("/mapi/v3/task")
        Observable<Result<ValueTaskRespV2>> getValueTask();

        @POST("/mapi/v3/task/sign")
        Observable<Result<Integer>> sign();
    }

    private final ValueTaskApi api = ServiceFactory.getInstance().create(ValueTaskApi.class);
    private final ValueRepository valueRepository = new ValueRepository();
    private final ValueService valueService = ApiClient.getInstance().getService(ValueService.class);

    public void getValueTask(ResultCallback<Result<ValueTaskRespV2>> callback) {
        api.getValueTask().compose(AccessTokenRefresher.create()).subscribe(new ResultObserver<>(callback));
    }

    public void sign(ResultCallback<Result<Integer>> callback) {
        api.sign().compose(AccessTokenRefresher.create()).subscribe(new ResultObserver<>(callback));
    }

    public void receiveBabbyTaskReward(int taskId, ResultCallback<Result<Object>> callback) {
        valueService.valueTask(taskId).compose(AccessTokenRefresher.create())
                .subscribe(new ResultObserver<>(callback));
    }

    public void getValueGrade(ResultCallback<Result<ValueGradeResp>> callback) {
        valueRepository.getValueGrade(callback);
    }
}
