package app.hijri.listeners;

import com.Kidshandprint.hijridate.Splash;

public final class SplashLoadCallback extends a2.b_2 {
    public final Splash splash;

    public SplashLoadCallback(Splash splash) {
        this.splash = splash;
    }

    /**
     * obj must be an a2.a_2 or the cast throws; it is stored before the cleanup callback is
     * attached.
     */
    @Override // a2.b_2
    public final void L(Object obj) {
        a2.a_2 loadedAd = (a2.a_2) obj;
        this.splash.loadedAd = loadedAd;
        loadedAd.b(new SplashCleanupCallback(this));
    }

    /**
     * A failed load leaves loadedAd null.
     */
    @Override // a2.b_2
    public final void J(u1.j_2 loadAdError) {
        this.splash.loadedAd = null;
    }
}
