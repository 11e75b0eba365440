package unnamed;

/**
 * Holds injected collaborators plus two subjects created per instance; none of the arguments may
 * be null.
 */
public final class SubjectContainer {

    public final DataRepository repository;
    public final AppRouter router;
    public final ClientInfoBuilder analytics;
    public final PreferenceStore preferences;
    public final ErrorReporter config;
    /**
     * The subjects are created once per container and are never replaced.
     */
    public final io.reactivex.subjects.c publishSubject = new io.reactivex.subjects.c();
    public final io.reactivex.subjects.b behaviorSubject = new io.reactivex.subjects.b();

    public SubjectContainer(DataRepository repository, AppRouter router, ClientInfoBuilder clientInfoBuilder, PreferenceStore preferenceStore, ErrorReporter errorReporter) {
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
