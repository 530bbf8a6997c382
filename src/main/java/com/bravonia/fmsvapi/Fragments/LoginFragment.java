/*
 * Signs a user in: it posts the trimmed user name and the password as JSON and, on StatusId "1",
 * replaces the stored user with the returned details before calling the activity's onLoggedIn. Any
 * other status shows the server's StatusText in an alert, and transport errors go to the
 * activity's errorType handling. Offline, no request is made.
 */
package com.bravonia.fmsvapi.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.bravonia.fmsvapi.R;
import com.bravonia.fmsvapi.Utils.ConnectionUtil;
import com.bravonia.fmsvapi.api.WebApiClient;
import com.bravonia.fmsvapi.response.Login_Response_Table;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.raizlabs.android.dbflow.sql.language.Delete;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/** The sign-in screen, shown while no user is stored. */
public class LoginFragment extends BaseFragment {
    EditText etUserName, etPassword;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login, container, false);
        etUserName = view.findViewById(R.id.etUserName);
        etPassword = view.findViewById(R.id.etPassword);
        view.findViewById(R.id.btnLogin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });
        mActivity.hideTitleBar(true);
        mActivity.drawerdisable(true);
        return view;
    }

    void login() {
        // Offline, only a snackbar is shown; no progress indicator and no request.
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        JsonObject jsonObject = new JsonObject();
        // Only the user name is trimmed; the password is sent exactly as typed, spaces included.
        jsonObject.addProperty("UserName", etUserName.getText().toString().trim());
        jsonObject.addProperty("Password", etPassword.getText().toString());
        methods.isProgressShow(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi().login(jsonObject, new Callback<JsonObject>() {
            @Override
            public void success(JsonObject status, Response response) {
                methods.isProgressHide();
                // Compared as a string, so a numeric 1 in the JSON also matches.
                if (status.get("StatusId").getAsString().equals("1")) {
                    // The table is emptied first, so only one stored user remains.
                    Delete.table(Login_Response_Table.class);
                    // Parsed with a plain Gson, so fields are mapped whether or not they carry
                    // @Expose.
                    new Gson().fromJson(status.get("UserDetails"), Login_Response_Table.class).save();
                    mActivity.onLoggedIn(LoginFragment.this);
                } else {
                    methods.showAlertDialogGeneral(mActivity, null, "OK", null, status.get("StatusText").getAsString());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                methods.isProgressHide();
                mActivity.errorType(error);
            }
        });
    }
}
