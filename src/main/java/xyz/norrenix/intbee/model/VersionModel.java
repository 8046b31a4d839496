/*
 * Requests version information from VersionService and passes it to the callback through the
 * shared transform-and-observe chain.
 */
package xyz.norrenix.intbee.model;

import xyz.norrenix.intbee.data.response.PackVersionResp;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.ApiClient;
import xyz.norrenix.intbee.http.CustomObserver;
import xyz.norrenix.intbee.http.services.VersionService;
import xyz.norrenix.intbee.http.utils.TransformUtils;

public class VersionModel {

    VersionService versionService = ApiClient.getInstance().getService(VersionService.class);

    /**
     * The callback is typed with PackVersionResp directly rather than with Result, unlike the
     * other models.
     */
    public void getVersion(ApiCallBack<PackVersionResp> back) {
        versionService.getVersion()
                .compose(TransformUtils.getDefault())
                .subscribe(new CustomObserver<>(back));
    }
}
