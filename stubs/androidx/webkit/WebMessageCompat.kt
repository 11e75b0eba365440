// Stand-in for androidx.webkit.WebMessageCompat (AndroidX WebKit, not served): a message that a page
// posts, with its text.
package androidx.webkit

class WebMessageCompat(val data: String?)
