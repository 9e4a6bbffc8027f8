/*
 * Turns ad view lifecycle callbacks and app events into calls on a mediation banner listener,
 * adding the adapter to each call so the listener can tell which adapter raised it. The
 * constructor stores both references and each callback forwards at once, keeping no other state.
 */
package ads;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AppEventListener;
import com.google.android.gms.ads.internal.client.zza;
import com.google.android.gms.ads.mediation.MediationBannerListener;

/* Forwards ad view and app events to the mediation banner listener, tagged with the adapter. */
public final class AdViewListenerBridge extends AdListener implements AppEventListener, zza {

    /**
     * Passed as the first argument of every forwarded call.
     */
    final AbstractAdViewAdapter adapter;

    /**
     * Receives every forwarded call; stored without a null check, so a null listener only fails
     * when the first event arrives.
     */
    final MediationBannerListener bannerListener;

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdClicked() {
        this.bannerListener.onAdClicked(this.adapter);
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdClosed() {
        this.bannerListener.onAdClosed(this.adapter);
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        this.bannerListener.onAdFailedToLoad(this.adapter, loadAdError);
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdLoaded() {
        this.bannerListener.onAdLoaded(this.adapter);
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdOpened() {
        this.bannerListener.onAdOpened(this.adapter);
    }

    @Override // com.google.android.gms.ads.admanager.AppEventListener
    public final void onAppEvent(String str, String str2) {
        this.bannerListener.zzd(this.adapter, str, str2);
    }

    public AdViewListenerBridge(AbstractAdViewAdapter abstractAdViewAdapter, MediationBannerListener mediationBannerListener) {
        this.adapter = abstractAdViewAdapter;
        this.bannerListener = mediationBannerListener;
    }
}
