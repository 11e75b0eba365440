/*
 * Callback interface for playback events whose methods all have default bodies, so an implementer
 * overrides only the events it needs. Most defaults only null-check their first argument through
 * getClass, throwing a NullPointerException on null. onInput, onSize, onError and onDecoded do
 * nothing.
 */
package unnamed;

public interface PlaybackEventListener2 {
    default void onSeek(Attributed attributed, long currentPositionUs) {
        attributed.getClass();
    }

    default void onStop(Attributed attributed) {
        attributed.getClass();
    }

    default void onBuffer(Attributed attributed, long currentPositionUs, long percentage) {
        attributed.getClass();
    }

    default void onStateChange(Attributed attributed, int state) {
        attributed.getClass();
    }

    default void onInput(Attributed attributed, long currentPositionUs, SampleData input) {
    }

    default void onReady(Attributed attributed) {
        attributed.getClass();
    }

    default void onOutput(Attributed attributed, long currentPositionUs, OutputData output) {
        attributed.getClass();
    }

    default void onSize(Attributed attributed, long currentPositionUs, int width, int height) {
    }

    default void onError(Attributed attributed, long currentPositionUs, ReadyState readyState) {
    }

    default void onDecoded(Attributed attributed, long currentPositionUs, SampleData decoded) {
    }

    default void onProgress(Attributed attributed, long currentPositionUs, long bufferedPositionUs) {
        attributed.getClass();
    }

    /**
     * Unlike the other callbacks, this one receives a Settings2 rather than an Attributed, and it
     * null-checks that argument.
     */
    default void onRelease(Settings2 settings) {
        settings.getClass();
    }

    default void onStart(Attributed attributed) {
        attributed.getClass();
    }
}
