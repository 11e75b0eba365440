/*
 * Promo item with two variants, chosen by which constructor is called. Every interface method
 * switches on kind and treats any value other than 0 as the label/value variant. The shape variant
 * is invisible and disabled, has an empty title and builds a CountrySpinnerView that receives this
 * item. The label/value variant is visible and enabled, shows a small bold "label:" title and
 * builds a row of two styled text views.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import at.syrodor.convenience.platform.WhShape;

import kotlin.jvm.functions.Function1;

public final class LabeledValueItem implements PromoItem {
    // 0: shape item, 1: label/value pair
    public final int kind;
    /**
     * Typed as Object because the contents depend on kind; only the kind-1 paths cast them to
     * String.
     */
    public final Object label;
    public final Object value;

    public LabeledValueItem(ShapeHolder shapeHolder, WhShape whShape) {
        this.kind = 0;
        this.label = shapeHolder;
        this.value = whShape;
    }

    public LabeledValueItem(String str, String str2) {
        this.kind = 1;
        this.label = str;
        this.value = str2;
    }

    @Override
    public final boolean isVisible() {
        switch (this.kind) {
            case 0:
                return false;
            default:
                return true;
        }
    }

    @Override
    public final boolean isValid() {
        // Both branches return true, so every item reports itself valid.
        switch (this.kind) {
            case 0:
                return true;
            default:
                return true;
        }
    }

    @Override
    public final boolean isEnabled() {
        switch (this.kind) {
            case 0:
                return false;
            default:
                return true;
        }
    }

    @Override
    public final CharSequence getTitle(Context context) {
        switch (this.kind) {
            case 0:
                return "";
            default:
                SpannableStringBuilder sb = new SpannableStringBuilder();
                // The label gets a trailing colon, so "Price" becomes "Price:", and is appended
                // bold with a relative size of 0.8666667.
                ContentBlockAlt.append(sb, ((String) this.label).concat(":"), ViewHelper.createBoldSpan(), new RelativeSizeSpan(0.8666667f));
                return sb;
        }
    }

    @Override
    public final FormFieldBase createView(Context context) {
        switch (this.kind) {
            case 0:
                return new CountrySpinnerView(context, this);
            default:
                InfoRowLayout infoRowLayout = new InfoRowLayout(context, 2);
                // Clears the new layout so the row built below is its only child.
                infoRowLayout.removeAllViews();
                LayoutContext layoutContext = new LayoutContext(infoRowLayout);
                // The row is built first, the label and value views are added to it, and only then
                // is it attached to the outer layout.
                View row = (View) org.jetbrains.anko.c.b.invoke(LayoutDsl.contextOf(layoutContext));
                ColumnLayout columnLayout = (ColumnLayout) row;
                String str2 = (String) this.label;
                Function1 textViewFactory = org.jetbrains.anko.b.g;
                View labelView = (View) textViewFactory.invoke(LayoutDsl.contextOf(columnLayout));
                TextView textView = (TextView) labelView;
                // The label is shown in capitals with the a_12_gray color attribute, s_10 text
                // size and the custom typeface.
                textView.setAllCaps(true);
                textView.setTextColor(ViewUtils5.resolveColorAttr(textView, R.attr.a_12_gray));
                ViewHelper.setTextSizeFromResource(textView, R.dimen.s_10);
                ViewHelper.applyCustomTypeface(textView);
                textView.setText(str2);
                LayoutDsl.addView(columnLayout, labelView);
                String str3 = (String) this.value;
                View valueView = (View) textViewFactory.invoke(LayoutDsl.contextOf(columnLayout));
                TextView textView2 = (TextView) valueView;
                // The value view gets 4 dp of left padding to separate it from the label, plus the
                // a_1_gray color and s_13 text size.
                PaddingUtils.setPaddingLeft(textView2, ViewUtils5.dpToPxInt(textView2, 4));
                textView2.setTextColor(ViewUtils5.resolveColorAttr(textView2, R.attr.a_1_gray));
                ViewHelper.setTextSizeFromResource(textView2, R.dimen.s_13);
                textView2.setText(str3);
                LayoutDsl.addView(columnLayout, valueView);
                LayoutDsl.addView(layoutContext, row);
                // Callers receive the outer InfoRowLayout, not the inner row.
                return infoRowLayout;
        }
    }
}
