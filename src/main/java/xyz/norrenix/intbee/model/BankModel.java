/*
 * Holds the BankService from ApiClient and forwards the bank info request, giving the result as a
 * bare list of BankEntity to the callback through a CustomObserver.
 */
package xyz.norrenix.intbee.model;

import java.util.List;

import xyz.norrenix.intbee.data.entity.BankEntity;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.ApiClient;
import xyz.norrenix.intbee.http.CustomObserver;
import xyz.norrenix.intbee.http.services.BankService;
import xyz.norrenix.intbee.http.utils.TransformUtils;

public class BankModel {
    BankService bankService =
            ApiClient.getInstance().getService(BankService.class);

    /**
     * 获取银行信息
     *
     * @param back
     */
    public void getBankInfo(ApiCallBack<List<BankEntity>> back) {
        bankService.getBankInfo().compose(TransformUtils.<List<BankEntity>>getDefault()).subscribe(new CustomObserver<>(back));
    }
}
