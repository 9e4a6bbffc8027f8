// Stand-in for NativeCustomTemplateAd of Google Mobile Ads (play-services-ads is not served); no ad ever loads, so nothing implements it here.
package com.google.android.gms.ads.formats;

public interface NativeCustomTemplateAd {
    CharSequence getText(String assetName);
}
