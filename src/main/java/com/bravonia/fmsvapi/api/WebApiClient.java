/*
 * Lazily builds one process-wide pair of Retrofit proxies for WebApi, both aimed at the base_url
 * string resource. Only the first getInstance call reads that resource; later contexts are
 * ignored.
 */
package com.bravonia.fmsvapi.api;

import android.content.Context;

import com.bravonia.fmsvapi.R;
import com.google.gson.GsonBuilder;

import retrofit.RestAdapter;
import retrofit.converter.GsonConverter;

public class WebApiClient {
    private static WebApiClient instance;
    private final WebApi webApi, webApi_gson;

    private WebApiClient(String baseUrl) {
        // Default Gson converter: it fills every model field whose name appears in the answer.
        webApi = new RestAdapter.Builder().setEndpoint(baseUrl).build().create(WebApi.class);
        // Reads only the @Expose fields of the answer, so local columns keep their own values.
        webApi_gson = new RestAdapter.Builder().setEndpoint(baseUrl)
                .setConverter(new GsonConverter(new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()))
                .build().create(WebApi.class);
    }

    /**
     * Synchronized so that two threads calling for the first time cannot each build a client.
     */
    public static synchronized WebApiClient getInstance(Context context) {
        if (instance == null) {
            instance = new WebApiClient(context.getString(R.string.base_url));
        }
        return instance;
    }

    public WebApi getWebApi() {
        return webApi;
    }

    public WebApi getWebApi_gson() {
        return webApi_gson;
    }
}
