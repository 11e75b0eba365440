package unnamed;

/**
 * Two scroll callbacks, each taking four values.
 */
public interface ScrollListener2 {
    void onScrollLimit(int i, int i2, int i3, boolean z);

    void onScrollProgress(int i, int i2, int i3, int i4);
}
