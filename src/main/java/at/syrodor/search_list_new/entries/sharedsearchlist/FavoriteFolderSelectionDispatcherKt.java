/*
 * Observes two keys in the ResultStore taken from the composition, one for a favorite folder
 * selection result and one for an error. Each observed flow goes to CollectFlowEffect together
 * with a remembered collector built from the matching callback and the store. A collector is
 * rebuilt only when its callback or the store changes, and is otherwise reused across
 * recompositions. The restart scope re-invokes the function with the same callbacks.
 */
package at.syrodor.search_list_new.entries.sharedsearchlist;

import at.syrodor.multistackscreenflow.fragment.FragmentFlowEffectKt;

import kotlin.jvm.functions.k;
import kotlin.jvm.functions.n;

import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.DefaultsHolder2;
import unnamed.EmptyMarker2;
import unnamed.InvalidationScope;
import unnamed.ReadOnlyStateFlow;
import unnamed.ResultStore;
import unnamed.ResultStoreKt;
import unnamed.StateFactory;

public abstract class FavoriteFolderSelectionDispatcherKt {
    public static final void FavoriteFolderSelectionDispatcher(final k onResult, final k onError, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-2147057026);
        // Packs the change flags for both callbacks. For onResult, 4 marks it changed and 2
        // unchanged, in the bits masked by 14; for onError, 32 and 16 do the same in the bits
        // masked by 112. The caller's flags in i are ORed in.
        int dirty = (composerImpl.changed(onResult) ? 4 : 2) | i | (composerImpl.changed(onError) ? 32 : 16);
        // (dirty & 19) equals 18 only when both callbacks are flagged unchanged and bit 1 is
        // clear, e.g. 2|16 = 18. shouldExecute then decides between running the body and skipping
        // to the group end.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            ResultStore resultStore = (ResultStore) composerImpl.consume(ResultStoreKt.getLocalResultStore());
            ReadOnlyStateFlow forResult = resultStore.observe("key.favorite_folder_selection_result");
            boolean resultInvalid = (dirty & 14) == 4 | composerImpl.changed(resultStore);
            Object resultCollector = composerImpl.rememberedValue();
            EmptyMarker2 empty = DefaultsHolder2.EMPTY;
            // The EMPTY check covers the first composition, when nothing has yet been remembered
            // in this slot.
            if (resultInvalid || resultCollector == empty) {
                resultCollector = new FavoriteFolderSelectionDispatcherKt$FavoriteFolderSelectionDispatcher$1$1(onResult, resultStore, null);
                composerImpl.updateRememberedValue(resultCollector);
            }
            FragmentFlowEffectKt.CollectFlowEffect(forResult, null, null, (n) resultCollector, composerImpl, 0, 6);
            ReadOnlyStateFlow forError = resultStore.observe("key.favorite_folder_selection_error");
            // Only the onError bits are tested here, so a new onResult alone leaves the error
            // collector in place.
            boolean errorCallbackChanged = (dirty & 112) == 32;
            boolean errorInvalid = composerImpl.changed(resultStore) | errorCallbackChanged;
            Object errorCollector = composerImpl.rememberedValue();
            if (errorInvalid || errorCollector == empty) {
                errorCollector = new FavoriteFolderSelectionDispatcherKt$FavoriteFolderSelectionDispatcher$2$1(onError, resultStore, null);
                composerImpl.updateRememberedValue(errorCollector);
            }
            FragmentFlowEffectKt.CollectFlowEffect(forError, null, null, (n) errorCollector, composerImpl, 0, 6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        InvalidationScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (kotlin.jvm.functions.Function2<Composer, Integer, kotlin.Unit>) (recomposer, forced) -> { FavoriteFolderSelectionDispatcher(onResult, onError, recomposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1)); return kotlin.Unit.INSTANCE; };
        }
    }
}
