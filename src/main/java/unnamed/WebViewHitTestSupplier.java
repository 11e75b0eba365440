/*
 * Function0 that calls one of three static methods on the stored WebView hit-test result when
 * invoked: kind 0, kind 1, or any other kind.
 */
package unnamed;

import android.webkit.WebView;

import com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView$messageWebView$6;

import kotlin.jvm.functions.Function0;

public final class WebViewHitTestSupplier implements Function0 {
	public final int kind;
	/**
	 * invoke uses this object captured at construction, not a new hit test taken at call time.
	 */
	public final WebView.HitTestResult hitTestResult;

	public WebViewHitTestSupplier(WebView.HitTestResult hitTestResult, int kind) {
		this.kind = kind;
		this.hitTestResult = hitTestResult;
	}

	@Override // kotlin.jvm.functions.Function0
	public final Object invoke() {
		switch (this.kind) {
			case 0:
				return InAppMessageHtmlBaseView$messageWebView$6.c(this.hitTestResult);
			case 1:
				return InAppMessageHtmlBaseView$messageWebView$6.a(this.hitTestResult);
			default:
				return InAppMessageHtmlBaseView$messageWebView$6.f(this.hitTestResult);
		}
	}
}
