/*
 * Implements go3 by handing each of its thirteen overridden methods straight to the wrapped
 * LayoutDensity with the argument unchanged, so its answers always match that density's. Besides
 * the delegation, it carries mutable layout state: two TrackSizes objects fixed for the delegate's
 * lifetime and an x/y offset.
 */
package unnamed;

public final class DensityDelegate implements go3 {
    public final LayoutDensity density;

    /**
     * Both TrackSizes are created once per delegate and, being final, can only be filled in place,
     * never swapped for other instances.
     */
    public final TrackSizes scratchA = new TrackSizes();

    public final TrackSizes scratchB = new TrackSizes();
    /**
     * The offsets start at zero and are public, so any holder of the delegate can change them.
     */
    public float offsetX = 0;
    public float offsetY = 0;

    public DensityDelegate(LayoutDensity density) {
        this.density = density;
    }

    @Override public final long A(long value) { return density.A(value); }
    @Override public final int D0(float value) { return density.D0(value); }
    @Override public final float G(long value) { return density.G(value); }
    @Override public final long K0(long value) { return density.K0(value); }
    @Override public final float N0(long value) { return density.N0(value); }
    @Override public final long T(float value) { return density.T(value); }
    @Override public final float X(int value) { return density.X(value); }
    @Override public final float a() { return density.a(); }
    @Override public final float a0(float value) { return density.a0(value); }
    @Override public final float f0() { return density.f0(); }
    @Override public final float n0(float value) { return density.n0(value); }
    @Override public final int w0(long value) { return density.w0(value); }
    @Override public final long z(float value) { return density.z(value); }
}
