/*
 * Shared CommonUtils instance whose release does nothing.
 */
package unnamed;

public final class NoOpTypefaceLoader extends CommonUtils {
    public static final NoOpTypefaceLoader INSTANCE = new NoOpTypefaceLoader();

    @Override
    public final void release() {
    }
}
