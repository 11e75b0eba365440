/*
 * Opens MapsActivity from the given activity. The map screen model is wrapped in a
 * MapsScreenModifier inside a nested bundle, so the maps flow can read it as a deep-link stack
 * modifier.
 */
package at.syrodor.map;

import android.content.Intent;
import android.os.Bundle;

import at.syrodor.multistackscreenflow.MultiStackScreenFlowActivity;
import unnamed.UiHelpers;

public final class MapsDeepLinkLauncher implements kotlin.jvm.functions.Function0 {
    public final MultiStackScreenFlowActivity activity;
    public final MapScreenModel stackModifier;

    public MapsDeepLinkLauncher(MultiStackScreenFlowActivity activity, MapScreenModel stackModifier) {
        this.activity = activity;
        this.stackModifier = stackModifier;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Reading the static field makes sure MapsActivity is initialized
        int defaultStackIndex = MapsActivity.DEFAULT_STACK_INDEX;
        Intent intent = new Intent(this.activity, MapsActivity.class);
        Bundle bundle = new Bundle();
        // The model is wrapped rather than stored directly, so the receiver reads back a
        // MapsScreenModifier parcelable under this key.
        bundle.putParcelable("EXTRA_DEEPLINK_STACK_MODIFIER", new MapsScreenModifier(this.stackModifier));
        // The parcelable sits in a bundle stored under its own extra key, so a reader must unwrap
        // the bundle first and then the modifier.
        intent.putExtra("EXTRA_DEEPLINK_STACK_MODIFIER_BUNDLE", bundle);
        // Starting the intent is delegated to the UiHelpers launch helper rather than calling
        // startActivity directly.
        UiHelpers.launchFromFragmentHost(this.activity, intent);
        return kotlin.Unit.INSTANCE;
    }
}
