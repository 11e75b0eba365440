/*
 * Content listener whose start and progress callbacks do nothing.
 */
package unnamed;

public final class NoOpCallback2 implements ContentListener {
    @Override
    public final void onStarted(ComposableContent callback) {
    }

    @Override
    public final void onProgress(ComposableContent callback, Object o) {
    }
}
