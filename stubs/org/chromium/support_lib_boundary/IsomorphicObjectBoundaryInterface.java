// Stand-in for the WebView support library's boundary interface (shipped in androidx.webkit), which
// the registry doesn't serve: an object on the app side of the WebView boundary that keeps one peer
// object, made on first request by the given callable.
package org.chromium.support_lib_boundary;

import java.util.concurrent.Callable;

public interface IsomorphicObjectBoundaryInterface {
    Object getOrCreatePeer(Callable<Object> creationCallable);
}
