package com.bravonia.fmsvapi.Fragments.payment;

import android.os.Bundle;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravonia.fmsvapi.Fragments.BaseFragment;
import com.bravonia.fmsvapi.R;
import com.bravonia.fmsvapi.Utils.Common_Methods;
import com.bravonia.fmsvapi.Utils.ConnectionUtil;
import com.bravonia.fmsvapi.Utils.SpinnerCustomized;
import com.bravonia.fmsvapi.api.WebApiClient;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/** Pays the signed-in user's pending fees through the school's billing service. */
public class PaymentFinalFragment extends BaseFragment {
    @BindView(R.id.actvTotalPendingAmount) AppCompatTextView actvTotalAmount;
    @BindView(R.id.spPaytype) SpinnerCustomized spPaytype;
    @BindView(R.id.etPersonName) EditText etPersonName;
    @BindView(R.id.etEmail) EditText etEmail;
    @BindView(R.id.etMobile) EditText etMobile;
    @BindView(R.id.accTermsAndCondition) AppCompatCheckBox accTermsAndCondition;
    @BindView(R.id.actvStaticTerms) AppCompatTextView actvStaticTerms;
    @BindView(R.id.spPaymode) SpinnerCustomized spPaymode;
    @BindView(R.id.rl_sp_query_cat) RelativeLayout rl_sp_query_cat;
    JsonObject fee = new JsonObject();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_payment_final, container, false);
        ButterKnife.bind(this, view);
        mActivity.setTitle("Fee payment", 1);
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi().feeDetails(Common_Methods.getLoginUser(mActivity).getUserId(), new Callback<JsonObject>() {
                @Override
                public void success(JsonObject answer, Response response) {
                    methods.isProgressHide();
                    fee = answer;
                    actvTotalAmount.setText("Pending amount: " + fee.get("PendingAmount").getAsString());
                    fill(spPaytype, fee.getAsJsonArray("PayTypes"));
                    fill(spPaymode, fee.getAsJsonArray("PayModes"));
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    mActivity.errorType(error);
                }
            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
        return view;
    }

    void fill(SpinnerCustomized spinner, JsonArray items) {
        List<String> names = new ArrayList<>();
        for (JsonElement item : items) {
            names.add(item.getAsJsonObject().get("Name").getAsString());
        }
        spinner.setAdapter(new ArrayAdapter<>(mActivity, android.R.layout.simple_spinner_dropdown_item, names));
    }

    String selectedId(SpinnerCustomized spinner, String list) {
        return fee.getAsJsonArray(list).get(spinner.getSelectedItemPosition()).getAsJsonObject().get("Id").getAsString();
    }

    @OnClick(R.id.actvTermsAndCondition)
    void onTermsAndConditionClicked(View view) {
        actvStaticTerms.setVisibility(actvStaticTerms.isShown() ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.acbPay)
    void onPayClicked(View view) {
        String missing = etPersonName.length() == 0 ? "Please enter name" : etEmail.length() == 0 ? "Please enter e-mail"
                : etMobile.length() == 0 ? "Please enter mobile number" : accTermsAndCondition.isChecked() ? null : "Please accept the terms and conditions";
        if (missing != null) {
            methods.showSnackbar(mActivity.rl_main, missing);
        } else if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("UserId", Common_Methods.getLoginUser(mActivity).getUserId());
            jsonObject.add("Amount", fee.get("PendingAmount"));
            jsonObject.addProperty("PayTypeId", selectedId(spPaytype, "PayTypes"));
            jsonObject.addProperty("PayModeId", selectedId(spPaymode, "PayModes"));
            jsonObject.addProperty("Name", etPersonName.getText().toString());
            jsonObject.addProperty("Email", etEmail.getText().toString());
            jsonObject.addProperty("Mobile", etMobile.getText().toString());
            WebApiClient.getInstance(mActivity).getWebApi().payFee(jsonObject, new Callback<JsonObject>() {
                @Override
                public void success(JsonObject status, Response response) {
                    methods.isProgressHide();
                    methods.showAlertDialogGeneral(mActivity, null, "OK", null, status.get("StatusText").getAsString());
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    mActivity.errorType(error);
                }
            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }
}
