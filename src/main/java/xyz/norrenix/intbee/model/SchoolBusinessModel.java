/*
 * Fetches a page of school articles for one school and category from the remote API. The paged
 * item list goes to the caller's callback instead of being returned.
 */
package xyz.norrenix.intbee.model;

import xyz.norrenix.intbee.data.ItemsResp;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.SchoolArticleEntity;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.ApiClient;
import xyz.norrenix.intbee.http.CustomObserver;
import xyz.norrenix.intbee.http.services.SchoolBusinessService;
import xyz.norrenix.intbee.http.utils.TransformUtils;

public class SchoolBusinessModel {

    SchoolBusinessService schoolBusinessService = ApiClient.getInstance()
            .getService(SchoolBusinessService.class);

    /**
     * All three ids are forwarded unchanged, so page numbering follows whatever the service
     * expects. The result arrives only through callBack, wrapped by CustomObserver.
     */
    public void getSchoolArticle(long schoolId,
                                 long schoolBusinessCategoryId,
                                 long page,
                                 ApiCallBack<Result<ItemsResp<SchoolArticleEntity>>> callBack) {
        schoolBusinessService.getSchoolArticle(schoolId, schoolBusinessCategoryId, page)
                .compose(TransformUtils.getDefault())
                .subscribe(new CustomObserver<>(callBack));
    }
}
