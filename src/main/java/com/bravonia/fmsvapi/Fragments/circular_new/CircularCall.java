/*
 * Wraps one Retrofit call for the circular screens. start records the fragment and issues the
 * request only when the fragment reports being online. Both callbacks hide the fragment's progress
 * indicator; success then goes to answer, and failure goes to the activity's error handler.
 */
package com.bravonia.fmsvapi.Fragments.circular_new;

import com.bravonia.fmsvapi.Fragments.BaseFragment;
import com.bravonia.fmsvapi.api.WebApi;
import com.bravonia.fmsvapi.api.WebApiClient;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/** A server call of the circular screens, made as MakeAttendanceFragment makes its calls. */
abstract class CircularCall<T> implements Callback<T> {
    BaseFragment fragment;

    abstract void call(WebApi webApi);

    abstract void answer(T answer);

    /**
     * start must run before any callback, since both callbacks read the fragment it stores;
     * offline, nothing is requested and answer never runs.
     */
    void start(BaseFragment fragment) {
        this.fragment = fragment;
        if (fragment.online()) {
            call(WebApiClient.getInstance(fragment.mActivity).getWebApi());
        }
    }

    @Override
    public void success(T answer, Response response) {
        fragment.methods.isProgressHide();
        answer(answer);
    }

    @Override
    public void failure(RetrofitError error) {
        fragment.methods.isProgressHide();
        fragment.mActivity.errorType(error);
    }
}
