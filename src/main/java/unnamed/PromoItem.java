/*
 * Describes a promo entry that builds its own view and title from a Context and reports whether it
 * is enabled, valid and visible. A static helper shrinks text to a smaller size.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;

import at.syrodor.aza.immoaza.view.MarkupView;

public interface PromoItem {
    static SpannableStringBuilder toSmallText(CharSequence charSequence) {
        // A null sequence throws a NullPointerException here before any builder is created.
        charSequence.getClass();
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // The span covers the whole appended text and sets it to 0.8 of the surrounding size; a
        // new builder is returned on each call.
        spannableStringBuilder.append(charSequence, new RelativeSizeSpan(0.8f), 17);
        return spannableStringBuilder;
    }

    MarkupView createView(Context context);

    CharSequence getTitle(Context context);

    boolean isEnabled();

    boolean isValid();

    boolean isVisible();
}
