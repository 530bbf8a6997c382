/*
 * Collects a new circular's title, remarks, date, type, scope, recipients and attachments, and on
 * Next packs them as one JSON object for the confirmation screen. Type and recipients are chosen
 * from lists fetched through CircularCall, and the scope spinner locks once a recipient is added.
 * Attachments come from AttachmentPicker's document picker, whose result arrives in
 * onActivityResult. Nothing is sent from here; AddCircularTertiaryFragment posts the object.
 */
package com.bravonia.fmsvapi.Fragments.circular_new;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.bravonia.fmsvapi.Fragments.BaseFragment;
import com.bravonia.fmsvapi.R;
import com.bravonia.fmsvapi.Utils.AttachmentPicker;
import com.bravonia.fmsvapi.Utils.Common_Methods;
import com.bravonia.fmsvapi.api.WebApi;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/** The plain form of a new circular; hands it on to AddCircularTertiaryFragment. */
public class AddCircularFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Recipient entries are kept whole, as the server returned them, so the detail screen can read
     * their "Name".
     */
    JsonArray recipients = new JsonArray();
    AttachmentPicker picker = new AttachmentPicker();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_circular, container, false);
        mActivity.setTitle("Add Circular", 2);
        // One listener serves all five views, and onClick tells them apart by id.
        for (int id : new int[]{R.id.tvDate, R.id.tvType, R.id.tvRecipients, R.id.tvAttachments, R.id.btnNext}) {
            view.findViewById(id).setOnClickListener(this);
        }
        return view;
    }

    TextView view(int id) {
        return getView().findViewById(id);
    }

    String text(int id) {
        return view(id).getText().toString().trim();
    }

    Spinner spScope() {
        return getView().findViewById(R.id.spScope);
    }

    @Override
    public void onClick(View view) {
        // Read on every click, even though only the Next branch uses it.
        String date = text(R.id.tvDate);
        if (view.getId() == R.id.tvDate) {
            pickDate((TextView) view);
        } else if (view.getId() == R.id.tvAttachments) {
            picker.document(this);
        } else if (view.getId() != R.id.btnNext) {
            pickFromServer((TextView) view);
        } else if (text(R.id.etTitle).isEmpty()) {
            methods.showSnackbar(mActivity.rl_main, "Please enter title");
        } else if (date.isEmpty() || text(R.id.tvType).isEmpty()) {
            methods.showSnackbar(mActivity.rl_main, "Please select date and type");
        } else {
            JsonObject circular = new JsonObject();
            circular.addProperty("Title", text(R.id.etTitle));
            circular.addProperty("Remarks", text(R.id.etRemarks));
            // The shown day/month/year text becomes year-month-day: characters from 6 on are the
            // year, 3 to 4 the month and 0 to 1 the day, so day and month must each have two
            // digits.
            circular.addProperty("CircularDate", date.substring(6) + "-" + date.substring(3, 5) + "-" + date.substring(0, 2));
            circular.addProperty("CircularType", text(R.id.tvType));
            circular.addProperty("Scope", spScope().getSelectedItem().toString());
            circular.add("Recipients", recipients);
            circular.add("Attachments", picker.toJson());
            circular.addProperty("UserId", Common_Methods.getLoginUser(mActivity).getUserId());
            circular.addProperty("AssigneeName", Common_Methods.getLoginUser(mActivity).getName());
            // The object travels as a string argument; AddCircularTertiaryFragment reads it back
            // through CircularDetail_New_Fragment.
            mActivity.pushFragmentDontIgnoreCurrent(CircularDetail_New_Fragment.with(new AddCircularTertiaryFragment(), circular), 0);
        }
    }

    /** Picks the circular type, or adds a recipient of the scope, from the server's list. */
    void pickFromServer(final TextView into) {
        new CircularCall<JsonArray>() {
            @Override
            void call(WebApi webApi) {
                if (into.getId() == R.id.tvType) {
                    webApi.circularTypes(this);
                } else {
                    // Recipients are requested for the scope selected at this moment, which is why
                    // the scope must stay fixed after the first pick.
                    webApi.circularRecipients(spScope().getSelectedItem().toString(), this);
                }
            }

            @Override
            void answer(final JsonArray list) {
                // names runs parallel to list, so the dialog's index picks both the shown name and
                // the stored entry.
                final String[] names = new String[list.size()];
                for (int i = 0; i < names.length; i++) {
                    names[i] = CircularDetail_New_Fragment.str(list.get(i), "Name");
                }
                // The dialog is titled with the tapped view's hint.
                pickFromList(into.getHint().toString(), names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (into.getId() == R.id.tvType) {
                            into.setText(names[which]);
                        } else {
                            // keeps the recipients of one scope
                            spScope().setEnabled(false);
                            recipients.add(list.get(which));
                            // The first recipient is written without a separator and later ones
                            // after ", ", giving "A, B, C".
                            into.append(recipients.size() > 1 ? ", " + names[which] : names[which]);
                        }
                    }
                });
            }
        }.start(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only when the picker reports a handled result is the text updated; it then lists every
        // attachment name picked so far.
        if (picker.onActivityResult(mActivity, requestCode, resultCode, data)) {
            view(R.id.tvAttachments).setText(TextUtils.join(", ", picker.names));
        }
    }
}
