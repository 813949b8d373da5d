/*
 * Holds one process-wide ad counter as a public static field.
 */
package com.talvitix.videoeditor;

public class AdState {
    public static int adCounter;
}
