/*
 * Static helpers that call the typed or flag-object forms of Android platform APIs. They read
 * Parcelables from a saved-state Bundle under fixed keys, build PackageManager flag objects,
 * measure and create BoringLayout text layouts, enable WebView algorithmic darkening and register
 * back-invoked callbacks. The methods share no state and can be called in any order.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import com.braze.ui.contentcards.handlers.IContentCardsUpdateHandler;
import com.braze.ui.contentcards.handlers.IContentCardsViewBindingHandler;

public abstract class CompatHelper2 {

	/**
	 * Restore layout manager saved instance state
	 *
	 * @param savedInstanceState bundle to restore state from
	 * @return restored layout manager state parcelable (may be null)
	 */
	public static Object getLayoutManagerState(Bundle savedInstanceState) {
		// Passing the class makes the lookup type-checked: the result is null when the key is
		// absent or holds another type, and it is returned as Object so callers cast it.
		return savedInstanceState.getParcelable(
				"LAYOUT_MANAGER_SAVED_INSTANCE_STATE_KEY",
				Parcelable.class
		);
	}

	public static PackageManager.ApplicationInfoFlags getApplicationInfoFlags() {
		return PackageManager.ApplicationInfoFlags.of(0L);
	}

	public static PackageManager.PackageInfoFlags getPackageInfoFlags() {
		return PackageManager.PackageInfoFlags.of(4096L);
	}

	public static BoringLayout.Metrics measureBoring(
			CharSequence text, TextPaint textPaint, TextDirectionHeuristic textDir) {
		// The true argument turns on fallback line spacing, and null lets the platform allocate
		// new Metrics; the result is null when the text is not boring.
		return BoringLayout.isBoring(text, textPaint, textDir, true, null);
	}

	public static BoringLayout createBoringLayout(CharSequence text, TextPaint textPaint, int width,
			Layout.Alignment alignment, BoringLayout.Metrics metrics, boolean includePadding, TextUtils.TruncateAt ellipsize, int ellipsizedWidth) {
		// Spacing multiplier 1 and extra spacing 0 keep normal line height, and the final true
		// matches the fallback spacing used in measureBoring so the measured metrics fit the
		// layout.
		return new BoringLayout(text, textPaint, width, alignment, 1f, 0f, metrics, includePadding, ellipsize,
				ellipsizedWidth, true);
	}

	/**
	 * Unchecked cast: an object that is not an OnBackInvokedCallback throws ClassCastException
	 * here.
	 */
	public static OnBackInvokedCallback toBackCallback(Object callback) {
		return (OnBackInvokedCallback) callback;
	}

	public static Object getUpdateHandlerState(Bundle savedInstanceState) {
		return savedInstanceState.getParcelable(
				"UPDATE_HANDLER_SAVED_INSTANCE_STATE_KEY",
				IContentCardsUpdateHandler.class
		);
	}

	public static Object getViewBindingHandlerState(Bundle savedInstanceState) {
		return savedInstanceState.getParcelable(
				"VIEW_BINDING_HANDLER_SAVED_INSTANCE_STATE_KEY",
				IContentCardsViewBindingHandler.class
		);
	}

	public static void enableAlgorithmicDarkening(WebSettings webSettings) {
		webSettings.setAlgorithmicDarkeningAllowed(true);
	}

	public static void registerBackCallback(OnBackInvokedDispatcher backStackDispatcher,
			BackCallbackWrapper wrappingFeature) {
		// PRIORITY_OVERLAY ranks this callback above default-priority ones, so it gets back events
		// first while it stays registered.
		backStackDispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY,
				wrappingFeature);
	}
}
