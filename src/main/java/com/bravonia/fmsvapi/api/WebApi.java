/*
 * Declares the school server's REST endpoints for Retrofit's RestAdapter, which WebApiClient turns
 * into callable proxies. Each method is asynchronous: it returns nothing and hands the decoded
 * answer or the failure to its Callback. POST methods send a Gson JsonObject as the request body,
 * while GET methods carry their inputs as query parameters whose names must match what the server
 * reads. Untyped answers arrive as JsonObject or JsonArray for the caller to pick apart, and a few
 * decode straight into model classes.
 */
package com.bravonia.fmsvapi.api;

import com.bravonia.fmsvapi.response.AttendanceStudentRegisterList;
import com.bravonia.fmsvapi.response.StudentAttendanceMonth_Table;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Path;
import retrofit.http.Query;

public interface WebApi {
    @POST("/api/Login")
    void login(@Body JsonObject body, Callback<JsonObject> callback);

    /**
     * The {list} path segment is filled from the list argument, so one method serves several list
     * endpoints.
     */
    @GET("/api/{list}")
    void leaveList(@Path("list") String list, @Query("UserId") String userId, Callback<JsonArray> cb);

    @POST("/api/CreateLeave")
    void createLeave(@Body JsonObject body, Callback<JsonObject> cb);

    @GET("/api/Circulars")
    void circularList(@Query("Month") int month, @Query("Year") String year, Callback<JsonArray> callback);

    @GET("/api/CircularTypes")
    void circularTypes(Callback<JsonArray> callback);

    @GET("/api/CircularRecipients")
    void circularRecipients(@Query("Scope") String scope, Callback<JsonArray> callback);

    @POST("/api/CreateCircular")
    void createCircular(@Body JsonObject body, Callback<JsonObject> callback);

    @GET("/api/BehaviourList")
    void behaviourList(Callback<JsonArray> cb);

    @GET("/api/BehaviourTypes")
    void behaviourTypes(Callback<List<String>> cb);

    @GET("/api/StudentByIdNo")
    void studentByIdNo(@Query("IdNo") String idNo, Callback<JsonObject> cb);

    @POST("/api/CreateBehaviour")
    void createBehaviour(@Body JsonObject body, Callback<JsonObject> cb);

    @GET("/api/AttendanceMonths")
    void attendanceMonths(@Query("UserId") String userId, Callback<List<StudentAttendanceMonth_Table>> callback);

    @GET("/api/AttendanceMasters")
    void attendanceMasters(@Query("BatchId") String batchId, @Query("OrgId") String orgId, Callback<JsonObject> callback);

    /**
     * The nine query values name one register (date, attendance type, batch, class, division,
     * organisation, repeat count, subject and subject batch) and match the locally kept fields of
     * AttendanceStudentRegisterList.
     */
    @GET("/api/StudentRegisterList")
    void studentRegisterList(@Query("AttendanceDate") String date, @Query("AttendanceTypeId") String type, @Query("BatchId") String batch,
            @Query("ClassId") String classId, @Query("DivisionId") String division, @Query("OrgId") String org,
            @Query("RepeatCount") String repeat, @Query("SubjectId") String subject, @Query("SubjectBatchId") String subjectBatch,
            Callback<List<AttendanceStudentRegisterList>> callback);

    @POST("/api/CreateStudentRegister")
    void createStudentRegister(@Body JsonObject body, Callback<JsonObject> callback);

    @GET("/api/Tasks")
    void taskList(@Query("UserId") String userId, Callback<JsonArray> cb);

    @GET("/api/Person")
    void person(@Query("IdNo") String idNo, @Query("UserType") String userType, Callback<JsonObject> cb);

    @POST("/api/SaveTask")
    void saveTask(@Body JsonObject body, Callback<JsonObject> cb);

    @GET("/api/CanteenMenu")
    void canteenMenu(@Query("UserId") String userId, Callback<JsonArray> callback);

    @GET("/api/FeeDetails")
    void feeDetails(@Query("UserId") String userId, Callback<JsonObject> callback);

    @POST("/api/PayFee")
    void payFee(@Body JsonObject body, Callback<JsonObject> callback);
}
