/*
 * Collects app-wide settings as mutable public static fields: store and share text, a font asset
 * name with its loaded typeface, and feedback and review-prompt values. Any code can read or
 * overwrite them at any time.
 */
package com.talvitix.videoeditor;

import android.graphics.Typeface;

public class AppConstants {
    public static String storeUrl = "https://play.google.com/store/apps/details?id=com.example.videoeditor" ;
    public static String shareMessage = "Hey!Check Out Video Editor With Music app is Professional Video Editing tool for your daily needs with most useful and handy Features to edit your video within minutes.!!!";

    public static String shareUrl;
    public static String appName;

    /*** font config */
    public static String fontFileName ="AVENIRLTSTD-MEDIUM.OTF";
    /**
     * Defaults to null until some caller assigns it, so readers must handle a missing typeface.
     */
    public static Typeface appTypeface;
    public static String feedbackEmail;
    public static int reviewPromptCount;
}
