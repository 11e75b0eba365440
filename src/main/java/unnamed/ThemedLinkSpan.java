/*
 * URL span that opens its link in another app when clicked, and draws itself underlined in the
 * paint's link color. The resolver and theme are only checked for null; opening the link is done
 * in onClick itself.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.URLSpan;
import android.view.View;

public class ThemedLinkSpan extends URLSpan {
    private final TextStyle2 theme;
    private final String link;
    private final LinkResolver resolver;

    public ThemedLinkSpan(TextStyle2 textStyle2, String str, LinkResolver linkResolver) {
        super(str);
        this.theme = textStyle2;
        this.link = str;
        this.resolver = linkResolver;
    }

    public String getLink() {
        return link;
    }

    @Override // android.text.style.ClickableSpan
    public void onClick(View view) {
        LinkResolver linkResolver = this.resolver;
        String str = this.link;
        ((DefaultLinkResolver) linkResolver).getClass();
        Uri uri = Uri.parse(str);
        // links without a scheme are opened as https
        Uri target = TextUtils.isEmpty(uri.getScheme()) ? uri.buildUpon().scheme("https").build() : uri;
        Context context = view.getContext();
        Intent intent = new Intent("android.intent.action.VIEW", target);
        // The application id extra tells a browser which app sent the link, so repeated links from
        // this app can reuse the same browser window.
        intent.putExtra("com.android.browser.application_id", context.getPackageName());
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // no app can open the link
        }
    }

    @Override // android.text.style.CharacterStyle
    public void updateDrawState(TextPaint textPaint) {
        // theme is only null-checked; none of its values reach the paint.
        theme.getClass();
        textPaint.setUnderlineText(true);
        // Uses the paint's own linkColor, so the span follows the link color of the text it
        // belongs to.
        textPaint.setColor(textPaint.linkColor);
    }
}
