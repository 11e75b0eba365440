/*
 * Applies a font variation settings string to a TextView's typeface and folds in the system font
 * weight adjustment. Each derived typeface is cached, keyed by base typeface, settings string and
 * adjustment. On a cache miss the typeface is built on one shared Paint. On success it goes to the
 * consumer and the settings string is kept. If the Paint rejects the settings, the method returns
 * false and changes nothing.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.fonts.FontVariationAxis;
import android.os.Build;
import android.text.TextUtils;
import android.widget.TextView;

import java.util.Objects;

public final class VariableFontApplier {
    public Typeface typeface;
    public Typeface appliedTypeface;
    public String variationSettings;
    public final TextView textView;
    public final Consumer onTypefaceChanged;

    public VariableFontApplier(TextView textView, Consumer consumer) {
        this.textView = textView;
        this.onTypefaceChanged = consumer;
    }

    public final boolean applyVariationSettings(String string) {
        String string2 = string;
        Typeface typeface = this.typeface;
        TextView textView = this.textView;
        Paint textPaint = textView.getPaint();
        // If the view's paint no longer holds the typeface last applied here, that paint's
        // typeface becomes the base, so changes made elsewhere are kept.
        if (this.appliedTypeface != textPaint.getTypeface()) {
            typeface = textPaint.getTypeface();
        }
        int weightAdjustment;
        // fontWeightAdjustment exists only from API 31, and there MAX_VALUE means unset, so both
        // cases use 0.
        if (Build.VERSION.SDK_INT < 31 || (weightAdjustment = textView.getContext().getResources().getConfiguration().fontWeightAdjustment) == Integer.MAX_VALUE) {
            weightAdjustment = 0;
        }
        if (weightAdjustment == Integer.MAX_VALUE) {
            weightAdjustment = 0;
        }
        // The cache key uses the caller's string, not the weight-adjusted one.
        TypefaceCacheKey cacheKey = new TypefaceCacheKey(typeface, string, weightAdjustment);
        TypefaceLruCache cache = TypefaceSettings.typefaceCache;
        Typeface result = (Typeface) cache.get(cacheKey);
        if (result == null) {
            // One Paint in TypefaceSettings is reused across calls and created on first use.
            Paint paint = TypefaceSettings.paint;
            if (paint == null) {
                paint = new Paint();
                TypefaceSettings.paint = paint;
            }
            if (weightAdjustment != 0) {
                // An empty string gives no axes. A null parse result skips the weight change and
                // keeps the original string.
                FontVariationAxis[] axes = TextUtils.isEmpty(string) ? new FontVariationAxis[0] : FontVariationAxis.fromFontVariationSettings(string);
                if (axes != null) {
                    boolean found = false;
                    for (int i = 0; i < axes.length; i++) {
                        if ("wght".equals(axes[i].getTag())) {
                            // Shift the weight and keep it within 1..1000.
                            float weight = axes[i].getStyleValue() + weightAdjustment;
                            // For example, wght 900 with an adjustment of 300 gives 1200, which is
                            // clamped to 1000.
                            axes[i] = new FontVariationAxis("wght", weight < 1.0f ? 1.0f : Math.min(weight, 1000.0f));
                            found = true;
                        }
                    }
                    // With no wght axis, one is appended at 400 plus the adjustment. An adjustment
                    // of 300 gives 700, and -500 gives -100, which is clamped to 1.
                    if (!found) {
                        FontVariationAxis[] extendedAxes = new FontVariationAxis[axes.length + 1];
                        System.arraycopy(axes, 0, extendedAxes, 0, axes.length);
                        float weight = weightAdjustment + 400;
                        extendedAxes[axes.length] = new FontVariationAxis("wght", weight < 1.0f ? 1.0f : Math.min(weight, 1000.0f));
                        axes = extendedAxes;
                    }
                    string2 = FontVariationAxis.toFontVariationSettings(axes);
                }
            }
            // Clearing settings equal to the ones about to be set makes the next call build from
            // the typeface just set, not keep the paint's earlier result.
            if (Objects.equals(paint.getFontVariationSettings(), string2)) {
                paint.setFontVariationSettings(null);
            }
            paint.setTypeface(typeface);
            // On a false return nothing is cached and result becomes null, so the method returns
            // false.
            if (paint.setFontVariationSettings(string2)) {
                result = paint.getTypeface();
                cache.put(cacheKey, result);
            } else {
                result = null;
            }
        }
        if (result != null) {
            this.appliedTypeface = result;
            this.onTypefaceChanged.accept(result);
            // Stores the caller's string, not the weight-adjusted one.
            this.variationSettings = string;
            return true;
        }
        return false;
    }
}
