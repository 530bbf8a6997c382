/*
 * Final step of creating a circular: it reuses the detail screen's layout and binding to show the
 * object built by the form, adds its scope and a send button, and posts it through CircularCall.
 * On a StatusId of "1" it pops both itself and the form. Any other status leaves the user here
 * with the server's message.
 */
package com.bravonia.fmsvapi.Fragments.circular_new;

import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bravonia.fmsvapi.R;
import com.bravonia.fmsvapi.api.WebApi;
import com.google.gson.JsonObject;

/** The last step of creating a circular: shows it as the detail does, with its scope, and sends it. */
public class AddCircularTertiaryFragment extends CircularDetail_New_Fragment {
    @BindView(R.id.llMain) LinearLayout llMain;
    @BindView(R.id.actvScope) AppCompatTextView actvScope;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // super inflates the detail layout and binds it with ButterKnife, which also binds this
        // class's fields, so llMain, actvScope and acbAddCircular must exist in that layout.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Set after super so that it replaces the "Circular" title.
        mActivity.setTitle("Add Circular", 2);
        actvScope.append(" (" + str(circular, "Scope") + ")");
        view.findViewById(R.id.acbAddCircular).setVisibility(View.VISIBLE);
        return view;
    }

    @OnClick(R.id.acbAddCircular)
    void onNextClicked(View view) {
        new CircularCall<JsonObject>() {
            @Override
            void call(WebApi webApi) {
                webApi.createCircular(circular, this);
            }

            @Override
            void answer(JsonObject status) {
                // The server's message is shown on success and failure alike; str reads StatusId
                // as a string, so a number 1 also matches "1".
                methods.showAlertDialogGeneral(mActivity, null, "OK", null, str(status, "StatusText"));
                if (str(status, "StatusId").equals("1")) {
                    // back past the form to the month list, which reloads
                    getFragmentManager().popBackStack();
                    getFragmentManager().popBackStack();
                }
            }
        }.start(this);
    }
}
