package app.ui;

import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;

import com.uk.traincatcher.MainActivity;

import com.google.android.gms.ads.AdRequest;

/** The ClickCounterListener keeps track of how often the user has refreshed the board.
 * On every sixth refresh, the listener shows the interstitial advert if it is loaded
 * and requests the next one.
 */
public final class ClickCounterListener implements View.OnClickListener {
    public final MainActivity activity;
    public final SharedPreferences preferences;

    public ClickCounterListener(MainActivity main, SharedPreferences preferences) {
        this.activity = main;
        this.preferences = preferences;
    }

    public final void onClick(View view) {
        // A missing counter starts at 1, so the sixth refresh is the first to reach the advert
        // branch.
        int clicks = preferences.getInt(MainActivity.Companion.getClickCounterKey(), 1);
        // With 6 stored and no advert loaded, the count drops to 5 and is saved as 6 again.
        if (clicks % 6 == 0) {
            if (activity.getMInterstitialAd().isLoaded()) {
                activity.getMInterstitialAd().show();
                activity.getMInterstitialAd().loadAd(new AdRequest.Builder().build());
            } else {
                // Keep the count so the advert is tried again on the next refresh
                clicks -= 1;
                Log.d("TAG", "The interstitial wasn't loaded yet.");
            }
        }

        // Wraps after 10000: a stored 10000 is saved as 1. commit writes synchronously before the
        // board refreshes.
        int i = clicks + 1;
        clicks = i > 10000 ? 1 : i;
        preferences.edit().putInt(MainActivity.Companion.getClickCounterKey(), clicks).commit();
        MainActivity.refreshBoardFrom(activity);
    }
}
