/*
 * Consent dialog. The constructor stores the app name, two link targets and a callback. onCreate
 * inflates dialog_privacy, fills the title and message with the app name, and wires four buttons.
 * The two links open their URLs with an ACTION_VIEW intent while the dialog stays up. Accept and
 * Reject dismiss the dialog first and then call the callback, so the callback can safely open
 * another window or finish the activity. AppContextHolder wraps the callback so that an acceptance
 * records the policy version.
 */
package com.talvitix.commons.privacy;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.talvitix.videoeditor.R;

/**
 * Asks for consent to the privacy statement and the user agreement. It cannot be cancelled:
 * only Accept or Reject closes it, and each reports to the callback.
 */
public class PrivacyDialog extends Dialog {

    public interface ResultCallback {
        void onRejected();

        void onAccepted();
    }

    private final String appName;
    private final String privacyUrl;
    private final String agreementUrl;
    private final ResultCallback callback;

    public PrivacyDialog(Context context, String appName, String privacyUrl, String agreementUrl, ResultCallback callback) {
        super(context);
        this.appName = appName;
        this.privacyUrl = privacyUrl;
        this.agreementUrl = agreementUrl;
        this.callback = callback;
        // With cancel disabled, back presses and outside taps cannot close the dialog without a
        // choice being reported.
        setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because a window feature cannot be requested once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_privacy);
        // Set after the content so the dialog spans the full screen width rather than the default
        // dialog width, while its height still follows the layout.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ((TextView) findViewById(R.id.privacy_title)).setText(getContext().getString(R.string.privacy_title, appName));
        ((TextView) findViewById(R.id.privacy_message)).setText(getContext().getString(R.string.privacy_message, appName));
        findViewById(R.id.privacy_statement_link).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openUrl(privacyUrl);
            }
        });
        findViewById(R.id.privacy_agreement_link).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openUrl(agreementUrl);
            }
        });
        findViewById(R.id.privacy_accept).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed before the callback so the callback sees the dialog already gone.
                // Reject below follows the same order.
                dismiss();
                callback.onAccepted();
            }
        });
        findViewById(R.id.privacy_reject).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                callback.onRejected();
            }
        });
    }

    private void openUrl(String url) {
        getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
