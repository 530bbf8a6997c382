package com.bravonia.fmsvapi.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Query;

public interface WebApi {
    @POST("/api/Login")
    void login(@Body JsonObject body, Callback<JsonObject> callback);

    @GET("/api/CanteenMenu")
    void canteenMenu(@Query("UserId") String userId, Callback<JsonArray> callback);

    @GET("/api/FeeDetails")
    void feeDetails(@Query("UserId") String userId, Callback<JsonObject> callback);

    @POST("/api/PayFee")
    void payFee(@Body JsonObject body, Callback<JsonObject> callback);
}
