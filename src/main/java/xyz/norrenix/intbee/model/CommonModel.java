/*
 * Collects general requests to CommonService, such as banners, sliders, search and image upload.
 * Each one applies TransformUtils.getDefault() to the returned stream and subscribes a
 * CustomObserver around the callback. The two uploadImage overloads do extra work first: they
 * build a multipart form from local files and skip paths with no file on disk. When nothing can be
 * sent, they return without calling the service or the callback. The other methods forward their
 * arguments unchanged, passing options.getOptions() where they take Options.
 */
package xyz.norrenix.intbee.model;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import xyz.norrenix.intbee.common.IntLog;
import xyz.norrenix.intbee.data.Options;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.PublicityEntity;
import xyz.norrenix.intbee.data.entity.SpreaderRankEntity;
import xyz.norrenix.intbee.data.request.ErrorLogWrapReq;
import xyz.norrenix.intbee.data.response.AdvTemplateResp;
import xyz.norrenix.intbee.data.response.ColumnResp;
import xyz.norrenix.intbee.data.response.EntrancesResp;
import xyz.norrenix.intbee.data.response.HotIntBeeCardResp;
import xyz.norrenix.intbee.data.response.MultipleImageResp;
import xyz.norrenix.intbee.data.response.PublicityResp;
import xyz.norrenix.intbee.data.response.SearchIntBeeCardResp;
import xyz.norrenix.intbee.data.response.SliderResp;
import xyz.norrenix.intbee.data.response.VerifyRuleResp;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.ApiClient;
import xyz.norrenix.intbee.http.CustomObserver;
import xyz.norrenix.intbee.http.services.CommonService;
import xyz.norrenix.intbee.http.utils.TransformUtils;

public class CommonModel {
    /**
     * Each CommonModel holds its own CommonService, fetched from the ApiClient singleton when the
     * model is constructed.
     */
    private CommonService commonService = ApiClient.getInstance().getService(CommonService.class);

    public void getPublicitys(ApiCallBack<Result<PublicityResp>> back) {
        commonService.getPublicitys().compose(TransformUtils.getDefault()).subscribe(new CustomObserver<>(back));
    }

    public void getSliders(ApiCallBack<Result<SliderResp>> back) {
        commonService.getSliders().compose(TransformUtils.getDefault()).subscribe(new CustomObserver<>(back));
    }

    public void getColumns(ApiCallBack<Result<ColumnResp>> back) {
        commonService.getColumns().compose(TransformUtils.getDefault()).subscribe(new CustomObserver<>(back));
    }

    /**
     * getOptions() is called on options before the request, so options must not be null.
     * getSearchCards below has the same requirement and also sends keyword as a separate argument.
     */
    public void getHotCards(Options options, ApiCallBack<Result<HotIntBeeCardResp>> back) {
        commonService.getHotCards(options.getOptions()).compose(TransformUtils.getDefault()).subscribe(new CustomObserver<>(back));

    }

    public void getSearchCards(String keyword, Options options, ApiCallBack<Result<SearchIntBeeCardResp>> back) {
        commonService.getSearchCards(keyword, options.getOptions()).compose(TransformUtils.getDefault()).subscribe(new CustomObserver<>(back));

    }

    /**
     * page and pageSize pass straight through with no bounds checking.
     */
    public void getTopSpreaders(int page, int pageSize, ApiCallBack<Result<List<SpreaderRankEntity>>> back) {
        commonService.getTopSpreaders(page, pageSize).compose(TransformUtils.getDefault()).subscribe(new CustomObserver<>(back));

    }

    public void uploadImage(List<String> filePaths, ApiCallBack<Result<MultipleImageResp>> back) {
        // A null or empty list returns at once, so the callback is never invoked and the caller
        // gets neither a success nor an error signal.
        if (filePaths == null || filePaths.isEmpty()) return;
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        boolean hasPart = false;
        // Part names come from the list index, so skipped files leave gaps: for paths [a, missing,
        // c], the form holds only parts file0 and file2.
        for (int i = 0; i < filePaths.size(); i++) {
            String filePath = filePaths.get(i);
            // The path is logged before the existence check, so paths that are later skipped still
            // appear in the log.
            IntLog.infoLong("uploadImage===>filePath" + filePath);
            File file = new File(filePath); //生成文件
            if (file.exists()) {
                //把文件以流文件的类型传入
                RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), file);
                //第一个参数根据实际情况来定，第二个参数是文件的名称，第三个是文件对应的body
                builder.addFormDataPart("file" + i, file.getName(), fileBody);
                // Records that at least one file was added; the check after the loop relies on
                // this flag.
                hasPart = true;
            }
        }
        //没有可上传的文件时不发请求，空的 multipart 无法构建
        if (!hasPart) return;
        commonService.uploadImage(builder.build()).compose(TransformUtils.getDefault()).subscribe(new CustomObserver(back));
    }


    public void uploadImage(String filePath, ApiCallBack<Result<MultipleImageResp>> back) {
        // Same early return as the list overload: a null or empty path means no request and no
        // callback.
        if (filePath == null || filePath.isEmpty()) return;
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        IntLog.infoLong("uploadImage===>filePath" + filePath);
        File file = new File(filePath); //生成文件
        // Unlike the list overload, the single part is named plainly "file", without an index.
        if (file.exists()) {
            //把文件以流文件的类型传入
            RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), file);
            //第一个参数根据实际情况来定，第二个参数是文件的名称，第三个是文件对应的body
            builder.addFormDataPart("file", file.getName(), fileBody);
        } else {
            //文件不存在时不发请求，空的 multipart 无法构建
            return;
        }
        // Reached only when the file existed and its part was added to the builder.
        commonService.uploadImage(builder.build()).compose(TransformUtils.getDefault()).subscribe(new CustomObserver(back));
    }


    public void getAdvTemplate(String id, ApiCallBack<Result<AdvTemplateResp>> back) {
        commonService.getAdvTemplate(id).compose(TransformUtils.getDefault()).subscribe(new CustomObserver<>(back));

    }


    public void getEntrancesInfo(ApiCallBack<Result<List<EntrancesResp>>> back) {
        commonService.getEntrancesInfo().compose(TransformUtils.getDefault()).subscribe(new CustomObserver<>(back));

    }


    public void uploadError(ErrorLogWrapReq req, ApiCallBack<Result<Object>> back) {
        commonService.uploadError(req).compose(TransformUtils.getDefault()).subscribe(new CustomObserver<>(back));

    }


    public void verifyRule(ApiCallBack<Result<VerifyRuleResp>> back) {
        commonService.verifyRule().compose(TransformUtils.getDefault()).subscribe(new CustomObserver<>(back));

    }


    public void getBanner(String position, ApiCallBack<Result<List<PublicityEntity>>> back) {
        commonService.getBanner(position).compose(TransformUtils.getDefault()).subscribe(new CustomObserver<>(back));

    }
}
