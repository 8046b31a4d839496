/*
 * Declares Retrofit endpoints for vote activities: listing votes, reading an activity's details,
 * rank and the caller's statistics, recording participation, shares and views, submitting a
 * winner's address, and checking for unviewed votes. Most calls take a numeric activity id as a
 * path segment, while getMyVoteInfo takes a separate spread id. Every response uses the Result
 * wrapper. The list call takes a free-form query map, so its filters and paging are chosen by the
 * caller.
 */
package xyz.norrenix.intbee.http.services;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.VoteEntity;
import xyz.norrenix.intbee.data.request.VoteAddAddressReq;
import xyz.norrenix.intbee.data.response.VoteDetailResp;
import xyz.norrenix.intbee.data.response.VoteHaveUnReadResp;
import xyz.norrenix.intbee.data.response.VoteMyRankResp;
import xyz.norrenix.intbee.data.response.VoteRankResp;
import xyz.norrenix.intbee.data.response.VoteViewedResp;

public interface VoteActivityService {
    /**
     * This prefix is absolute, so every method here goes to that host instead of the Retrofit base
     * URL. Because it is a compile-time constant string, it can be concatenated inside the
     * annotations.
     */
    String ACTIVITY_DOMAIN = "https://api.app.example/";

    //获取投票列表
    @GET(ACTIVITY_DOMAIN + "activity/api/activity/votes")
    Observable<Result<List<VoteEntity>>> getVotes(@QueryMap Map<String, String> options);

    //获取活动详情
    @GET(ACTIVITY_DOMAIN + "activity/api/activity/votes/{activityId}")
    Observable<Result<VoteDetailResp>> getVoteDetail(@Path("activityId") long activityId);

    //点击参与投票
    @POST(ACTIVITY_DOMAIN + "activity/api/activity/votes/participated/{activityId}")
    Observable<Result<Object>> joinedVote(@Path("activityId") long activityId);

    //点击分享投票
    @POST(ACTIVITY_DOMAIN + "activity/api/activity/votes/shared/{activityId}")
    Observable<Result<Object>> shareVote(@Path("activityId") long activityId);

    //浏览投票
    @POST(ACTIVITY_DOMAIN + "activity/api/activity/votes/viewed/{activityId}")
    Observable<Result<VoteViewedResp>> viewedVote(@Path("activityId") long activityId);

    //填写中奖地址
    @POST(ACTIVITY_DOMAIN + "activity/api/activity/votes/winner/address")
    Observable<Result<Object>> addVoteWinnerAddress(@Body VoteAddAddressReq body);

    //活动投票排名
    @GET(ACTIVITY_DOMAIN + "activity/api/activity/votes/rank/{activityId}")
    Observable<Result<VoteRankResp>> getVoteRank(@Path("activityId") long activityId);

    //获取我的投票信息
    @GET(ACTIVITY_DOMAIN + "activity/api/activity/votes/statistics/{voteSpreadId}")
    Observable<Result<VoteMyRankResp>> getMyVoteInfo(@Path("voteSpreadId") long voteSpreadId);

    //查询是否有未浏览的投票
    @GET(ACTIVITY_DOMAIN + "activity/api/activity/votes/un_viewed")
    Observable<Result<VoteHaveUnReadResp>> haveUnReadNum();
}
