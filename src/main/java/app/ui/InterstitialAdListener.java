package app.ui;

import com.uk.traincatcher.MainActivity;

import c.b.b.a.a.b_2;
import c.b.b.a.a.d_2;

/**
 * Only a() does work. The other overrides leave each callback empty.
 */
public final class InterstitialAdListener extends b_2 {
    // Request the next advert
    public void a() {
        this.activity.getInterstitialAd().a.a((new d_2.a_2()).a().a);
    }

    public void c() {
    }

    public void d() {
    }

    public void H() {
    }

    public void e() {
    }

    public void a(int code) {
    }

    public final MainActivity activity;

    public InterstitialAdListener(MainActivity activity) {
        this.activity = activity;
    }
}
