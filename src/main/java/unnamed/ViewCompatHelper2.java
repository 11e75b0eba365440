/*
 * Static wrappers that forward single calls to Window, TextPaint, ContentResolver, LinearGradient,
 * RenderNode and CoordinatorLayout with some arguments fixed.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.TypedArray;
import android.graphics.LinearGradient;
import android.graphics.RenderNode;
import android.graphics.Shader;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Window;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.io.FileNotFoundException;

public abstract class ViewCompatHelper2 {
    public static void disableStatusBarContrast(Window window) {
        window.setStatusBarContrastEnforced(false);
    }

    public static void enableNavigationBarContrast(Window window) {
        window.setNavigationBarContrastEnforced(true);
    }

    /**
     * Treats 0 to n as the context, left-to-right, and asks for the cursor position before offset
     * n2 (option 2, CURSOR_BEFORE).
     */
    public static int getTextRunEnd(TextPaint textPaint, CharSequence charSequence, int n, int n2) {
        return textPaint.getTextRunCursor(charSequence, 0, n, false, n2, 2);
    }

    /**
     * Same context and direction, but option 0, CURSOR_AFTER, gives the next valid cursor position
     * after n2.
     */
    public static int getTextRunStart(TextPaint textPaint, CharSequence charSequence, int n, int n2) {
        return textPaint.getTextRunCursor(charSequence, 0, n, false, n2, 0);
    }

    public static AssetFileDescriptor openTypedAssetFile(ContentResolver contentResolver, Uri uri, Bundle bundle) throws FileNotFoundException {
        return contentResolver.openTypedAssetFile(uri, "image/*", bundle, null);
    }

    /**
     * Uses the long color array form, so colors are packed color longs rather than int ARGB
     * values; positions may be null for even spacing.
     */
    public static LinearGradient createLinearGradient(float x0, float y0, float x1, float y1, long[] colors, float[] positions, Shader.TileMode tileMode) {
        return new LinearGradient(x0, y0, x1, y1, colors, positions, tileMode);
    }

    /**
     * Sets the Y rotation to zero rather than to a passed value.
     */
    public static void resetRotationY(RenderNode renderNode) {
        renderNode.setRotationY(0.0f);
    }

    public static void setAmbientShadowColor(RenderNode renderNode, int n) {
        renderNode.setAmbientShadowColor(n);
    }

    public static void setElevation(RenderNode renderNode, float f) {
        renderNode.setElevation(f);
    }

    /**
     * Arguments are left, top, right and bottom in that order.
     */
    public static void setPosition(RenderNode renderNode, int n, int n2, int n3, int n4) {
        renderNode.setPosition(n, n2, n3, n4);
    }

    public static void setRotationZ(RenderNode renderNode, float f) {
        renderNode.setRotationZ(f);
    }

    public static void setScaleY(RenderNode renderNode, float f) {
        renderNode.setScaleY(f);
    }

    public static void setSpotShadowColor(RenderNode renderNode, int n) {
        renderNode.setSpotShadowColor(n);
    }

    public static void setTranslationX(RenderNode renderNode, float f) {
        renderNode.setTranslationX(f);
    }

    /**
     * Passes 0 as the default style attribute and a fixed style resource, the reverse of the
     * method below.
     */
    public static void saveAlternateStyleableAttributes(CoordinatorLayout coordinatorLayout, Context context, int[] arrn, AttributeSet attributeSet, TypedArray typedArray) {
        coordinatorLayout.saveAttributeDataForStyleable(context, arrn, attributeSet, typedArray, 0, 2132018942);
    }

    /**
     * Passes a fixed default style attribute and 0 as the style resource.
     */
    public static void saveDefaultStyleableAttributes(CoordinatorLayout coordinatorLayout, Context context, int[] arrn, AttributeSet attributeSet, TypedArray typedArray) {
        coordinatorLayout.saveAttributeDataForStyleable(context, arrn, attributeSet, typedArray, 2130968981, 0);
    }
}
