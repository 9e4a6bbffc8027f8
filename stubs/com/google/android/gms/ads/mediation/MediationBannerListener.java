// Stand-in for MediationBannerListener of Google Mobile Ads (play-services-ads is not served): the banner events a mediation adapter reports.
package com.google.android.gms.ads.mediation;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.LoadAdError;

public interface MediationBannerListener {
    void onAdClicked(AbstractAdViewAdapter adapter);

    void onAdClosed(AbstractAdViewAdapter adapter);

    void onAdFailedToLoad(AbstractAdViewAdapter adapter, LoadAdError error);

    void onAdLoaded(AbstractAdViewAdapter adapter);

    void onAdOpened(AbstractAdViewAdapter adapter);

    // The SDK's app-event callback, under its shipped (obfuscated) name.
    void zzd(AbstractAdViewAdapter adapter, String name, String data);
}
