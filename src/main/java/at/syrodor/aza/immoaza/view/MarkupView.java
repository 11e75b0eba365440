/*
 * Abstract vertical LinearLayout base for input views: subclasses supply updateState and isFilled,
 * while this class holds dp-based sizes, a relay for update notifications and styling helpers.
 * Titles become spanned text with an optional " *" marker. Backgrounds come from ShapeDrawables,
 * with the border color chosen by error state. The two static helpers taking omitDefaultSwitches
 * read bits 2, 4 and 8 to swap single arguments for theme-derived defaults, then delegate to
 * buildMarkupText or createBorderDrawable.
 */
package at.syrodor.aza.immoaza.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.core.util.view.ColorResolver;

import at.syrodor.R;
import at.syrodor.convenience.platform.ShapeDrawables;
import at.syrodor.convenience.platform.WhGravity;
import at.syrodor.convenience.platform.WhShape;

import com.google.android.material.color.MaterialColors;
import com.jakewharton.rxrelay2.PublishRelay;

import java.util.Objects;

import kotlin.text.StringsKt;

import unnamed.ViewPosition;

public abstract class MarkupView extends LinearLayout {

    /**
     * Pixel sizes from 20, 40, 45 and 4 dp via ColorResolver.dpToPxInt, computed once per instance
     * when field initializers run right after super(context).
     */
    public final int errorDrawableSize = ColorResolver.dpToPxInt(this, 20);
    public final int defaultHeight = ColorResolver.dpToPxInt(this, 40);
    public final int optionHeight = ColorResolver.dpToPxInt(this, 45);
    public final int compoundDrawablePadding = ColorResolver.dpToPxInt(this, 4);

    /**
     * A PublishRelay delivers each value only to subscribers present at that moment and never
     * errors or completes; this class never emits to it.
     */
    public final PublishRelay<UpdateCallerSource> viewUpdateRelay = PublishRelay.create();
    /**
     * Defaults to false; this class only stores it and reads it back through the getter.
     */
    public boolean allowShowError;

    public MarkupView(Context context) {
        super(context);
        // Vertical orientation makes addContentView stack each child below the previous one.
        setOrientation(VERTICAL);
    }

    public abstract void updateState();
    public abstract boolean isFilled();

    public boolean getAllowShowError() {
        return allowShowError;
    }

    public void setAllowShowError(boolean allowShowError) {
        this.allowShowError = allowShowError;
    }

    public final int getCompoundDrawablePadding() {
        return compoundDrawablePadding;
    }

    public final int getDefaultHeight() {
        return defaultHeight;
    }

    public final int getErrorDrawableSize() {
        return errorDrawableSize;
    }

    public final int getOptionHeight() {
        return optionHeight;
    }

    public final PublishRelay<UpdateCallerSource> getViewUpdateRelay() {
        return viewUpdateRelay;
    }

    // Each set bit in omitDefaultSwitches replaces the matching argument with its default.
    public static SpannableStringBuilder buildMarkupTextWithDefaults(MarkupView view, String title, boolean enforceMandatorySymbol, int titleColor, int omitDefaultSwitches) {
        // Bit 2 forces the marker off whatever enforceMandatorySymbol says.
        boolean isMandatory = (omitDefaultSwitches & 2) != 0 ? false : enforceMandatorySymbol;
        // Bit 4 takes the theme's textColorSecondary instead of titleColor.
        int textColorComputed = (omitDefaultSwitches & 4) != 0 ? MaterialColors.getColor(view, android.R.attr.textColorSecondary) : titleColor;
        // Bit 8 colors the marker with colorPrimary; without it 0 is passed, as no marker-color
        // argument exists. Example: switches 12 keeps enforceMandatorySymbol and uses both theme
        // colors.
        int defaultMandatoryColor = (omitDefaultSwitches & 8) != 0 ? MaterialColors.getColor(view, R.attr.colorPrimary) : 0;
        return buildMarkupText(textColorComputed, defaultMandatoryColor, title, isMandatory);
    }

    public static SpannableStringBuilder buildMarkupText(int titleColor, int mandatoryMarkerColor, String text, boolean isMandatory) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // EXCLUSIVE_EXCLUSIVE keeps this span from growing onto text appended later, so the marker
        // keeps its own color.
        builder.append(text, new ForegroundColorSpan(titleColor), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (isMandatory) {
            // Example: "Price" when mandatory becomes "Price *", five characters in titleColor and
            // two in mandatoryMarkerColor.
            builder.append(" *", new ForegroundColorSpan(mandatoryMarkerColor), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return builder;
    }

    // Each set bit in omitDefaultSwitches replaces the matching argument with its default.
    public static Drawable createBackgroundDrawable(MarkupView view, WhShape whShape, WhGravity gravity, boolean isError, int fillColor, int omitDefaultSwitches) {
        // Bit 2 sets gravity to NONE, bit 4 clears the error state, bit 8 swaps fillColor for
        // formInputBackground; no other bits are read.
        if ((omitDefaultSwitches & 2) != 0) {
            gravity = WhGravity.NONE;
        }

        if ((omitDefaultSwitches & 4) != 0) {
            isError = false;
        }

        int defaultFillColor;
        if ((omitDefaultSwitches & 8) != 0) {
            Context context = view.getContext();
            // This MaterialColors overload throws IllegalArgumentException mentioning "MarkupView"
            // when the theme lacks the attribute.
            defaultFillColor = MaterialColors.getColor(context, R.attr.formInputBackground, "MarkupView");
        } else {
            defaultFillColor = fillColor;
        }

        return view.createBorderDrawable(whShape, gravity, isError, defaultFillColor);
    }

    // Sets the text only when it differs from the trimmed current content.
    public static void setTextIfChanged(EditText editText, String text) {
        // Only the current text is trimmed, so a value differing just by surrounding whitespace is
        // skipped, while a new value with its own outer spaces is set every time.
        if (!Objects.equals(text, StringsKt.trim((CharSequence) editText.getText().toString()).toString())) {
            editText.setText(text);
        }
    }

    public final void addContentView(View view) {
        // Full width, wrapped height, placed below existing children.
        addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    public final Drawable createBorderDrawable(
            WhShape whShape,
            WhGravity gravity,
            boolean showError,
            int backgroundColor
    ) {
        int borderColor;
        // The error state picks colorError, otherwise borderColor; fill color always comes from
        // the caller.
        if (showError) {
            Context context = this.getContext();
            borderColor = MaterialColors.getColor(context, R.attr.colorError, "MarkupView");
        } else {
            Context context = this.getContext();
            borderColor = MaterialColors.getColor(context, R.attr.borderColor, "MarkupView");
        }

        Context context = this.getContext();
        return ShapeDrawables.createShapeDrawable(context, whShape, gravity, borderColor, backgroundColor);
    }

    /**
     * Returns the location of this view in its window.
     */
    public ViewPosition getViewPos() {
        int[] pos = new int[2];
        // getLocationInWindow writes x into index 0 and y into index 1, relative to the window,
        // not the screen.
        this.getLocationInWindow(pos);
        return new ViewPosition(pos);
    }

    /**
     * INSIDE is the only source that relay emissions can name.
     */
    public enum UpdateCallerSource {INSIDE}
}
