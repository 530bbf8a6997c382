package com.bravonia.fmsvapi.Fragments.createBehavior;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.*;
import android.view.*;
import android.widget.*;

import butterknife.*;

import com.bravonia.fmsvapi.Adapter.TextRowAdapter;
import com.bravonia.fmsvapi.Fragments.BaseFragment;
import com.bravonia.fmsvapi.R;
import com.bravonia.fmsvapi.Utils.*;
import com.bravonia.fmsvapi.api.WebApiClient;
import com.bravonia.fmsvapi.response.Login_Response_Table;
import com.google.gson.*;

import java.text.SimpleDateFormat;
import java.util.*;

import retrofit.*;
import retrofit.client.Response;

public class CreateBehaviourAddFragment extends BaseFragment {
    SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
    @BindView(R.id_2.cbIdMultiple) AppCompatCheckBox cbIdMultiple;
    @BindView(R.id_2.llMultipleId) LinearLayout llMultipleId;
    @BindView(R.id_2.acetIdNoMultiple) AppCompatEditText acetIdNoMultiple;
    @BindView(R.id_2.llIdSingle) LinearLayout llSingleId;
    @BindView(R.id_2.acetIdNo) AppCompatEditText acetIdNo;
    @BindView(R.id_2.acetName) AppCompatEditText acetName;
    @BindView(R.id_2.acetClass) AppCompatEditText acetClass;
    @BindView(R.id_2.actvTypeTitle) AppCompatTextView actvTypeTitle;
    @BindView(R.id_2.acsType) AppCompatSpinner acsType;
    @BindView(R.id_2.acetDate) AppCompatEditText acetDate;
    @BindView(R.id_2.acetTitle) AppCompatEditText acetTitle;
    @BindView(R.id_2.acetRemark) AppCompatEditText acetRemark;
    @BindView(R.id_2.cvAttachment) CardView cvAttachment;
    @BindView(R.id_2.actvAttachment) AppCompatTextView actvAttachment;
    @BindView(R.id_2.rvAttachment) RecyclerView rvAttachment;
    @BindView(R.id_2.nsvAttachment) NestedScrollView nsvAttachment;
    @BindView(R.id_2.cvGallery) CardView cvGallery;
    @BindView(R.id_2.cvCamera) CardView cvCamera;
    @BindView(R.id_2.cvDocument) CardView cvDocument;

    AttachmentPicker picker = new AttachmentPicker();
    JsonArray types = new JsonArray();
    Login_Response_Table loginUser;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_create_behaviour_add, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        mActivity.setTitle(getString(R.string.header_addBehaviour), 2);
        loginUser = Common_Methods.getLoginUser(mActivity);
        acetDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(new Date()));
        cbIdMultiple.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                llMultipleId.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                llSingleId.setVisibility(isChecked ? View.GONE : View.VISIBLE);
            }
        });
        rvAttachment.setLayoutManager(new LinearLayoutManager(mActivity));
        rvAttachment.setAdapter(new TextRowAdapter(picker.names, null));
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            WebApiClient.getInstance(mActivity).getWebApi().behaviourTypes(new Callback<JsonArray>() {
                @Override
                public void success(JsonArray list, Response response) {
                    types = list;
                    List<String> names = new ArrayList<>();
                    for (JsonElement type : list) {
                        names.add(type.getAsJsonObject().get("BehaviourType").getAsString());
                    }
                    acsType.setAdapter(new ArrayAdapter<>(mActivity, android.R.layout.simple_spinner_dropdown_item, names));
                }

                @Override
                public void failure(RetrofitError error) {
                    mActivity.errorType(error);
                }
            });
        }
    }

    @OnClick(R.id_2.acibSearchIdNo)
    void onSearchIdNoClicked(View view) {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi().studentByIdNo(acetIdNo.getText().toString().trim(), new Callback<JsonObject>() {
                @Override
                public void success(JsonObject status, Response response) {
                    methods.isProgressHide();
                    boolean found = status.get("StatusId").getAsString().equals("1");
                    acetName.setText(found ? status.get("Name").getAsString() : "");
                    acetClass.setText(found ? status.get("ClassName").getAsString() : "");
                    if (!found) {
                        methods.showAlertDialogGeneral(mActivity, null, "OK", null, status.get("StatusText").getAsString());
                    }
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

    @OnClick(R.id_2.acetDate)
    void onDateClicked(View view) {
        pickDate(acetDate);
    }

    @OnClick(R.id_2.cvAttachment)
    void selectAttachmentOption(View view) {
        nsvAttachment.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id_2.nsvAttachment)
    void OnAttachmentClicked(View view) {
        nsvAttachment.setVisibility(View.GONE);
    }

    @OnClick(R.id_2.llCancel)
    void OnCancelClicked(View view) {
        nsvAttachment.setVisibility(View.GONE);
    }

    @OnClick(R.id_2.llGallery)
    void OnGalleryClicked(View view) {
        nsvAttachment.setVisibility(View.GONE);
        picker.gallery(this);
    }

    @OnClick(R.id_2.llCamera)
    void OnCameraClicked(View view) {
        nsvAttachment.setVisibility(View.GONE);
        picker.camera(this);
    }

    @OnClick(R.id_2.llDocument)
    void OnDocumentClicked(View view) {
        nsvAttachment.setVisibility(View.GONE);
        picker.document(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (picker.onActivityResult(mActivity, requestCode, resultCode, data)) {
            rvAttachment.getAdapter().notifyDataSetChanged();
            actvAttachment.setText(picker.names.size() + " attached, add more");
        }
    }

    @OnClick(R.id_2.acbAddBehaviour)
    void onAddBehariourClicked(View view) {
        String idNos = (cbIdMultiple.isChecked() ? acetIdNoMultiple : acetIdNo).getText().toString().trim();
        if (idNos.isEmpty()) {
            methods.showSnackbar(mActivity.rl_main, "Please enter ID no.");
        } else if (acsType.getSelectedItemPosition() < 0) {
            methods.showSnackbar(mActivity.rl_main, "Please select type");
        } else if (acetTitle.getText().toString().trim().isEmpty()) {
            methods.showSnackbar(mActivity.rl_main, "Please enter title");
        } else {
            postBehaviour(idNos.split("\\s*,\\s*"), 0);
        }
    }

    /** Posts the record of the i-th ID no., then of the next while the server accepts them. */
    void postBehaviour(final String[] idNos, final int i) {
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        methods.isProgressShow(mActivity);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("IdNo", idNos[i]);
        jsonObject.add("BehaviourTypeId", types.get(acsType.getSelectedItemPosition()).getAsJsonObject().get("BehaviourTypeId"));
        try {
            jsonObject.addProperty("BehaviourDate", sdf2.format(SDF_DD_SLASH_MM_SLASH_YYYY.parse(acetDate.getText().toString())));
        } catch (Exception e) {
            e.printStackTrace();
        }
        jsonObject.addProperty("Title", acetTitle.getText().toString().trim());
        jsonObject.addProperty("Remark", acetRemark.getText().toString().trim());
        jsonObject.addProperty("UserId", loginUser.getUserId());
        jsonObject.addProperty("OrgId", loginUser.getOrgId());
        jsonObject.addProperty("BatchId", loginUser.getBatchId());
        jsonObject.add("Files", picker.toJson());
        WebApiClient.getInstance(mActivity).getWebApi().createBehaviour(jsonObject, new Callback<JsonObject>() {
            @Override
            public void success(final JsonObject status, Response response) {
                methods.isProgressHide();
                final boolean saved = status.get("StatusId").getAsString().equals("1");
                if (saved && i + 1 < idNos.length) {
                    postBehaviour(idNos, i + 1);
                    return;
                }
                new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).setCancelable(false)
                        .setMessage(status.get("StatusText").getAsString())
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                if (saved) {
                                    mActivity.onBackPressed();
                                }
                            }
                        }).show();
            }

            @Override
            public void failure(RetrofitError error) {
                methods.isProgressHide();
                mActivity.errorType(error);
            }
        });
    }
}
