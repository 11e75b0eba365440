/*
 * Draws parts of a hierarchical filter screen with Compose: an error view that picks an offline
 * banner or an error message, an apply-button row, a lazy option list, a filter section wrapped in
 * a surface, and a loading list. Each function opens a restart group and folds per-parameter
 * change checks into a dirty bit set, with bit 0 first and then three bits per parameter. It skips
 * its body when every compared parameter reads unchanged and the composer allows skipping. It then
 * registers a rerun with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import at.syrodor.search_list_new.entries.hierarchicalfilter.HierarchicalFilterViewModel;

import java.util.List;
import java.util.WeakHashMap;

public abstract class FilterComposables {
   public static final void ErrorContent(HierarchicalFilterState.ErrorState state, kotlin.jvm.functions.Function0 onRetry, Modifier modifier,
         Composer rawComposer, int changed) {
      Composer composer = (Composer) rawComposer;
      composer.startRestartGroup(750614662);
      int dirty;
      // Bits 1–3 hold the state parameter's flags. When bits 1–2 are clear the caller gave no
      // answer, so the composer is asked and the result is stored as 4 for changed or 2 for
      // unchanged. The composer compares by equality, or by instance via changedInstance when bit
      // 3 is set.
      if ((changed & 6) == 0) {
         dirty = (((changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.changedInstance(onRetry) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         dirty |= composer.changed(modifier) ? 256 : 128;
      }

      // Mask 0x93 keeps bit 0 and the unchanged bit of each of the three slots (2, 16, 128), so
      // only all-unchanged with bit 0 clear gives 146. For example, 2|16|128 = 146 may skip, while
      // a changed state gives 4|16|128 = 148, masked to 144, and renders.
      if (((dirty & 0x93) != 146 || !composer.getSkipping())) {
         if (state.isOffline()) {
            composer.startReplaceGroup(1961823943);
            // Shifting right by three moves onRetry's flags (bits 4–6) and modifier's flags (bits
            // 7–9) down into bits 1–6 for the callee.
            ActionComposables.Banner(dirty >> 3 & 0x7e, 4, composer, modifier, null, onRetry);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(1961957646);
            // Here the shift goes the other way: bits 4–9 move up to bits 7–12, kept by mask
            // 0x1f80.
            ActionComposables.ErrorMessage(dirty << 3 & 0x1f80, 16, composer, modifier, state.getTitle(), state.getMessage(),
                  null, onRetry);
            composer.endReplaceGroup();
         }
      } else {
         composer.skipToGroupEnd();
      }

      // A null scope leaves nothing to register. Otherwise the lambda reruns ErrorContent with the
      // same arguments and with bit 0 set in the flags.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope((kotlin.jvm.functions.Function2) (restartComposer, ignored) -> {
            ErrorContent(state, onRetry, modifier, (Composer) restartComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return kotlin.Unit.INSTANCE;
         });
      }

   }

   public static final void ApplyButton(HierarchicalFilterState state, kotlin.jvm.functions.Function1 onAction, Modifier modifier,
         Composer rawComposer, int changed) {
      Composer composer = (Composer) rawComposer;
      composer.startRestartGroup(687238232);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (((changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.changedInstance(onAction) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         dirty |= composer.changed(modifier) ? 256 : 128;
      }

      if (((dirty & 0x93) != 146 || !composer.getSkipping())) {
         // The row is drawn only once initial loading has finished without an error. While
         // isInitialLoading is true, the else branch opens and closes an empty replace group and
         // draws nothing.
         if (!state.isInitialLoading() && state.getInitialLoadingErrorState() == null) {
            composer.startReplaceGroup(-594672939);
            String selectedLabel = UiHelpers.getFormattedString(2131952520, new Object[]{state.getSelectedOptionsCount()},
                  composer);
            String label = UiHelpers.getStringResource(composer, 2131952732);
            boolean applyButtonLoading = state.isApplyButtonLoading();
            ButtonData button = new ButtonData(label, HierarchicalFilterViewModel.Action.ButtonGroup.ApplyClick.INSTANCE,
                  applyButtonLoading, false, 24);
            WeakHashMap views = ViewRegistry.views;
            ColorPalette colors = AppTheme.current(composer).colors;
            // dirty & 0x3f0 passes onAction's and modifier's flags in bits 4–9, the positions of
            // SwitchRow's second and third arguments. The first slot stays zero because button is
            // built fresh on each pass.
            MiscUiHelpers.SwitchRow(button, onAction, modifier, null, selectedLabel, new ButtonStyle(colors, 32), composer,
                  dirty & 0x3f0, 8);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-594154774);
            composer.endReplaceGroup();
         }
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope((kotlin.jvm.functions.Function2) (restartComposer, ignored) -> {
            ApplyButton(state, onAction, modifier, (Composer) restartComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return kotlin.Unit.INSTANCE;
         });
      }

   }

   public static final void OptionList(int index, int changed, Composer rawComposer, Modifier modifier, String query, List options,
         kotlin.jvm.functions.Function1 onOptionClick) {
      Composer composer = (Composer) rawComposer;
      composer.startRestartGroup(-590101545);
      // Here every parameter is compared through the composer whatever the incoming flags say:
      // query, options, index and onOptionClick fill slots 1–4 with changed values 4, 32, 256 and
      // 2048. 0x6000 sets bits 13–14 of slot 5, which includes the 0x2000 bit the skip test
      // expects.
      int dirty = changed | (composer.changed(query) ? 4 : 2) | (composer.changed(options) ? 32 : 16) | (composer.changed(index) ? 256 : 128)
            | (composer.changedInstance(onOptionClick) ? 2048 : 1024) | 0x6000;
      Modifier usedModifier;
      // Skipping needs mask 0x2493 to give 2|16|128|1024|0x2000 = 9362: all four compared
      // parameters unchanged and bit 0 clear.
      if (((dirty & 0x2493) != 9362 || !composer.getSkipping())) {
         Modifier fill = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
         composer.consume(ThemeDefaults.labelStyle);
         Modifier listModifier = ColorResolver.withTestTag(PaddingHelpers.padding(fill, 16.0F, 0.0F, 2),
               "Filter_Option_List_Test_Tag");
         // invalid is nonzero when any of the four slots reads changed (4, 32, 2048, 256). In that
         // case, or while the slot still holds DEFAULT_VALUE, a new FilterOptionCallback is built
         // and remembered; otherwise the remembered one is reused.
         int invalid = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) != 32 ? 0 : 1) | ((dirty & 0x1c00) == 2048 ? 1 : 0)
               | ((dirty & 0x380) == 256 ? 1 : 0);
         Object callback = composer.rememberedValue();
         if (invalid != 0 || callback == DefaultsHolder2.DEFAULT_VALUE) {
            callback = new FilterOptionCallback(query, options, onOptionClick, index, 2);
            composer.updateRememberedValue(callback);
         }

         ComposeHelpers3.LazyListWrapper(listModifier, null, null, false, null, null, null, false, null,
               (kotlin.jvm.functions.Function1) callback, composer, 0, 510);
         // A restart after composing receives Modifier.Companion; a restart after a skipped pass
         // keeps the modifier that was passed in. LoadingList does the same.
         usedModifier = Modifier.Companion;
      } else {
         composer.skipToGroupEnd();
         usedModifier = modifier;
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         final Modifier restartModifier2 = usedModifier;
         scope.updateScope((androidx.compose.runtime.Composer c, Integer ignored) -> {
             OptionList(index, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), c, restartModifier2, query, options, onOptionClick);
             return kotlin.Unit.INSTANCE;
         });
      }

   }

   public static final void FilterSection(HierarchicalFilterState state, boolean enabled, kotlin.jvm.functions.Function1 onAction,
         Modifier modifier, Composer rawComposer, int changed) {
      Composer composer = (Composer) rawComposer;
      composer.startRestartGroup(-1945493127);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (((changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.changed(enabled) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         dirty |= composer.changedInstance(onAction) ? 256 : 128;
      }
      if ((changed & 0xc00) == 0) {
         dirty |= composer.changed(modifier) ? 2048 : 1024;
      }

      // Mask 0x493 covers bit 0 and the unchanged bits of the four slots (2, 16, 128, 1024), whose
      // sum of 1170 means nothing changed.
      if (((dirty & 0x493) != 1170 || !composer.getSkipping())) {
         // dirty >> 9 & 0xe moves modifier's flags (bits 10–12) into bits 1–3 for Surface's first
         // argument. 0x30 fills bits 4–5 of the content lambda's slot.
         SurfaceComposables.Surface(modifier,
               MiscUiHelpers.composableLambda(554323996, new FilterSectionLambda(state, onAction, enabled), composer),
               composer, dirty >> 9 & 0xe | 0x30, 0);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The rerun goes through a ComposableAction holding all four arguments and the original
         // flags, with kind 2.
         scope.updateScope(new ComposableAction(state, enabled, onAction, modifier, changed, 2));
      }

   }

   public static final void LoadingList(Modifier modifier, Composer rawComposer, int changed) {
      Composer composer = (Composer) rawComposer;
      composer.startRestartGroup(1686576201);
      // Forcing bits 1–2 on makes the skip test depend only on bit 0 and the composer: dirty & 3
      // is 2 when bit 0 is clear and 3 when it is set.
      int dirty = changed | 6;
      if (((dirty & 3) != 2 || !composer.getSkipping())) {
         Modifier fill = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
         Object content = composer.rememberedValue();
         // The content uses no parameter, so it is created only while the slot holds DEFAULT_VALUE
         // and reused after that.
         if (content == DefaultsHolder2.DEFAULT_VALUE) {
            content = new ConstantFunction(25);
            composer.updateRememberedValue(content);
         }

         ComposeHelpers3.LazyListWrapper(fill, null, null, false, null, null, null, false, null,
               (kotlin.jvm.functions.Function1) content, composer, 817889280, 382);
         modifier = Modifier.Companion;
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         final Modifier restartModifier = modifier;
         scope.updateScope((kotlin.jvm.functions.Function2) (recomposer, forced) -> {
            LoadingList(restartModifier, (Composer) recomposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return kotlin.Unit.INSTANCE;
         });
      }

   }
}
