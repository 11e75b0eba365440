/*
 * Maps four feature tracking hooks onto Welredor events: startup and update wrap the map in
 * WelredorEventTracker with kinds 0 and 1, shutdown sends a ClickAppNexusEvent, and onEvent sends
 * a NamedDmpEvent under the given name.
 */
package unnamed;

import at.syrodor.models.search.entities.DmpParameters;
import at.syrodor.search_list_new.entries.searchlist.SearchListTaggerImpl;

import java.util.HashMap;

/**
 * Forwards lifecycle and named tracking callbacks to the tagger's Welredor tracker; the listener
 * must be a SearchListTaggerImpl or the cast fails.
 */
public final class SearchListCallbacks2 implements FeatureTrackingListener {
    public final SavedSearchRepository listener;

    public SearchListCallbacks2(SavedSearchRepository listener) {
        this.listener = listener;
    }

    @Override
    public final void onStartup(HashMap map) {
        SearchListTaggerImpl tagger = (SearchListTaggerImpl) this.listener;
        // A null map sends nothing here and in onUpdate, but the cast runs first, so a listener of
        // the wrong type fails even then.
        if (map != null) {
            tagger.welredor.track(new WelredorEventTracker(map, 0));
        }
    }

    @Override
    public final void onShutdown(HashMap map) {
        // Unlike the other hooks there is no null check, so the map goes into DmpParameters even
        // when it is null.
        DmpParameters parameters = new DmpParameters(map);
        ((SearchListTaggerImpl) this.listener).welredor.track(new ClickAppNexusEvent(parameters));
    }

    @Override
    public final void onUpdate(HashMap map) {
        SearchListTaggerImpl tagger = (SearchListTaggerImpl) this.listener;
        if (map != null) {
            tagger.welredor.track(new WelredorEventTracker(map, 1));
        }
    }

    @Override
    public final void onEvent(String s, HashMap map) {
        SearchListTaggerImpl tagger = (SearchListTaggerImpl) this.listener;
        // Only the name is checked; a null map still reaches DmpParameters.
        if (s != null) {
            tagger.welredor.track(new NamedDmpEvent(new DmpParameters(map), s));
        }
    }
}
