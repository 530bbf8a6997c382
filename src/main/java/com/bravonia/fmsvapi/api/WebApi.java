package com.bravonia.fmsvapi.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Query;

public interface WebApi {
    @POST("/api/Login")
    void login(@Body JsonObject body, Callback<JsonObject> callback);

    @GET("/api/BehaviourList")
    void behaviourList(Callback<JsonArray> cb);

    @GET("/api/BehaviourTypes")
    void behaviourTypes(Callback<List<String>> cb);

    @GET("/api/StudentByIdNo")
    void studentByIdNo(@Query("IdNo") String idNo, Callback<JsonObject> cb);

    @POST("/api/CreateBehaviour")
    void createBehaviour(@Body JsonObject body, Callback<JsonObject> cb);
}
