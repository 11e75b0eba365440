/*
 * Runnable that carries one of two deferred UI jobs, chosen by the constructor used. The
 * five-argument constructor that takes a full in-app message view sets kind 0, and run forwards
 * everything to the full-view factory. The constructor that takes a styler sets kind 1, and run
 * applies system bar styles to the host window. The generic fields hold different types per kind,
 * so each cast in run relies on the matching constructor having filled them.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.Window;

import com.braze.ui.inappmessage.factories.DefaultInAppMessageFullViewFactory;
import com.braze.ui.inappmessage.views.InAppMessageFullView;

public final class InAppMessageRunnable implements Runnable {
	/**
	 * 0 from the in-app message constructor and 1 from the styler constructor. The default branch
	 * of run handles 1.
	 */
	public final int kind;
	public final View view;
	/**
	 * Holds the second View for kind 0 and the SystemBarsStyler for kind 1.
	 */
	public final Object holder;
	public final Object firstArg;
	public final Object secondArg;
	/**
	 * A plain Context for kind 0. For kind 1 it is a StoreOwner whose window is fetched inside
	 * run.
	 */
	public final Context host;

	public InAppMessageRunnable(View view, InAppMessageFullView inAppMessageFullView, FullCropInAppMessage fullCropInAppMessage, Context context, View view2) {
		this.kind = 0;
		this.view = view;
		this.firstArg = inAppMessageFullView;
		this.secondArg = fullCropInAppMessage;
		this.host = context;
		this.holder = view2;
	}

	@Override // java.lang.Runnable
	public final void run() {
		switch (this.kind) {
			case 0:
				InAppMessageFullView inAppMessageFullView = (InAppMessageFullView) this.firstArg;
				FullCropInAppMessage fullCropInAppMessage = (FullCropInAppMessage) this.secondArg;
				View view = (View) this.holder;
				DefaultInAppMessageFullViewFactory.a(this.view, inAppMessageFullView, fullCropInAppMessage, this.host, view);
				return;
			default:
				SystemBarsStyler systemBarsStyler = (SystemBarsStyler) this.holder;
				BarStyle firstStyle = (BarStyle) this.firstArg;
				BarStyle secondStyle = (BarStyle) this.secondArg;
				// The window is read when the task runs, not when it is built.
				Window window = ((StoreOwner) this.host).getWindow();
				View view2 = this.view;
				Resources resources = view2.getResources();
				// Each style decides dark mode from the view's current resources, so the result
				// follows the configuration at run time. The two styles may answer differently.
				boolean booleanValue = ((Boolean) firstStyle.detectDarkMode.invoke(resources)).booleanValue();
				Resources resources2 = view2.getResources();
				systemBarsStyler.applyBarStyles(firstStyle, secondStyle, window, view2, booleanValue, ((Boolean) secondStyle.detectDarkMode.invoke(resources2)).booleanValue());
				return;
		}
	}

	public InAppMessageRunnable(SystemBarsStyler systemBarsStyler, BarStyle firstStyle, BarStyle secondStyle, StoreOwner storeOwner, View view) {
		this.kind = 1;
		this.holder = systemBarsStyler;
		this.firstArg = firstStyle;
		this.secondArg = secondStyle;
		this.host = storeOwner;
		this.view = view;
	}
}
