/*
 * Static Compose helpers: a few Modifier builders that append elements, a typography lookup by
 * level, and composables written straight against the Composer API. Each composable opens a
 * restart group, folds per-parameter change bits into a dirty mask, then either emits its content
 * or calls skipToGroupEnd, and finally registers a restart block built from the original changed
 * flags. Callers hand their own dirty bits down by shifting slots into the callee's layout, as
 * BottomSheetLayout does for SheetDialog and SheetContainer and SelectableOption does for
 * SelectableOptionContent. Every node opened with startReusableNode first has its modifier
 * materialized through materializeWithGroup, and ListSkeleton nests the placeholder composables
 * inside three such columns.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.LayoutWeightElement;

import androidx.compose.ui.Modifier;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.text.input.internal.WedgeAffinity;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.datastore.core.DataStore;
import androidx.datastore.core.DirectBootUsageException;
import androidx.datastore.preferences.core.Preferences;

import at.syrodor.designsystem.color.BackgroundColorType;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.collections.builders.MapBuilder;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * ComposeNodeUtils' members that nothing calls, in or out of the build, moved unchanged: modifier
 * wrappers over made-up elements (ModifierElement, LambdaNodeElement, ClickableNodeElement), a
 * typography pick by level, and the composables of a list, an item surface, a bottom sheet with its
 * dialog and container, top bars, selectable options, skeleton placeholders and a text card, with
 * the group materializer and the anko spacer only they use; their types (AnimationSpecWithValue,
 * PaddingValuesProvider, AlignmentOffsetProvider, PopupState, ScreenModel, BarState, OptionScope,
 * OptionColors, CardModel, CardText, ScopeOwner, ViewContainer, the restart lambdas) stand in no
 * file. Out of the build (see README).
 */
public abstract class ComposeNodeUtilsUnused {
   /**
    * Built once when the class loads, in the static block below. Each wraps a factory instance in
    * a ComposableLambdaImpl with a fixed key and the tracked flag set to false.
    */
   public static final ComposableLambdaImpl cachedLambda1;
   public static final ComposableLambdaImpl cachedLambda2;
   public static final ComposableLambdaImpl cachedLambda3;
   /**
    * Shared by every withCallbackModifier call. It returns the result field of the ResultHolder it
    * receives and has no other effect.
    */
   public static final kotlin.jvm.functions.Function1<ResultHolder, Object> emptyCallback;
   /**
    * A single instance, created with argument 0, that every withLambdaModifier call shares.
    */
   public static final EmptyLambdaFactory emptyLambda;

   static {
      // Static final fields must be assigned exactly once here. The local is reassigned three
      // times and each new object goes straight into its own field, so the three fields never
      // share an instance.
      ComposableLambdaImpl lambda = new ComposableLambdaImpl(1553732358, false, new LambdaFactoryOne(28));
      cachedLambda1 = lambda;
      lambda = new ComposableLambdaImpl(-1190666161, false, new LambdaFactoryOne(0));
      cachedLambda2 = lambda;
      lambda = new ComposableLambdaImpl(1233210646, false, new LambdaFactoryTwo(26));
      cachedLambda3 = lambda;
      // The lambda captures nothing, so this one instance can serve every caller.
      emptyCallback = holder -> holder.result;
      emptyLambda = new EmptyLambdaFactory(0);
   }

   /**
    * Every call reuses the single static emptyCallback.
    */
   public static final Modifier withCallbackModifier(Modifier modifier) {
      // Modifier.then places the new element after everything already in modifier. With
      // Modifier.Companion as the receiver, the result is just that element.
      return modifier.then(new ModifierElement(emptyCallback));
   }

   /**
    * Opens an a0 group around materializeModifier and closes it with q(false), whichever path that
    * takes.
    */
   public static final Modifier materializeWithGroup(Composer composer, Modifier modifier) {
      Composer composerImpl = (Composer) composer;
      // The fixed group key brackets whatever slots materializeModifier writes, so its slot use
      // stays inside one group that the composer can replace as a unit.
      composerImpl.startReplaceableGroup(439770924);
      Modifier result = materializeModifier(composerImpl, modifier);
      // The group has to be closed before the return. Callers go straight on to startReusableNode,
      // and leaving the group open would nest the node inside it.
      composerImpl.endReplaceGroup();
      return result;
   }

   /**
    * Same shape as withCallbackModifier, but it wraps the static emptyLambda, so repeated calls
    * hand ModifierElement the same instance.
    */
   public static final Modifier withLambdaModifier(Modifier modifier) {
      return modifier.then(new ModifierElement(emptyLambda));
   }

   /**
    * Unlike the two wrappers above, each call builds a new LambdaNodeElement around the caller's
    * block.
    */
   public static final Modifier withLambdaNode(Modifier modifier, kotlin.jvm.functions.Function1 block) {
      return modifier.then(new LambdaNodeElement(block));
   }

   /**
    * Builds the element with no receiver, so the caller attaches it with then. Only enabled and
    * onClick vary; the other five constructor arguments are fixed at null, null, true, true and
    * null.
    */
   public static Modifier simpleClickable(boolean enabled, kotlin.jvm.functions.Function0 onClick) {
      return new ClickableNodeElement(enabled, null, null, true, true, null, onClick);
   }

   /**
    * Levels 0 to 5 pick the matching TypographyStyles field. Any other level, negative ones
    * included, falls back to styleDefault.
    */
   public static final AnimationSpecWithValue typographyStyleFor(Composer composer, int level) {
      androidx.compose.runtime.CompositionLocal key = ColorSchemeLocalKey.LOCAL;
      // Reading the local through consume subscribes the current composition to
      // ColorSchemeLocalKey.LOCAL, so a new provided value reaches this caller when it recomposes.
      TypographyStyles styles = ((ThemeValues) ((Composer) composer).consume(key)).typography;
      AnimationSpecWithValue style;
      // Example: level 3 returns TypographyStyles.styleThree, while level 7 returns styleDefault,
      // the same value as level 0.
      if (level == 0) {
         style = TypographyStyles.styleDefault;
      } else if (level == 1) {
         style = TypographyStyles.styleOne;
      } else if (level == 2) {
         style = TypographyStyles.styleTwo;
      } else if (level == 3) {
         style = TypographyStyles.styleThree;
      } else if (level == 4) {
         style = TypographyStyles.styleFour;
      } else if (level == 5) {
         style = TypographyStyles.styleFive;
      } else {
         style = TypographyStyles.styleDefault;
      }

      return style;
   }

   /**
    * Each parameter owns a three-bit slot in changed: slot 0 is 0xe, slot 1 0x70, slot 2 0x380,
    * slot 3 0x1c00, and so on. A slot the caller left at 0 is settled here. When f (or h, used
    * when the slot's top bit 8, 0x40, 0x200… is set) returns true, the slot gets its middle bit
    * (4, 32, 256…). Otherwise it gets its low bit (2, 16, 128…). The composables below use the
    * same layout.
    */
   public static final void LazyItemList(List items, kotlin.jvm.functions.Function1 itemContent, PaddingValuesProvider contentPadding, Modifier modifier, Composer composer, int changed) {
      Composer composerImpl = (Composer) composer;
      // This fixed restart group key belongs to this function alone. Both the emitting path and
      // the skipping path must reach endRestartGroup below to close it.
      composerImpl.startRestartGroup(350582129);
      int dirty;
      // Slot 0 (items) is compared only when the caller left it at 0. Example: changed 0 with an
      // equal list gives dirty 2, and a different list gives 4. The or keeps changed's other bits.
      if ((changed & 6) == 0) {
         dirty = (((changed & 8) == 0 ? composerImpl.changed(items) : composerImpl.changedInstance(items)) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      // itemContent is compared only by instance. A new lambda object on each recomposition
      // therefore marks slot 1 as 32.
      if ((changed & 0x30) == 0) {
         dirty |= composerImpl.changedInstance(itemContent) ? 32 : 16;
      }

      // Or-ing 0xc00 fills slot 3 (modifier), so it is never compared and counts as settled in the
      // skip test.
      int allDirty = ((changed & 0x180) == 0 ? dirty | (composerImpl.changed(contentPadding) ? 256 : 128) : dirty) | 0xc00;
      Modifier usedModifier;
      // 0x493 keeps bit 0 and the low bit of slots 0 to 3. The flag given to R is false only when
      // all four low bits are set and bit 0 is clear (1170 = 0x492).
      if (((allDirty & 0x493) != 1170 || !composerImpl.getSkipping())) {
         // The list node always gets this fresh fillMaxSize(1.0f) chain, built from
         // Modifier.Companion.
         Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
         // The item lambda is rebuilt only when items or itemContent reads as changed, or when M
         // returns DefaultsHolder2.DEFAULT_VALUE. Changed here means slot 0 equal to 4, h(items) when
         // bit 8 is set, or slot 1 equal to 32.
         int invalid = ((allDirty & 0xe) != 4 && ((allDirty & 8) == 0 || !composerImpl.changedInstance(items)) ? 0 : 1) | ((allDirty & 0x70) != 32 ? 0 : 1);
         // rememberedValue reads the next slot and updateRememberedValue writes that same slot, so
         // the pair must stay together and in this order. DefaultsHolder2.DEFAULT_VALUE is the
         // value the code treats as an empty slot.
         Object content = composerImpl.rememberedValue();
         if (invalid != 0 || content == DefaultsHolder2.DEFAULT_VALUE) {
            // ListItemLambda captures items and itemContent, which is why a change to either
            // forces a rebuild. The leading 0 is a fixed argument.
            content = new ListItemLambda(0, items, itemContent);
            composerImpl.updateRememberedValue(content);
         }

         // contentPadding is LazyListWrapper's third argument, so its slot 2 bits pass through
         // unshifted as allDirty & 0x380. All other slots are left at 0, so the callee compares
         // them itself.
         ComposeHelpers3.LazyListWrapper(fillModifier, null, contentPadding, false, null, null, null, false, null, (kotlin.jvm.functions.Function1) content, composerImpl, allDirty & 0x380, 506);
         // The emitting branch puts Modifier.Companion in place of modifier, and that is
         // what the restart block captures. The skipping branch keeps the caller's.
         usedModifier = Modifier.Companion;
      } else {
         // skipToGroupEnd leaves everything the previous run emitted in this group as it was.
         composerImpl.skipToGroupEnd();
         usedModifier = modifier;
      }

      // The restart block captures the original changed, not dirty.
      androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
      // endRestartGroup returns null when the group needs no restart scope. In that case no
      // restart block is registered.
      if (scope != null) {
         // The restart lambda can capture only effectively final locals, hence these copies.
         final var restartItems = items;
         final var restartItemContent = itemContent;
         final var restartContentPadding = contentPadding;
         final var restartModifier = usedModifier;
         final int restartChanged = changed;
         scope.updateScope((kotlin.jvm.functions.Function2<Object, Integer, kotlin.Unit>) (recomposer, forced) -> {
             // Or-ing 1 sets bit 0 in the flags of the restarted call. With bit 0 set, allDirty &
             // 0x493 can never equal 0x492, so a restart always runs the body.
             LazyItemList(restartItems, restartItemContent, restartContentPadding, restartModifier, (Composer) recomposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(restartChanged | 1));
             return kotlin.Unit.INSTANCE;
         });
      }
   }

   /**
    * Draws a surface that uses the caller's modifier, with content that depends on item and block.
    * Slots are item 0, block 1 and modifier 2, and bit 8 picks instance comparison for item, as in
    * LazyItemList.
    */
   public static final void ItemSurface(ItemModel item, kotlin.jvm.functions.Function1 block, Modifier modifier, Composer composer, int changed) {
      Composer composerImpl = (Composer) composer;
      composerImpl.startRestartGroup(-1594598257);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (((changed & 8) == 0 ? composerImpl.changed(item) : composerImpl.changedInstance(item)) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composerImpl.changedInstance(block) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= composerImpl.changed(modifier) ? 256 : 128;
      }

      // 0x93 keeps bit 0 and the low bits of slots 0 to 2, and 146 is 0x92. Example: item 2, block
      // 16 and modifier 128 add up to 146, so the body is skipped when the composer is skipping.
      if (((dirty & 0x93) != 146 || !composerImpl.getSkipping())) {
         // dirty >> 6 & 0xe moves modifier from slot 2 into slot 0 of the flags passed on.
         BoxHelper.surface(modifier, null, 0L, 0L, 0.0F, 0.0F, null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1150205076, true, (kotlin.jvm.functions.Function2<Composer, Integer, kotlin.Unit>) (slotComposer, slotFlags) -> { ItemSurfaceContentKt.itemSurfaceContent(item, block, slotComposer, slotFlags); return kotlin.Unit.INSTANCE; }, composerImpl, 54), composerImpl, dirty >> 6 & 0xe | 0xc00000, 126);
      } else {
         composerImpl.skipToGroupEnd();
      }

      androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         // The restart block gets the same item, block and modifier together with the original
         // changed. The trailing 0 is fixed.
         scope.updateScope(new PairHolder(item, block, modifier, changed, 0));
      }
   }

   /**
    * Draws a full-width surface whose content is the shared static Logger4.placeholderContent
    * lambda.
    */
   public static final void SurfacePlaceholder(Composer composer, int changed) {
      Composer composerImpl = (Composer) composer;
      composerImpl.startRestartGroup(1612860233);
      // With no parameters, any non-zero changed is passed to R as a reason to run.
      if ((changed != 0 || !composerImpl.getSkipping())) {
         // 12582918 is 0xC00006. The 6 fills slot 0 (the fillMaxWidth chain) and 0xC00000 fills
         // slot 7 (the content), so surface treats both as settled.
         BoxHelper.surface(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), null, 0L, 0L, 0.0F, 0.0F, null, Logger4.placeholderContent, composerImpl, 12582918, 126);
      } else {
         composerImpl.skipToGroupEnd();
      }

      androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         // Restarts go through TooltipPlaceholder with 13. RowPlaceholder and ColumnPlaceholder
         // pass 11 and 12 to the same class.
         scope.updateScope(new TooltipPlaceholder(changed, 13));
      }
   }

   /**
    * The slot layout is wider than the parameter list: properties 0, title 1, sheetState 2,
    * modifier 3, a null in 4, false in 5, visible 6, false in 7 and content 8. The constant slots
    * are compared like any other.
    */
   public static final void BottomSheetLayout(AlignmentOffsetProvider properties, ComposableLambdaImpl title, PopupState sheetState, Modifier modifier, boolean visible, ComposableLambdaImpl content, Composer composer, int changed) {
      Composer composerImpl = (Composer) composer;
      composerImpl.startRestartGroup(-1221877520);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composerImpl.changed(properties) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composerImpl.changedInstance(title) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= ((changed & 0x200) == 0 ? composerImpl.changed(sheetState) : composerImpl.changedInstance(sheetState)) ? 256 : 128;
      }

      if ((changed & 0xc00) == 0) {
         dirty |= composerImpl.changed(modifier) ? 2048 : 1024;
      }

      if ((changed & 0x6000) == 0) {
         // Comparing the constant null fills slot 4. That slot is later shifted into SheetDialog's
         // own null slot 2.
         dirty |= composerImpl.changedInstance(null) ? 16384 : 8192;
      }

      if ((changed & 0x30000) == 0) {
         dirty |= composerImpl.changed(false) ? 131072 : 65536;
      }

      if ((0x180000 & changed) == 0) {
         dirty |= composerImpl.changed(visible) ? 1048576 : 524288;
      }

      if ((0xc00000 & changed) == 0) {
         dirty |= composerImpl.changed(false) ? 8388608 : 4194304;
      }

      if ((0x6000000 & changed) == 0) {
         dirty |= composerImpl.changedInstance(content) ? 67108864 : 33554432;
      }

      // 0x2492493 keeps bit 0 and the low bit of all nine slots, and 38347922 is 0x2492492.
      // Skipping therefore needs every slot's low bit set and bit 0 clear.
      if (((0x2492493 & dirty) != 38347922 || !composerImpl.getSkipping())) {
         // The scope and the Boolean state holder are built only when M yields
         // DefaultsHolder2.DEFAULT_VALUE and are then passed to k0.
         Object scopeValue = composerImpl.rememberedValue();
         Object empty = DefaultsHolder2.DEFAULT_VALUE;
         if (scopeValue == empty) {
            // The coroutine scope is remembered first and the Boolean state second. Each
            // rememberedValue call reads the next slot, so swapping these blocks would hand each
            // one the other's stored value on the next pass.
            scopeValue = androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composerImpl);
            composerImpl.updateRememberedValue(scopeValue);
         }

         ScopeOwner coroutineScope = (ScopeOwner) scopeValue;
         Object stateValue = composerImpl.rememberedValue();
         if (stateValue == empty) {
            // dismissState starts at false and is passed to both SheetDialog and SheetContainer,
            // so the two children read and write the same state object.
            stateValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            composerImpl.updateRememberedValue(stateValue);
         }

         androidx.compose.runtime.MutableState dismissState = (androidx.compose.runtime.MutableState) stateValue;
         composerImpl.startReplaceableGroup(-1104742522);
         composerImpl.endReplaceGroup();
         // A Box layout with TopStart alignment that does not propagate minimum constraints. It is
         // materialized from Modifier.Companion, and the caller's modifier goes to SheetContainer
         // instead.
         androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
         // The key hash and the locals map are read before materializeWithGroup and
         // startReusableNode, then applied to the node after it is created or reused.
         int keyHash = composerImpl.getCompoundKeyHash();
         androidx.compose.runtime.CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
         Modifier materialized = materializeWithGroup(composerImpl, Modifier.Companion);
         composerImpl.startReusableNode();
         // createNode runs only while inserting. On later passes, useNode reuses the node already
         // recorded for this position.
         if (composerImpl.getInserting()) {
            composerImpl.createNode(androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor());
         } else {
            composerImpl.useNode();
         }

         // Each of the four setters runs when inserting or when the stored value differs. An
         // unchanged measure policy, locals map, key hash or modifier therefore costs no apply.
         if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), measurePolicy)) { composerImpl.updateRememberedValue(measurePolicy); composerImpl.apply(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy()); }
         if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), locals)) { composerImpl.updateRememberedValue(locals); composerImpl.apply(locals, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
         if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) { composerImpl.updateRememberedValue(keyHash); composerImpl.apply(keyHash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash()); }
         if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), materialized)) { composerImpl.updateRememberedValue(materialized); composerImpl.apply(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier()); }
         // This cast throws ClassCastException if sheetState is any PopupState other than an
         // androidx.compose.material3.d0.
         androidx.compose.material3.d0 state = (androidx.compose.material3.d0) sheetState;
         int unchanged;
         // Each outcome opens and closes its own keyed group, so SheetDialog is only ever called
         // inside the -1891243071 group.
         if (state.b()) {
            composerImpl.startReplaceableGroup(-1891243071);
            // unchanged stays 0 on both branches. Its only use is as the false result of the
            // invalid test after the node.
            unchanged = 0;
            // dirty << 15 & 0x380000 moves title from slot 1 here into slot 6 of SheetDialog.
            // 0x30000 marks SheetDialog's slot 5 (dismissState) as settled.
            SheetDialog(properties, state, coroutineScope, false, dismissState, title, composerImpl, dirty & 0xe | 0x30000 | dirty >> 3 & 0x70 | dirty >> 6 & 0x380 | dirty << 15 & 0x380000);
            composerImpl.endReplaceGroup();
         } else {
            unchanged = 0;
            // This outcome uses a different group key, so switching between the two outcomes
            // replaces the group. SheetDialog's slots are then dropped or inserted rather than
            // reused.
            composerImpl.startReplaceableGroup(-1890863476);
            composerImpl.endReplaceGroup();
         }

         // dirty >> 18 & 0xe moves visible from slot 6 here into slot 0 of SheetContainer.
         SheetContainer(visible, state, dismissState, modifier, content, composerImpl, dirty >> 18 & 0xe | 0x180 | dirty >> 3 & 0x70 | dirty >> 12 & 0x1c00 | 0xe000 & dirty << 3 | dirty >> 9 & 0x70000);
         // The flags in the call above also move sheetState from slot 2 to 1, the constant false
         // from 7 to 3, modifier from 3 to 4 and content from 8 to 5, and 0x180 marks dismissState
         // settled. endNode then closes the Box that holds both children.
         composerImpl.endNode();
         // The dispose effect lambda is rebuilt when sheetState reads as changed: slot 2 equal to
         // 256, or h(state) when 0x200 is set.
         int invalid = (dirty & 0x380) == 256 || (dirty & 0x200) != 0 && composerImpl.changedInstance(state) ? 1 : unchanged;
         Object effect = composerImpl.rememberedValue();
         if (invalid != 0 || effect == empty) {
            // CaseDispatchLambda captures only state, so state alone drives its rebuild. The 24 is
            // a fixed argument.
            effect = new CaseDispatchLambda(state, 24);
            composerImpl.updateRememberedValue(effect);
         }

         // DisposableEffect is keyed on state, so a new state instance disposes the previous
         // effect and runs the new one. The flags are 0, so nothing is marked settled.
         androidx.compose.runtime.EffectsKt.DisposableEffect(state, (kotlin.jvm.functions.Function1) effect, composerImpl, 0);
      } else {
         composerImpl.skipToGroupEnd();
      }

      androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         // The restart block receives the original sheetState rather than the cast state, plus the
         // other six values and the original changed.
         scope.updateScope(new ExpandableSectionLambda(properties, title, sheetState, modifier, visible, content, changed));
      }
   }

   /**
    * Draws a row of two skeleton boxes with 8 spacing, centered vertically. The first is a 24 by
    * 24 box and the second a bar at 70% width and 16 high, both clipped to the small shape.
    */
   public static final void RowPlaceholder(Composer composer, int changed) {
      Composer composerImpl = (Composer) composer;
      composerImpl.startRestartGroup(-95823160);
      if ((changed != 0 || !composerImpl.getSkipping())) {
         composerImpl.consume(ThemeDefaults.labelStyle);
         // The row measure policy is computed on every run. Whether it is reapplied depends on the
         // areEqual check against the stored value.
         androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(SpacedArrangement.spacedBy(8.0F), androidx.compose.ui.Alignment.Companion.getCenterVertically(), composerImpl, 0);
         int keyHash = composerImpl.getCompoundKeyHash();
         androidx.compose.runtime.CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
         Modifier.Companion companion = Modifier.Companion;
         Modifier materialized = materializeWithGroup(composerImpl, companion);
         composerImpl.startReusableNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor());
         } else {
            composerImpl.useNode();
         }

         if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), measurePolicy)) { composerImpl.updateRememberedValue(measurePolicy); composerImpl.apply(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy()); }
         if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), locals)) { composerImpl.updateRememberedValue(locals); composerImpl.apply(locals, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
         if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) { composerImpl.updateRememberedValue(keyHash); composerImpl.apply(keyHash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash()); }
         if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), materialized)) { composerImpl.updateRememberedValue(materialized); composerImpl.apply(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier()); }
         Modifier iconModifier = SizeModifiers.height(SizeModifiers.width(companion, 24.0F), 24.0F);
         SkeletonBoxes.SkeletonBox(androidx.compose.ui.draw.ClipKt.clip(iconModifier, androidx.compose.material3.MaterialTheme.INSTANCE.getShapes(composerImpl, androidx.compose.material3.MaterialTheme.$stable).getSmall()), composerImpl, 0);
         SkeletonBoxes.SkeletonBox(androidx.compose.ui.draw.ClipKt.clip(SizeModifiers.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 0.7F), 16.0F), androidx.compose.material3.MaterialTheme.INSTANCE.getShapes(composerImpl, androidx.compose.material3.MaterialTheme.$stable).getSmall()), composerImpl, 0);
         composerImpl.endNode();
      } else {
         composerImpl.skipToGroupEnd();
      }

      androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         // The restart uses TooltipPlaceholder with 11 and the original changed.
         scope.updateScope(new TooltipPlaceholder(changed, 11));
      }
   }

   /**
    * Builds a top app bar whose title lambda captures onAction. The window insets and the action
    * content come from InsetsProvider and TopBarContent.defaultContent.
    */
   public static final void ScreenTopBar(ScreenModel model, kotlin.jvm.functions.Function1 onAction, Modifier modifier, Composer composer, int changed) {
      Composer composerImpl = (Composer) composer;
      composerImpl.startRestartGroup(731488510);
      // onAction's slot is always compared, and 0x180 marks modifier settled. 0x91 leaves slot 0
      // out, so model never makes this run.
      int dirty = changed | (composerImpl.changedInstance(onAction) ? 32 : 16) | 0x180;
      Modifier usedModifier;
      if (((dirty & 0x91) != 144 || !composerImpl.getSkipping())) {
         // rememberComposableLambda keeps one lambda object in the slot table and refreshes what
         // it captures, so title keeps its identity from pass to pass.
         androidx.compose.runtime.internal.ComposableLambda title = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(928399042, true, new TitleLambda(7, onAction), composerImpl, 54);
         ThemeInsets insets = InsetsProvider.current(composerImpl);
         // sides ors 0x10 into InsetSides.HORIZONTAL, and ColoredInsets pairs those sides with the
         // current insets.
         int sides = 0x10 | InsetSides.HORIZONTAL;
         ColoredInsets windowInsets = new ColoredInsets(insets, sides);
         ComposableLambdaImpl actions = TopBarContent.defaultContent;
         usedModifier = Modifier.Companion;
         // 805306422 is 0x30000036. The 6 fills slot 0 (the modifier), 0x30 fills slot 1 (title)
         // and 0x30000000 fills slot 9 (actions), so all three are marked settled.
         TopAppBarHelper.topAppBar(usedModifier, title, null, null, null, 0, 0L, 0L, windowInsets, actions, composerImpl, 805306422, 252);
      } else {
         composerImpl.skipToGroupEnd();
         usedModifier = modifier;
      }

      androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         // The restart block gets model, onAction and the modifier chosen above, with the original
         // changed and a fixed 18.
         scope.updateScope(new MultiArgLambda(model, onAction, usedModifier, changed, 18));
      }
   }

   /**
    * Draws a column with 8 spacing: a 45%-width bar 18 high on the small shape, then a full-width
    * block 80 high on the medium shape.
    */
   public static final void ColumnPlaceholder(Composer composer, int changed) {
      Composer composerImpl = (Composer) composer;
      composerImpl.startRestartGroup(740555711);
      if ((changed != 0 || !composerImpl.getSkipping())) {
         composerImpl.consume(ThemeDefaults.labelStyle);
         androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(SpacedArrangement.spacedBy(8.0F), androidx.compose.ui.Alignment.Companion.getStart(), composerImpl, 0);
         int keyHash = composerImpl.getCompoundKeyHash();
         androidx.compose.runtime.CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
         Modifier.Companion companion = Modifier.Companion;
         Modifier materialized = materializeWithGroup(composerImpl, companion);
         composerImpl.startReusableNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor());
         } else {
            composerImpl.useNode();
         }

         if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), measurePolicy)) { composerImpl.updateRememberedValue(measurePolicy); composerImpl.apply(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy()); }
         if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), locals)) { composerImpl.updateRememberedValue(locals); composerImpl.apply(locals, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
         if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) { composerImpl.updateRememberedValue(keyHash); composerImpl.apply(keyHash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash()); }
         if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), materialized)) { composerImpl.updateRememberedValue(materialized); composerImpl.apply(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier()); }
         Modifier titleModifier = SizeModifiers.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 0.45F), 18.0F);
         SkeletonBoxes.SkeletonBox(androidx.compose.ui.draw.ClipKt.clip(titleModifier, androidx.compose.material3.MaterialTheme.INSTANCE.getShapes(composerImpl, androidx.compose.material3.MaterialTheme.$stable).getSmall()), composerImpl, 0);
         SkeletonBoxes.SkeletonBox(androidx.compose.ui.draw.ClipKt.clip(SizeModifiers.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F), 80.0F), androidx.compose.material3.MaterialTheme.INSTANCE.getShapes(composerImpl, androidx.compose.material3.MaterialTheme.$stable).getMedium()), composerImpl, 0);
         composerImpl.endNode();
      } else {
         composerImpl.skipToGroupEnd();
      }

      androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         // The restart uses TooltipPlaceholder with 12 and the original changed.
         scope.updateScope(new TooltipPlaceholder(changed, 12));
      }
   }

   /**
    * Slot layout is modifier 0, a fixed slot 1, state 2 and onNavigate 3, with slots 4 to 6 filled
    * below. Only modifier, state and onNavigate are ever compared here, and bit 0x200 picks
    * instance comparison for state.
    */
   public static final void GradientTopBar(Modifier modifier, BarState state, kotlin.jvm.functions.Function0 onNavigate, List actions, kotlin.jvm.functions.Function1 onAction, Composer composer, int changed) {
      Composer composerImpl = (Composer) composer;
      composerImpl.startRestartGroup(70260360);
      // 0x30 marks slot 1 settled whatever the caller passed in changed.
      int dirty = ((changed & 6) == 0 ? (composerImpl.changed(modifier) ? 4 : 2) | changed : changed) | 0x30;
      if ((changed & 0x180) == 0) {
         dirty |= ((changed & 0x200) == 0 ? composerImpl.changed(state) : composerImpl.changedInstance(state)) ? 256 : 128;
      }

      // 0x1b6000 fills slots 4, 5 and 6, so they are never compared.
      int allDirty = ((changed & 0xc00) == 0 ? dirty | (composerImpl.changedInstance(onNavigate) ? 2048 : 1024) : dirty) | 0x1b6000;
      int stopIndex = 0;
      List usedActions;
      kotlin.jvm.functions.Function1 usedOnAction;
      // 0x92493 keeps bit 0 and the low bits of slots 0 to 6, and 599186 is 0x92492.
      if (((0x92493 & allDirty) != 599186 || !composerImpl.getSkipping())) {
         // While emitting, actions becomes EmptyList and onAction a NoOpLambda stored once via k0.
         // These replacements reach BarRenderer and the restart block.
         EmptyList noActions = EmptyList.INSTANCE;
         Object remembered = composerImpl.rememberedValue();
         if (remembered == DefaultsHolder2.DEFAULT_VALUE) {
            // NoOpLambda(19) is stored once and never rebuilt, since nothing in this method
            // invalidates that slot.
            remembered = new NoOpLambda(19);
            composerImpl.updateRememberedValue(remembered);
         }

         usedOnAction = (kotlin.jvm.functions.Function1) remembered;
         // Two stops held as (offset, color) pairs. Offset 0 gets a 30%-alpha color from
         // withAlpha, and offset 0.7 gets ColorValue(0L).
         Pair[] stops = new Pair[2];
         Float firstStop = 0.0F;
         long shadedColor = ColorValue.withAlpha(0.3F, -72057594037927936L);
         ColorValue firstColor = new ColorValue(shadedColor);
         stops[0] = new Pair<>(firstStop, firstColor);
         Float secondStop = 0.7F;
         ColorValue secondColor = new ColorValue(0L);
         stops[1] = new Pair<>(secondStop, secondColor);
         // Arrays.copyOf returns a new two-element array that holds the same Pair objects.
         Pair[] stopsCopy = Arrays.copyOf(stops, 2);
         // gradient runs from the top edge down to infinity
         long start = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
         // Each offset packs x as float bits in the high 32 bits and y in the low 32. Both points
         // have x 0.
         long end = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 0xffffffffL;
         // Colors are taken in stop order, so index i of colors lines up with index i of offsets.
         int colorCount = stopsCopy.length;
         ArrayList colors = new ArrayList<>(colorCount);
         for (int index = 0; index < colorCount; index++) {
            ColorValue color = (ColorValue) stopsCopy[index].getSecond();
            long value = color.value;
            colors.add(color);
         }

         int offsetCount = stopsCopy.length;
         ArrayList offsets = new ArrayList<>(offsetCount);
         // stopIndex starts at 0 from its declaration above and is used only by this loop.
         // Example: offsets become [0.0, 0.7], matching the two colors.
         for (; stopIndex < offsetCount; stopIndex++) {
            offsets.add(Float.valueOf(((Number) stopsCopy[stopIndex].getFirst()).floatValue()));
         }

         // The brush takes the two lists and the packed start and end offsets, which differ only
         // in y: 0 and positive infinity.
         LinearGradientBrush brush = new LinearGradientBrush(colors, offsets, start, end);
         InsetsValue insets = BarDefaults.DEFAULT_INSETS;
         GradientStyle gradientStyle = GradientDefaults.DEFAULT;
         BarColors barColors = BarDefaults.colors(0L, 0L, -4294967296L, composerImpl, 32);
         // The caller's modifier carries the gradient, drawn on a rectangle shape at alpha 1, and
         // goes to BarRenderer as its third argument.
         Modifier background = androidx.compose.foundation.BackgroundKt.background(modifier, brush, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape(), 1.0f);
         int shifted = allDirty << 3;
         // shifted moves each slot up by one: state from 2 to 3, onNavigate from 3 to 4, and the
         // filled slots 4 to 6 into 5 to 7, while allDirty & 0x70 keeps slot 1. Slots 0 and 2,
         // barColors and background, are left at 0 for render to compare.
         BarRenderer.render(barColors, null, background, state, onNavigate, noActions, usedOnAction, null, composerImpl, shifted & 0x1c00000 | (allDirty & 0x70 | shifted & 0x1c00 | 0xe000 & shifted | 0x70000 & shifted | 0x380000 & shifted));
         usedActions = noActions;
      } else {
         composerImpl.skipToGroupEnd();
         usedActions = actions;
         usedOnAction = onAction;
      }

      androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         // When the body ran, the restart block gets the replaced actions and onAction; when it
         // skipped, it gets the caller's.
         scope.updateScope(new GradientBarLambda(changed, 9, modifier, state, usedActions, usedOnAction, onNavigate));
      }
   }

   /**
    * Slot layout is optionScope 0, label 1, selected 2, colors 3, onClick 4, filled slots 5 to 7,
    * and enabled 8.
    */
   public static final void SelectableOption(OptionScope optionScope, String label, boolean selected, ColorPair colors, kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean enabled, Composer composer, int changed) {
      Composer composerImpl = (Composer) composer;
      composerImpl.startRestartGroup(-1253327736);
      int dirty;
      if ((changed & 0x30) == 0) {
         dirty = (composerImpl.changed(label) ? 32 : 16) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x180) == 0) {
         dirty |= composerImpl.changed(selected) ? 256 : 128;
      }

      if ((changed & 0xc00) == 0) {
         // Bit 0x1000 picks instance comparison for colors, the same way bit 8 does for slot 0 in
         // other methods.
         dirty |= ((changed & 0x1000) == 0 ? composerImpl.changed(colors) : composerImpl.changedInstance(colors)) ? 2048 : 1024;
      }

      int allDirty = ((changed & 0x6000) == 0 ? dirty | (composerImpl.changedInstance(onClick) ? 16384 : 8192) : dirty) | 0xdb0000;
      if ((0x6000000 & changed) == 0) {
         allDirty |= composerImpl.changed(enabled) ? 67108864 : 33554432;
      }

      Modifier usedModifier;
      // The mask 0x2492491 leaves slot 0 out, so optionScope never makes this run. 0xdb0000 above
      // fills slots 5 to 7.
      if (((0x2492491 & allDirty) != 38347920 || !composerImpl.getSkipping())) {
         // optionColors is derived from the pair's first and second values on every run of the
         // body.
         OptionColors optionColors = AppLifecycle.optionColors(colors.first, colors.second, composerImpl);
         int shifted = allDirty << 3;
         Modifier.Companion companion = Modifier.Companion;
         // Flag shifts: label and selected move from 1 and 2 to 0 and 1, enabled from 8 to 2,
         // filled slot 6 to 3, onClick from 4 to 5 and filled slot 5 to 6, while filled slot 7
         // stays. Slot 4, the new optionColors, is left at 0 so the callee compares it.
         SelectableOptionContent(label, selected, enabled, optionColors, onClick, companion, composerImpl, allDirty >> 3 & 0x7e | allDirty >> 18 & 0x380 | allDirty >> 9 & 0x1c00 | 0x70000 & shifted | shifted & 0x380000 | allDirty & 0x1c00000);
         usedModifier = companion;
      } else {
         composerImpl.skipToGroupEnd();
         usedModifier = modifier;
      }

      androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new OptionItemLambda(optionScope, label, selected, colors, onClick, usedModifier, enabled, changed));
      }
   }

   /**
    * Slot layout is label 0, selected 1, enabled 2, a false in 3, colors 4, onClick 5, modifier 6
    * and a null in 7.
    */
   public static final void SelectableOptionContent(String label, boolean selected, boolean enabled, OptionColors colors, kotlin.jvm.functions.Function0 onClick, Modifier modifier, Composer composer, int changed) {
      Composer composerImpl = (Composer) composer;
      composerImpl.startRestartGroup(-613410202);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composerImpl.changed(label) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composerImpl.changed(selected) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= composerImpl.changed(enabled) ? 256 : 128;
      }

      if ((changed & 0xc00) == 0) {
         dirty |= composerImpl.changed(false) ? 2048 : 1024;
      }

      if ((changed & 0x6000) == 0) {
         dirty |= composerImpl.changed(colors) ? 16384 : 8192;
      }

      if ((0x30000 & changed) == 0) {
         dirty |= composerImpl.changedInstance(onClick) ? 131072 : 65536;
      }

      if ((0x180000 & changed) == 0) {
         dirty |= composerImpl.changed(modifier) ? 1048576 : 524288;
      }

      if ((0xc00000 & changed) == 0) {
         dirty |= composerImpl.changed(null) ? 8388608 : 4194304;
      }

      // 0x492493 keeps bit 0 and the low bits of slots 0 to 7, and 4793490 is 0x492492.
      if (((0x492493 & dirty) != 4793490 || !composerImpl.getSkipping())) {
         // enabledAlpha wraps the caller's modifier with enabled and false, and the semantics
         // block is then added on top of that chain.
         Modifier alphaModifier = AppLifecycle.enabledAlpha(modifier, enabled, false);
         Object semantics = composerImpl.rememberedValue();
         // SemanticsLambda(15) is built once and never rebuilt, since no change test guards this
         // slot.
         if (semantics == DefaultsHolder2.DEFAULT_VALUE) {
            semantics = new SemanticsLambda(15);
            composerImpl.updateRememberedValue(semantics);
         }

         // Flag shifts: selected moves from 1 to 0, onClick from 5 to 1 and enabled from 2 to 3,
         // and colors stays in 4. Slot 2, the new semantics chain, is compared by
         // selectableSurface. The label lambda captures label, enabled and selected.
         BoxHelper.selectableSurface(selected, onClick, androidx.compose.ui.semantics.SemanticsModifierKt.semantics(alphaModifier, false, (kotlin.jvm.functions.Function1) semantics), enabled, colors, 0L, 0L, AppLifecycle.optionBorder(false, enabled, composerImpl), null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1820305148, true, new OptionLabelLambda(1, label, enabled, selected), composerImpl, 54), composerImpl, dirty >> 3 & 0xe | dirty >> 12 & 0x70 | dirty << 3 & 0x1c00 | dirty & 0xe000, 1504);
      } else {
         composerImpl.skipToGroupEnd();
      }

      androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         // The restart block gets all six values with the original changed and a fixed 0.
         scope.updateScope(new OptionContentLambda(label, selected, enabled, colors, onClick, modifier, changed, 0));
      }
   }

   /**
    * Builds a skeleton screen: an outer column, then a weight-1 scrolling column holding a surface
    * placeholder and a padded column of placeholder blocks, then a 56-high full-width bar.
    */
   public static final void ListSkeleton(Modifier modifier, Composer composer, int changed) {
      Composer composerImpl = (Composer) composer;
      composerImpl.startRestartGroup(278751663);
      // modifier is never compared here, so only the caller's bits decide. (changed & 3) == 2
      // means slot 0's low bit is set and bit 0 is clear. Example: changed 2 may skip, while 0 or
      // 4 always runs.
      if (((changed & 3) != 2 || !composerImpl.getSkipping())) {
         Object semantics = composerImpl.rememberedValue();
         if (semantics == DefaultsHolder2.DEFAULT_VALUE) {
            semantics = new SemanticsLambda(28);
            composerImpl.updateRememberedValue(semantics);
         }

         // Three nested layout nodes follow: an outer column, a weight-1 column that scrolls
         // vertically, and a padded content column. Each e0 block is closed by one of the three
         // q(true) calls near the end.
         Modifier outerModifier = SemanticsModifiers.clearSemantics(modifier, (kotlin.jvm.functions.Function1) semantics);
         androidx.compose.ui.Alignment.Horizontal start = androidx.compose.ui.Alignment.Companion.getStart();
         androidx.compose.foundation.layout.Arrangement.Vertical top = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
         androidx.compose.ui.layout.MeasurePolicy outerPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(top, start, composerImpl, 0);
         int outerHash = composerImpl.getCompoundKeyHash();
         androidx.compose.runtime.CompositionLocalMap outerLocals = composerImpl.getCurrentCompositionLocalMap();
         Modifier outerMaterialized = materializeWithGroup(composerImpl, outerModifier);
         composerImpl.startReusableNode();
         // The node factory and the four setters are fetched once and reused for all three nodes
         // below.
         boolean inserting = composerImpl.getInserting();
         kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
         if (inserting) {
            composerImpl.createNode(factory);
         } else {
            composerImpl.useNode();
         }

         kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
         if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), outerPolicy)) { composerImpl.updateRememberedValue(outerPolicy); composerImpl.apply(outerPolicy, setMeasurePolicy); }
         kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), outerLocals)) { composerImpl.updateRememberedValue(outerLocals); composerImpl.apply(outerLocals, setLocals); }
         // The key hash is boxed before the comparison because rememberedValue returns an Object
         // and areEqual compares boxed values.
         Integer boxedHash = outerHash;
         kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
         if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), boxedHash)) { composerImpl.updateRememberedValue(boxedHash); composerImpl.apply(boxedHash, setKeyHash); }
         kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
         if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), outerMaterialized)) { composerImpl.updateRememberedValue(outerMaterialized); composerImpl.apply(outerMaterialized, setModifier); }
         // The scrolling column starts from a LayoutWeightElement with weight 1 and fill true
         // rather than from Modifier.Companion. It then adds verticalScroll with a remembered
         // scroll state starting at 0, enabled, no fling behavior and no reverse scrolling.
         Modifier scrollModifier = androidx.compose.foundation.ScrollKt.verticalScroll(new LayoutWeightElement(1.0F, true), androidx.compose.foundation.ScrollKt.rememberScrollState(0, composerImpl, 0, 1), true, null, false);
         androidx.compose.ui.layout.MeasurePolicy scrollPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(top, start, composerImpl, 0);
         int scrollHash = composerImpl.getCompoundKeyHash();
         androidx.compose.runtime.CompositionLocalMap scrollLocals = composerImpl.getCurrentCompositionLocalMap();
         Modifier scrollMaterialized = materializeWithGroup(composerImpl, scrollModifier);
         composerImpl.startReusableNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(factory);
         } else {
            composerImpl.useNode();
         }

         if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), scrollPolicy)) { composerImpl.updateRememberedValue(scrollPolicy); composerImpl.apply(scrollPolicy, setMeasurePolicy); }
         if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), scrollLocals)) { composerImpl.updateRememberedValue(scrollLocals); composerImpl.apply(scrollLocals, setLocals); }
         if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(scrollHash))) { composerImpl.updateRememberedValue(Integer.valueOf(scrollHash)); composerImpl.apply(Integer.valueOf(scrollHash), setKeyHash); }
         if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), scrollMaterialized)) { composerImpl.updateRememberedValue(scrollMaterialized); composerImpl.apply(scrollMaterialized, setModifier); }
         // SurfacePlaceholder is the first child of the scrolling column, so it sits above the
         // padded content column.
         SurfacePlaceholder(composerImpl, 0);
         androidx.compose.runtime.CompositionLocal spacingKey = ThemeDefaults.labelStyle;
         composerImpl.consume(spacingKey);
         Modifier.Companion companion = Modifier.Companion;
         // Padding of 16 is applied before fillMaxWidth(1.0F) on the content column.
         Modifier contentModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(PaddingModifiers.padding(companion, 16.0F), 1.0F);
         composerImpl.consume(spacingKey);
         androidx.compose.ui.layout.MeasurePolicy contentPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(SpacedArrangement.spacedBy(16.0F), start, composerImpl, 0);
         int contentHash = composerImpl.getCompoundKeyHash();
         androidx.compose.runtime.CompositionLocalMap contentLocals = composerImpl.getCurrentCompositionLocalMap();
         Modifier contentMaterialized = materializeWithGroup(composerImpl, contentModifier);
         composerImpl.startReusableNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(factory);
         } else {
            composerImpl.useNode();
         }

         if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), contentPolicy)) { composerImpl.updateRememberedValue(contentPolicy); composerImpl.apply(contentPolicy, setMeasurePolicy); }
         if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), contentLocals)) { composerImpl.updateRememberedValue(contentLocals); composerImpl.apply(contentLocals, setLocals); }
         if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(contentHash))) { composerImpl.updateRememberedValue(Integer.valueOf(contentHash)); composerImpl.apply(Integer.valueOf(contentHash), setKeyHash); }
         if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), contentMaterialized)) { composerImpl.updateRememberedValue(contentMaterialized); composerImpl.apply(contentMaterialized, setModifier); }
         // Flags of 6 give 6 & 3 == 2, so each ListBlockPlaceholder may skip on a skipping
         // composer. The two blocks draw 3 rows and 1 row.
         ListBlockPlaceholder(3, 6, composerImpl);
         ListBlockPlaceholder(1, 6, composerImpl);
         // ColumnPlaceholder and RowPlaceholder get changed 0, which lets them skip whenever the
         // composer is skipping.
         ColumnPlaceholder(composerImpl, 0);
         ColumnPlaceholder(composerImpl, 0);
         RowPlaceholder(composerImpl, 0);
         // The first endNode closes the padded column and the second closes the scrolling column.
         composerImpl.endNode();
         composerImpl.endNode();
         // This bar comes after two closes, so it sits in the outer column below the scrolling
         // area.
         SkeletonBoxes.SkeletonBox(SizeModifiers.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F), 56.0F), composerImpl, 6);
         // This endNode closes the outer column opened first.
         composerImpl.endNode();
      } else {
         composerImpl.skipToGroupEnd();
      }

      androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         // The restart block gets modifier and the original changed, with a fixed 23.
         scope.updateScope(new ModifierIntLambda(modifier, changed, 23));
      }
   }

   /**
    * Slot layout is model 0, primaryText 1, secondaryText 2, type 3, onClick 4 and modifier 5.
    * Bits 8, 0x40 and 0x200 pick instance comparison for the first three.
    */
   public static final void TextCard(CardModel model, CardText primaryText, CardText secondaryText, BackgroundColorType type, kotlin.jvm.functions.Function0 onClick, Modifier modifier, Composer composer, int changed) {
      Composer composerImpl = (Composer) composer;
      composerImpl.startRestartGroup(990441053);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (((changed & 8) == 0 ? composerImpl.changed(model) : composerImpl.changedInstance(model)) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= ((changed & 0x40) == 0 ? composerImpl.changed(primaryText) : composerImpl.changedInstance(primaryText)) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= ((changed & 0x200) == 0 ? composerImpl.changed(secondaryText) : composerImpl.changedInstance(secondaryText)) ? 256 : 128;
      }

      if ((changed & 0xc00) == 0) {
         // The enum is compared by ordinal, with -1 standing for a null type.
         dirty |= composerImpl.changed(type == null ? -1 : type.ordinal()) ? 2048 : 1024;
      }

      if ((changed & 0x6000) == 0) {
         dirty |= composerImpl.changedInstance(onClick) ? 16384 : 8192;
      }

      if ((0x30000 & changed) == 0) {
         dirty |= composerImpl.changed(modifier) ? 131072 : 65536;
      }

      // 0x12493 keeps bit 0 and the low bits of slots 0 to 5, and 74898 is 0x12492.
      if (((0x12493 & dirty) != 74898 || !composerImpl.getSkipping())) {
         androidx.compose.ui.graphics.Shape shape = androidx.compose.material3.MaterialTheme.INSTANCE.getShapes(composerImpl, androidx.compose.material3.MaterialTheme.$stable).getMedium();
         // The surface color comes from ColorMapper for type on each run, so a new type arrives
         // through slot 3.
         long backgroundColor = ColorMapper.backgroundColor(type, composerImpl);
         Object semantics = composerImpl.rememberedValue();
         if (semantics == DefaultsHolder2.DEFAULT_VALUE) {
            // ClickSemanticsLambda(25) is built once and never rebuilt.
            semantics = new ClickSemanticsLambda(25);
            composerImpl.updateRememberedValue(semantics);
         }

         // dirty >> 12 & 0xe moves onClick from slot 4 into slot 0.
         BoxHelper.clickableSurface(onClick, androidx.compose.ui.semantics.SemanticsModifierKt.semantics(modifier, false, (kotlin.jvm.functions.Function1) semantics), false, shape, backgroundColor, 0L, 0.0F, 0.0F, null, null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1408098802, true, new MultiArgLambda(model, 0, primaryText, secondaryText), composerImpl, 54), composerImpl, dirty >> 12 & 0xe, 996);
      } else {
         composerImpl.skipToGroupEnd();
      }

      androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         // The restart block gets all six values and the original changed, with a fixed 10.
         scope.updateScope(new CardLambda(model, primaryText, secondaryText, type, onClick, modifier, changed, 10));
      }
   }

   /**
    * Parameters come in the order rows, changed, composer. rows is not part of the skip test, so
    * only changed & 3 decides, as in ListSkeleton.
    */
   public static final void ListBlockPlaceholder(int rows, int changed, Composer composer) {
      Composer composerImpl = (Composer) composer;
      composerImpl.startRestartGroup(-1266745783);
      if (((changed & 3) != 2 || !composerImpl.getSkipping())) {
         composerImpl.consume(ThemeDefaults.labelStyle);
         androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(SpacedArrangement.spacedBy(8.0F), androidx.compose.ui.Alignment.Companion.getStart(), composerImpl, 0);
         int keyHash = composerImpl.getCompoundKeyHash();
         androidx.compose.runtime.CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
         Modifier.Companion companion = Modifier.Companion;
         Modifier materialized = materializeWithGroup(composerImpl, companion);
         composerImpl.startReusableNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor());
         } else {
            composerImpl.useNode();
         }

         if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), measurePolicy)) { composerImpl.updateRememberedValue(measurePolicy); composerImpl.apply(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy()); }
         if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), locals)) { composerImpl.updateRememberedValue(locals); composerImpl.apply(locals, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
         if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) { composerImpl.updateRememberedValue(keyHash); composerImpl.apply(keyHash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash()); }
         if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), materialized)) { composerImpl.updateRememberedValue(materialized); composerImpl.apply(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier()); }
         // The header bar is 45% wide and 18 high, clipped to the small shape.
         SkeletonBoxes.SkeletonBox(androidx.compose.ui.draw.ClipKt.clip(SizeModifiers.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 0.45F), 18.0F), androidx.compose.material3.MaterialTheme.INSTANCE.getShapes(composerImpl, androidx.compose.material3.MaterialTheme.$stable).getSmall()), composerImpl, 0);
         // The row shimmers sit in their own group keyed -400644374, so the varying rows count
         // stays inside it. A rows value of 0 or less draws only the header bar.
         composerImpl.startReplaceableGroup(-400644374);
         for (int row = 0; row < rows; row++) {
            // Example: rows 3 draws the header and then three full-width boxes, each 56 high on
            // the medium shape.
            SkeletonBoxes.SkeletonBox(androidx.compose.ui.draw.ClipKt.clip(SizeModifiers.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F), 56.0F), androidx.compose.material3.MaterialTheme.INSTANCE.getShapes(composerImpl, androidx.compose.material3.MaterialTheme.$stable).getMedium()), composerImpl, 0);
         }

         composerImpl.endReplaceGroup();
         composerImpl.endNode();
      } else {
         composerImpl.skipToGroupEnd();
      }

      androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         // The restart block gets rows and the original changed.
         scope.updateScope(new PlaceholderLambda(rows, changed));
      }
   }

   /**
    * Slot layout is properties 0, sheetState 1, a null in 2, coroutineScope 3, flag 4,
    * dismissState 5 and title 6. BottomSheetLayout fills slots 0, 1, 2, 5 and 6 and leaves 3 and 4
    * to be compared here.
    */
   public static final void SheetDialog(AlignmentOffsetProvider properties, PopupState sheetState, ScopeOwner coroutineScope, boolean flag, androidx.compose.runtime.MutableState dismissState, ComposableLambdaImpl title, Composer composer, int changed) {
      Composer composerImpl = (Composer) composer;
      composerImpl.startRestartGroup(-1413720282);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composerImpl.changed(properties) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= ((changed & 0x40) == 0 ? composerImpl.changed(sheetState) : composerImpl.changedInstance(sheetState)) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= composerImpl.changedInstance(null) ? 256 : 128;
      }

      if ((changed & 0xc00) == 0) {
         dirty |= ((changed & 0x1000) == 0 ? composerImpl.changed(coroutineScope) : composerImpl.changedInstance(coroutineScope)) ? 2048 : 1024;
      }

      if ((changed & 0x6000) == 0) {
         dirty |= composerImpl.changed(flag) ? 16384 : 8192;
      }

      if ((0x30000 & changed) == 0) {
         dirty |= composerImpl.changed(dismissState) ? 131072 : 65536;
      }

      if ((0x180000 & changed) == 0) {
         dirty |= composerImpl.changedInstance(title) ? 1048576 : 524288;
      }

      int unchanged = 0;
      // 0x92493 keeps bit 0 and the low bits of slots 0 to 6, and 599186 is 0x92492.
      if (((0x92493 & dirty) != 599186 || !composerImpl.getSkipping())) {
         // description is looked up on every run and is passed only to DialogContentLambda,
         // together with title.
         String description = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131953924, composerImpl, 0);
         // nullChanged is 1 when slot 2 holds exactly 256.
         int nullChanged = (dirty & 0x380) == 256 ? 1 : 0;
         // onDismiss is rebuilt when sheetState, the null slot, coroutineScope or dismissState
         // reads as changed.
         int invalid = ((dirty & 0x70) != 32 && ((dirty & 0x40) == 0 || !composerImpl.changedInstance(sheetState)) ? 0 : 1) | nullChanged
               | ((dirty & 0x1c00) != 2048 && ((dirty & 0x1000) == 0 || !composerImpl.changedInstance(coroutineScope)) ? 0 : 1)
               | ((0x70000 & dirty) == 131072 ? 1 : unchanged);
         Object onDismiss = composerImpl.rememberedValue();
         if (invalid != 0 || onDismiss == DefaultsHolder2.DEFAULT_VALUE) {
            // androidx.compose.material3.internal.c is given coroutineScope, dismissState and
            // sheetState, the values the invalid test watches apart from the null slot.
            onDismiss = new androidx.compose.material3.internal.c(coroutineScope, dismissState, sheetState);
            composerImpl.updateRememberedValue(onDismiss);
         }

         // flag goes into a new FlagLambda(22, flag) on every run rather than a remembered one. In
         // the flags, properties stays in slot 0 and 0xc00 fills slot 3, the content lambda; the
         // final 0 is passed as given.
         androidx.compose.ui.window.a.a(properties, (kotlin.jvm.functions.Function0) onDismiss, new FlagLambda(22, flag), androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1287705660, true, new DialogContentLambda(description, title), composerImpl, 54), composerImpl, dirty & 0xe | 0xc00, 0);
      } else {
         composerImpl.skipToGroupEnd();
      }

      androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         // The restart block gets the six values and the original changed.
         scope.updateScope(new ExpandableSectionLambda(properties, sheetState, coroutineScope, flag, dismissState, title, changed));
      }
   }

   /**
    * Slot layout is visible 0, sheetState 1, dismissState 2, a false in 3, modifier 4 and content
    * 5.
    */
   public static final void SheetContainer(boolean visible, PopupState sheetState, androidx.compose.runtime.MutableState dismissState, Modifier modifier, ComposableLambdaImpl content, Composer composer, int changed) {
      Composer composerImpl = (Composer) composer;
      composerImpl.startRestartGroup(1873232064);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composerImpl.changed(visible) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= ((changed & 0x40) == 0 ? composerImpl.changed(sheetState) : composerImpl.changedInstance(sheetState)) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= composerImpl.changed(dismissState) ? 256 : 128;
      }

      if ((changed & 0xc00) == 0) {
         dirty |= composerImpl.changed(false) ? 2048 : 1024;
      }

      if ((changed & 0x6000) == 0) {
         dirty |= composerImpl.changed(modifier) ? 16384 : 8192;
      }

      if ((0x30000 & changed) == 0) {
         dirty |= composerImpl.changedInstance(content) ? 131072 : 65536;
      }

      // 0x12493 keeps bit 0 and the low bits of slots 0 to 5, and 74898 is 0x12492.
      if (((0x12493 & dirty) != 74898 || !composerImpl.getSkipping())) {
         Object scopeValue = composerImpl.rememberedValue();
         Object empty = DefaultsHolder2.DEFAULT_VALUE;
         if (scopeValue == empty) {
            scopeValue = androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composerImpl);
            composerImpl.updateRememberedValue(scopeValue);
         }

         ScopeOwner coroutineScope = (ScopeOwner) scopeValue;
         // description is read between the two remembered slots and passed only to
         // SemanticsActionLambda, so it takes effect only while visible.
         String description = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131953934, composerImpl, 0);
         Object stateValue = composerImpl.rememberedValue();
         if (stateValue == empty) {
            stateValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            composerImpl.updateRememberedValue(stateValue);
         }

         // dragState is remembered even when not visible, so the number of remembered slots stays
         // the same whichever branch runs.
         androidx.compose.runtime.MutableState dragState = (androidx.compose.runtime.MutableState) stateValue;
         Modifier sheetModifier;
         // Modifier order is the two anchored wrappers, then the semantics actions, then onPlaced
         // and pointerInput outermost. All three apply only while visible.
         if (visible) {
            // The inner anchored call gets f(sheetState, 0) and the outer one gets f(sheetState,
            // 1).
            sheetModifier = SheetModifiers.anchored(SheetModifiers.anchored(modifier, sheetState, new androidx.compose.material3.internal.f(sheetState, 0)), sheetState, new androidx.compose.material3.internal.f(sheetState, 1));
         } else {
            sheetModifier = modifier;
         }

         if (visible) {
            SemanticsActionLambda actions = new SemanticsActionLambda(description, 7, coroutineScope, sheetState);
            // SemanticsActionLambda captures description, coroutineScope and sheetState, with a
            // fixed 7.
            sheetModifier = sheetModifier.then(new SemanticsElement(actions));
         }

         if (visible) {
            // onPlaced gets d(coroutineScope, dragState, sheetState) and pointerInput gets
            // DragStateLambda(sheetState, 0, dismissState, dragState). pointerInput wraps last, so
            // it is outermost.
            sheetModifier = ModifierClip.pointerInput(ScrollModifiers.onPlaced(sheetModifier, new androidx.compose.material3.internal.d(coroutineScope, dragState, sheetState)), new DragStateLambda(sheetState, 0, dismissState, dragState));
         } else {
            // While not visible, dismissState is set to false on every pass through this branch.
            dismissState.setValue(Boolean.FALSE);
         }

         // The Box uses TopStart alignment without propagating minimum constraints, and the sheet
         // modifier chain built above is materialized onto it.
         androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
         int keyHash = composerImpl.getCompoundKeyHash();
         androidx.compose.runtime.CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
         Modifier materialized = materializeWithGroup(composerImpl, sheetModifier);
         composerImpl.startReusableNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor());
         } else {
            composerImpl.useNode();
         }

         if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), measurePolicy)) { composerImpl.updateRememberedValue(measurePolicy); composerImpl.apply(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy()); }
         if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), locals)) { composerImpl.updateRememberedValue(locals); composerImpl.apply(locals, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
         if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) { composerImpl.updateRememberedValue(keyHash); composerImpl.apply(keyHash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash()); }
         if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), materialized)) { composerImpl.updateRememberedValue(materialized); composerImpl.apply(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier()); }
         // dirty >> 15 & 0xe moves content from slot 5 into slot 0.
         ContentInvoker.invokeAndEnd(dirty >> 15 & 0xe, content, composerImpl, true);
      } else {
         composerImpl.skipToGroupEnd();
      }

      androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         // The restart block gets all five values and the original changed.
         scope.updateScope(new SheetContainerLambda(visible, sheetState, dismissState, modifier, content, changed));
      }
   }

}
