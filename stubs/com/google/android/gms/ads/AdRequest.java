// Stand-in for the Google mobile ads SDK (served by no registry): a request carries nothing; its
// Builder builds it.
package com.google.android.gms.ads;

public class AdRequest {
    /**
     * Unlike the SDK's builder, this one offers only build().
     */
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
