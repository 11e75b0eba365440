/*
 * Default helper that measures how far a move of f from position f2 passes the limit f3.
 */
package unnamed;

public interface ScrollBounds {
    ScrollBoundsDefaults helper = ScrollBoundsDefaults.INSTANCE;

    default float clampToBound(float f, float f2, float f3) {
        helper.getClass();
        float f4 = f2 + f;
        // The result is non-zero only when f is zero or more and f2 + f exceeds f3, or when f is
        // negative and f2 + f is at most f3. It is then whichever of f and f2 + f - f3 has the
        // smaller magnitude. Example: f 10, f2 95, f3 100 gives 5.
        if ((f < 0.0f || f4 > f3) && (f >= 0.0f || f4 <= f3)) {
            float abs = Math.abs(f);
            float f5 = f4 - f3;
            return abs < Math.abs(f5) ? f : f5;
        }
        return 0.0f;
    }
}
