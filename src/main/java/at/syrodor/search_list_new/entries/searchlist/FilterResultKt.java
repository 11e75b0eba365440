/*
 * Reads ten result flows by their string keys from the ResultStore provided through a composition
 * local, and passes each flow to FlowEffect together with a handler built for that key. All ten
 * handlers capture onFilterResult and the store; the handlers for the hierarchical filter,
 * category tree and segmented filter keys also capture onNavigate. Each handler is remembered and
 * rebuilt only when a callback it captures changes or the store instance changes. Remembered slots
 * are matched by call order, so the sequence of the ten blocks must stay the same from one
 * composition to the next.
 */
package at.syrodor.search_list_new.entries.searchlist;

import at.syrodor.multistackscreenflow.fragment.FragmentFlowEffectKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.ResultStore;
import unnamed.ResultStoreKt;
import unnamed.ComposerImpl;
import unnamed.StateFactory;
import unnamed.ReadOnlyStateFlow;
import unnamed.InvalidationScope;
import unnamed.DefaultsHolder2;
import unnamed.Composer;
import unnamed.EmptyMarker2;
import unnamed.ComposeLambdaDispatcher2;

public abstract class FilterResultKt {
    /**
     * onNavigate is handed only to the handlers of three of the ten keys, while onFilterResult
     * goes to all of them.
     */
    public static final void filterResultDispatcher(final Function1 onFilterResult, final Function0 onNavigate, Composer composer, final int changed) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(1940977093);
        // Example: both callbacks unchanged and changed == 0 give 2 | 16 = 18, and 18 & 19 == 18
        // lets the body be skipped.
        int dirty = (composer2.changedInstance(onFilterResult) ? 4 : 2) | changed | (composer2.changedInstance(onNavigate) ? 32 : 16);
        // The body runs unless both callbacks are unchanged and the composer allows skipping;
        // dirty & 1 is passed as the first argument.
        if (composer2.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            // The store comes from a composition local, and every handler is keyed on it with
            // changedInstance, so a different store instance rebuilds all ten handlers.
            final ResultStore resultStoreImpl = (ResultStore) composer2.consume(ResultStoreKt.getLocalResultStore());
            ReadOnlyStateFlow resultFlow = resultStoreImpl.getResultFlow("key.filter_options_modal_result");
            // Set when the caller passed a different onFilterResult / onNavigate.
            int onFilterResultDirty = dirty & 14;
            // onFilterResultDirty == 4 means onFilterResult changed; either that or a new store
            // instance rebuilds the handler.
            boolean invalid = onFilterResultDirty == 4 | composer2.changedInstance(resultStoreImpl);
            Object effect = composer2.rememberedValue();
            EmptyMarker2 emptyMarker = DefaultsHolder2.DEFAULT_VALUE;
            if (invalid || effect == emptyMarker) {
                effect = new FilterResultKt$FilterResultDispatcher$1$1(onFilterResult, resultStoreImpl, null);
                composer2.updateRememberedValue(effect);
            }
            // The handler receives the store itself as well as onFilterResult, and both are
            // captured when the handler is built.
            FragmentFlowEffectKt.FlowEffect(resultFlow, null, null, (Function2) effect, composer2, 0, 6);
            ReadOnlyStateFlow resultFlow2 = resultStoreImpl.getResultFlow("key.filter_bubble_modal_result");
            boolean invalid2 = onFilterResultDirty == 4 | composer2.changedInstance(resultStoreImpl);
            Object effect2 = composer2.rememberedValue();
            if (invalid2 || effect2 == emptyMarker) {
                effect2 = new FilterResultKt$FilterResultDispatcher$2$1(onFilterResult, resultStoreImpl, null);
                composer2.updateRememberedValue(effect2);
            }
            FragmentFlowEffectKt.FlowEffect(resultFlow2, null, null, (Function2) effect2, composer2, 0, 6);
            ReadOnlyStateFlow resultFlow3 = resultStoreImpl.getResultFlow("key.hierarchical_filter_has_result");
            // onNavigateDirty == 32 means onNavigate changed. It is a rebuild key only for the
            // three handlers that capture onNavigate.
            int onNavigateDirty = dirty & 112;
            // Three keys here: onNavigate, onFilterResult and the store.
            boolean invalid3 = onNavigateDirty == 32 | onFilterResultDirty == 4 | composer2.changedInstance(resultStoreImpl);
            Object effect3 = composer2.rememberedValue();
            if (invalid3 || effect3 == emptyMarker) {
                effect3 = new FilterResultKt$FilterResultDispatcher$3$1(onNavigate, onFilterResult, resultStoreImpl, null);
                composer2.updateRememberedValue(effect3);
            }
            FragmentFlowEffectKt.FlowEffect(resultFlow3, null, null, (Function2) effect3, composer2, 0, 6);
            ReadOnlyStateFlow resultFlow4 = resultStoreImpl.getResultFlow("key.searchable_multi_select");
            boolean invalid4 = onFilterResultDirty == 4 | composer2.changedInstance(resultStoreImpl);
            Object effect4 = composer2.rememberedValue();
            if (invalid4 || effect4 == emptyMarker) {
                effect4 = new FilterResultKt$FilterResultDispatcher$4$1(onFilterResult, resultStoreImpl, null);
                composer2.updateRememberedValue(effect4);
            }
            FragmentFlowEffectKt.FlowEffect(resultFlow4, null, null, (Function2) effect4, composer2, 0, 6);
            ReadOnlyStateFlow resultFlow5 = resultStoreImpl.getResultFlow("key.category_tree_result");
            boolean invalid5 = onNavigateDirty == 32 | onFilterResultDirty == 4 | composer2.changedInstance(resultStoreImpl);
            Object effect5 = composer2.rememberedValue();
            if (invalid5 || effect5 == emptyMarker) {
                effect5 = new FilterResultKt$FilterResultDispatcher$5$1(onNavigate, onFilterResult, resultStoreImpl, null);
                composer2.updateRememberedValue(effect5);
            }
            FragmentFlowEffectKt.FlowEffect(resultFlow5, null, null, (Function2) effect5, composer2, 0, 6);
            ReadOnlyStateFlow resultFlow6 = resultStoreImpl.getResultFlow("key.category_modal_result");
            boolean invalid6 = onFilterResultDirty == 4 | composer2.changedInstance(resultStoreImpl);
            Object effect6 = composer2.rememberedValue();
            if (invalid6 || effect6 == emptyMarker) {
                effect6 = new FilterResultKt$FilterResultDispatcher$6$1(onFilterResult, resultStoreImpl, null);
                composer2.updateRememberedValue(effect6);
            }
            FragmentFlowEffectKt.FlowEffect(resultFlow6, null, null, (Function2) effect6, composer2, 0, 6);
            ReadOnlyStateFlow resultFlow7 = resultStoreImpl.getResultFlow("key.segmented_filter");
            boolean invalid7 = onNavigateDirty == 32 | onFilterResultDirty == 4 | composer2.changedInstance(resultStoreImpl);
            Object effect7 = composer2.rememberedValue();
            if (invalid7 || effect7 == emptyMarker) {
                effect7 = new FilterResultKt$FilterResultDispatcher$7$1(onNavigate, onFilterResult, resultStoreImpl, null);
                composer2.updateRememberedValue(effect7);
            }
            FragmentFlowEffectKt.FlowEffect(resultFlow7, null, null, (Function2) effect7, composer2, 0, 6);
            ReadOnlyStateFlow resultFlow8 = resultStoreImpl.getResultFlow("key.segmented_multi_select");
            boolean invalid8 = onFilterResultDirty == 4 | composer2.changedInstance(resultStoreImpl);
            Object effect8 = composer2.rememberedValue();
            if (invalid8 || effect8 == emptyMarker) {
                effect8 = new FilterResultKt$FilterResultDispatcher$8$1(onFilterResult, resultStoreImpl, null);
                composer2.updateRememberedValue(effect8);
            }
            FragmentFlowEffectKt.FlowEffect(resultFlow8, null, null, (Function2) effect8, composer2, 0, 6);
            ReadOnlyStateFlow resultFlow9 = resultStoreImpl.getResultFlow("key.single_select_filter_modal_result");
            boolean invalid9 = onFilterResultDirty == 4 | composer2.changedInstance(resultStoreImpl);
            Object effect9 = composer2.rememberedValue();
            if (invalid9 || effect9 == emptyMarker) {
                effect9 = new FilterResultKt$FilterResultDispatcher$9$1(onFilterResult, resultStoreImpl, null);
                composer2.updateRememberedValue(effect9);
            }
            FragmentFlowEffectKt.FlowEffect(resultFlow9, null, null, (Function2) effect9, composer2, 0, 6);
            ReadOnlyStateFlow resultFlow10 = resultStoreImpl.getResultFlow("key.keyword_suggestions_result");
            // The keys match the other onFilterResult-only handlers, only written in the other
            // order; the non-short-circuit | evaluates both sides, so the order has no effect.
            boolean invalid10 = composer2.changedInstance(resultStoreImpl) | onFilterResultDirty == 4;
            Object effect10 = composer2.rememberedValue();
            if (invalid10 || effect10 == emptyMarker) {
                effect10 = new FilterResultKt$FilterResultDispatcher$10$1(onFilterResult, resultStoreImpl, null);
                composer2.updateRememberedValue(effect10);
            }
            FragmentFlowEffectKt.FlowEffect(resultFlow10, null, null, (Function2) effect10, composer2, 0, 6);
        } else {
            composer2.skipToGroupEnd();
        }
        InvalidationScope scopeUpdateScope = composer2.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The block re-runs this function with the original arguments and changed flags when
            // its scope is invalidated.
            scopeUpdateScope.recomposeBlock = new ComposeLambdaDispatcher2(onFilterResult, onNavigate, changed, 0);
        }
    }
}
