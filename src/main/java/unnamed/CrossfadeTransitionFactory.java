/*
 * Chooses how a loaded image appears: memory-cache hits and any content that isn't a
 * FetchedContentSource appear at once, while other fetched content crossfades over durationMillis.
 */
package unnamed;

import coil3.decode.DataSource;

public final class CrossfadeTransitionFactory implements TransitionFactory {
    public final int durationMillis;

    public CrossfadeTransitionFactory(int i) {
        this.durationMillis = i;
        // Zero or negative durations always throw here, after the field has already been assigned.
        if (i <= 0) {
            ThrowHelper.throwIllegalArgument("durationMillis must be > 0.");
            throw null;
        }
    }

    @Override
    public final Action3 createTransition(TransitionTarget transitionTarget, ContentSource drawable) {
        DataSource dataSource;
        if (!(drawable instanceof FetchedContentSource) || (dataSource = ((FetchedContentSource) drawable).dataSource) == DataSource.MEMORY_CACHE) {
            return new ImmediateTransition(transitionTarget, drawable);
        }
        return new CrossfadeTransition(transitionTarget, drawable, this.durationMillis);
    }
}
