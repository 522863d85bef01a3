package com.welbebex.application;

import com.welbebex.modules.model.DefaultResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The server's one endpoint: every request is the encrypted JSON text in the form field "data".
 */
public interface ApiInterface {
    @FormUrlEncoded
    @POST("api")
    Call<DefaultResponse> defaultRequest(@Field("data") String data);
}
