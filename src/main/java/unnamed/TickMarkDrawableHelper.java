/*
 * Manages the tick-mark drawable of a SliderView. loadAttributes reads the thumb, the tick mark
 * and the tick tint from the view's style attributes. applyTickMarkTint puts the stored tint list
 * and mode on a mutated drawable. drawTickMarks paints evenly spaced marks across the padded
 * track. The hasTint flags record whether each tint was ever given, so tinting is skipped when
 * neither was.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

public final class TickMarkDrawableHelper extends ErrorHandler2 {
    public Drawable tickMark = null;
    public ColorStateList tickTintList = null;
    public PorterDuff.Mode tickTintMode = null;
    public boolean hasTintList = false;
    public boolean hasTintMode = false;
    public final SliderView view;

    public TickMarkDrawableHelper(SliderView sliderView) {
        super(sliderView, 1);
        this.view = sliderView;
    }

    public final void applyTickMarkTint() {
        Drawable current = this.tickMark;
        // Returns without a drawable or without any explicit tint, so mutate is only called when a
        // tint will actually be applied.
        if (current == null || (!this.hasTintList && !this.hasTintMode)) {
            return;
        }
        Drawable mutated = current.mutate();
        this.tickMark = mutated;
        if (this.hasTintList) {
            mutated.setTintList(this.tickTintList);
        }
        if (this.hasTintMode) {
            this.tickMark.setTintMode(this.tickTintMode);
        }
        // A stateful drawable gets the view's current drawable state so that the tint for that
        // state is shown.
        if (this.tickMark.isStateful()) {
            this.tickMark.setState(this.view.getDrawableState());
        }
    }

    public final void drawTickMarks(Canvas canvas) {
        Drawable drawable = this.tickMark;
        if (drawable != null) {
            SliderView sliderView = this.view;
            int max = sliderView.getMax();
            // With max of 0 or 1, no marks are drawn at all.
            if (max > 1) {
                int intrinsicWidth = drawable.getIntrinsicWidth();
                int intrinsicHeight = this.tickMark.getIntrinsicHeight();
                // A negative intrinsic size gives a half-extent of 1; the bounds are centered on
                // the origin, so each translate positions the centre of a mark.
                int halfWidth = intrinsicWidth >= 0 ? intrinsicWidth / 2 : 1;
                int halfHeight = intrinsicHeight >= 0 ? intrinsicHeight / 2 : 1;
                this.tickMark.setBounds(-halfWidth, -halfHeight, halfWidth, halfHeight);
                // Spacing between marks; for example, width 500 with paddings 25 and 25 and max 9
                // gives 450 / 9 = 50 px, and the loop draws ten marks.
                float width = (float) ((sliderView.getWidth() - sliderView.getPaddingLeft()) - sliderView.getPaddingRight()) / max;
                int saveCount = canvas.save();
                // Starts at the left padding, centred vertically; restoreToCount afterwards undoes
                // every translation made in the loop.
                canvas.translate(sliderView.getPaddingLeft(), sliderView.getHeight() / 2);
                // One tick mark per step, including both ends.
                for (int i = 0; i <= max; i++) {
                    this.tickMark.draw(canvas);
                    canvas.translate(width, 0.0f);
                }
                canvas.restoreToCount(saveCount);
            }
        }
    }

    @Override // unnamed.ErrorHandler2
    public final void loadAttributes(AttributeSet attributeSet, int defStyleAttr) {
        // The fixed style attribute is used whatever style is passed in.
        super.loadAttributes(attributeSet, 2130969988);
        SliderView sliderView = this.view;
        Context context = sliderView.getContext();
        int[] styleable = StyleableAttributes2.SEEK_BAR;
        RegistryBuilder attributes = RegistryBuilder.obtain(2130969988, 0, context, attributeSet, styleable);
        TypedArray typedArray = (TypedArray) attributes.secondary;
        ViewAttributeUtils.saveAttributeData(sliderView, sliderView.getContext(), styleable, attributeSet, (TypedArray) attributes.secondary, 2130969988);
        Drawable thumb = attributes.getDrawableOrNull(0);
        if (thumb != null) {
            sliderView.setThumb(thumb);
        }
        Drawable drawable = attributes.getDrawable(1);
        Drawable previous = this.tickMark;
        // The old drawable's callback is cleared before it is replaced, so it stops invalidating
        // the slider.
        if (previous != null) {
            previous.setCallback(null);
        }
        this.tickMark = drawable;
        if (drawable != null) {
            drawable.setCallback(sliderView);
            drawable.setLayoutDirection(sliderView.getLayoutDirection());
            if (drawable.isStateful()) {
                drawable.setState(sliderView.getDrawableState());
            }
            // This call uses whatever tint flags are already set; the tint attributes are only
            // read below, and the final call applies them.
            applyTickMarkTint();
        }
        sliderView.invalidate();
        if (typedArray.hasValue(3)) {
            // Index 3 holds the tint mode; the current mode is passed to parseTintMode as the
            // fallback.
            this.tickTintMode = TintModeConverter.parseTintMode(typedArray.getInt(3, -1), this.tickTintMode);
            this.hasTintMode = true;
        }
        if (typedArray.hasValue(2)) {
            this.tickTintList = attributes.getColorStateList(2);
            this.hasTintList = true;
        }
        // Recycling is safe here because the tint values have already been copied into fields.
        attributes.recycle2();
        applyTickMarkTint();
    }
}
