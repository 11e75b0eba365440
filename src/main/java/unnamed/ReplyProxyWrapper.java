/*
 * Holds a JsReplyProxyBoundaryInterface reply proxy, set once by the constructor.
 */
package unnamed;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public final class ReplyProxyWrapper {
    public final JsReplyProxyBoundaryInterface replyProxy;

    public ReplyProxyWrapper(JsReplyProxyBoundaryInterface replyProxy) {
        this.replyProxy = replyProxy;
    }
}
