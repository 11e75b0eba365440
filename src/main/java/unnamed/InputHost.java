package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import app.ui.widget.shapes.RectangleShapeBuilder;

import at.syrodor.convenience.shapes.ShapeFactory;

/**
 * A form input with a bordered container (FormsInputView and its subclasses).
 */
public interface InputHost {

    /**
     * The container's default background: a rounded rectangle with a 1dp border in the error
     * colour while the input has an error, and in the hint colour otherwise.
     */
    static Drawable createDefaultBackground(Context context, boolean hasError) {
        RectangleShapeBuilder shape = new RectangleShapeBuilder();
        shape.setCornerRadius(DimensionUtils.dpToPx(4, context));
        shape.setStrokeWidth(DimensionUtils.dpToPx(1, context));
        shape.setStrokeColor(DimensionUtils.resolveColor(context, hasError ? 2130968876 : 2130969286));
        return ShapeFactory.INSTANCE.createGradientDrawable(shape);
    }
}
