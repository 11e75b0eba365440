/*
 * Wraps one of several deferred actions as a function with no arguments; kind decides which action
 * invoke runs. The key, payload and flag fields carry each action's inputs, and their types depend
 * on kind. Two general constructors accept any kind, one constructor always builds kind 1 and
 * another always builds kind 5. Some kinds return a message string or a value, and others have
 * side effects and return Unit.
 */
package unnamed;

import at.syrodor.models.search.entities.SearchResultEntity;
import at.syrodor.search_list_new.SearchHostViewModel;
import at.syrodor.seller_profile.SellerProfileScreen;
import at.syrodor.tracking.piano.WhPianoImpl;

import java.util.List;
import java.util.Set;

public final class LazyActionSupplier implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object key;
    public final boolean flag;
    public final Object payload;

    /**
     * Both general constructors set the same four fields; they differ only in parameter order and
     * in whether key is typed as a String.
     */
    public LazyActionSupplier(Object key, int kind, Object payload, boolean flag) {
        this.kind = kind;
        this.key = key;
        this.payload = payload;
        this.flag = flag;
    }

    public LazyActionSupplier(int kind, Object payload, String key, boolean flag) {
        this.kind = kind;
        this.key = key;
        this.flag = flag;
        this.payload = payload;
    }

    public LazyActionSupplier(boolean stop, EventRegistry registry, String channelKey) {
        this.kind = 1;
        this.flag = stop;
        this.payload = registry;
        this.key = channelKey;
    }

    /**
     * bodyText goes into key and contentType into payload, which is the order in which kind 5
     * forwards them.
     */
    public LazyActionSupplier(String bodyText, String contentType, boolean isJson) {
        this.kind = 5;
        this.flag = isJson;
        this.key = bodyText;
        this.payload = contentType;
    }

    @Override
    public final Object invoke() {
        // Each case casts key and payload to the types that its constructor stored, so a kind that
        // does not match its fields fails with ClassCastException.
        int kind = this.kind;
        switch (kind) {
            case 0: {
                String key = (String) this.key;
                Set ephemeralKeys = (Set) this.payload;
                boolean keep = this.flag;
                // The flag is reported as the match result; this branch only builds the text and
                // does not compute a match.
                return "Checking event key [" + key + "] against ephemeral event list " + ephemeralKeys + " and got match?: " + keep;
            }
            case 1: {
                boolean stop = this.flag;
                EventRegistry origin = (EventRegistry) this.payload;
                String fingerprintPrefix = (String) this.key;
                // Only when the flag is set is the entry under the key removed, and the removal
                // holds the registry state's lock. Without the flag this kind does nothing.
                if (stop) {
                    EventRegistryState registryState = origin.state;
                    synchronized (registryState.lock) {
                        EventEntry entry = (EventEntry) registryState.map.remove(fingerprintPrefix);
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                String result = (String) this.key;
                boolean filters = this.flag;
                SearchHostViewModel viewModel = (SearchHostViewModel) this.payload;
                Boolean filtersActive = filters;
                // Stays null when the view model has no host data or no result yet, and the
                // request is built without it.
                McpRequestReporter3 adSearchResult = null;
                SharedHostData hostData = (SharedHostData) viewModel.hostData.getValue();
                if (hostData != null) {
                    FilterSearchResult searchResult = hostData.result;
                    if (searchResult != null) {
                        adSearchResult = SerializationUtils.toSearchResult(searchResult);
                    }
                }
                // Key serves as the request text and the flag as the filters-active value.
                return SearchAssistRequests.buildSearchRequest(result, filtersActive, adSearchResult, viewModel.serializersModule);
            }
            case 3: {
                SellerProfileScreen screen = (SellerProfileScreen) this.key;
                SearchResultEntity entity = (SearchResultEntity) this.payload;
                boolean createNew = this.flag;
                VariantDispatcher dispatcher = SellerProfileScreen.DISPATCHER;
                // The list is reset before the new search loads, whether or not a reset link
                // exists.
                screen.getListController().reset();
                String link = entity.getSearchResetLink();
                if (link != null) {
                    // The search loads only when the entity has a reset link; the flag decides
                    // whether a new search is created.
                    screen.getSearchLoader().loadSearch(link, createNew, screen.getSearchConfig().current(), null);
                }

                // The click is tracked even when no reset link was found.
                PianoTracker tracker = screen.getTracking().tracker;
                List props = PianoProperties.resetSearchProps;
                ((WhPianoImpl) tracker).trackClick(props);
                return kotlin.Unit.INSTANCE;
            }
            case 4:
                // Kinds 4, 5 and the default only forward the stored fields to helpers, cast as
                // shown.
                return bo.app.d2.b((Throwable) this.key, (bo.app.wg) this.payload, this.flag);
            case 5:
                return bo.app.l7.a(this.flag, (String) this.key, (String) this.payload);
            default:
                return bo.app.re.a((String) this.key, this.flag, (Integer) this.payload);
        }
    }
}
