/*
 * Precomputes 101 samples of an easing curve once, at class load, and interpolates between them
 * linearly. For each x equal to step/100, the static block bisects for the parameter t at which
 * one cubic in t equals x within 0.00001, then stores a second cubic evaluated at that same t.
 * createEasing clamps its input to the range 0 to 1, finds the two samples around it, and returns
 * the interpolated value together with that segment's slope in a FlingResult.
 */
package unnamed;

public abstract class EasingTables {
    public static final float[] easeLookupTable = new float[101];

    static {
        // Each sample is found by bisecting a cubic bezier curve; the second table is computed but not kept.
        float[] inverseTable = new float[101];
        // The lower bounds carry over from step to step, so each search starts at the parameter
        // the previous step found rather than at 0; upperBound starts again at 1 on every step.
        float lowerBound = 0.0f;
        float inverseLowerBound = 0.0f;
        for (int step = 0; step < 100; step++) {
            float target = step / 100.0f;
            float upperBound = 1.0f;
            float t;
            float oneMinusT;
            float weight;
            float cube;
            while (true) {
                // Each pass halves the interval and keeps the half that still brackets target; the
                // loop exits only once the sample is within 0.00001 of target.
                t = (upperBound - lowerBound) / 2.0f + lowerBound;
                oneMinusT = 1.0f - t;
                weight = t * 3.0f * oneMinusT;
                cube = t * t * t;
                float sample = (t * 0.35000002f + oneMinusT * 0.175f) * weight + cube;
                if (Math.abs(sample - target) < 0.00001d) {
                    break;
                }
                if (sample > target) {
                    upperBound = t;
                    continue;
                }
                lowerBound = t;
            }
            easeLookupTable[step] = (oneMinusT * 0.5f + t) * weight + cube;
            float inverseUpperBound = 1.0f;
            float u;
            float oneMinusU;
            float inverseWeight;
            float inverseCube;
            while (true) {
                u = (inverseUpperBound - inverseLowerBound) / 2.0f + inverseLowerBound;
                oneMinusU = 1.0f - u;
                inverseWeight = u * 3.0f * oneMinusU;
                inverseCube = u * u * u;
                float sample = (oneMinusU * 0.5f + u) * inverseWeight + inverseCube;
                if (Math.abs(sample - target) < 0.00001d) {
                    break;
                }
                if (sample > target) {
                    inverseUpperBound = u;
                    continue;
                }
                inverseLowerBound = u;
            }
            inverseTable[step] = (u * 0.35000002f + oneMinusU * 0.175f) * inverseWeight + inverseCube;
        }
        // The loop covers steps 0 to 99 only, so both end samples are set directly to 1.
        inverseTable[100] = 1.0f;
        easeLookupTable[100] = 1.0f;
    }

    public static FlingResult createEasing(float input) {
        float slope = 0.0f;
        float eased = 1.0f;
        float clamped = kotlin.math.a.i(input, 0.0f, 1.0f);
        // For example, input 0.257 gives index 25 and start 0.25, and the slope is the difference
        // between table[26] and table[25] divided by about 0.01.
        int index = (int)(100.0f * clamped);
        // An input of 1 or more gives index 100, which has no next sample, so the defaults are
        // returned: eased 1 and slope 0.
        if (index < 100) {
            float start = index / 100.0f;
            int next = index + 1;
            float[] easeLookupTable = EasingTables.easeLookupTable;
            float startValue = easeLookupTable[index];
            slope = (easeLookupTable[next] - startValue) / (next / 100.0f - start);
            eased = SharedUtils.scaleOffset(clamped, start, slope, startValue);
        }
        return new FlingResult(eased, slope);
    }
}
