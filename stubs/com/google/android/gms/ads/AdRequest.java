// Stand-in for the ad service's AdRequest, which is not served here: only the members that the
// app calls. It carries nothing; no ad service is reachable.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
