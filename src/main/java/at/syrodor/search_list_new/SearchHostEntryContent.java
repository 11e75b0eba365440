/*
 * Supplies the composable bodies for three navigation entries of the search host (the search
 * result list, the filter overview and the seller profile) as one Function3 whose kind picks the
 * branch. Each branch takes the entry object, the Composer and the changed bitmask. It then either
 * skips the group, or reads the entry's data and calls the matching screen host. Callbacks into
 * the shared fragment are remembered in composition slots and rebuilt only when the fragment
 * instance changes, so each host gets the same lambda objects across recompositions. The same
 * search state object is passed to all three hosts.
 */
package at.syrodor.search_list_new;

import unnamed.DefaultsHolder2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import at.syrodor.search_list_new.navigation.FilterHost;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

import unnamed.AdvertisementController;
import unnamed.ComposeHelpers;
import unnamed.DefaultsHolder;
import unnamed.EmptyMarker;
import unnamed.FilterOverviewEntry;
import unnamed.SearchHostCallbackRef;
import unnamed.SearchHostFragmentCallback;
import unnamed.SearchNavigator3;
import unnamed.SearchResultListDestination;
import unnamed.SellerProfile;
import unnamed.SellerProfile2;

// Composable content for the search result, filter overview and seller profile entries, chosen by kind.
public final class SearchHostEntryContent implements Function3 {
    /**
     * Selects the branch in invoke: 0 is the result list, 1 the filter overview, and any other
     * value the seller profile.
     */
    public final int kind;
    public final SearchHostFragment fragment;
    public final SearchNavigator3 searchState;

    /**
     * Builds content for a caller-chosen kind; only 0 and 1 reach the result list and filter
     * overview branches.
     */
    public SearchHostEntryContent(SearchHostFragment searchHostFragment, SearchNavigator3 searchNavigator3, int kind) {
        this.kind = kind;
        this.fragment = searchHostFragment;
        this.searchState = searchNavigator3;
    }

    /**
     * Fixes kind at 2, which falls to the default branch and therefore renders the seller profile
     * entry.
     */
    public SearchHostEntryContent(SearchNavigator3 searchNavigator3, SearchHostFragment searchHostFragment) {
        this.kind = 2;
        this.searchState = searchNavigator3;
        this.fragment = searchHostFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int kind = this.kind;
        Modifier modifierCompanion = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        // Flag value ORed in when the entry compares equal; 4 is used instead when it differs.
        int notChanged = 2;
        // Sentinel that rememberedValue returns for a slot not yet filled, so each remember block
        // below creates its object on the first composition.
        Object empty = DefaultsHolder2.DEFAULT_VALUE;
        SearchHostFragment fragment = this.fragment;
        boolean inactive = false;
        switch (kind) {
            case 0:
                {
                    SearchResultListDestination destination = (SearchResultListDestination) obj;
                    Composer composer = (Composer) obj2;
                    int changed = (Integer) obj3;
                    destination.getClass();
                    // Bits 2 and 4 (mask 6) carry the entry's status from the caller, and the
                    // entry is compared here only when both are clear; bit 8 chooses between f and
                    // h. Example: changed = 0 and an equal entry gives changed = 2.
                    if ((changed & 6) == 0) {
                        changed |= ((changed & 8) == 0 ? ((Composer) composer).f(destination) : ((Composer) composer).h(destination)) ? 4 : notChanged;
                    }
                    // Skipping is possible only when the masked bits equal 18: unchanged (2), bit
                    // 16 from the caller, and force bit 1 clear. With changed = 2 from the example
                    // above, 2 & 0x13 = 2, so the body runs.
                    boolean shouldRun = (changed & 0x13) != 18;
                    int force = changed & 1;
                    Composer composerImpl = (Composer) composer;
                    if ((shouldRun || !composerImpl.getSkipping())) {
                        AdvertisementController advertisementController = (AdvertisementController) fragment.advertisementController.getValue();
                        boolean h = composerImpl.changedInstance(fragment);
                        // Remembered values are read slot by slot, so these remember blocks must
                        // run in the same order on every composition; a different fragment
                        // instance rebuilds the callback, otherwise the stored one is reused.
                        Object callback = composerImpl.rememberedValue();
                        if (h || callback == empty) {
                            callback = new SearchHostFragmentCallback(fragment, 0);
                            composerImpl.updateRememberedValue(callback);
                        }
                        // Attaches the remembered fragment callback to the modifier that the list
                        // host receives.
                        Modifier listModifier = ComposeHelpers.modifierWithListener(modifierCompanion, (Function1) callback, 7);
                        String searchKey = destination.searchKey;
                        boolean isInitial = destination.isInitial;
                        boolean h2 = composerImpl.changedInstance(fragment);
                        Object firstReference = composerImpl.rememberedValue();
                        if (h2 || firstReference == empty) {
                            firstReference = new SearchHostFragment$provideSearchResultEntry$1$2$1(fragment);
                            composerImpl.updateRememberedValue(firstReference);
                        }
                        KFunction firstFunction = (KFunction) firstReference;
                        boolean h3 = composerImpl.changedInstance(fragment);
                        Object secondReference = composerImpl.rememberedValue();
                        if (h3 || secondReference == empty) {
                            secondReference = new SearchHostFragment$provideSearchResultEntry$1$3$1(fragment);
                            composerImpl.updateRememberedValue(secondReference);
                        }
                        KFunction secondFunction = (KFunction) secondReference;
                        boolean h4 = composerImpl.changedInstance(fragment);
                        Object action = composerImpl.rememberedValue();
                        if (h4 || action == empty) {
                            action = new SearchHostCallbackRef(fragment, 0);
                            composerImpl.updateRememberedValue(action);
                        }
                        Function0 onAction = (Function0) action;
                        Function1 secondCallback = (Function1) secondFunction;
                        Function1 firstCallback = (Function1) firstFunction;
                        // The host receives the entry's search key and initial flag plus all four
                        // remembered callbacks; the trailing 0 passes no changed bits, so the host
                        // compares its parameters itself.
                        at.syrodor.search_list_new.entries.searchlist.SearchListComposeScreenHostKt.SearchListComposeScreenHost(advertisementController, this.searchState, searchKey, isInitial, onAction, secondCallback, firstCallback, listModifier, composerImpl,
                                0);
                    } else {
                        // Keeps the group's previous output when the entry is unchanged and the
                        // Composer allows skipping.
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    FilterOverviewEntry filterOverviewEntry = (FilterOverviewEntry) obj;
                    Composer composer = (Composer) obj2;
                    int changed = (Integer) obj3;
                    filterOverviewEntry.getClass();
                    if ((changed & 6) == 0) {
                        changed |= ((changed & 8) == 0 ? ((Composer) composer).f(filterOverviewEntry) : ((Composer) composer).h(filterOverviewEntry)) ? 4 : notChanged;
                    }
                    boolean shouldRun = (changed & 0x13) != 18 ? true : inactive;
                    int force = changed & 1;
                    Composer composerImpl = (Composer) composer;
                    if ((shouldRun || !composerImpl.getSkipping())) {
                        // If the fragment's filter overview listener is set, it is told TRUE each
                        // time this body runs, which includes every recomposition and not only the
                        // first display.
                        Function1 listener = fragment.filterOverviewListener;
                        if (listener != null) {
                            listener.invoke(Boolean.TRUE);
                        }
                        String searchKey = filterOverviewEntry.searchKey;
                        FilterHost filterHost = filterOverviewEntry.getFilterHost();
                        boolean h = composerImpl.changedInstance(fragment);
                        Object reference = composerImpl.rememberedValue();
                        if (h || reference == empty) {
                            reference = new SearchHostFragment$provideFilterOverviewEntry$1$1$1(fragment);
                            composerImpl.updateRememberedValue(reference);
                        }
                        // The remembered fragment method reference is cast to Function1 so the
                        // filter overview host can call it with one argument.
                        Function1 callback = (Function1) (KFunction) reference;
                        at.syrodor.search_list_new.entries.filteroverview.FilterOverviewComposeScreenHostKt.FilterOverviewComposeScreenHost(searchKey, filterHost, this.searchState, callback, composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    SellerProfile2 sellerProfileEntry = (SellerProfile2) obj;
                    Composer composer = (Composer) obj2;
                    int changed = (Integer) obj3;
                    sellerProfileEntry.getClass();
                    if ((changed & 6) == 0) {
                        changed |= ((changed & 8) == 0 ? ((Composer) composer).f(sellerProfileEntry) : ((Composer) composer).h(sellerProfileEntry)) ? 4 : notChanged;
                    }
                    boolean shouldRun = (changed & 0x13) != 18 ? true : inactive;
                    int force = changed & 1;
                    Composer composerImpl = (Composer) composer;
                    if ((shouldRun || !composerImpl.getSkipping())) {
                        // The remember order in this branch (action, method reference, listener)
                        // must likewise stay fixed across compositions.
                        SellerProfile sellerProfile = sellerProfileEntry.sellerProfile;
                        boolean h = composerImpl.changedInstance(fragment);
                        Object action = composerImpl.rememberedValue();
                        if (h || action == empty) {
                            action = new SearchHostCallbackRef(fragment, 1);
                            composerImpl.updateRememberedValue(action);
                        }
                        Function0 onAction = (Function0) action;
                        boolean h2 = composerImpl.changedInstance(fragment);
                        Object reference = composerImpl.rememberedValue();
                        if (h2 || reference == empty) {
                            reference = new SearchHostFragment$provideSellerProfileEntry$1$2$1(fragment);
                            composerImpl.updateRememberedValue(reference);
                        }
                        Function1 callback = (Function1) (KFunction) reference;
                        boolean h3 = composerImpl.changedInstance(fragment);
                        Object listener = composerImpl.rememberedValue();
                        if (h3 || listener == empty) {
                            listener = new SearchHostFragmentCallback(fragment, 1);
                            composerImpl.updateRememberedValue(listener);
                        }
                        // Same modifier helper as in the result list branch, here carrying the
                        // fragment callback built with index 1.
                        Modifier profileModifier = ComposeHelpers.modifierWithListener(modifierCompanion, (Function1) listener, 7);
                        at.syrodor.search_list_new.entries.sellerprofile.SellerProfileComposeScreenHostKt.SellerProfileComposeScreenHost(sellerProfile, this.searchState, onAction, callback, profileModifier, composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
