/*
 * Reads business-activity data from BusinessActivityApi: the activity list, and, for one activity
 * identified by taskId, its detail, rules, invited users, invite summary and money-reward
 * progress. Every method composes the API stream with AccessTokenRefresher.create() and subscribes
 * a ResultObserver around the given callback, so results arrive only through that callback. The
 * API proxy is created once per repository in the constructor and shared by all calls. The
 * taskId-based calls can be made in any order; none of them depends on another having run first.
 */
package xyz.norrenix.intbee.repository;

import java.util.List;

import xyz.norrenix.intbee.api.BusinessActivityApi;
import xyz.norrenix.intbee.api.rx.AccessTokenRefresher;
import xyz.norrenix.intbee.data.Options;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.AgreementEntity;
import xyz.norrenix.intbee.data.entity.BusinessActivityEntity;
import xyz.norrenix.intbee.data.entity.InviteUserEntity;
import xyz.norrenix.intbee.data.response.BusinessActivityDetailResp;
import xyz.norrenix.intbee.data.response.BusinessInviteUserSummaryResp;
import xyz.norrenix.intbee.data.response.MoneyRewardProcessResp;
import xyz.norrenix.intbee.network.ResultCallback;
import xyz.norrenix.intbee.network.ResultObserver;
import xyz.norrenix.intbee.network.ServiceFactory;

public class BusinessActivityRepository {

    private BusinessActivityApi activityApi;

    public BusinessActivityRepository() {
        activityApi = ServiceFactory.getInstance().create(BusinessActivityApi.class);
    }

    public void listActivities( ResultCallback<Result<List<BusinessActivityEntity>>> callBack ) {
        activityApi.getTaskList().compose(AccessTokenRefresher.create())
                .subscribe(new ResultObserver<>(callBack));
    }

    public void getActivityDetail( long taskId, ResultCallback<Result<BusinessActivityDetailResp>> callBack) {
        activityApi.getTaskDetail(
                taskId
        ).compose(AccessTokenRefresher.create())
                .subscribe(new ResultObserver<>(callBack));

    }

    /**
     * The agreement is served by the task-rule endpoint, getTaskRule, for the same taskId.
     */
    public void getAgreement( long taskId, ResultCallback<Result<AgreementEntity>> callBack) {
        activityApi.getTaskRule(
                taskId
        ).compose(AccessTokenRefresher.create())
                .subscribe(new ResultObserver<>(callBack));

    }

    /**
     * options must be non-null because getOptions() is called on it while the arguments are built;
     * its map is passed together with taskId to getInviteUsers.
     */
    public void listInviteUsers( long taskId, Options options, ResultCallback<Result<List<InviteUserEntity>>> callBack) {
        activityApi.getInviteUsers(
                taskId,
                options.getOptions()
        ).compose(AccessTokenRefresher.create())
                .subscribe(new ResultObserver<>(callBack));

    }

    public void getInviteSummary( long taskId, ResultCallback<Result<BusinessInviteUserSummaryResp>> callBack) {
        activityApi.getInviteProcess(
                taskId
        ).compose(AccessTokenRefresher.create())
                .subscribe(new ResultObserver<>(callBack));

    }

    public void getMoneyRewardProcess(long taskId, ResultCallback<Result<MoneyRewardProcessResp>> callBack){
        activityApi.getRewardProcess(
                taskId
        ).compose(AccessTokenRefresher.create())
                .subscribe(new ResultObserver<>(callBack));
    }
}
