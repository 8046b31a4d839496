/*
 * Fetches the public store category list from the store host by absolute URL, so the Retrofit base
 * URL is not used.
 */
package xyz.norrenix.intbee.http.services;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;

import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.StoreCategoryEntity;

public interface StoreService {
    @GET("https://api.shop-app.example/store/public/category")
    Observable<Result<List<StoreCategoryEntity>>> storeCategory();
}
