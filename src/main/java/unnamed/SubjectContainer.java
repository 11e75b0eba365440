/*
 * Holds five required collaborators plus two Rx subjects for passing events to subscribers.
 */
package unnamed;

public final class SubjectContainer {

    public final DataRepository repository;
    public final AppRouter router;
    public final ClientInfoBuilder analytics;
    public final PreferenceStore preferences;
    public final ErrorReporter config;
    /**
     * Emits only to subscribers present at the time of each item; nothing is replayed.
     */
    public final io.reactivex.subjects.PublishSubject publishSubject = io.reactivex.subjects.PublishSubject.create();
    /**
     * Starts empty and replays its latest item to each new subscriber.
     */
    public final io.reactivex.subjects.BehaviorSubject behaviorSubject = io.reactivex.subjects.BehaviorSubject.create();

    public SubjectContainer(DataRepository repository, AppRouter router, ClientInfoBuilder clientInfoBuilder, PreferenceStore preferenceStore, ErrorReporter errorReporter) {
        // All five arguments are null-checked before any field is set. analytics holds the
        // ClientInfoBuilder and config holds the ErrorReporter.
        repository.getClass();
        router.getClass();
        clientInfoBuilder.getClass();
        preferenceStore.getClass();
        errorReporter.getClass();
        this.repository = repository;
        this.router = router;
        this.analytics = clientInfoBuilder;
        this.preferences = preferenceStore;
        this.config = errorReporter;
    }
}
