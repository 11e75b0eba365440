/*
 * Renders one row of a lazy list per invoke call, with kind choosing the row type. Category tree
 * nodes go to LocationPicker.show when they have an icon config, or to
 * ComposeHelpers3.ColoredMessage otherwise. Saved-ad folders become text buttons, and info-screen
 * items become clickable titles. Each call reads the element at index from items and shapes the
 * row from index and the size of rows. Click actions and index-based modifiers are taken from M
 * and replaced through k0 only when their inputs report a change or M returns the empty marker.
 */
package unnamed;

import at.syrodor.designsystem.color.ColorType;

import java.util.List;

public final class ListItemComposable implements kotlin.jvm.functions.p {
   /**
    * kind selects the branch in invoke: 0 for category nodes, 1 for saved-ad folders, and any
    * other value for info-screen items.
    */
   public final int kind;
   /**
    * items supplies the element at each index, while rows only supplies the count used for row
    * shapes and separators.
    */
   public final List items;
   public final kotlin.jvm.functions.k onClick;
   public final List rows;

   public ListItemComposable(List items, kotlin.jvm.functions.k onClick, List rows, int kind) {
      this.kind = kind;
      this.items = items;
      this.onClick = onClick;
      this.rows = rows;
   }

   /**
    * The three-argument form always uses kind 0.
    */
   public ListItemComposable(List items, List rows, kotlin.jvm.functions.k onClick) {
      this.kind = 0;
      this.items = items;
      this.rows = rows;
      this.onClick = onClick;
   }

   @Override
   public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
      int kind = this.kind;
      kotlin.v unit = kotlin.v.a;
      List rows = this.rows;
      ModifierCompanion modifier = ModifierCompanion.INSTANCE;
      List items = this.items;
      kotlin.jvm.functions.k onClick = this.onClick;
      EmptyMarker2 empty = DefaultsHolder2.DEFAULT_VALUE;
      switch (kind) {
      case 0: {
         yg7 scope = (yg7) scopeArg;
         int index = ((Number) indexArg).intValue();
         km2 rawComposer = (km2) composerArg;
         int changed = ((Number) changedArg).intValue();
         int dirty;
         if ((changed & 6) == 0) {
            // Slot 1 (bits 1–3) records whether scope changed, as 4 or 2, unless the caller
            // already filled bits 1–2. Slot 2 does the same for index with 32 or 16.
            dirty = changed | (((ao5) rawComposer).f(scope) ? 4 : 2);
         } else {
            dirty = changed;
         }
         if ((changed & 0x30) == 0) {
            dirty |= ((ao5) rawComposer).d(index) ? 32 : 16;
         }
         // shouldRun is false only when dirty & 0x93 equals 2|16|128 = 146, meaning both slots are
         // unchanged, bit 0 is clear and bit 128 came in through changed.
         boolean shouldRun = (dirty & 0x93) != 146;
         int skipBit = dirty & 1;
         ao5 composer = (ao5) rawComposer;
         if (composer.R(skipBit, shouldRun)) {
            // index reads the element from items, but the row shape and the separator test use
            // rows.size().
            CategoryTreeNodeState node = (CategoryTreeNodeState) items.get(index);
            composer.a0(-1587097569);
            ItemShape shape = MiscUiHelpers.createDefaultShape(index, rows.size(), composer);
            if (node.getIconConfig() != null) {
               composer.a0(-1586932371);
               af8 itemModifier = yg7.a(scope, BitmapUtils.applyModifier(modifier, shape), 7);
               String label = node.getLabel();
               String altText = node.getAltText();
               boolean loading = node.isLoading();
               ImageConfig iconConfig = node.getIconConfig();
               boolean notIndented = !node.isIndented();
               String hitsLabel = node.getHitsLabel();
               // The non-short-circuit | runs both f(onClick) and h(node) every time. If either is
               // true, or M returns the empty marker, the click action is rebuilt.
               boolean invalid = composer.f(onClick) | composer.h(node);
               Object clickAction = composer.M();
               if (invalid || clickAction == empty) {
                  // The last argument of CategoryClickAction differs by branch: 0 for icon rows
                  // here, 1 for plain rows below.
                  clickAction = new CategoryClickAction(onClick, node, 0);
                  composer.k0(clickAction);
               }
               LocationPicker.show(label, iconConfig, (kotlin.jvm.functions.a) clickAction, itemModifier, notIndented, loading,
                     hitsLabel, altText, composer, 0);
               composer.q(false);
            } else {
               composer.a0(-1586350067);
               af8 itemModifier = yg7.a(scope, BitmapUtils.applyModifier(modifier, shape), 7);
               String label = node.getLabel();
               String altText = node.getAltText();
               boolean selected = node.isSelected();
               ColorType textColor = node.getTextColor();
               String hitsLabel = node.getHitsLabel();
               boolean invalid = composer.f(onClick) | composer.h(node);
               Object clickAction = composer.M();
               if (invalid || clickAction == empty) {
                  clickAction = new CategoryClickAction(onClick, node, 1);
                  composer.k0(clickAction);
               }
               ComposeHelpers3.ColoredMessage(label, textColor, selected, (kotlin.jvm.functions.a) clickAction, itemModifier,
                     hitsLabel, altText, composer, 0);
               composer.q(false);
            }

            // A separator follows every row but the last. With rows.size() of 3, indices 0 and 1
            // draw ThemedIcon, and index 2 only opens and closes an empty a0/q pair.
            if (index != rows.size() - 1) {
               composer.a0(-1585823284);
               UiHelpers.ThemedIcon(null, composer, 0, 1);
               composer.q(false);
            } else {
               composer.a0(-1585761780);
               composer.q(false);
            }

            // Closes the a0 opened at the start of the item; every path keeps a0 and q(false)
            // calls paired.
            composer.q(false);
         } else {
            composer.U();
         }

         return unit;
      }
      case 1: {
         yg7 scope = (yg7) scopeArg;
         int index = ((Number) indexArg).intValue();
         km2 rawComposer = (km2) composerArg;
         int changed = ((Number) changedArg).intValue();
         int dirty;
         if ((changed & 6) == 0) {
            dirty = changed | (((ao5) rawComposer).f(scope) ? 4 : 2);
         } else {
            dirty = changed;
         }
         if ((changed & 0x30) == 0) {
            dirty |= ((ao5) rawComposer).d(index) ? 32 : 16;
         }
         boolean shouldRun = (dirty & 0x93) != 146;
         int skipBit = dirty & 1;
         ao5 composer = (ao5) rawComposer;
         if (composer.R(skipBit, shouldRun)) {
            AddSavedAdActionModel model = (AddSavedAdActionModel) items.get(index);
            composer.a0(-1641156558);
            String folderName = model.folderName;
            boolean invalid = composer.f(onClick) | composer.h(model);
            Object clickAction = composer.M();
            if (invalid || clickAction == empty) {
               clickAction = new SwitchingAction(19, onClick, model);
               composer.k0(clickAction);
            }

            kotlin.jvm.functions.a action = (kotlin.jvm.functions.a) clickAction;
            // indexChanged reads the index slot (bits 4–6). Value 16 gives 16^48 = 32, which is
            // not > 32 and not 32, so 0. Value 32 gives 1 through the second test. Value 0 gives
            // 48 > 32 and then asks d(index).
            int indexChanged = (dirty & 0x70 ^ 0x30) > 32 && composer.d(index) || (dirty & 0x30) == 32 ? 1 : 0;
            Object semantics = composer.M();
            if (indexChanged != 0 || semantics == empty) {
               // The object handed to clickable is rebuilt only when the index changed; its second
               // argument is 0 here and 1 in the default branch.
               semantics = new EdgeInsetsApplier(index, 0);
               composer.k0(semantics);
            }

            ButtonHelpers.TextButton(folderName, false, action,
                  BitmapUtils.applyModifier(ClickableModifiers.clickable(modifier, false, (kotlin.jvm.functions.k) semantics),
                        MiscUiHelpers.createDefaultShape(index, rows.size(), composer)),
                  null, null, composer, 48, 48);
            if (index != rows.size() - 1) {
               composer.a0(-1640421394);
               UiHelpers.ThemedIcon(null, composer, 0, 1);
               composer.q(false);
            } else {
               composer.a0(-1640367578);
               composer.q(false);
            }

            composer.q(false);
         } else {
            composer.U();
         }

         return unit;
      }
      // Any kind other than 0 or 1 treats items as InfoScreenItem.
      default: {
         yg7 scope = (yg7) scopeArg;
         int index = ((Number) indexArg).intValue();
         km2 rawComposer = (km2) composerArg;
         int changed = ((Number) changedArg).intValue();
         int dirty;
         if ((changed & 6) == 0) {
            dirty = changed | (((ao5) rawComposer).f(scope) ? 4 : 2);
         } else {
            dirty = changed;
         }
         if ((changed & 0x30) == 0) {
            dirty |= ((ao5) rawComposer).d(index) ? 32 : 16;
         }
         boolean shouldRun = (dirty & 0x93) != 146;
         int skipBit = dirty & 1;
         ao5 composer = (ao5) rawComposer;
         if (composer.R(skipBit, shouldRun)) {
            InfoScreenItem item = (InfoScreenItem) items.get(index);
            composer.a0(1765526888);
            boolean invalid = composer.f(onClick) | composer.h(item);
            Object clickAction = composer.M();
            if (invalid || clickAction == empty) {
               clickAction = new ViewModelProviderLambda(0, onClick, item);
               composer.k0(clickAction);
            }

            kotlin.jvm.functions.a action = (kotlin.jvm.functions.a) clickAction;
            String title = item.title;
            int indexChanged = (dirty & 0x70 ^ 0x30) > 32 && composer.d(index) || (dirty & 0x30) == 32 ? 1 : 0;
            Object semantics = composer.M();
            if (indexChanged != 0 || semantics == empty) {
               semantics = new EdgeInsetsApplier(index, 1);
               composer.k0(semantics);
            }

            ColorResolver.draw(0, 0, composer, ClickableModifiers.clickable(modifier, false, (kotlin.jvm.functions.k) semantics),
                  title, action);
            // Unlike the other branches, the separator test here is index < r.E(rows) rather than
            // a comparison with rows.size() - 1.
            if (index < com.uber.rxdogtag.r.E(rows)) {
               composer.a0(-1189958877);
               UiHelpers.ThemedIcon(null, composer, 0, 1);
            } else {
               composer.a0(1766003543);
            }

            // Both a0 calls are closed here: the first q(false) ends the separator branch, and the
            // second ends the item group opened before the click action.
            composer.q(false);
            composer.q(false);
         } else {
            composer.U();
         }

         return unit;
      }
      }
   }
}
