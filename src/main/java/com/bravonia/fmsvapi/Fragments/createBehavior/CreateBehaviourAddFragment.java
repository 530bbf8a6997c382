/*
 * Form for recording one behaviour for one or several students. ID numbers are typed singly or as
 * a comma list, the type comes from a server list, and files come from AttachmentPicker's gallery,
 * camera or document pickers. On Add the form is checked, and postBehaviour sends one request per
 * ID, starting each only after the previous one succeeds. After the last success a fresh behaviour
 * list opens, while a failing status stops the chain with the server's message.
 */
package com.bravonia.fmsvapi.Fragments.createBehavior;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravonia.fmsvapi.Adapter.TextRowAdapter;
import com.bravonia.fmsvapi.Fragments.BaseFragment;
import com.bravonia.fmsvapi.R;
import com.bravonia.fmsvapi.Utils.AttachmentPicker;
import com.bravonia.fmsvapi.Utils.ConnectionUtil;
import com.bravonia.fmsvapi.api.WebApiClient;
import com.google.gson.JsonObject;

import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CreateBehaviourAddFragment extends BaseFragment {
    @BindView(R.id.cbIdMultiple) AppCompatCheckBox cbIdMultiple;
    @BindView(R.id.llMultipleId) LinearLayout llMultipleId;
    @BindView(R.id.acetIdNoMultiple) AppCompatEditText acetIdNoMultiple;
    @BindView(R.id.llIdSingle) LinearLayout llSingleId;
    @BindView(R.id.acetIdNo) AppCompatEditText acetIdNo;
    @BindView(R.id.acetName) AppCompatEditText acetName;
    @BindView(R.id.acetClass) AppCompatEditText acetClass;
    @BindView(R.id.actvTypeTitle) AppCompatTextView actvTypeTitle;
    @BindView(R.id.acsType) AppCompatSpinner acsType;
    @BindView(R.id.acetDate) AppCompatEditText acetDate;
    @BindView(R.id.acetTitle) AppCompatEditText acetTitle;
    @BindView(R.id.acetRemark) AppCompatEditText acetRemark;
    @BindView(R.id.cvAttachment) CardView cvAttachment;
    @BindView(R.id.actvAttachment) AppCompatTextView actvAttachment;
    @BindView(R.id.rvAttachment) RecyclerView rvAttachment;
    @BindView(R.id.nsvAttachment) NestedScrollView nsvAttachment;
    @BindView(R.id.cvGallery) CardView cvGallery;
    @BindView(R.id.cvCamera) CardView cvCamera;
    @BindView(R.id.cvDocument) CardView cvDocument;
    /**
     * Its names list is shared with the attachment adapter, so picked files appear once the
     * adapter is notified.
     */
    AttachmentPicker picker = new AttachmentPicker();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_create_behaviour_add, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // Defaults to today; postBehaviour splits this field on "/" and reads it as day, month,
        // year.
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
        // Until this call answers, the spinner has no items, so getSelectedItem is null and Add
        // reports "Please select type"; no progress indicator covers this call.
        WebApiClient.getInstance(mActivity).getWebApi().behaviourTypes(new Callback<List<String>>() {
            @Override
            public void success(List<String> types, Response response) {
                acsType.setAdapter(new ArrayAdapter<>(mActivity, android.R.layout.simple_list_item_1, types));
            }

            @Override
            public void failure(RetrofitError error) {
                mActivity.errorType(error);
            }
        });
    }

    @OnClick(R.id.acibSearchIdNo)
    void onSearchIdNoClicked(View v) {
        methods.isProgressShow(mActivity);
        // Fills name and class for display only; the posted body carries the ID number alone.
        WebApiClient.getInstance(mActivity).getWebApi().studentByIdNo(text(acetIdNo), new Callback<JsonObject>() {
            @Override
            public void success(JsonObject status, Response response) {
                methods.isProgressHide();
                // An answer with "Name" is a found student; any other answer is treated as a
                // status carrying StatusText.
                if (status.has("Name")) {
                    acetName.setText(status.get("Name").getAsString());
                    acetClass.setText(status.get("ClassName").getAsString());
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

    @OnClick(R.id.acetDate)
    void onDateClicked(View v) {
        pickDate(acetDate);
    }

    @OnClick(R.id.cvAttachment)
    void selectAttachmentOption(View v) {
        // Shows the attachment sheet; tapping its background or Cancel hides it again.
        nsvAttachment.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.nsvAttachment)
    void OnAttachmentClicked(View v) {
        nsvAttachment.setVisibility(View.GONE);
    }

    @OnClick(R.id.llCancel)
    void OnCancelClicked(View v) {
        nsvAttachment.setVisibility(View.GONE);
    }

    @OnClick(R.id.llGallery)
    void OnGalleryClicked(View v) {
        // The sheet is hidden before the picker opens, so it is already closed on return.
        OnCancelClicked(v);
        picker.gallery(this);
    }

    @OnClick(R.id.llCamera)
    void OnCameraClicked(View v) {
        OnCancelClicked(v);
        picker.camera(this);
    }

    @OnClick(R.id.llDocument)
    void OnDocumentClicked(View v) {
        OnCancelClicked(v);
        picker.document(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only when the picker reports a handled result are the list and the count text refreshed.
        if (picker.onActivityResult(mActivity, requestCode, resultCode, data)) {
            rvAttachment.getAdapter().notifyDataSetChanged();
            actvAttachment.setText(picker.names.size() + " attached");
        }
    }

    String text(EditText editText) {
        return editText.getText().toString().trim();
    }

    @OnClick(R.id.acbAddBehaviour)
    void onAddBehariourClicked(View v) {
        // Only the field matching the checkbox is read, and text in the hidden one is ignored.
        String idNos = text(cbIdMultiple.isChecked() ? acetIdNoMultiple : acetIdNo);
        // Checks ID, then type, then title, and reports only the first one missing.
        String missing = idNos.isEmpty() ? "Please enter ID no." : acsType.getSelectedItem() == null ? "Please select type"
                : text(acetTitle).isEmpty() ? "Please enter title" : null;
        if (missing != null) {
            methods.showSnackbar(mActivity.rl_main, missing);
        } else if (ConnectionUtil.isInternetAvailable(mActivity)) {
            // Commas with any spaces around them split the list: "A12 , B7,C3" gives A12, B7 and
            // C3, and String.split drops trailing empty parts.
            postBehaviour(idNos.split(" *, *"), 0);
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Sends the i-th ID and, on success, calls itself for the next one, so requests go one after
     * another and each waits for the previous answer.
     */
    void postBehaviour(final String[] idNos, final int i) {
        methods.isProgressShow(mActivity);
        // The form is read again for every ID, so all IDs get the same date, type, title, remark
        // and files.
        String[] date = text(acetDate).split("/");
        JsonObject body = new JsonObject();
        body.addProperty("IdNo", idNos[i]);
        body.addProperty("BehaviourType", acsType.getSelectedItem().toString());
        // Day/month/year becomes year-month-day by reordering the split parts.
        body.addProperty("BehaviourDate", date[2] + "-" + date[1] + "-" + date[0]);
        body.addProperty("Title", text(acetTitle));
        body.addProperty("Remark", text(acetRemark));
        body.add("Files", picker.toJson());
        WebApiClient.getInstance(mActivity).getWebApi().createBehaviour(body, new Callback<JsonObject>() {
            @Override
            public void success(JsonObject status, Response response) {
                methods.isProgressHide();
                if (status.get("StatusId").getAsString().equals("1")) {
                    // The return skips the alert, so only the last success or the first failing
                    // status is shown.
                    if (i + 1 < idNos.length) {
                        postBehaviour(idNos, i + 1);
                        return;
                    }
                    // The stack is cleared before the push, so the new list lands on an empty
                    // stack rather than on top of this form.
                    mActivity.clearBackStack();
                    mActivity.pushFragmentDontIgnoreCurrent(new CreateBehaviorListFragment(), 0);
                }
                // Reached on the last success and on any status other than "1"; after a failing
                // status, IDs already posted stay posted and the rest are never sent.
                methods.showAlertDialogGeneral(mActivity, null, "OK", null, status.get("StatusText").getAsString());
            }

            @Override
            public void failure(RetrofitError error) {
                methods.isProgressHide();
                mActivity.errorType(error);
            }
        });
    }
}
