package com.bravonia.fmsvapi.api;

import com.google.gson.JsonObject;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.POST;

public interface WebApi {
    @POST("/api/Login")
    void login(@Body JsonObject body, Callback<JsonObject> callback);
}
