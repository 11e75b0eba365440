/*
 * Braze in-app message listener for clicks on a message or on one of its buttons. Each click sets
 * shouldDisplay to false, hides the message on screen and, if there is a URI and a current
 * activity, opens the URI as a parsed deep link through the navigator. The navigator comes from a
 * lazily created delegate and is resolved only when a link is followed. Both handlers return true,
 * telling Braze the click has been handled.
 */
package unnamed;

import android.app.Activity;
import android.net.Uri;

import at.syrodor.deeplink_entrypoints.DeepLinkingEntryPoint;

import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.braze.ui.inappmessage.listeners.IInAppMessageManagerListener;

import kotlin.LazyThreadSafetyMode;

public final class InAppMessageListener implements IInAppMessageManagerListener, KoinComponent {


    /**
     * SYNCHRONIZED makes the provider run at most once, even if clicks arrive on several threads.
     */
    public final kotlin.Lazy navigator$delegate = kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ApiServiceProvider(this, 27));


    @Override
    public final boolean onInAppMessageClicked(InAppMessageBase inAppMessageBase) {
        // getClass() is a null check, so a null message throws before any state changes.
        inAppMessageBase.getClass();
        ((InAppMessageImpl) inAppMessageBase).shouldDisplay = false;
        BrazeInAppMessageManager.Companion brazeInAppMessageManager = BrazeInAppMessageManager.Companion;
        brazeInAppMessageManager.getInstance().hideCurrentlyDisplayingInAppMessage(false);
        Activity activity = brazeInAppMessageManager.getInstance().getActivity();
        Uri uri = ((InAppMessageImpl) inAppMessageBase).uri;
        String uri2 = uri != null ? uri.toString() : null;
        // Navigation needs both a URI and a live activity. Without either, the message is still
        // hidden and the click is still reported as handled.
        if (uri2 != null && activity != null) {
            DeepLinkNavigator deepLinkNavigator = (DeepLinkNavigator) this.navigator$delegate.getValue();
            DeepLinkingEntryPoint parseDeepLink = DeepLinkParser.parseDeepLink(activity, uri2, true);
            ((SearchNavigator) deepLinkNavigator).navigate(activity, parseDeepLink);
        }
        return true;
    }

    @Override
    public final boolean onInAppMessageButtonClicked(InAppMessageBase inAppMessageBase, InAppMessageButton inAppMessageButton) {
        inAppMessageBase.getClass();
        inAppMessageButton.getClass();
        ((InAppMessageImpl) inAppMessageBase).shouldDisplay = false;
        BrazeInAppMessageManager.Companion brazeInAppMessageManager = BrazeInAppMessageManager.Companion;
        brazeInAppMessageManager.getInstance().hideCurrentlyDisplayingInAppMessage(false);
        Activity activity = brazeInAppMessageManager.getInstance().getActivity();
        // The URI is the button's own, not the message's, so each button can lead to its own
        // target.
        Uri uri = inAppMessageButton.uri;
        String uri2 = uri != null ? uri.toString() : null;
        if (uri2 != null && activity != null) {
            DeepLinkNavigator deepLinkNavigator = (DeepLinkNavigator) this.navigator$delegate.getValue();
            DeepLinkingEntryPoint parseDeepLink = DeepLinkParser.parseDeepLink(activity, uri2, true);
            ((SearchNavigator) deepLinkNavigator).navigate(activity, parseDeepLink);
        }
        return true;
    }

}
