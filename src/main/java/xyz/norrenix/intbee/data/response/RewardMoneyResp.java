/*
 * Pairs a list of RewardMoneyEntity rows with one RewardStatisticEntity summary, mapped by the
 * field names list and statistics. Either one is null if its key is missing.
 */
package xyz.norrenix.intbee.data.response;

import java.util.List;

import xyz.norrenix.intbee.data.BaseResponse;
import xyz.norrenix.intbee.data.entity.RewardMoneyEntity;
import xyz.norrenix.intbee.data.entity.RewardStatisticEntity;

public class RewardMoneyResp extends BaseResponse {

    List<RewardMoneyEntity> list;

    RewardStatisticEntity statistics;

    public List<RewardMoneyEntity> getList() {
        return list;
    }

    public RewardStatisticEntity getStatistics() {
        return statistics;
    }

    public void setList(List<RewardMoneyEntity> list) {
        this.list = list;
    }

    public void setStatistics(RewardStatisticEntity statistics) {
        this.statistics = statistics;
    }
}
