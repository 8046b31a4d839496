/*
 * Fetches the bank list from BankApi2, passes the stream through AccessTokenRefresher.create(),
 * and delivers the plain List<BankEntity>, not a Result wrapper, to the caller's callback via
 * ResultObserver.
 */
package xyz.norrenix.intbee.repository;

import java.util.List;

import xyz.norrenix.intbee.api.BankApi2;
import xyz.norrenix.intbee.api.rx.AccessTokenRefresher;
import xyz.norrenix.intbee.data.entity.BankEntity;
import xyz.norrenix.intbee.network.ResultCallback;
import xyz.norrenix.intbee.network.ResultObserver;
import xyz.norrenix.intbee.network.ServiceFactory;

public class BankRepository {
    BankApi2 bankApi;

    public BankRepository() {
        bankApi = ServiceFactory.getInstance().create(BankApi2.class);
    }

    public void listBanks(ResultCallback<List<BankEntity>> callBack) {
        bankApi.getBanks()
                .compose(AccessTokenRefresher.create())
                .subscribe(new ResultObserver<>(callBack));
    }
}
