/*
 * Declares the identity and bank verification calls for individual and corporate accounts. Calls
 * on relative v1 paths return Result envelopes. The ID-type, sub-branch, place-bank and bank-code
 * lookups load static JSON from absolute CDN URLs and parse straight into lists or PlaceBankResp,
 * with no envelope. Several methods share one endpoint and differ only in the body type they send.
 */
package xyz.norrenix.intbee.http.services;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

import xyz.norrenix.intbee.data.BaseRequest;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.AuthBankEntity;
import xyz.norrenix.intbee.data.entity.IDTypeEntity;
import xyz.norrenix.intbee.data.entity.SubBankEntity;
import xyz.norrenix.intbee.data.request.CorperateReq;
import xyz.norrenix.intbee.data.request.IndividualReq;
import xyz.norrenix.intbee.data.response.AuthResp;
import xyz.norrenix.intbee.data.response.CorperateCacheResp;
import xyz.norrenix.intbee.data.response.IdentityInfoResp;
import xyz.norrenix.intbee.data.response.PlaceBankResp;
import xyz.norrenix.intbee.data.response.SingleImageResp;

public interface AuthService {
    //validate identity info
    @POST("v1/authentication/individual/pingan/validate")
    Observable<Result<Object>> validateIndividual(@Body IndividualReq.Validate validate);

    //add individual authentication info
    @POST("v1/authentication/individual/pingxx")
    Observable<Result<AuthResp>> authIndividual(@Body IndividualReq.Add add);

    //update individual authentication info
    @PUT("v1/authentication/individual/pingxx")
    Observable<Result<AuthResp>> updateIndividual(@Body IndividualReq.Update update);

    //add corperate authentication info
    @POST("v1/authentication/corperate/pingxx")
    Observable<Result<AuthResp>> authCorperate(@Body CorperateReq.Add add);

    //update corperate authentication info
    @POST("v1/authentication/corperate/pingxx")
    Observable<Result<AuthResp>> updateCorperate(@Body BaseRequest add);

    /**
     * Result<Object> leaves the data untyped, so only the envelope's code and message are read.
     */
    @GET("v1/authentication/individual/pingan/authcode")
    Observable<Result<Object>> authcode();

    @GET("https://static-cdn.example/assets/json/pingan/idtype.json")
    Observable<List<IDTypeEntity>> idType();

    @GET("v1/authentication/identity")
    Observable<Result<IdentityInfoResp>> identityInfo();

    /**
     * Both path values are joined into one file name, so county "A1" and bank "B2" request
     * .../subbank/A1_B2.json. Retrofit URL-encodes each value.
     */
    @GET("https://static-cdn.example/assets/json/pingan/subbank/{county_code}_{bank_code}.json")
    Observable<List<SubBankEntity>> subBank(@Path("county_code") String countyCode, @Path("bank_code") String bankCode);

    @GET("https://static-cdn.example/assets/json/pingan/place_banks.json")
    Observable<PlaceBankResp> placeBanks();

    @GET("https://static-cdn.example/assets/json/unionpay/bankcode.json")
    Observable<List<AuthBankEntity>> getPingXXBanks();


    /**
     * Same response shape as placeBanks, but read from a separate individual-account file.
     */
    @GET("https://static-cdn.example/assets/json/pingan/place_banks_individual.json")
    Observable<PlaceBankResp> placeIndividualBanks();

    @GET("v1/authentication/pingxx/cache")
    Observable<Result<CorperateCacheResp>> getCorperateCache();

    /**
     * The RequestBody is sent as the caller built it, so the caller sets its media type and
     * content.
     */
    @POST("v1/p/upload/secret/corporate")
    Observable<Result<SingleImageResp>> uploadCorporateImage(@Body RequestBody body);

    /**
     * Shares this path with authCorperateAgain, and Gson serializes whichever request type is
     * passed.
     */
    @POST("v1/authentication/pingan/again")
    Observable<Result<AuthResp>> authIndividualAgain(@Body IndividualReq.Add add);

    @POST("v1/authentication/pingan/again")
    Observable<Result<AuthResp>> authCorperateAgain(@Body CorperateReq.Add add);

    @POST("v1/authentication/corperate/pingxx/validate")
    Observable<Result<Object>> validateCorperate(@Body CorperateReq.Validate validate);
}
