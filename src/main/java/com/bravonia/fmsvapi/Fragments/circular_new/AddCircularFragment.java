package com.bravonia.fmsvapi.Fragments.circular_new;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravonia.fmsvapi.Fragments.BaseFragment;
import com.bravonia.fmsvapi.R;
import com.bravonia.fmsvapi.Utils.AttachmentPicker;
import com.bravonia.fmsvapi.Utils.Common_Methods;
import com.bravonia.fmsvapi.Utils.ConnectionUtil;
import com.bravonia.fmsvapi.api.WebApiClient;
import com.bravonia.fmsvapi.response.Login_Response_Table;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/** The plain form of a new circular; hands it to AddCircularTertiaryFragment to be sent. */
public class AddCircularFragment extends BaseFragment implements View.OnClickListener {
    static final String[] SCOPES = {"Student", "Employee"};

    TextView etTitle, etRemarks, tvDate, tvType, tvScope, tvRecipients, tvAttachments;
    JsonObject type;
    JsonArray recipients = new JsonArray();
    AttachmentPicker picker = new AttachmentPicker();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_circular, container, false);
        mActivity.setTitle("Add Circular", 2);
        etTitle = view.findViewById(R.id.etTitle);
        etRemarks = view.findViewById(R.id.etRemarks);
        tvDate = view.findViewById(R.id.tvDate);
        tvType = view.findViewById(R.id.tvType);
        tvScope = view.findViewById(R.id.tvScope);
        tvRecipients = view.findViewById(R.id.tvRecipients);
        tvAttachments = view.findViewById(R.id.tvAttachments);
        for (int id : new int[]{R.id.tvDate, R.id.tvType, R.id.tvScope, R.id.tvRecipients, R.id.tvAttachments, R.id.btnNext}) {
            view.findViewById(id).setOnClickListener(this);
        }
        return view;
    }

    @Override
    public void onClick(View view) {
        String title = etTitle.getText().toString().trim(), date = tvDate.getText().toString();
        if (view == tvDate) {
            pickDate(tvDate);
        } else if (view == tvType) {
            pickFromServer(null);
        } else if (view == tvScope) {
            pickFromList("Scope", SCOPES, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    tvScope.setText(SCOPES[which]);
                    recipients = new JsonArray();
                    tvRecipients.setText("");
                }
            });
        } else if (view == tvRecipients) {
            pickFromServer(tvScope.getText().toString());
        } else if (view == tvAttachments) {
            picker.document(this);
        } else if (title.isEmpty()) {
            methods.showSnackbar(mActivity.rl_main, "Please enter title");
        } else if (date.isEmpty() || type == null || recipients.size() == 0) {
            methods.showSnackbar(mActivity.rl_main, "Please select date, type and recipients");
        } else {
            Login_Response_Table user = Common_Methods.getLoginUser(mActivity);
            JsonObject circular = new JsonObject();
            circular.addProperty("Title", title);
            circular.addProperty("Remarks", etRemarks.getText().toString());
            circular.addProperty("CircularDate", date.substring(6) + "-" + date.substring(3, 5) + "-" + date.substring(0, 2));
            circular.addProperty("CircularTypeId", type.get("Id").getAsString());
            circular.addProperty("CircularType", tvType.getText().toString());
            circular.addProperty("Scope", tvScope.getText().toString());
            circular.add("Recipients", recipients);
            circular.add("Attachments", picker.toJson());
            circular.addProperty("UserId", user.getUserId());
            circular.addProperty("AssigneeName", user.getName());
            mActivity.pushFragmentDontIgnoreCurrent(CircularDetail_New_Fragment.with(new AddCircularTertiaryFragment(), circular), 0);
        }
    }

    /** Loads the circular types (scope null) or the scope's recipients, and takes the one picked. */
    void pickFromServer(final String scope) {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            Callback<JsonArray> callback = new Callback<JsonArray>() {
                @Override
                public void success(final JsonArray list, Response response) {
                    methods.isProgressHide();
                    final String[] names = new String[list.size()];
                    for (int i = 0; i < names.length; i++) {
                        names[i] = CircularDetail_New_Fragment.str(list.get(i), "Name");
                    }
                    pickFromList(scope == null ? "Circular type" : scope, names, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (scope == null) {
                                type = list.get(which).getAsJsonObject();
                                tvType.setText(names[which]);
                            } else {
                                recipients.add(list.get(which));
                                tvRecipients.append(recipients.size() > 1 ? ", " + names[which] : names[which]);
                            }
                        }
                    });
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    mActivity.errorType(error);
                }
            };
            if (scope == null) {
                WebApiClient.getInstance(mActivity).getWebApi().circularTypes(callback);
            } else {
                WebApiClient.getInstance(mActivity).getWebApi().circularRecipients(scope, callback);
            }
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (picker.onActivityResult(mActivity, requestCode, resultCode, data)) {
            tvAttachments.setText(TextUtils.join(", ", picker.names));
        }
    }
}
