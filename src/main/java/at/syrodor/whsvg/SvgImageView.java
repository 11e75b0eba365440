/*
 * Image view that renders an SVG into a bitmap sized by its layout parameters and tints it with a
 * color filter picked from a ColorStateList for the current drawable state. The SVG and the color
 * list come from XML attributes in the constructor or from the setters. Rendering needs layout
 * parameters, so onAttachedToWindow renders the stored SVG again, and drawableStateChanged
 * re-picks the tint whenever the state changes.
 */
package at.syrodor.whsvg;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.core.content.ContextCompat;

import com.caverock.androidsvg.SVG;

import at.syrodor.R;

import unnamed.SvgUtils;

public class SvgImageView extends AppCompatImageView {
    public ColorStateList colorStateList;
    /**
     * Last SVG set; it is kept so it can be rendered again once the view is attached.
     */
    public SVG svgDrawable;

    public SvgImageView(Context context) {
        super(context);
        context.getClass();
    }

    public SvgImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        context.getClass();
        attributeSet.getClass();
        // In a layout editor preview the attributes are skipped and no SVG is loaded.
        if (!isInEditMode()) {
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.SvgImageView);
            obtainStyledAttributes.getClass();
            int i = 0;
            int indexCount = obtainStyledAttributes.getIndexCount();
            while (i < indexCount) {
                int index = obtainStyledAttributes.getIndex(i);
                // The attribute at styleable index 2 is loaded as the SVG resource and index 0 as
                // the color state list; other indices are ignored.
                if (index == 2) {
                    int resourceId = obtainStyledAttributes.getResourceId(index, 0);
                    Resources resources = getResources();
                    resources.getClass();
                    this.svgDrawable = SvgUtils.load(resourceId, resources);
                } else if (index == 0) {
                    this.colorStateList = ContextCompat.getColorStateList(context, obtainStyledAttributes.getResourceId(index, 0));
                }
                i++;
            }
            obtainStyledAttributes.recycle();
        }
    }

    public final void setSvg(SVG svg) {
        svg.getClass();
        this.svgDrawable = svg;
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        // Without layout parameters only the field is stored; the bitmap is drawn later by
        // onAttachedToWindow.
        if (layoutParams != null) {
            boolean heightFixed = true;
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so a side counts as fixed only when it
            // has an explicit pixel size.
            boolean widthFixed = layoutParams.width != -1 && layoutParams.width != -2;
            if (layoutParams.height == -1 || layoutParams.height == -2) {
                heightFixed = false;
            }
            // With neither side fixed, the bitmap takes the SVG's view box size truncated to whole
            // pixels: a 24.5 by 24 view box renders at 24 by 24.
            if (!widthFixed && !heightFixed) {
                int width = (int) svg.getDocumentViewBox().width();
                int height = (int) svg.getDocumentViewBox().height();
                setImageBitmap(SvgUtils.renderBitmap(svg, width, height));
            } else if (!widthFixed || !heightFixed) {
                // Only one side is fixed: derive the other one from the aspect ratio.
                int width;
                int height;
                if (widthFixed) {
                    width = layoutParams.width;
                    // Here the aspect ratio is used as width divided by height: a fixed width of 200 with a
                    // ratio of 2.0 gives a height of 100.
                    height = (int) (((float) width) / svg.getDocumentAspectRatio());
                } else {
                    height = layoutParams.height;
                    // This mirrors the width case: a fixed height of 100 with a ratio of 2.0 gives
                    // a width of 200.
                    width = (int) (((float) height) * svg.getDocumentAspectRatio());
                }
                setImageBitmap(SvgUtils.renderBitmap(svg, width, height));
            } else {
                // With both sides fixed, the bitmap is rendered at exactly those sizes, whatever
                // the SVG's aspect ratio.
                int width = layoutParams.width;
                int height = layoutParams.height;
                setImageBitmap(SvgUtils.renderBitmap(svg, width, height));
            }
        }
    }

    public final ColorStateList getColorStateList() {
        return this.colorStateList;
    }

    /**
     * Renders the SVG again now that layout parameters are set, then applies the tint for the
     * current state, falling back to the list's default color.
     */
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!isInEditMode()) {
            SVG svg = this.svgDrawable;
            if (svg != null) {
                setSvg(svg);
            }
            ColorStateList colorStateList = this.colorStateList;
            if (colorStateList != null) {
                setColorFilter(colorStateList.getColorForState(getDrawableState(), colorStateList.getDefaultColor()));
            }
        }
    }

    public final void setColorStateList(ColorStateList colorStateList) {
        this.colorStateList = colorStateList;
    }

    /**
     * Loads the SVG by resource ID and renders it; in edit mode nothing happens.
     */
    public final void setSvg(int i) {
        if (!isInEditMode()) {
            Resources resources = getResources();
            resources.getClass();
            SVG svg = SvgUtils.load(i, resources);
            this.svgDrawable = svg;
            setSvg(svg);
        }
    }

    /**
     * Wraps one color in a state list so that later state changes keep applying the same tint.
     */
    public final void setSvgColor(int i) {
        ColorStateList valueOf = ColorStateList.valueOf(i);
        valueOf.getClass();
        this.colorStateList = valueOf;
        setColorFilter(valueOf.getColorForState(getDrawableState(), valueOf.getDefaultColor()));
    }

    public final void setSvgColorStateList(ColorStateList colorStateList) {
        colorStateList.getClass();
        this.colorStateList = colorStateList;
        setColorFilter(colorStateList.getColorForState(getDrawableState(), colorStateList.getDefaultColor()));
    }

    /**
     * Runs on each drawable state change, such as pressed, and re-picks the tint for the new
     * state.
     */
    @Override
    public final void drawableStateChanged() {
        super.drawableStateChanged();
        ColorStateList colorStateList = this.colorStateList;
        if (colorStateList != null) {
            setColorFilter(colorStateList.getColorForState(getDrawableState(), colorStateList.getDefaultColor()));
        }
    }

    /**
     * Drops the tint and the stored SVG; the bitmap already shown is not replaced.
     */
    public final void reset() {
        this.colorStateList = null;
        super.clearColorFilter();
        this.svgDrawable = null;
    }
}
