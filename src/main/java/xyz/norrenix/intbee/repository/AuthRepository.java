/*
 * Sends identity-verification calls for companies and individuals through CertificationApi, and
 * fetches the lookup lists those forms need, such as ID types, banks and sub-branches. Every
 * method takes a callback, routes the API stream through AccessTokenRefresher.create() and
 * subscribes a ResultObserver built from that callback, so results arrive asynchronously and
 * nothing is returned. The one field, created in the constructor, is shared by all calls. Most
 * results are wrapped in Result, but the three list lookups come back as bare lists, which decides
 * the callback type a caller must supply.
 */
package xyz.norrenix.intbee.repository;

import java.util.List;

import xyz.norrenix.intbee.api.CertificationApi;
import xyz.norrenix.intbee.api.rx.AccessTokenRefresher;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.AuthBankEntity;
import xyz.norrenix.intbee.data.entity.IDTypeEntity;
import xyz.norrenix.intbee.data.entity.SubBankEntity;
import xyz.norrenix.intbee.data.request.CorperateReq;
import xyz.norrenix.intbee.data.request.IndividualReq;
import xyz.norrenix.intbee.data.response.AuthResp;
import xyz.norrenix.intbee.data.response.CorperateCacheResp;
import xyz.norrenix.intbee.data.response.IdentityInfoResp;
import xyz.norrenix.intbee.network.ResultCallback;
import xyz.norrenix.intbee.network.ResultObserver;
import xyz.norrenix.intbee.network.ServiceFactory;

/**
 * 实名认证
 */
public class AuthRepository {
    CertificationApi authApi;

    public AuthRepository() {
        authApi = ServiceFactory.getInstance().create(CertificationApi.class);
    }

    public void submitCorporateAuth(CorperateReq.Add req, ResultCallback<Result<AuthResp>> callBack) {
        authApi.certCompany(req)
                .compose(AccessTokenRefresher.create())
                .subscribe(new ResultObserver<>(callBack));
    }

    public void submitIndividualAuth(IndividualReq.Add req, ResultCallback<Result<AuthResp>> callBack) {
        authApi.certIndividual(req)
                .compose(AccessTokenRefresher.create())
                .subscribe(new ResultObserver<>(callBack));
    }

    public void getCorporateCache( ResultCallback<Result<CorperateCacheResp>> callBack ){
        authApi.getCompanyCache()
                .compose(AccessTokenRefresher.create())
                .subscribe(new ResultObserver<>(callBack));
    }

    public void listIdTypes( ResultCallback<List<IDTypeEntity>> callBack ){
        authApi.getIdTypes().compose(AccessTokenRefresher.create())
                .subscribe(new ResultObserver<>(callBack));
    }

    public void getIdentityInfo( ResultCallback<Result<IdentityInfoResp>> callBack ){
        authApi.getIdentityInfo().compose(AccessTokenRefresher.create())
                .subscribe(new ResultObserver<>(callBack));
    }

    public void listAuthBanks(ResultCallback<List<AuthBankEntity>> callBack){
        authApi.getBankCodes()
                .compose(AccessTokenRefresher.create())
                .subscribe(new ResultObserver<>(callBack));
    }

    /**
     * Both codes are forwarded as-is, county first and then bank; swapping the arguments still
     * compiles because both are String.
     */
    public void listSubBanks(String countyCode,String bankCode, ResultCallback<List<SubBankEntity>> callBack){
        authApi.getSubBanks(
                countyCode,
                bankCode
        ).compose(AccessTokenRefresher.create())
                .subscribe(new ResultObserver<>(callBack));
    }

    /**
     * Sends the whole validation request. The payload is typed as Object, so a caller that needs
     * fields from it must cast or inspect it.
     */
    public void validateCorporate(CorperateReq.Validate req, ResultCallback<Result<Object>> callBack) {
        authApi.validateCompany(
                req
        ).compose(AccessTokenRefresher.create())
                .subscribe(new ResultObserver<>(callBack));
    }

}
