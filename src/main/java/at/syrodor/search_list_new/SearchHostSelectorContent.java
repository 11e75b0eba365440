/*
 * Supplies the composable bodies for two modal entries of the search host, the segmented
 * multi-select modal and the multi-select filter modal, as one Function3 whose kind picks the
 * branch. Each branch compares the incoming destination and skips when the flags and the Composer
 * allow it. Otherwise it reads the destination's arguments and calls the matching modal host with
 * a fragment method reference. That reference is remembered in a composition slot and recreated
 * only when the fragment instance changes.
 */
package at.syrodor.search_list_new;

import unnamed.DefaultsHolder2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

import unnamed.DefaultsHolder;
import unnamed.EmptyMarker;
import unnamed.MultiSelectFilterArguments;
import unnamed.MultiSelectFilterModalDestination;
import unnamed.SegmentedMultiSelectArguments;
import unnamed.SegmentedMultiSelectModal;

// Composable content for the segmented multi-select modal and the multi-select filter entries, chosen by kind.
public final class SearchHostSelectorContent implements Function3 {
    /**
     * 0 selects the segmented multi-select modal; any other value selects the multi-select filter
     * modal.
     */
    public final int kind;
    /**
     * Receiver of the remembered method references that both modal hosts get as their callbacks.
     */
    public final SearchHostFragment fragment;

    public SearchHostSelectorContent(SearchHostFragment searchHostFragment, int kind) {
        this.kind = kind;
        this.fragment = searchHostFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object empty = DefaultsHolder2.DEFAULT_VALUE;
        boolean inactive = false;
        int notChanged = 2;
        SearchHostFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                {
                    SegmentedMultiSelectModal segmentedMultiSelectModal = (SegmentedMultiSelectModal) obj;
                    Composer composer = (Composer) obj2;
                    int changed = (Integer) obj3;
                    segmentedMultiSelectModal.getClass();
                    // The destination is compared only when the caller left bits 2 and 4 clear; 4
                    // is ORed in for a changed destination and 2 for an unchanged one.
                    if ((changed & 6) == 0) {
                        changed |= ((changed & 8) == 0 ? ((Composer) composer).f(segmentedMultiSelectModal) : ((Composer) composer).h(segmentedMultiSelectModal)) ? 4 : notChanged;
                    }
                    // The body is skipped only when the masked flags equal 18 and the Composer
                    // reports skipping; a set force bit 1 makes the masked value differ and forces
                    // a run.
                    boolean shouldRun = (changed & 0x13) != 18 ? true : inactive;
                    int force = changed & 1;
                    Composer composerImpl = (Composer) composer;
                    if ((shouldRun || !composerImpl.getSkipping())) {
                        SegmentedMultiSelectArguments segmentedMultiSelectArguments = segmentedMultiSelectModal.getArguments();
                        boolean h = composerImpl.changedInstance(fragment);
                        Object reference = composerImpl.rememberedValue();
                        // Recreated when the fragment is a different instance or the slot still
                        // holds the empty sentinel, so the modal host gets the same callback
                        // object between those changes.
                        if (h || reference == empty) {
                            reference = new SearchHostFragment$provideSegmentedMultiSelectModalEntry$2$1$1(fragment);
                            composerImpl.updateRememberedValue(reference);
                        }
                        // The arguments class's $stable constant goes where the changed bitmask
                        // belongs, in place of a computed comparison result.
                        at.syrodor.search_list_new.entries.segmentedmultiselect.SegmentedMultiSelectModalHostComposeKt.SegmentedMultiSelectModalHost(segmentedMultiSelectArguments, (Function1) (KFunction) reference, composerImpl, SegmentedMultiSelectArguments.$stable);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Reached for every kind other than 0.
            default:
                {
                    MultiSelectFilterModalDestination multiSelectFilterModalDestination = (MultiSelectFilterModalDestination) obj;
                    Composer composer = (Composer) obj2;
                    int changed = (Integer) obj3;
                    multiSelectFilterModalDestination.getClass();
                    if ((changed & 6) == 0) {
                        changed |= ((changed & 8) == 0 ? ((Composer) composer).f(multiSelectFilterModalDestination) : ((Composer) composer).h(multiSelectFilterModalDestination)) ? 4 : notChanged;
                    }
                    boolean shouldRun = (changed & 0x13) != 18 ? true : inactive;
                    int force = changed & 1;
                    Composer composerImpl = (Composer) composer;
                    if ((shouldRun || !composerImpl.getSkipping())) {
                        MultiSelectFilterArguments multiSelectFilterArguments = multiSelectFilterModalDestination.getArguments();
                        boolean h = composerImpl.changedInstance(fragment);
                        Object reference = composerImpl.rememberedValue();
                        if (h || reference == empty) {
                            reference = new SearchHostFragment$provideMultiSelectFilterEntry$2$1$1(fragment);
                            composerImpl.updateRememberedValue(reference);
                        }
                        // Same pattern as the segmented modal: arguments from the destination, a
                        // remembered fragment method reference as the callback, and $stable as the
                        // flags.
                        at.syrodor.search_list_new.entries.multiselectfilter.MultiSelectFilterModalHostKt.MultiSelectFilterModalHost(multiSelectFilterArguments, (Function1) (KFunction) reference, composerImpl, MultiSelectFilterArguments.$stable);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
