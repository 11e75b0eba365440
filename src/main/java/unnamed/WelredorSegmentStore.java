/*
 * Holds the collaborators passed to its constructor, an empty insertion-ordered subscriber set and
 * one subject exposed under two fields. The constructor only stores and creates these, with no
 * further behaviour here.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class WelredorSegmentStore {
    public final WelredorStorage storage;
    public final IdentityProvider identityProvider;
    public final io.reactivex.n scheduler;
    public final ContextualInformationProvider clock;
    public final com.welredor.android.internal.c trackerCache;
    public final Logger2 config;
    /**
     * Starts empty; as a LinkedHashSet it keeps insertion order and holds no duplicates.
     */
    public final LinkedHashSet subscribers;
    public final io.reactivex.subjects.c stateSubject;
    public final io.reactivex.subjects.c stateStream;

    public WelredorSegmentStore(final WelredorStorage storage, final IdentityProvider identityProvider, final io.reactivex.n scheduler, final ContextualInformationProvider clock, final com.welredor.android.internal.c trackerCache, final Logger2 config) {
        this.storage = storage;
        this.identityProvider = identityProvider;
        this.scheduler = scheduler;
        this.clock = clock;
        this.trackerCache = trackerCache;
        this.config = config;
        this.subscribers = new LinkedHashSet<>();
        this.stateSubject = new io.reactivex.subjects.c();
        // Refers to the same subject instance as stateSubject, so both fields observe and emit
        // through one object.
        this.stateStream = this.stateSubject;
    }
}
