/*
 * Composable content lambda for a text field's selection overlay, called with a composer and
 * change flags. Unless the composer lets it skip, it remembers an active state built from
 * interactionState and window focus. It then chains a scroll-based composed modifier, optional
 * bounds, a min-size element and a SelectionOverlayElement, and emits one box layout node with
 * that modifier. Inside the box it places a SelectionLayer, then conditionally draws the cursor
 * and handles from selectionState. Every input is a final field set by the constructor and read
 * again on each call.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState$InputType;

public final class TextFieldSelectionOverlay implements kotlin.jvm.functions.Function2 {
   public final androidx.compose.foundation.text.input.internal.selection.c selectionState;
   public final boolean showContextMenu;
   public final ScrollStateImpl clipboard;
   public final androidx.compose.foundation.text.input.internal.j selectionManager;
   public final TextScrollState scrollState;
   public final TextFieldSelectionState$InputType inputType;
   public final androidx.compose.foundation.text.contextmenu.modifier.c contextMenuModifier;
   public final boolean isTouchDisabled;
   public final Orientation orientation;
   public final ViewConfig viewConfiguration;
   public final ColorSet lines;
   public final HandleState handleState;
   public final ItemModel textLayoutProvider;
   public final LayoutDirectionState layoutDirection;
   public final boolean singleLine;
   public final TextFieldState textFieldState;

    public TextFieldSelectionOverlay(TextFieldState textFieldState, ColorSet minLines, ItemModel textLayoutProvider, TextScrollState scrollState, boolean singleLine, TextFieldSelectionState$InputType inputType, androidx.compose.foundation.text.input.internal.j selectionManager, androidx.compose.foundation.text.input.internal.selection.c selectionState, HandleState handleState, boolean showContextMenu, boolean isTouchDisabled, ScrollStateImpl clipboard, Orientation orientation, androidx.compose.foundation.text.contextmenu.modifier.c contextMenuModifier, ViewConfig viewConfiguration, LayoutDirectionState layoutDirection) {
      super();
      this.textFieldState = textFieldState;
      this.lines = minLines;
      this.textLayoutProvider = textLayoutProvider;
      this.scrollState = scrollState;
      this.singleLine = singleLine;
      this.inputType = inputType;
      this.selectionManager = selectionManager;
      this.selectionState = selectionState;
      this.handleState = handleState;
      this.showContextMenu = showContextMenu;
      this.isTouchDisabled = isTouchDisabled;
      this.clipboard = clipboard;
      this.orientation = orientation;
      this.contextMenuModifier = contextMenuModifier;
      this.viewConfiguration = viewConfiguration;
      this.layoutDirection = layoutDirection;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Composer composer = (Composer) p1;
      // The flags' low bits drive skipping, since (flags & 3) != 2 marks a change. Flags 2 give
      // changed false and forced 0, which lets shouldExecute skip, while flags 3 give changed true
      // and forced 1.
      int flags = (Integer) p2;
      boolean changed = (flags & 3) != 2;
      int forced = flags & 1;
      ComposerImpl impl = (ComposerImpl) composer;
      if (impl.shouldExecute(forced, changed)) {
         TextFieldState textFieldState = this.textFieldState;
         StateValue interactionState = androidx.compose.foundation.interaction.a.b(textFieldState, impl, 0);
         StateValue inputState = androidx.compose.foundation.text.input.internal.a.a(textFieldState, impl);
         WindowInfo windowInfo = (WindowInfo) impl.consume(AndroidComposeLocals.LocalWindowInfo);
         boolean invalid = impl.changed(textFieldState) | impl.changed(windowInfo);
         // The remembered state is rebuilt when textFieldState or windowInfo changed, or when the
         // slot holds DefaultsHolder2.DEFAULT_VALUE; otherwise the earlier state object is reused.
         Object remembered = impl.rememberedValue();
         if (invalid || remembered == DefaultsHolder2.DEFAULT_VALUE) {
            // The producer is true only while interactionState is true and the window is focused.
            remembered = CoroutineHelpers.createFromProducer((kotlin.jvm.functions.Function0<Boolean>) () -> ((Boolean) interactionState.getValue()) && windowInfo.isWindowFocused());
            impl.updateRememberedValue(remembered);
         }
         StateValue activeState = (StateValue) remembered;
         ((Boolean) interactionState.getValue()).getClass();
         ColorSet lines = this.lines;
         int width;
         int height;
         // Only a FixedSize supplies its own width and height; any other ColorSet uses 1 and 1.
         if (lines instanceof FixedSize) {
            FixedSize fixedSize = (FixedSize) lines;
            width = fixedSize.width;
            height = fixedSize.height;
         } else {
            height = 1;
            width = 1;
         }
         TextScrollState scrollState = this.scrollState;
         DispatchingLambda5 lambda = new DispatchingLambda5(scrollState, 6);
         ComposeModifier modifier = KeyboardUtils.composedModifier(ModifierCompanion.INSTANCE, lambda);
         ComposeUtils.validateSize(width, height);
         ItemModel textLayoutProvider = this.textLayoutProvider;
         boolean singleLine = this.singleLine;
         // the size limit is only applied for bounded lines of a multi-line field
         ComposeModifier cachedModifier = MeasureScope.maybeCacheModifier(((width != 1 || height != Integer.MAX_VALUE) && !singleLine ? modifier.then(new BrushModifierElement(textLayoutProvider, width, height)) : modifier).then(new MinSizeElement(textLayoutProvider)));
         boolean active = (Boolean) activeState.getValue();
         boolean input = (Boolean) inputState.getValue();
         boolean touch = inputType == TextFieldSelectionState$InputType.Touch;
         boolean show = this.showContextMenu;
         boolean touchDisabled = this.isTouchDisabled;
         // Handles are enabled only when show is set and touch is not disabled, and the same pair
         // gates drawHandles below.
         boolean showHandles = show && !touchDisabled;
         androidx.compose.foundation.text.input.internal.j selectionManager = this.selectionManager;
         androidx.compose.foundation.text.input.internal.selection.c selectionState = this.selectionState;
         HandleState handleState = this.handleState;
         ScrollStateImpl clipboard = this.clipboard;
         Orientation orientation = this.orientation;
         androidx.compose.foundation.text.contextmenu.modifier.c contextMenuModifier = this.contextMenuModifier;
         ViewConfig viewConfiguration = this.viewConfiguration;
         // The overlay element comes last in the chain and gets the active and input flags read in
         // this pass.
         ComposeModifier overlayModifier = cachedModifier.then(new SelectionOverlayElement(active, input, touch, scrollState, selectionManager, selectionState, handleState, showHandles, clipboard, orientation, contextMenuModifier, viewConfiguration));
         MeasurePolicy boxMeasurePolicy = BoxUtils.boxMeasurePolicy(LogUtil.VEC_TOP_LEFT, true);
         int keyHash = Long.hashCode(impl.compoundKeyHash);
         PersistentHashMap2 currentCompositionLocalScope = impl.currentCompositionLocalScope();
         ComposeModifier materialize = ComposeNodeUtils.materialize(impl, overlayModifier);
         ComposeConstants.constants.getClass();
         // Nodes are emitted in this order: start the node, create it while inserting or reuse the
         // existing one otherwise, set the measure policy, composition local map and key hash, end
         // the update, and only then set the materialized modifier.
         impl.startNode();
         if (impl.inserting) {
            impl.createNode(androidx.compose.ui.node.b.S);
         }
         else {
            impl.useNode();
         }
         ComposeNodeUpdater.set(impl, boxMeasurePolicy, NodeSetters.SetMeasurePolicy);
         ComposeNodeUpdater.set(impl, currentCompositionLocalScope, NodeSetters.SetCompositionLocalMap);
         ComposeNodeUpdater.set(impl, keyHash, NodeSetters.SetCompositeKeyHash);
         ComposeNodeUpdater.endUpdate(impl);
         ComposeNodeUpdater.set(impl, materialize, NodeSetters.SetModifier);
         LayoutDirectionState layoutDirection = this.layoutDirection;
         BoxUtils.Layer(new SelectionLayer(scrollState, selectionManager, textLayoutProvider, singleLine, layoutDirection), impl, 0);
         // The cursor is drawn only when show is set, the remembered active state is true and
         // selectionState.l_2 holds true.
         if (show && (Boolean) activeState.getValue() && (Boolean) selectionState.l_2.getValue()) {
            // Each branch opens its own replaceable group with a distinct key, even when the group
            // is empty, so the group structure records which branch ran.
            impl.startReplaceableGroup(-810654004);
            SelectionHandles.drawCursor(selectionState, impl, 0);
            if (!touchDisabled) {
               impl.startReplaceableGroup(-810526873);
               SelectionHandles.drawHandles(selectionState, impl, 0);
               impl.endReplaceableGroup(false);
            }
            else {
               impl.startReplaceableGroup(-810412514);
               impl.endReplaceableGroup(false);
            }
            impl.endReplaceableGroup(false);
         }
         else {
            impl.startReplaceableGroup(-810390690);
            impl.endReplaceableGroup(false);
         }
         impl.endReplaceableGroup(true);
      }
      else {
         // When shouldExecute declines, the composer skips to the group end and keeps the previous
         // output.
         impl.skipToGroupEnd();
      }
      return kotlin.Unit.INSTANCE;
   }
}
