package xyz.norrenix.intbee.presenter;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;
import xyz.norrenix.intbee.api.rx.AccessTokenRefresher;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.GradePrivilegeEntity;
import xyz.norrenix.intbee.data.entity.PrivilegeEntity;
import xyz.norrenix.intbee.data.response.ValueGradeResp;
import xyz.norrenix.intbee.network.ResultCallback;
import xyz.norrenix.intbee.network.ResultObserver;
import xyz.norrenix.intbee.network.ServiceFactory;
import xyz.norrenix.intbee.repository.ValueRepository;

/**
 * Requests of the value grade pages: the user's grade, the privileges they hold and the privileges
 * of every grade. Each request answers only through its callback.
 */
public class ValuePresenter {

    /** The privilege endpoints, beside the grade endpoint of GradeApi2; the user's are GradeApi's basic ones. */
    interface PrivilegeApi {
        @GET("/mapi/activity/level/basic")
        Observable<Result<List<PrivilegeEntity>>> getPrivileges();

        @GET("/mapi/v3/grade/privileges")
        Observable<Result<List<GradePrivilegeEntity>>> getGradePrivileges();
    }

    private final PrivilegeApi api = ServiceFactory.getInstance().create(PrivilegeApi.class);
    private final ValueRepository valueRepository = new ValueRepository();

    public void loadValueGrade(ResultCallback<Result<ValueGradeResp>> callback) {
        valueRepository.getValueGrade(callback);
    }

    public void loadPrivileges(ResultCallback<Result<List<PrivilegeEntity>>> callback) {
        api.getPrivileges().compose(AccessTokenRefresher.create()).subscribe(new ResultObserver<>(callback));
    }

    public void loadGradePrivileges(ResultCallback<Result<List<GradePrivilegeEntity>>> callback) {
        api.getGradePrivileges().compose(AccessTokenRefresher.create()).subscribe(new ResultObserver<>(callback));
    }
}
