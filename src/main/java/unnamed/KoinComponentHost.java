package unnamed;

public interface KoinComponentHost {
    /**
     * Fails with "KoinApplication has not been started" when koin has not been set.
     */
    default ServiceHolder getKoin() {
        ServiceHolder koinApp = StaticHelpers.koin;
        if (koinApp != null) {
            return koinApp;
        }
        ThrowHelper.throwIllegalState("KoinApplication has not been started");
        return null;
    }
}
