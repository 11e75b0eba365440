/*
 * Converts a 0 to 100 slider percentage into a brightness level centred on NORMAL_LEVEL and back,
 * keeping the last level passed to k so the percentage can be recovered later.
 */
package at.syrodor.models.aza;

import jp.co.cyberagent.android.gpuimage.e_2;

public final class SyrodorBrightnessFilter extends e_2 {

    public static final Companion Companion = new Companion();
    public static final float FILTER_STRENGTH = 0.25f;
    public static final float NORMAL_LEVEL = 0.0f;
    private static final float START_LEVEL = -1.0f;
    private static final float END_LEVEL = 1.0f;

    private float brightnessFloat;

    @Override
    public void k(float brightness) {
        super.k(brightness);
        // Recorded here because brightnessPercent reads this field rather than asking the
        // superclass.
        brightnessFloat = brightness;
    }

    public float getBrightnessFloat() {
        return brightnessFloat;
    }

    public void setBrightnessPercent(int progress) {
        // Maps 0..100 linearly onto -0.25..0.25: 0 gives -0.25, 50 gives 0.0, 100 gives 0.25.
        float brightnessTmp = (progress / 100.0f) * (FILTER_STRENGTH * 2) + (NORMAL_LEVEL - FILTER_STRENGTH);
        this.k(brightnessTmp);
        this.brightnessFloat = brightnessTmp;
    }

    public static int brightnessPercent(SyrodorBrightnessFilter filter)
    {
        float brightness = filter.getBrightnessFloat();

        // Inverse of setBrightnessPercent: maps the value back to a 0..100 percentage
        return (int) ((brightness - (NORMAL_LEVEL - FILTER_STRENGTH)) / (FILTER_STRENGTH * 2) * 100);
    }

    public static final class Companion {
    }
}
