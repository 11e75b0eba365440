/*
 * Builds the horizontal strip that a TextInputLayout holds with START gravity: a
 * CheckableImageButton icon followed by a SpinnerWidget text view. The constructor reads icon
 * tint, tint mode, drawable, description, checkable flag, size, scale type, text appearance,
 * colour and text from the TypedArray in registryBuilder.secondary. updateVisibility keeps the
 * strip shown while the icon is visible or unsuppressed text exists. updatePadding aligns the text
 * view's padding with the layout's EditText on each icon change and each measure.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

public final class SuffixLinearLayout extends LinearLayout {

    public final CheckableImageButton endIconView;
    public ColorStateList iconTintList;
    public PorterDuff.Mode iconTintMode;
    public int iconSize;
    public ImageView.ScaleType scaleType;
    public View.OnLongClickListener longClickListener;

    public final SpinnerWidget suffixView;
    public CharSequence suffixText;

    public final TextInputLayout inputLayout;
    public boolean suppressed;

    public SuffixLinearLayout(TextInputLayout textInputLayout, RegistryBuilder registryBuilder) {
        super(textInputLayout.getContext());
        this.inputLayout = textInputLayout;
        // The strip starts GONE (8) with HORIZONTAL orientation (0), wrapping its width and
        // matching the parent's height; updateVisibility decides later whether it shows.
        setVisibility(8);
        setOrientation(0);
        setLayoutParams(new FrameLayout.LayoutParams(-2, -1, 8388611));

        // Inflated with attachToRoot false, so it joins the strip through addView below, after its
        // attributes are applied.
        this.endIconView = (CheckableImageButton) LayoutInflater.from(getContext()).inflate(2131558526, (ViewGroup) this, false);

        SpinnerWidget appCompatTextView = new SpinnerWidget(getContext(), null);
        this.suffixView = appCompatTextView;

        // When usesCompactSpacing is true the icon loses its end margin, which also drops that
        // margin from computeSuffixWidth.
        if (FailureReason.usesCompactSpacing(getContext())) {

            ((ViewGroup.MarginLayoutParams) this.endIconView.getLayoutParams()).setMarginEnd(0);
        }

        CheckableImageButton checkableImageButton = this.endIconView;
        // longClickListener is still null during construction, so both helper calls receive null
        // and the icon starts with no click or long-click handler.
        View.OnLongClickListener onLongClickListener = this.longClickListener;
        checkableImageButton.setOnClickListener(null);
        SerializationUtils.setLongClickBehavior(checkableImageButton, onLongClickListener);
        this.longClickListener = null;
        this.endIconView.setOnLongClickListener(null);
        SerializationUtils.setLongClickBehavior(this.endIconView, null);
        TypedArray typedArray = (TypedArray) registryBuilder.secondary;
        // Each attribute is applied only when present, so absent tint entries leave iconTintList
        // and iconTintMode null.
        if (typedArray.hasValue(70)) {

            this.iconTintList = FailureReason.getColorStateList(getContext(), registryBuilder, 70);
        }
        if (typedArray.hasValue(71)) {

            this.iconTintMode = GeneralUtils.parseTintMode(typedArray.getInt(71, -1), null);
        }
        if (typedArray.hasValue(67)) {
            setIconDrawable(registryBuilder.getDrawable(67));
            // The description and checkable flag are read only when a drawable is set; checkable
            // defaults to true.
            if (typedArray.hasValue(66)) {
                setIconContentDescription(typedArray.getText(66));
            }
            this.endIconView.setCheckable(typedArray.getBoolean(65, true));
        }
        int dimensionPixelSize = typedArray.getDimensionPixelSize(68, getResources().getDimensionPixelSize(2131166474));
        // A negative size ends construction with an exception, whether it is raised by
        // Failures.invalidArgument or by the throw that follows.
        if (dimensionPixelSize < 0) {
            Failures.invalidArgument("startIconSize cannot be less than 0");
            throw null;
        }

        // iconSize starts at 0, so a resolved size of 0 leaves the button's minimum width and
        // height untouched.
        if (dimensionPixelSize != this.iconSize) {
            this.iconSize = dimensionPixelSize;
            this.endIconView.setMinimumWidth(dimensionPixelSize);
            this.endIconView.setMinimumHeight(dimensionPixelSize);
        }
        if (typedArray.hasValue(69)) {
            this.scaleType = SerializationUtils.toScaleType(typedArray.getInt(69, -1));

            this.endIconView.setScaleType(this.scaleType);
        }

        this.suffixView.setVisibility(8);
        appCompatTextView.setId(2131364499);
        appCompatTextView.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        // Live region 1 is POLITE, so accessibility services announce text changes without
        // interrupting.
        appCompatTextView.setAccessibilityLiveRegion(1);
        appCompatTextView.setTextAppearance(typedArray.getResourceId(61, 0));
        if (typedArray.hasValue(62)) {
            appCompatTextView.setTextColor(registryBuilder.getColorStateList(62));
        }
        CharSequence text = typedArray.getText(60);
        // Empty text is stored as null so updateVisibility treats it as absent, though the view
        // still receives the raw text.
        this.suffixText = (!TextUtils.isEmpty(text) ? text : null);
        appCompatTextView.setText(text);
        // Visibility is settled before both children are added, using the icon's state after any
        // drawable was set above.
        updateVisibility();
        addView(this.endIconView);
        addView(appCompatTextView);

        this.endIconView.setOnFocusableChangedListener(new FunctionAdapter3(this, 0));
    }

    /**
     * Horizontal space before the text: the strip's start padding, plus the icon's measured width
     * and end margin only while it is VISIBLE, plus the text view's start padding. For example,
     * padding 4, icon 48, margin 8 and text padding 0 give 60, or 4 with the icon hidden.
     */
    public final int computeSuffixWidth() {
        CheckableImageButton checkableImageButton = this.endIconView;
        int marginEnd = 0;
        if (checkableImageButton.getVisibility() == 0) {
            marginEnd = checkableImageButton.getMeasuredWidth() + ((ViewGroup.MarginLayoutParams) checkableImageButton.getLayoutParams()).getMarginEnd();
        }
        return getPaddingStart() + marginEnd + this.suffixView.getPaddingStart();
    }

    public final void setIconContentDescription(CharSequence charSequence) {
        CheckableImageButton checkableImageButton = this.endIconView;
        // Compares references, not text, so an equal but distinct CharSequence still re-sets the
        // description and tooltip, while the same object skips both.
        if (checkableImageButton.getContentDescription() != charSequence) {
            checkableImageButton.setContentDescription(charSequence);
            SerializationUtils.setTooltip(checkableImageButton, charSequence);
        }
    }

    public final void setIconDrawable(Drawable drawable) {
        CheckableImageButton checkableImageButton = this.endIconView;
        checkableImageButton.setImageDrawable(drawable);
        // A null drawable hides the icon and clears its listeners and description; otherwise the
        // tint is applied before the icon is shown and refreshed after.
        if (drawable == null) {
            setEndIconVisible(false);
            View.OnLongClickListener onLongClickListener = this.longClickListener;
            checkableImageButton.setOnClickListener(null);
            SerializationUtils.setLongClickBehavior(checkableImageButton, onLongClickListener);
            this.longClickListener = null;
            checkableImageButton.setOnLongClickListener(null);
            SerializationUtils.setLongClickBehavior(checkableImageButton, null);
            setIconContentDescription(null);
            return;
        }
        ColorStateList colorStateList = this.iconTintList;
        PorterDuff.Mode mode = this.iconTintMode;
        TextInputLayout textInputLayout = this.inputLayout;
        SerializationUtils.applyTint(textInputLayout, checkableImageButton, colorStateList, mode);
        setEndIconVisible(true);
        SerializationUtils.refreshTint(textInputLayout, checkableImageButton, this.iconTintList);
    }

    public final void setEndIconVisible(boolean visible) {
        CheckableImageButton checkableImageButton = this.endIconView;

        int visibility = checkableImageButton.getVisibility();
        // Acts only on a change between VISIBLE and not VISIBLE, so repeated calls do not re-run
        // the padding and visibility updates.
        if ((visibility == 0) != visible) {
            // Focus moves to the EditText first, so it does not stay on a view that is about to
            // become GONE.
            if (!visible && checkableImageButton.hasFocus()) {
                View editText = this.inputLayout.getEditText();
                if (editText != null) {
                    editText.requestFocus();
                }
            }
            checkableImageButton.setVisibility(visible ? 0 : 8);
            // Padding is updated before visibility because the text's start padding depends on
            // whether the icon is visible.
            updatePadding();
            updateVisibility();
        }
    }

    public final void updatePadding() {
        // Nothing is done while the layout's EditText field e is null.
        EditText editText = this.inputLayout.e;
        if (editText == null) {
            return;
        }
        // With the icon visible the text needs no start padding of its own; otherwise it copies
        // the EditText's start padding, and its top and bottom follow the EditText's compound
        // padding so the text lines up vertically.
        int paddingStart = this.endIconView.getVisibility() == 0 ? 0 : editText.getPaddingStart();
        int compoundPaddingTop = editText.getCompoundPaddingTop();
        Resources resources = getContext().getResources();
        int dimensionPixelSize = resources.getDimensionPixelSize(2131166333);
        int compoundPaddingBottom = editText.getCompoundPaddingBottom();
        this.suffixView.setPaddingRelative(paddingStart, compoundPaddingTop, dimensionPixelSize, compoundPaddingBottom);
    }

    public final void updateVisibility() {
        boolean iconVisible = true;
        int visibility = 0;
        // Text shows only when present and not suppressed; the strip goes GONE only if both the
        // text and the icon are hidden, so an icon alone keeps the strip VISIBLE with the text
        // GONE.
        boolean suffixVisible = (this.suffixText == null || this.suppressed) ? false : true;
        if (this.endIconView.getVisibility() != 0) {
            iconVisible = false;
        }
        if (!suffixVisible) {
            if (!iconVisible) {
                visibility = 8;
            }
        }
        setVisibility(visibility);
        this.suffixView.setVisibility(suffixVisible ? 0 : 8);
        this.inputLayout.s();
    }

    @Override // android.view.View
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Padding is recomputed after every measure so it follows any change in the EditText's
        // compound padding.
        updatePadding();
    }
}
