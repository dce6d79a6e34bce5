package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' ad request. */
public class AdRequest {
    public String requestAgent;

    public static class Builder {
        public final AdRequest request = new AdRequest();

        public Builder setRequestAgent(String requestAgent) {
            request.requestAgent = requestAgent;
            return this;
        }

        public AdRequest build() {
            // Returns one shared request on every call, unlike the library, which builds a new
            // one.
            return request;
        }
    }
}
