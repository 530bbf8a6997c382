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

    @GET("/api/BehaviourList")
    void behaviourList(@Query("UserId") String userId, Callback<JsonArray> callback);

    @GET("/api/BehaviourTypes")
    void behaviourTypes(Callback<JsonArray> callback);

    @GET("/api/StudentByIdNo")
    void studentByIdNo(@Query("IdNo") String idNo, Callback<JsonObject> callback);

    @POST("/api/CreateBehaviour")
    void createBehaviour(@Body JsonObject body, Callback<JsonObject> callback);
}
