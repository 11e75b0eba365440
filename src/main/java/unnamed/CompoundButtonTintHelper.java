/*
 * Applies tint lists and tint modes to the button drawable of a CompoundButton or to the
 * check-mark drawable of a TintableCheckedTextView, and reads button drawable and tint settings
 * from XML attributes. Both apply methods read the hasTintList, hasTintMode, tintList and tintMode
 * fields, which must be filled in first. Each instance is bound to one view, which each method
 * casts to the type it needs.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.TextView;

public final class CompoundButtonTintHelper {
    /**
     * Each flag gates its matching setter in the apply methods, so a tint is pushed only when its
     * flag is set; even a null tintList is applied when hasTintList is true.
     */
    public boolean hasTintList = false;
    public boolean hasTintMode = false;
    public boolean tintApplied;
    public ColorStateList tintList = null;
    public PorterDuff.Mode tintMode = null;
    public final TextView view;

    public CompoundButtonTintHelper(TextView textView) {
        this.view = textView;
    }

    public void applyButtonTint() {
        CompoundButton compoundButton = (CompoundButton) this.view;
        Drawable buttonDrawable = compoundButton.getButtonDrawable();
        if (buttonDrawable != null && (this.hasTintList || this.hasTintMode)) {
            // mutate() gives this drawable its own state, so the tint does not spread to other
            // drawables loaded from the same resource.
            Drawable mutated = buttonDrawable.mutate();
            if (this.hasTintList) {
                mutated.setTintList(this.tintList);
            }
            if (this.hasTintMode) {
                mutated.setTintMode(this.tintMode);
            }
            // Copying the view's current drawable state lets a stateful drawable pick the matching
            // tint at once, before the mutated drawable is reinstalled on the view.
            if (mutated.isStateful()) {
                mutated.setState(compoundButton.getDrawableState());
            }
            compoundButton.setButtonDrawable(mutated);
        }
    }

    /**
     * Follows the same steps as applyButtonTint, but the view must be a TintableCheckedTextView,
     * otherwise the cast throws ClassCastException.
     */
    public void applyCheckMarkTint() {
        TintableCheckedTextView checkedTextView = (TintableCheckedTextView) this.view;
        Drawable checkMarkDrawable = checkedTextView.getCheckMarkDrawable();
        if (checkMarkDrawable != null && (this.hasTintList || this.hasTintMode)) {
            Drawable mutated = checkMarkDrawable.mutate();
            if (this.hasTintList) {
                mutated.setTintList(this.tintList);
            }
            if (this.hasTintMode) {
                mutated.setTintMode(this.tintMode);
            }
            if (mutated.isStateful()) {
                mutated.setState(checkedTextView.getDrawableState());
            }
            checkedTextView.setCheckMarkDrawable(mutated);
        }
    }

    public void loadFromAttributes(AttributeSet attributeSet, int i) {
        CompoundButton compoundButton = (CompoundButton) this.view;
        RegistryBuilder registryBuilder = RegistryBuilder.obtain(i, 0, compoundButton.getContext(), attributeSet, StyleableAttributes2.COMPOUND_BUTTON);
        // recycle() in the finally block runs even if one of the setters below throws.
        TypedArray typedArray = (TypedArray) registryBuilder.secondary;
        bee.p(compoundButton, compoundButton.getContext(), StyleableAttributes2.COMPOUND_BUTTON, attributeSet, (TypedArray) registryBuilder.secondary, i);
        try {
            int resourceId = 0;
            boolean buttonDrawableSet = false;
            // Attribute 1 is tried first, and an id of 0 counts as unset. A
            // Resources.NotFoundException from the lookup is swallowed, so the attribute-0
            // fallback below still gets its chance.
            if (typedArray.hasValue(1) && (resourceId = typedArray.getResourceId(1, 0)) != 0) {
                try {
                    compoundButton.setButtonDrawable(ActionComposables.getDrawable(compoundButton.getContext(), resourceId));
                    buttonDrawableSet = true;
                } catch (Resources.NotFoundException ignored) {
                }
            }
            // falls back to attribute 0 only when attribute 1 gave no drawable
            if (!buttonDrawableSet && typedArray.hasValue(0) && (resourceId = typedArray.getResourceId(0, 0)) != 0) {
                compoundButton.setButtonDrawable(ActionComposables.getDrawable(compoundButton.getContext(), resourceId));
            }
            if (typedArray.hasValue(2)) {
                compoundButton.setButtonTintList(registryBuilder.getColorStateList(2));
            }
            if (typedArray.hasValue(3)) {
                // The stored int goes to TintModeConverter.parseTintMode, with -1 when the
                // attribute holds no int and null as the fallback mode.
                compoundButton.setButtonTintMode(TintModeConverter.parseTintMode(typedArray.getInt(3, -1), null));
            }
        } finally {
            registryBuilder.recycle();
        }
    }
}
