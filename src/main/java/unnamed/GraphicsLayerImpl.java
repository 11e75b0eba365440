/*
 * A contract for a graphics layer backend. It covers getters and setters for scale, rotation,
 * translation, pivot, camera distance, elevation, alpha, blend mode, compositing strategy, clip,
 * outline, position and size. It also covers recordDrawing, which takes density, layout direction
 * and two draw blocks, and drawInto, which draws into a canvas drawer. discardDisplayList,
 * invalidate, reset and release complete the set.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Outline;

import androidx.compose.ui.unit.LayoutDirection;

public interface GraphicsLayerImpl {
    /**
     * Implementations report true unless they override this default.
     */
    default boolean hasDisplayList() {
        return true;
    }

    void setScaleX(float v);

    float getScaleX();

    /**
     * The position comes as one packed long, with width and height passed separately.
     */
    void setPosition(long positionPair, int width, int height);

    float getTranslationY();

    void setClip(boolean clip);

    float getAlpha();

    void setCompositingStrategy(int strategy);

    void setRotationZ(float v);

    void setPivotOffset(long pivotOffset);

    Matrix getMatrix();

    void setElevation(float v);

    float getPivotX();

    float getPivotY();

    int getCompositingStrategy();

    float getRotationX();

    float getRotationY();

    void setScaleY(float v);

    void setAlpha(float v);

    void setCameraDistance(float v);

    void setOutline(Outline outline, long size);

    void setBlendMode(int blendMode);

    void discardDisplayList();

    void drawInto(CanvasDrawer2 theCanvas);

    int getBlendMode();

    ColorFilterHolder getColorFilter();

    void setTranslationX(float v);

    float getTranslationX();

    void recordDrawing(DensityConverter density, LayoutDirection layoutDirection, DrawBlock drawBlock, ActionDispatcher4 block);

    float getElevation();

    void setSize(long size);

    long getSize();

    void reset();

    void setTranslationY(float v);

    void setLeftTopRightBottom(int l, int t, int r, int b);

    float getScaleY();

    void invalidate();

    long getPivotOffset();

    void setTopLeft(long intOffset);

    void release();
}
