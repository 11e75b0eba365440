// Stand-in for androidx.webkit.JavaScriptReplyProxy (AndroidX WebKit, not served): the page's end of a
// message bridge, to which a listener can answer.
package androidx.webkit

abstract class JavaScriptReplyProxy {
    abstract fun postMessage(message: String)
}
