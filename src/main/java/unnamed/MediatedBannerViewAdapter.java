/*
 * Exposes a mediated banner through ViewLifecycleHolder. Size and load state are read from the
 * MediatedBannerAd, and pause, resume and teardown calls are passed on to it.
 */
package unnamed;

import android.view.View;

public final class MediatedBannerViewAdapter implements ViewLifecycleHolder {

    public final MediatedBannerAd adMediator;
    /**
     * Nothing in this class assigns it; getView returns it, and both teardown methods detach it
     * from its parent.
     */
    public View adView;

    public MediatedBannerViewAdapter(MediatedBannerAd mediatedBannerAd) {
        this.adMediator = mediatedBannerAd;
    }

    @Override // unnamed.ViewLifecycleHolder
    public final int getWidth() {
        return this.adMediator.size.width;
    }

    @Override // unnamed.ViewLifecycleHolder
    public final void attachView(View view) {
    }

    @Override // unnamed.ViewLifecycleHolder
    public final boolean isLoaded() {
        return this.adMediator.loaded;
    }

    @Override // unnamed.ViewLifecycleHolder
    public final void onAdImpression() {
        // Only logs; nothing is passed to the mediator.
        SdkLog.debug("OPENSDK-MEDIATION", "onAdImpression");
    }

    @Override // unnamed.ViewLifecycleHolder
    public final void destroy() {
        // Cleans up without notifyDestroy, unlike onDestroy.
        this.adMediator.cleanUp();
        ViewHelper.removeFromParent(this.adView);
    }

    @Override // unnamed.ViewLifecycleHolder
    public final int getHeight() {
        return this.adMediator.size.height;
    }

    @Override // unnamed.ViewLifecycleHolder
    public final View getView() {
        return this.adView;
    }

    @Override // unnamed.ViewLifecycleHolder
    public final void onDestroy() {
        MediatedBannerAd mediatedBannerAd = this.adMediator;
        // Notifies destruction before cleanUp, then removes the view from its parent.
        mediatedBannerAd.notifyDestroy();
        mediatedBannerAd.cleanUp();
        ViewHelper.removeFromParent(this.adView);
    }

    @Override // unnamed.ViewLifecycleHolder
    public final void onPause() {
        this.adMediator.onPause();
    }

    @Override // unnamed.ViewLifecycleHolder
    public final void onResume() {
        this.adMediator.onResume();
    }
}
