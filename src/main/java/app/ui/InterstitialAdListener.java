package app.ui;

import com.uk.traincatcher.MainActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

/**
 * Only onAdClosed() does work. The other overrides leave each callback empty.
 */
public final class InterstitialAdListener extends AdListener {
    // Request the next advert
    public void onAdClosed() {
        this.activity.getMInterstitialAd().loadAd(new AdRequest.Builder().build());
    }

    public void onAdLeftApplication() {
    }

    public void onAdLoaded() {
    }

    public void onAdClicked() {
    }

    public void onAdOpened() {
    }

    public void onAdFailedToLoad(int code) {
    }

    public final MainActivity activity;

    public InterstitialAdListener(MainActivity activity) {
        this.activity = activity;
    }
}
