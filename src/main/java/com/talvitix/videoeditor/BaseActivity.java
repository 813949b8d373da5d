/*
 * Base activity whose onCreate loads the app font through FontCache once per process, from
 * AppConstants.fontFileName. Every later screen then finds AppConstants.appTypeface already set
 * and skips the load.
 */
package com.talvitix.videoeditor;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's own screens. The first screen created loads the bundled font into
 * AppConstants.appTypeface, which TextStyleFragment applies.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (AppConstants.appTypeface == null) {
            AppConstants.appTypeface = FontCache.getTypeface(AppConstants.fontFileName, this);
        }
    }
}
