package unnamed;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;

public interface PromoItem {
    /**
     * Wraps the text in a span at 0.8 of the normal size; null text throws before any builder is
     * made.
     */
    static SpannableStringBuilder toSmallText(CharSequence charSequence) {
        charSequence.getClass();
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        ContentBlockAlt.appendSpanned(spannableStringBuilder, charSequence, new RelativeSizeSpan(0.8f));
        return spannableStringBuilder;
    }

    /**
     * Builds the form view for this item in the given context.
     */
    FormFieldBase createView(Context context);

    CharSequence getTitle(Context context);

    boolean isEnabled();

    boolean isValid();

    boolean isVisible();
}
