// Stand-in for the AppNexus SDK's entry point XandrAd (its initialisation with the publisher's member id),
// which the registry doesn't serve. There is no ad server and nothing to load or cache, so the
// initialisation finishes at once and the listener hears of it then.
package com.appnexus.opensdk;

import android.content.Context;

public final class XandrAd {
    private static int memberId = -1;

    private XandrAd() {
    }

    public static void init(int memberId, Context context, boolean preCacheContent, boolean preCacheMraidSupports,
            InitListener initListener) {
        XandrAd.memberId = memberId;
        if (initListener != null) {
            initListener.onInitFinished(true);
        }
    }
}
