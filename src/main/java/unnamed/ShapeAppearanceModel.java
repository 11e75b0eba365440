/*
 * Holds a shape made of four corner treatments, four corner sizes and four edge treatments, and
 * builds shapes from Android theme attributes. fromStyle and fromAttributes both resolve a themed
 * context and read a styled-attribute array. They hand that array to fromTypedArray, which picks
 * per-corner families and sizes with fallbacks and fills a ShapeAppearanceBuilder; readEdgeSize
 * turns one attribute into an absolute or relative size. An existing model is changed by copying
 * it into a builder with toBuilder and building a new one, as withCornerSize does.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

public final class ShapeAppearanceModel implements ShapeModelContract {
    /**
     * These fields are public and mutable. toBuilder gives these same objects to the builder, so
     * the model and the builder share them.
     */
    public BlockingRunner topLeftCorner;
    public BlockingRunner topRightCorner;
    public BlockingRunner bottomRightCorner;
    public BlockingRunner bottomLeftCorner;
    public RectRatioFunction topLeftCornerSize;
    public RectRatioFunction topRightCornerSize;
    public RectRatioFunction bottomRightCornerSize;
    public RectRatioFunction bottomLeftCornerSize;
    public SharedInstances2 topEdge;
    public SharedInstances2 rightEdge;
    public SharedInstances2 bottomEdge;
    public SharedInstances2 leftEdge;

    /**
     * Starts with flat treatments and zero-size absolute corners on every corner. Every edge is
     * SharedInstances2(0), the one edge class that isRoundRect accepts.
     */
    public ShapeAppearanceModel() {
        super();
        this.topLeftCorner = new FlatTreatment();
        this.topRightCorner = new FlatTreatment();
        this.bottomRightCorner = new FlatTreatment();
        this.bottomLeftCorner = new FlatTreatment();
        this.topLeftCornerSize = new AbsoluteCornerSize(0f);
        this.topRightCornerSize = new AbsoluteCornerSize(0f);
        this.bottomRightCornerSize = new AbsoluteCornerSize(0f);
        this.bottomLeftCornerSize = new AbsoluteCornerSize(0f);
        this.topEdge = new SharedInstances2(0);
        this.rightEdge = new SharedInstances2(0);
        this.bottomEdge = new SharedInstances2(0);
        this.leftEdge = new SharedInstances2(0);
    }

    /**
     * Wraps the context with the given theme. When defStyleAttr is non-zero, that style is applied
     * on top with force set, so its values replace the theme's; zero skips this step. Attributes
     * that stay unset get a default corner size of 0.
     */
    public static ShapeAppearanceBuilder fromStyle(int theme, int defStyleAttr, Context context) {
        AbsoluteCornerSize defaultCornerSize = new AbsoluteCornerSize(0f);
        ContextThemeWrapper themed = new ContextThemeWrapper(context, theme);
        if(defStyleAttr != 0) {
            themed.getTheme().applyStyle(defStyleAttr, true);
        }

        return ShapeAppearanceModel.fromTypedArray(((Context)themed).obtainStyledAttributes(StyleableAttributes.ToolbarStyleable), defaultCornerSize);
    }

    public static ShapeAppearanceBuilder fromAttributes(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        AbsoluteCornerSize corners = new AbsoluteCornerSize(0f);
        // Two resource ids are read from the view's attributes. Index 0 becomes the wrapper's
        // theme, and index 1 is an extra style applied over it. A value of 0 means absent for
        // both.
        TypedArray attributes = context.obtainStyledAttributes(attributeSet, StyleableAttributes.SpinnerStyleable, defStyleAttr, defStyleRes);
        int bgColor = attributes.getResourceId(0, 0);
        int defStyleAttr2 = attributes.getResourceId(1, 0);
        // Recycled straight away because only the two ints are needed. The array must not be
        // touched after this.
        attributes.recycle();
        ContextThemeWrapper themed = new ContextThemeWrapper(context, bgColor);
        if(defStyleAttr2 != 0) {
            themed.getTheme().applyStyle(defStyleAttr2, true);
        }

        return ShapeAppearanceModel.fromTypedArray(themed.obtainStyledAttributes(StyleableAttributes.ToolbarStyleable), corners);
    }

    public static ShapeAppearanceBuilder fromTypedArray(TypedArray attributes, AbsoluteCornerSize defaultCornerSize) {
        try {
            // Each corner family falls back to the shared value at index 0, which itself defaults
            // to 0. For example, if index 0 is 1 and only index 3 is 0, the top-left corner gets
            // family 0 and the other three get 1.
            int cornerFamily = attributes.getInt(0, 0);
            int cornerFamilyTopLeft = attributes.getInt(3, cornerFamily);
            int cornerFamilyTopRight = attributes.getInt(4, cornerFamily);
            int cornerFamilyBottomRight = attributes.getInt(2, cornerFamily);
            int cornerFamilyBottomLeft = attributes.getInt(1, cornerFamily);
            // Sizes chain the same way. Index 5 falls back to defaultCornerSize. Indexes 8, 9, 7
            // and 6 (top-left, top-right, bottom-right, bottom-left) fall back to whatever index 5
            // produced, so unset corners share one size object.
            RectRatioFunction cornerSize = ShapeAppearanceModel.readEdgeSize(attributes, 5, defaultCornerSize);
            RectRatioFunction cornerSizeTopLeft = ShapeAppearanceModel.readEdgeSize(attributes, 8, cornerSize);
            RectRatioFunction cornerSizeTopRight = ShapeAppearanceModel.readEdgeSize(attributes, 9, cornerSize);
            RectRatioFunction cornerSizeBottomRight = ShapeAppearanceModel.readEdgeSize(attributes, 7, cornerSize);
            RectRatioFunction cornerSizeBottomLeft = ShapeAppearanceModel.readEdgeSize(attributes, 6, cornerSize);
            // Only corners are filled in. Edges stay as the builder's constructor left them.
            ShapeAppearanceBuilder builder = new ShapeAppearanceBuilder(3);
            builder.topLeftCorner = ActionComposables.cornerTreatmentFor(cornerFamilyTopLeft);
            builder.topLeftCornerSize = cornerSizeTopLeft;
            builder.topRightCorner = ActionComposables.cornerTreatmentFor(cornerFamilyTopRight);
            builder.topRightCornerSize = cornerSizeTopRight;
            builder.bottomRightCorner = ActionComposables.cornerTreatmentFor(cornerFamilyBottomRight);
            builder.bottomRightCornerSize = cornerSizeBottomRight;
            builder.bottomLeftCorner = ActionComposables.cornerTreatmentFor(cornerFamilyBottomLeft);
            builder.bottomLeftCornerSize = cornerSizeBottomLeft;
            return builder;
        }
        finally {
            // The array is recycled even if reading throws. Callers give up ownership and must not
            // use it after this call.
            attributes.recycle();
        }
    }

    /**
     * Type 5 is TypedValue.TYPE_DIMENSION, converted to whole pixels with the array's display
     * metrics; for example, 4dp at density 2 becomes an absolute 8. Type 6 is TYPE_FRACTION, read
     * against base 1, so 50% becomes a relative 0.5. A missing value or any other type returns
     * defaultValue unchanged.
     */
    public static RectRatioFunction readEdgeSize(TypedArray attributes, int index, RectRatioFunction defaultValue) {
        TypedValue value = attributes.peekValue(index);
        if(value != null) {
            int type = value.type;
            if(type == 5) {
                return new AbsoluteCornerSize(TypedValue.complexToDimensionPixelSize(value.data, attributes.getResources().getDisplayMetrics()));
            }

            if(type == 6) {
                return new RelativeCornerSize(value.getFraction(1f, 1f));
            }
        }

        return defaultValue;
    }

    /**
     * Keeps all treatments and edges through the builder and replaces only the four sizes with
     * absolute ones of the given value. This model itself is not changed.
     */
    @Override
    public ShapeAppearanceModel withCornerSize(float cornerSize) {
        ShapeAppearanceBuilder builder = this.toBuilder();
        builder.topLeftCornerSize = new AbsoluteCornerSize(cornerSize);
        builder.topRightCornerSize = new AbsoluteCornerSize(cornerSize);
        builder.bottomRightCornerSize = new AbsoluteCornerSize(cornerSize);
        builder.bottomLeftCornerSize = new AbsoluteCornerSize(cornerSize);
        return builder.build();
    }

    @Override
    public ShapeAppearanceModel withTransform(int[] matrix) {
        // The matrix is ignored and this same instance is returned.
        return this;
    }

    @Override
    public ShapeAppearanceModel asModel() {
        return this;
    }

    @Override
    public boolean isRoundRectangle() {
        // Always false, regardless of what isRoundRect reports for any bounds.
        return false;
    }

    /**
     * True only when all three checks hold. First, every edge's class is exactly SharedInstances2,
     * and subclasses fail. Second, all four sizes, evaluated against bounds, are exactly equal as
     * floats to the top-left size. Third, all four treatments are FlatTreatment instances. Sizes
     * of different kinds still pass if computeRatio gives the same float for these bounds.
     */
    public boolean isRoundRect(RectF bounds) {
        boolean hasSameEdges = this.leftEdge.getClass().equals(SharedInstances2.class) && this.rightEdge.getClass().equals(SharedInstances2.class) && this.topEdge.getClass().equals(SharedInstances2.class) && this.bottomEdge.getClass().equals(SharedInstances2.class);
        float cornerSize = this.topLeftCornerSize.computeRatio(bounds);
        boolean hasSameCornerSizes = this.topRightCornerSize.computeRatio(bounds) == cornerSize && this.bottomLeftCornerSize.computeRatio(bounds) == cornerSize && this.bottomRightCornerSize.computeRatio(bounds) == cornerSize;
        return hasSameEdges && hasSameCornerSizes && this.topLeftCorner instanceof FlatTreatment && this.topRightCorner instanceof FlatTreatment && this.bottomRightCorner instanceof FlatTreatment && this.bottomLeftCorner instanceof FlatTreatment;
    }

    public ShapeAppearanceBuilder toBuilder() {
        ShapeAppearanceBuilder builder = new ShapeAppearanceBuilder(false);
        builder.topLeftCorner = this.topLeftCorner;
        builder.topRightCorner = this.topRightCorner;
        builder.bottomRightCorner = this.bottomRightCorner;
        builder.bottomLeftCorner = this.bottomLeftCorner;
        builder.topLeftCornerSize = this.topLeftCornerSize;
        builder.topRightCornerSize = this.topRightCornerSize;
        builder.bottomRightCornerSize = this.bottomRightCornerSize;
        builder.bottomLeftCornerSize = this.bottomLeftCornerSize;
        builder.topEdge = this.topEdge;
        builder.rightEdge = this.rightEdge;
        builder.bottomEdge = this.bottomEdge;
        builder.leftEdge = this.leftEdge;
        return builder;
    }

    @Override
    public String toString() {
        // Lists only the four corner sizes, clockwise from top-left. Treatments and edges are left
        // out.
        return "[" + this.topLeftCornerSize + ", " + this.topRightCornerSize + ", " + this.bottomRightCornerSize + ", " + this.bottomLeftCornerSize + "]";
    }

    // Leaves every corner and edge unset.
    public ShapeAppearanceModel(int ignored) {
    }
}
