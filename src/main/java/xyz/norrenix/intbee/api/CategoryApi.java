/*
 * Fetches the product category list from a public path and reads it from the Result envelope as
 * StoreCategoryEntity items.
 */
package xyz.norrenix.intbee.api;

import java.util.List;

import retrofit2.http.GET;

import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.StoreCategoryEntity;

public interface CategoryApi {
  @GET("/public/product/category")
  io.reactivex.Observable<Result<List<StoreCategoryEntity>>> getCategories();
}
