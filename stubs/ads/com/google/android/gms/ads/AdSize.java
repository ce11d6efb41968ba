// Stand-in for Google Mobile Ads, which no registry here serves: the banner's size.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize();
}
