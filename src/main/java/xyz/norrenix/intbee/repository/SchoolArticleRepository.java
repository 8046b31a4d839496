/*
 * Loads school articles with SchoolBannerApi's getBanners call, using the map from
 * SchoolBusinessOptions. The stream passes through AccessTokenRefresher.create(), and a Result
 * holding an ItemsResp of SchoolArticleEntity reaches the callback via ResultObserver.
 */
package xyz.norrenix.intbee.repository;

import xyz.norrenix.intbee.api.SchoolBannerApi;
import xyz.norrenix.intbee.api.rx.AccessTokenRefresher;
import xyz.norrenix.intbee.data.ItemsResp;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.SchoolArticleEntity;
import xyz.norrenix.intbee.data.request.options.SchoolBusinessOptions;
import xyz.norrenix.intbee.network.ResultCallback;
import xyz.norrenix.intbee.network.ResultObserver;
import xyz.norrenix.intbee.network.ServiceFactory;

public class SchoolArticleRepository {
    SchoolBannerApi schoolApi;

    public SchoolArticleRepository() {
        schoolApi = ServiceFactory.getInstance().create(SchoolBannerApi.class);
    }

    /**
     * options must be non-null; its map is evaluated before the request is built.
     */
    public void listSchoolArticles(SchoolBusinessOptions options, ResultCallback<Result<ItemsResp<SchoolArticleEntity>>> callBack) {
        schoolApi.getBanners(
                options.getOptions()
        ).compose(AccessTokenRefresher.create())
                .subscribe(new ResultObserver<>(callBack));
    }
}
