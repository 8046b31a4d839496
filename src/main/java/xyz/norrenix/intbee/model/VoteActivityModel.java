/*
 * Covers vote activities over VoteActivityService: listing votes, reading detail and rank data,
 * and recording views, joins and shares. It also counts unread items and saves a winner address.
 * Each method passes its arguments straight to the service, applies TransformUtils.getDefault()
 * and subscribes a CustomObserver around the callback. Results arrive only through that callback.
 * All calls share one service instance per model.
 */
package xyz.norrenix.intbee.model;

import java.util.List;

import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.VoteEntity;
import xyz.norrenix.intbee.data.request.VoteAddAddressReq;
import xyz.norrenix.intbee.data.request.options.VotesOptions;
import xyz.norrenix.intbee.data.response.VoteDetailResp;
import xyz.norrenix.intbee.data.response.VoteHaveUnReadResp;
import xyz.norrenix.intbee.data.response.VoteMyRankResp;
import xyz.norrenix.intbee.data.response.VoteRankResp;
import xyz.norrenix.intbee.data.response.VoteViewedResp;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.ApiClient;
import xyz.norrenix.intbee.http.CustomObserver;
import xyz.norrenix.intbee.http.services.VoteActivityService;
import xyz.norrenix.intbee.http.utils.TransformUtils;

public class VoteActivityModel {
    private VoteActivityService service = ApiClient.getInstance().getService(VoteActivityService.class);

    /**
     * options is dereferenced before any request is made, so a null value throws before the
     * service is called. It is the same VotesOptions type used for trial listings.
     */
    public void getVotes(VotesOptions options, ApiCallBack<Result<List<VoteEntity>>> back) {
        service.getVotes(options.getOptions())
                .compose(TransformUtils.getDefault())
                .subscribe(new CustomObserver<>(back));
    }

    public void getVoteDetail(long voteId, ApiCallBack<Result<VoteDetailResp>> back) {
        service.getVoteDetail(voteId)
                .compose(TransformUtils.getDefault())
                .subscribe(new CustomObserver<>(back));
    }

    /**
     * Unlike joinedVote and shareVote, which return untyped results, recording a view delivers a
     * typed VoteViewedResp.
     */
    public void viewedVote(long voteId, ApiCallBack<Result<VoteViewedResp>> back) {
        service.viewedVote(voteId)
                .compose(TransformUtils.getDefault())
                .subscribe(new CustomObserver<>(back));
    }

    public void joinedVote(long voteId, ApiCallBack<Result<Object>> back) {
        service.joinedVote(voteId)
                .compose(TransformUtils.getDefault())
                .subscribe(new CustomObserver<>(back));
    }

    public void shareVote(long voteId, ApiCallBack<Result<Object>> back) {
        service.shareVote(voteId)
                .compose(TransformUtils.getDefault())
                .subscribe(new CustomObserver<>(back));
    }

    /**
     * getVoteRank and getMyVoteInfo take the same vote id but deliver different types,
     * VoteRankResp and VoteMyRankResp.
     */
    public void getVoteRank(long voteId, ApiCallBack<Result<VoteRankResp>> back) {
        service.getVoteRank(voteId)
                .compose(TransformUtils.getDefault())
                .subscribe(new CustomObserver<>(back));
    }

    public void getMyVoteInfo(long voteId, ApiCallBack<Result<VoteMyRankResp>> back) {
        service.getMyVoteInfo(voteId)
                .compose(TransformUtils.getDefault())
                .subscribe(new CustomObserver<>(back));
    }

    /**
     * Takes no vote id, so this method does not scope the request to a single vote.
     */
    public void haveUnReadNum(ApiCallBack<Result<VoteHaveUnReadResp>> back) {
        service.haveUnReadNum()
                .compose(TransformUtils.getDefault())
                .subscribe(new CustomObserver<>(back));
    }
    /**
     * The request object carries all the data, and no vote id is passed separately.
     */
    public void addVoteWinnerAddress(VoteAddAddressReq data,ApiCallBack<Result<Object>> back) {
        service.addVoteWinnerAddress(data)
                .compose(TransformUtils.getDefault())
                .subscribe(new CustomObserver<>(back));
    }
}
