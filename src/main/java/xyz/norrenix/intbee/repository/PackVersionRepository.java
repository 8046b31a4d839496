/*
 * Fetches version data with VersionApi's getVersion call, passes it through
 * AccessTokenRefresher.create(), and hands the Result<PackVersionResp> to the caller's callback
 * through ResultObserver; nothing is returned directly.
 */
package xyz.norrenix.intbee.repository;

import xyz.norrenix.intbee.api.VersionApi;
import xyz.norrenix.intbee.api.rx.AccessTokenRefresher;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.response.PackVersionResp;
import xyz.norrenix.intbee.network.ResultCallback;
import xyz.norrenix.intbee.network.ResultObserver;
import xyz.norrenix.intbee.network.ServiceFactory;

public class PackVersionRepository {
    VersionApi packApi;

    public PackVersionRepository( ) {
        packApi = ServiceFactory.getInstance().create(VersionApi.class);
    }

    public void getPackVersion(ResultCallback<Result<PackVersionResp>> callBack) {
        packApi.getVersion().compose(AccessTokenRefresher.create())
               .subscribe(new ResultObserver<>(callBack));
    }
}
