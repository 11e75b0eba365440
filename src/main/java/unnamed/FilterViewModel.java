/*
 * Promo item backed by a markup field and a filter source. Its title prefers the field's value,
 * then the source's selected text, then an empty string. It always reports itself disabled, counts
 * as visible when either part is visible, and renders as a FilterSectionView.
 */
package unnamed;

import at.syrodor.aza.immoaza.view.MarkupView;

import android.content.Context;

public final class FilterViewModel implements PromoItem {
    public final MarkupFieldItem textState;
    public final FilterSource textSource;

    public FilterViewModel(FilterSource filterTextSource, MarkupFieldItem markupFieldItem) {
        this.textSource = filterTextSource;
        this.textState = markupFieldItem;
    }

    @Override
    public final CharSequence getTitle(Context context) {
        String value = this.textState.valueState.getValue();
        if (value != null) {
            return value;
        }
        // The source is cast to FilterTextSource, so any other source type fails here with a
        // ClassCastException.
        String selectedText = ((FilterTextSource) this.textSource.source).getSelectedText();
        if (selectedText != null) {
            return selectedText;
        }
        return "";
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final boolean isValid() {
        return this.textState.validator.isValid();
    }

    @Override
    public final boolean isVisible() {
        if (this.textSource.isVisible() || this.textState.isVisible()) {
            return true;
        }
        return false;
    }

    @Override
    public final MarkupView createView(Context context) {
        return new FilterSectionView(context, this);
    }
}
