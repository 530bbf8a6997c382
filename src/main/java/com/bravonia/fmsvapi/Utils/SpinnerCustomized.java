/*
 * An AppCompatSpinner with no added behaviour; its two-argument constructor lets layout XML
 * inflate it.
 */
package com.bravonia.fmsvapi.Utils;

import android.content.Context;
import android.support.v7.widget.AppCompatSpinner;
import android.util.AttributeSet;

public class SpinnerCustomized extends AppCompatSpinner {
    public SpinnerCustomized(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
