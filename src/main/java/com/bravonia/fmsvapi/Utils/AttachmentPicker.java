/*
 * Starts gallery, camera or document picks from a fragment and, when the result comes back, stores
 * the file's name and base64 content in two parallel lists. toJson turns those lists into the
 * attachment array sent with a request.
 */
package com.bravonia.fmsvapi.Utils;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.support.v4.app.Fragment;
import android.util.Base64;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Picks attachments from the gallery, the camera or the documents, for every screen that attaches
 * files. The screen starts a pick and hands its onActivityResult here.
 */
public class AttachmentPicker {
    /**
     * The codes are consecutive, so onActivityResult recognises its own requests with a single
     * range check.
     */
    public static final int REQUEST_GALLERY = 301, REQUEST_CAMERA = 302, REQUEST_DOCUMENT = 303;

    /**
     * names and contents grow together, one entry each per added file, so index i of both
     * describes the same file.
     */
    public final List<String> names = new ArrayList<>();
    final List<String> contents = new ArrayList<>();

    public void gallery(Fragment fragment) {
        fragment.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_GALLERY);
    }

    public void camera(Fragment fragment) {
        fragment.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
    }

    public void document(Fragment fragment) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("*/*").addCategory(Intent.CATEGORY_OPENABLE);
        fragment.startActivityForResult(intent, REQUEST_DOCUMENT);
    }

    /** Adds the picked file; true when one was added. */
    public boolean onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // Cancelled picks, empty results and request codes outside 301–303 add nothing.
        if (resultCode != Activity.RESULT_OK || data == null || requestCode < REQUEST_GALLERY || requestCode > REQUEST_DOCUMENT) {
            return false;
        }
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            String name;
            // Without an output URI the camera returns only a small bitmap in the data extra,
            // which is stored here as a JPEG at quality 90.
            if (requestCode == REQUEST_CAMERA) {
                ((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.JPEG, 90, bytes);
                name = "camera_" + System.currentTimeMillis() + ".jpg";
            } else {
                Uri uri = data.getData();
                // The last path segment is a fallback, replaced by the provider's display name
                // when it has one.
                name = uri.getLastPathSegment();
                Cursor cursor = activity.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null);
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        name = cursor.getString(0);
                    }
                    cursor.close();
                }
                InputStream in = activity.getContentResolver().openInputStream(uri);
                byte[] buffer = new byte[8192];
                // Copies in 8 KB chunks until read returns no more bytes.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    bytes.write(buffer, 0, n);
                }
                in.close();
            }
            names.add(name);
            // NO_WRAP keeps the base64 text on one line, with no line breaks.
            contents.add(Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP));
            return true;
        } catch (Exception e) {
            // Any failure while reading returns false, and the name is added only after the bytes
            // have been read.
            e.printStackTrace();
            return false;
        }
    }

    /** The picked files as [{FileName, FileContent (base64)}]. */
    public JsonArray toJson() {
        // Pairs names and contents by index, in the order the files were added.
        JsonArray array = new JsonArray();
        for (int i = 0; i < names.size(); i++) {
            JsonObject file = new JsonObject();
            file.addProperty("FileName", names.get(i));
            file.addProperty("FileContent", contents.get(i));
            array.add(file);
        }
        return array;
    }
}
