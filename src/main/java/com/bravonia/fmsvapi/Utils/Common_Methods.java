/*
 * Small UI helpers: a lookup of the stored sign-in row, a blocking progress dialog, a generic
 * alert and a long snackbar. The progress dialog is instance state, so show and hide must be
 * called on the same Common_Methods object, and isProgressShow hides any earlier dialog first.
 */
package com.bravonia.fmsvapi.Utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.support.design.widget.Snackbar;
import android.view.View;

import com.bravonia.fmsvapi.R;
import com.bravonia.fmsvapi.response.Login_Response_Table;
import com.raizlabs.android.dbflow.sql.language.Select;

public class Common_Methods {
    /**
     * Set by isProgressShow and reset to null by isProgressHide, so it is null whenever this
     * object shows no dialog.
     */
    ProgressDialog progressDialog;

    /** The signed-in user, or null before sign-in. */
    public static Login_Response_Table getLoginUser(Context context) {
        return new Select().from(Login_Response_Table.class).querySingle();
    }

    public void isProgressShow(Activity activity) {
        // Without this, a second show would overwrite the only reference and leave the earlier
        // dialog on screen.
        isProgressHide();
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Please wait...");
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public void isProgressHide() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }

    public void showAlertDialogGeneral(Context context, String title, String positive, String negative, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
        builder.setTitle(title).setMessage(message).setPositiveButton(positive, null);
        // A null negative label gives a one-button dialog; with null listeners, either button just
        // closes it.
        if (negative != null) {
            builder.setNegativeButton(negative, null);
        }
        builder.show();
    }

    public void showSnackbar(View view, String message) {
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
    }
}
