/*
 * Uses the same percentage mapping as the brightness filter, but with this class's own strength of
 * 0.3 and normal level of 1.0, so the slider spans 0.7 to 1.3 around unchanged contrast.
 */
package at.syrodor.models.aza;

import jp.co.cyberagent.android.gpuimage.f_2;

public final class SyrodorContrastFilter extends f_2 {

    public static final Companion Companion = new Companion();

    /**
     * Starts at NORMAL_LEVEL, so contrastPercent of a fresh filter returns 50.
     */
    private float contrastFloat = 1.0f;

    @Override
    public void k(float contrast) {
        super.k(contrast);
        contrastFloat = contrast;
    }

    public float getContrastFloat() {
        return contrastFloat;
    }

    public void setContrastPercent(int progress) {
        // With strength 0.3: progress 0 gives 0.7, 50 gives 1.0, 100 gives 1.3.
        float contrastTmp = (progress / 100.0f) * (FILTER_STRENGTH * 2) + (NORMAL_LEVEL - FILTER_STRENGTH);
        this.k(contrastTmp);
        this.contrastFloat = contrastTmp;
    }

    public static int contrastPercent(SyrodorContrastFilter filter)
    {
        float contrast = filter.getContrastFloat();

        // Inverse of setContrastPercent: maps the value back to a 0..100 percentage
        return (int) ((contrast - (NORMAL_LEVEL - FILTER_STRENGTH)) / (FILTER_STRENGTH * 2) * 100);
    }


    public static final class Companion {
    }

    private static final float START_LEVEL = 0.0f;
    // Range of 0.0 to 4.0, with 1.0 as the normal level
    private static final float END_LEVEL = 4.0f;
    /**
     * Used by both conversion methods in place of the brightness filter's 0.25.
     */
    private static final float FILTER_STRENGTH = 0.3f;

    public static final float NORMAL_LEVEL = 1.0f;
}
