package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' banner listener: d() is "ad loaded". */
public abstract class AdListener {
    public void d() {
    }
}
