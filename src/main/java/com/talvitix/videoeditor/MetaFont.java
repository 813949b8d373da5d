/*
 * Text view that, when inflated from XML, swaps its typeface for a font file loaded from the app
 * assets.
 */
package com.talvitix.videoeditor;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class MetaFont extends AppCompatTextView {

    private static final int[] styleAttrs = new int[]{
            android.R.attr.textSize,
            android.R.attr.text,
            android.R.attr.textColor,
    };


    public MetaFont(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyCustomTypeface(attrs);
    }

    private void applyCustomTypeface(AttributeSet attrs) {
        // With a null attribute set the default typeface stays; otherwise the typed array is
        // recycled once the font is set.
        if (attrs != null) {
            TypedArray a = this.getContext().obtainStyledAttributes(attrs, styleAttrs);
            Typeface customFont = Typeface.createFromAsset(this.getContext().getAssets(),  "AVENIRLTSTD-MEDIUM.OTF");
            setTypeface(customFont);
            a.recycle();
        }
    }
}
