// Stand-in for Google Mobile Ads, which does not resolve here: the stand-in never fails.
package com.google.android.gms.ads;

public class AdError {
}
