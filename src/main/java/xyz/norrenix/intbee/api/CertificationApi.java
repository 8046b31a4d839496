/*
 * Declares identity-certification calls: submitting individual or company certification, reading
 * cached company data and the current identity info, and validating company details. Three further
 * calls read reference lists for ID types, bank codes and sub-branches from CDN JSON files by
 * absolute URL, which skips both the base URL and the Result envelope.
 */
package xyz.norrenix.intbee.api;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.AuthBankEntity;
import xyz.norrenix.intbee.data.entity.IDTypeEntity;
import xyz.norrenix.intbee.data.entity.SubBankEntity;
import xyz.norrenix.intbee.data.request.CorperateReq;
import xyz.norrenix.intbee.data.request.IndividualReq;
import xyz.norrenix.intbee.data.response.AuthResp;
import xyz.norrenix.intbee.data.response.CorperateCacheResp;
import xyz.norrenix.intbee.data.response.IdentityInfoResp;

public interface CertificationApi {

  @POST("/mapi/v3/user/cert")
  io.reactivex.Observable<Result<AuthResp>> certIndividual(@Body IndividualReq.Add body);

  @POST("/mapi/v3/user/certCompany")
  io.reactivex.Observable<Result<AuthResp>> certCompany(@Body CorperateReq.Add body);

  @GET("/mapi/v3/user/certCompanyCache")
  io.reactivex.Observable<Result<CorperateCacheResp>> getCompanyCache();

  @POST("/mapi/v3/user/certCompanyValid")
  io.reactivex.Observable<Result<Object>> validateCompany(@Body CorperateReq.Validate body);

  @GET("/mapi/v3/user/cert")
  io.reactivex.Observable<Result<IdentityInfoResp>> getIdentityInfo();

  @GET("https://cdn.example/assets/json/pingan/idtype.json")
  io.reactivex.Observable<List<IDTypeEntity>> getIdTypes();

  /**
   * Sends a Cache-Control header with a max-age of 86400 seconds, one day; the other CDN list
   * calls here send no such header.
   */
  @GET("https://cdn.example/assets/json/unionpay/bankcode.json")
  @Headers({
      "Cache-Control: publish, max-age=86400"
  })
  io.reactivex.Observable<List<AuthBankEntity>> getBankCodes();

  /**
   * Both path values fill a single file name joined by an underscore, and Retrofit URL-encodes
   * each, so the pair has to name a file present on the CDN.
   */
  @GET("https://cdn.example/assets/json/pingan/subbank/{county_code}_{bank_code}.json")
  io.reactivex.Observable<List<SubBankEntity>> getSubBanks(@Path("county_code") String countyCode,
      @Path("bank_code") String bankCode);
}
