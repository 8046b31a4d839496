/*
 * Shortens a URL through the short-link host, either into one ShortUrlResp or, through the plural
 * path, into a list of items.
 */
package xyz.norrenix.intbee.http.services;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.response.ShortUrlItemResp;
import xyz.norrenix.intbee.data.response.ShortUrlResp;

public interface ShortUrlService {

    /**
     * Retrofit URL-encodes the url query value by default, so callers pass the address unencoded.
     */
    @GET("https://s.shop-app.example/shorts")
    Observable<Result<List<ShortUrlItemResp>>> toShortArrayUrl(@Query("url") String url);

    @GET("https://s.shop-app.example/short")
    Observable<Result<ShortUrlResp>> toShortUrl(@Query("url") String url);
}
