/*
 * Retrofit endpoints for the category list and for one page of a category's videos; both pass the
 * key as a query parameter.
 */
package com.melmedor.likevideoapp.webservice;

import com.melmedor.likevideoapp.model.VideoByCatModel;
import com.melmedor.likevideoapp.model.VideoDataModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface APIInterface {

    @GET("api/categories")
    Call<VideoDataModel> getAllCategory(@Query("key") String key);

    @GET("api/videos")
    Call<VideoByCatModel> getVideoByCat(@Query("key") String key, @Query("page") String page, @Query("cat_id") String catId);
}
