// Stand-in for the WebView support library's boundary interface (shipped in androidx.webkit), which
// the registry doesn't serve: the WebView's proxy through which a JavaScript message is answered.
package org.chromium.support_lib_boundary;

public interface JsReplyProxyBoundaryInterface extends IsomorphicObjectBoundaryInterface {
}
