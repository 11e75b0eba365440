/*
 * Builds one of two values from a shared ProfileInfoBinding, chosen by kind: 0 wraps a newly
 * created database in an IdentityStore, and any other kind builds an IdentityQueue.
 */
package unnamed;

public final class LazyValueFactory extends FactoryProvider {
    public final int kind;
    public final ProfileInfoBinding source;

    public LazyValueFactory(ProfileInfoBinding mediaSourceFactory, int i) {
        super();
        this.kind = i;
        this.source = mediaSourceFactory;
    }

    @Override
    public final Object create() {
        int i = this.kind;
        ProfileInfoBinding profileInfoBinding = this.source;
        switch (i) {
            case 0:
                ConverterCallback converterCallback = (ConverterCallback) profileInfoBinding.converter;
                return new IdentityStore(converterCallback.databaseFactory.createDatabase());
            default:
                AppHelperPair appHelperPair = (AppHelperPair) profileInfoBinding.pairHolder;
                AppHelper appHelper = (AppHelper) appHelperPair.first;
                AppHelper appHelper2 = (AppHelper) appHelperPair.second;
                // The queue takes both AppHelpers from pairHolder, an IdentityStore from the
                // binding's factory through getInstance, and the listener's event sink. The casts
                // require factory to be a LazyValueFactory whose getInstance returns an
                // IdentityStore.
                return new IdentityQueue(appHelper, appHelper2, (IdentityStore) ((LazyValueFactory) profileInfoBinding.factory).getInstance(), ((ImageListener) profileInfoBinding.listener).getEventSink());
        }
    }
}
