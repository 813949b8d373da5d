/*
 * Home menu screen that routes taps to one of three actions: sharing the app, opening a
 * privacy-policy page in a browser, or launching StartActivity. The share and policy images report
 * to the activity's own onClick switch by view id, while the start image has its own listener.
 * Pressing back does not leave directly. onBackPressed rebuilds the exit dialog through
 * showCloseAppDialog, shows it and then sizes its window, and only the dialog's close button
 * finishes the activity.
 */
package com.talvitix.videoeditor;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class Mainactivity extends AppCompatActivity implements View.OnClickListener {
    ImageView shareButton;
    ImageView privacyButton;
    ImageView startButton;
    private VideoEditorAds commonsHelper;
    Dialog closeAppDialog;
    /**
     * Builds a new dialog on every call and stores it in closeAppDialog, replacing any earlier
     * one. It does not show the dialog, so callers must call show() themselves, as onBackPressed
     * does.
     */
    public void showCloseAppDialog() {
        closeAppDialog = new Dialog(this);
        closeAppDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        closeAppDialog.setContentView(R.layout.dialog_close_app);
        VideoEditorAds.showBanner(this, closeAppDialog.findViewById(R.id.banner_container));
        TextView dialogTitle = closeAppDialog.findViewById(R.id.dialog_title);
        dialogTitle.setText(getString(R.string.do_you_want_to_exit));
        Button cancel_button = closeAppDialog.findViewById(R.id.cancel_button);
        cancel_button.setText(getString(R.string.cancel));
        cancel_button.setOnClickListener(v -> closeAppDialog.dismiss());
        Button close_button = closeAppDialog.findViewById(R.id.close_button);
        close_button.setText(getString(R.string.close));
        // Dismisses first so the dialog is closed before its owning activity ends.
        close_button.setOnClickListener(v -> {
            closeAppDialog.dismiss();
            finish();
        });
    }
    @Override
    public void onBackPressed() {
        showCloseAppDialog();
        closeAppDialog.show();
        // Sizes the shown dialog to the full screen width, with its height following its content.
        Window window = closeAppDialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.share_layout:
                try {
                    // Any exception thrown while building or launching the share chooser is caught
                    // and dropped, so a failed share leaves the menu as it was.
                    Intent sendIntent = new Intent(android.content.Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, "My application name");
                    String shareText = "\nLet me recommend you this application\n\n";
                    // The shared link points at the store listing for this package and is built
                    // from getPackageName(), so it follows the installed app id.
                    shareText = shareText + "https://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n";
                    sendIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareText);
                    startActivity(Intent.createChooser(sendIntent, "choose one"));
                } catch(Exception e) {

                }
                break;
            case R.id.policy_layout:
                Intent policyIntent = new Intent(Intent.ACTION_VIEW);
                policyIntent.setData(Uri.parse("https://app.example/appserver/index.php/Privacy/VideoEditor"));
                startActivity(policyIntent);
                break;


        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mainactivity);
        commonsHelper = new VideoEditorAds();


        shareButton = findViewById(R.id.share_layout);
        shareButton.setOnClickListener(this);
        privacyButton = findViewById(R.id.policy_layout);
        privacyButton.setOnClickListener(this);

        startButton = findViewById(R.id.start);

        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Mainactivity.this, StartActivity.class));
            }
        });
    }
}
