/*
 * Clickable text span that reports a tapped legal-hint link by passing the link's text, then its
 * URL, to the callback supplied at construction.
 */
package unnamed;

import android.text.style.ClickableSpan;
import android.view.View;

import at.syrodor.models.payment.LegalHintLink;

public final class LegalHintClickSpan extends ClickableSpan {
    public final kotlin.jvm.functions.Function2<String, String, kotlin.Unit> onLinkClick;
    public final LegalHintLink link;

    public LegalHintClickSpan(kotlin.jvm.functions.Function2<String, String, kotlin.Unit> onLinkClick, LegalHintLink link) {
        this.onLinkClick = onLinkClick;
        this.link = link;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View view) {
        // A null view throws NullPointerException here, before the callback runs.
        view.getClass();
        String text = this.link.getText();
        LegalHintLink link = this.link;
        String url = link.getUrl();
        // Text and URL are read again on every click, so the callback sees the link's current
        // values.
        this.onLinkClick.invoke(text, url);
    }
}
