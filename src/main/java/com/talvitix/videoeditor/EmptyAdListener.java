/*
 * Declares an empty type taken by VideoEditorAds.registerListener.
 */
package com.talvitix.videoeditor;

public interface EmptyAdListener {
}
