/*
 * Converts between XYZ and a three-component Lab-style space using two 3×3 matrices and a
 * per-channel nonlinearity. The static block derives the XYZ-to-LMS matrix from a fixed matrix and
 * an adaptation built from two fixed three-value vectors, then derives the reverse matrices with
 * CoroutineLauncher.invert. toColorLong and getLuminance clamp their inputs, map them to LMS, cube
 * each channel and map the result to XYZ. transformTo runs the forward direction through
 * DebugClickCounter.transferFunction. All matrices are stored column-major: output row r reads
 * indices r, r+3 and r+6.
 */
package unnamed;

public final class OkLabColorSpace extends ColorSpace2 {
    public static final float[] xyzToLmsMatrix;
    public static final float[] lmsToLinearMatrix;
    public static final float[] lmsToXyzMatrix;
    public static final float[] linearToLmsMatrix;

    static {
        final float[] variable = CoroutineLauncher.multiply(
                new float[]{0.818933f, 0.032984544f, 0.0482003f,
                        0.36186674f, 0.9293119f, 0.26436627f,
                        -0.12885971f, 0.03614564f, 0.6338517f},
                CoroutineLauncher.adapt((float[]) ProxyHolder.DEFAULT_INSTANCE.payload,
                        new float[]{0.964212f, 1.0f, 0.8251883f}, new float[]{0.95042855f, 1.0f, 1.0889004f})
        );
        xyzToLmsMatrix = variable;
        lmsToLinearMatrix = new float[]{0.21045426f, 1.9779985f, 0.025904037f, 0.7936178f, -2.4285922f, 0.78277177f, -0.004072047f, 0.4505937f, -0.80867577f};
        // Derived rather than written out, so changing a source matrix above also changes its
        // derived one.
        lmsToXyzMatrix = CoroutineLauncher.invert(variable);
        linearToLmsMatrix = CoroutineLauncher.invert(OkLabColorSpace.lmsToLinearMatrix);
    }

    public OkLabColorSpace(final String s, final long n, final int n2) {
        super(s, n, n2);
    }

    @Override
    public final float getMaxValue(int i) {
        if (i == 0) {
            return 1.0f;
        }
        return 0.5f;
    }

    @Override
    public final float getMinValue(int i) {
        if (i == 0) {
            return 0.0f;
        }
        return -0.5f;
    }

    @Override
    public final float getLuminance(float l, float a, float b) {
        // Inputs are clamped to the ranges that getMinValue and getMaxValue report: an l of 1.2
        // becomes 1.0, and an a of -0.7 becomes -0.5.
        if (l < 0.0f) {
            l = 0.0f;
        }
        if (l > 1.0f) {
            l = 1.0f;
        }
        if (a < -0.5f) {
            a = -0.5f;
        }
        if (a > 0.5f) {
            a = 0.5f;
        }
        if (b < -0.5f) {
            b = -0.5f;
        }
        if (b > 0.5f) {
            b = 0.5f;
        }
        final float[] linearToLmsMatrix = OkLabColorSpace.linearToLmsMatrix;
        final float n = linearToLmsMatrix[0] * l + linearToLmsMatrix[3] * a + linearToLmsMatrix[6] * b;
        final float n2 = linearToLmsMatrix[1] * l + linearToLmsMatrix[4] * a + linearToLmsMatrix[7] * b;
        final float n3 = l * linearToLmsMatrix[2] + a * linearToLmsMatrix[5] + b * linearToLmsMatrix[8];
        final float[] lmsToXyzMatrix = OkLabColorSpace.lmsToXyzMatrix;
        // Cubes each LMS channel and returns only the third row of the LMS-to-XYZ product.
        return lmsToXyzMatrix[2] * (n * n * n) + lmsToXyzMatrix[5] * (n2 * n2 * n2) + lmsToXyzMatrix[8] * (n3 * n3 * n3);
    }

    @Override
    public final long toColorLong(float l, float a, float b) {
        if (l < 0.0f) {
            l = 0.0f;
        }
        if (l > 1.0f) {
            l = 1.0f;
        }
        if (a < -0.5f) {
            a = -0.5f;
        }
        if (a > 0.5f) {
            a = 0.5f;
        }
        if (b < -0.5f) {
            b = -0.5f;
        }
        if (b > 0.5f) {
            b = 0.5f;
        }
        final float[] linearToLmsMatrix = OkLabColorSpace.linearToLmsMatrix;
        final float n = linearToLmsMatrix[0] * l + linearToLmsMatrix[3] * a + linearToLmsMatrix[6] * b;
        final float n2 = linearToLmsMatrix[1] * l + linearToLmsMatrix[4] * a + linearToLmsMatrix[7] * b;
        final float n3 = l * linearToLmsMatrix[2] + a * linearToLmsMatrix[5] + b * linearToLmsMatrix[8];
        final float n4 = n * n * n;
        final float n5 = n2 * n2 * n2;
        final float n6 = n3 * n3 * n3;
        final float[] lmsToXyzMatrix = OkLabColorSpace.lmsToXyzMatrix;
        // Only the first two XYZ components are computed; the third is not part of the packed
        // result.
        final float x = lmsToXyzMatrix[0] * n4 + lmsToXyzMatrix[3] * n5 + lmsToXyzMatrix[6] * n6;
        final float y = lmsToXyzMatrix[1] * n4 + lmsToXyzMatrix[4] * n5 + lmsToXyzMatrix[7] * n6;
        // x in the high 32 bits, y in the low 32 bits
        return (long)Float.floatToRawIntBits(x) << 32 | ((long)Float.floatToRawIntBits(y) & 4294967295L);
    }

    @Override
    public final long transformTo(float a, float b, float c, final float n, final ColorSpace2 colorSpace) {
        final float[] xyzToLmsMatrix = OkLabColorSpace.xyzToLmsMatrix;
        final float l = xyzToLmsMatrix[0] * a + xyzToLmsMatrix[3] * b + xyzToLmsMatrix[6] * c;
        final float m = xyzToLmsMatrix[1] * a + xyzToLmsMatrix[4] * b + xyzToLmsMatrix[7] * c;
        final float s = xyzToLmsMatrix[2] * a + xyzToLmsMatrix[5] * b + xyzToLmsMatrix[8] * c;
        // Each LMS channel passes through the transfer function before the LMS-to-linear matrix;
        // the alpha n and the target space go unchanged to ContentBlockAlt.create.
        a = DebugClickCounter.transferFunction(l);
        b = DebugClickCounter.transferFunction(m);
        c = DebugClickCounter.transferFunction(s);
        final float[] lmsToLinearMatrix = OkLabColorSpace.lmsToLinearMatrix;
        return ContentBlockAlt.create(lmsToLinearMatrix[0] * a + lmsToLinearMatrix[3] * b + lmsToLinearMatrix[6] * c, lmsToLinearMatrix[1] * a + lmsToLinearMatrix[4] * b + lmsToLinearMatrix[7] * c, lmsToLinearMatrix[2] * a + lmsToLinearMatrix[5] * b + lmsToLinearMatrix[8] * c, n, colorSpace);
    }
}
