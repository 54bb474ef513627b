package app.hijri.listeners;

public final class SplashCleanupCallback extends a2.b_2 {
    public final SplashLoadCallback callback;

    @Override // a2.b_2
    public final void M() {
    }

    public SplashCleanupCallback(SplashLoadCallback splashLoadCallback) {
        this.callback = splashLoadCallback;
    }

    @Override // a2.b_2
    public final void I() {
        this.callback.splash.loadedAd = null;
    }

    @Override // a2.b_2
    public final void K() {
        this.callback.splash.loadedAd = null;
    }
}
