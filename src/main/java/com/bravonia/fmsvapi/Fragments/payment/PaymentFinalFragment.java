/*
 * Loads the user's fee details, shows the pending amount and fills the pay type and pay mode
 * spinners; on Pay it checks the form and posts the payment. The amount sent is the one received
 * from the details request, not something the user types.
 */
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
import com.bravonia.fmsvapi.Utils.SpinnerCustomized;
import com.bravonia.fmsvapi.api.WebApiClient;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/** Pays the user's pending fees. */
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
    /**
     * amount stays null until the details arrive; userId is read once in onCreateView.
     */
    String amount, userId;

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_payment_final, container, false);
        ButterKnife.bind(this, view);
        mActivity.setTitle("Fee payment", 1);
        userId = Common_Methods.getLoginUser(mActivity).getUserId();
        // Offline, the view is returned without the amount or the spinner lists.
        if (!online()) {
            return view;
        }
        WebApiClient.getInstance(mActivity).getWebApi().feeDetails(userId, new Callback<JsonObject>() {
            @Override public void success(JsonObject fee, Response response) {
                methods.isProgressHide();
                amount = fee.get("PendingAmount").getAsString();
                actvTotalAmount.setText("Pending amount: " + amount);
                // PayTypes and PayModes are read as JSON string arrays; the spinners show those
                // strings and send the selected one back unchanged.
                spPaytype.setAdapter(names(fee, "PayTypes"));
                spPaymode.setAdapter(names(fee, "PayModes"));
            }

            @Override public void failure(RetrofitError error) {
                methods.isProgressHide();
                mActivity.errorType(error);
            }
        });
        return view;
    }

    ArrayAdapter<String> names(JsonObject fee, String key) {
        // Gson turns the JSON array under key into a String[], which becomes the adapter's data.
        return new ArrayAdapter<>(mActivity, android.R.layout.simple_list_item_1, new Gson().fromJson(fee.get(key), String[].class));
    }

    @OnClick(R.id.actvTermsAndCondition) void onTermsAndConditionClicked(View view) {
        // Toggles the terms text; isShown is also false while an ancestor is hidden, in which case
        // a click makes it visible.
        actvStaticTerms.setVisibility(actvStaticTerms.isShown() ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.acbPay) void onPayClicked(View view) {
        // Fields are checked only for emptiness, in the order name, e-mail, mobile, and the first
        // empty one is named; the terms box is checked only once all three are filled. For
        // example, name and mobile filled with e-mail empty gives Please enter e-mail.
        String missing = etPersonName.length() == 0 ? "name" : etEmail.length() == 0 ? "e-mail" : etMobile.length() == 0 ? "mobile number" : null;
        if (missing != null || !accTermsAndCondition.isChecked()) {
            methods.showSnackbar(mActivity.rl_main, missing != null ? "Please enter " + missing : "Please accept the terms and conditions");
        } else if (online()) {
            JsonObject body = new JsonObject();
            body.addProperty("UserId", userId);
            body.addProperty("Amount", amount);
            // String.valueOf turns a missing selection into the text null, which happens when the
            // lists never loaded.
            body.addProperty("PayType", String.valueOf(spPaytype.getSelectedItem()));
            body.addProperty("PayMode", String.valueOf(spPaymode.getSelectedItem()));
            body.addProperty("Name", etPersonName.getText().toString());
            body.addProperty("Email", etEmail.getText().toString());
            body.addProperty("Mobile", etMobile.getText().toString());
            WebApiClient.getInstance(mActivity).getWebApi().payFee(body, new Callback<JsonObject>() {
                @Override public void success(JsonObject status, Response response) {
                    methods.isProgressHide();
                    // The screen stays open whatever status comes back; only its StatusText is
                    // shown.
                    methods.showAlertDialogGeneral(mActivity, null, "OK", null, status.get("StatusText").getAsString());
                }

                @Override public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    mActivity.errorType(error);
                }
            });
        }
    }
}
