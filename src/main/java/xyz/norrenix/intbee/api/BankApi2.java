/*
 * Fetches the bank list as a bare JSON array from an absolute CDN URL, which bypasses the Retrofit
 * base URL.
 */
package xyz.norrenix.intbee.api;

import java.util.List;

import retrofit2.http.GET;

import xyz.norrenix.intbee.data.entity.BankEntity;

public interface BankApi2 {

  @GET("https://cdn.example/assets/json/bank.json")
  io.reactivex.Observable<List<BankEntity>> getBanks();
}
