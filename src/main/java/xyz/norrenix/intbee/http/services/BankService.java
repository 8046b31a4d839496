/*
 * Loads the bank list as a bare JSON array from an absolute CDN URL, with no Result envelope.
 */
package xyz.norrenix.intbee.http.services;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;

import xyz.norrenix.intbee.data.entity.BankEntity;

public interface BankService {
    @GET("https://static-cdn.example/assets/json/bank.json")
    Observable<List<BankEntity>> getBankInfo();
}
