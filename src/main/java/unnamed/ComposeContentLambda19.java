/*
 * Runs one of several composable bodies chosen by the stored kind, each taking a Composer and a
 * changed-flags Integer and returning Unit. Kinds 2, 6 and 7 forward content to another composable
 * with flags built from 7. Kinds 4 and 5 invoke content directly. Kinds 0, 1, 3 and the default
 * emit a layout node with a measure policy, locals, key hash and modifier, then emit content into
 * it. Whenever the composer declines to execute, the group is skipped to its end.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda19 implements Function2 {
   public final int kind;
   public final androidx.compose.runtime.internal.a content;

   public ComposeContentLambda19(androidx.compose.runtime.internal.a composableLambda, int n) {
      this.kind = n;
      this.content = composableLambda;
   }

   public ComposeContentLambda19(androidx.compose.runtime.internal.a lambda, int flags, int n) {
      this.kind = n;
      this.content = lambda;
   }

   @Override
   public Object invoke(Object o, Object o2) {
      int k = this.kind;
      NodeFactory nodeFactory = androidx.compose.ui.node.b.S;
      ModifierCompanion companion = ModifierCompanion.INSTANCE;
      boolean fallback = false;
      Unit unit = Unit.INSTANCE;
      androidx.compose.runtime.internal.a content = this.content;
      Composer composer = (Composer)o;
      Integer changed = (Integer)o2;
      // Kinds 0 and 1 share one branch, and any kind other than 0 to 7 takes the default branch.
      switch (k) {
         case 7: {
            changed.getClass();
            // changed.getClass() only rejects a null argument; the incoming flags are not used,
            // and changedFlags(7) is passed on instead.
            ComposeWrapper.ComposeContent(content, composer, ComposeUtils.changedFlags(7));
            return unit;
         }
         case 6: {
            changed.getClass();
            DensityUtils.provide(content, composer, ComposeUtils.changedFlags(7));
            return unit;
         }
         case 5: {
            int flags = changed;
            ComposerImpl composerImpl5 = (ComposerImpl)composer;
            // shouldExecute receives bit 0 of the flags and whether the low two bits differ from
            // 2. For flags 2 the second argument is false; for flags 3 it is true, since 3 & 3 =
            // 3.
            if (composerImpl5.shouldExecute(flags & 1, (flags & 3) != 2)) {
               Integer s = 0;
               content.invoke(composerImpl5, s);
               return unit;
            }
            // skipToGroupEnd keeps this group's previous output when execution is not needed.
            composerImpl5.skipToGroupEnd();
            return unit;
         }
         case 4: {
            int flags = changed;
            ComposerImpl composerImpl4 = (ComposerImpl)composer;
            // fallback is always false here, so this condition is the same as the one in the other
            // branches.
            if (composerImpl4.shouldExecute(flags & 1, (flags & 3) != 2 ? true : fallback)) {
               Integer singleLineTrailingFade = 6;
               content.invoke(ImageScope.INSTANCE, composerImpl4, singleLineTrailingFade);
               return unit;
            }
            composerImpl4.skipToGroupEnd();
            return unit;
         }
         case 3: {
            int flags = changed;
            ComposerImpl composerImpl3 = (ComposerImpl)composer;
            if (composerImpl3.shouldExecute(flags & 1, (flags & 3) != 2)) {
               // Uses a 56 by 56 size on the empty Modifier companion with a centered measure
               // policy.
               Modifier modifier7 = SizeModifiers.requiredSize(companion, 56.0f, 56.0f);
               MeasurePolicy measurePolicy7 = MeasurePolicies.create(Alignment.CENTER, false);
               // Long.hashCode folds the 64-bit compound key into an int by XOR-ing its high and
               // low halves, and this int is stored as the node's key hash.
               int keyHash = Long.hashCode(composerImpl3.compoundKeyHash);
               CompositionLocalMap locals = composerImpl3.currentLocals();
               Modifier modifier8 = ComposeNodeUtils.materializeModifier(composerImpl3, modifier7);
               ComposeConstants.COMPANION.getClass();
               composerImpl3.startNode();
               // inserting is true when this node is being composed for the first time, so a node
               // is created from the factory; otherwise the existing node is reused.
               if (composerImpl3.inserting) {
                  composerImpl3.createNode(nodeFactory);
               } else {
                  composerImpl3.useNode();
               }
               ComposeNodeUpdater.set(composerImpl3, measurePolicy7, NodeSetters.SET_MEASURE_POLICY);
               ComposeNodeUpdater.set(composerImpl3, locals, NodeSetters.SET_LOCALS);
               ComposeNodeUpdater.set(composerImpl3, keyHash, NodeSetters.SET_KEY_HASH);
               ComposeNodeUpdater.applyKeyHash(composerImpl3);
               ComposeNodeUpdater.set(composerImpl3, modifier8, NodeSetters.SET_MODIFIER);
               IdGenerator2.emitContent(0, content, composerImpl3, true);
               return unit;
            }
            composerImpl3.skipToGroupEnd();
            return unit;
         }
         case 2: {
            changed.getClass();
            at.syrodor.chat.features.conversation.ConversationComposablesKt.ColumnContainer(content, composer, ComposeUtils.changedFlags(7));
            return unit;
         }
         case 0:
         case 1: {
            int flags = changed;
            ComposerImpl composerImpl1 = (ComposerImpl)composer;
            if (composerImpl1.shouldExecute(flags & 1, (flags & 3) != 2)) {
               // Packs 40 and 40 into one long, then unpacks the width and height again, giving a
               // 40 by 40 size with centered content.
               long packedSize = SizePacking.pack(40.0f, 40.0f);
               FillModifier fill = SizeModifiers.fillMaxWidth;
               Modifier modifier6 = SizeModifiers.size(companion, PackedSize.width(packedSize), PackedSize.height(packedSize));
               MeasurePolicy measurePolicy6 = MeasurePolicies.create(Alignment.CENTER, false);
               int keyHash = Long.hashCode(composerImpl1.compoundKeyHash);
               CompositionLocalMap locals = composerImpl1.currentLocals();
               Modifier modifier4 = ComposeNodeUtils.materializeModifier(composerImpl1, modifier6);
               ComposeConstants.COMPANION.getClass();
               composerImpl1.startNode();
               if (composerImpl1.inserting) {
                  composerImpl1.createNode(nodeFactory);
               } else {
                  composerImpl1.useNode();
               }
               ComposeNodeUpdater.set(composerImpl1, measurePolicy6, NodeSetters.SET_MEASURE_POLICY);
               ComposeNodeUpdater.set(composerImpl1, locals, NodeSetters.SET_LOCALS);
               ComposeNodeUpdater.set(composerImpl1, keyHash, NodeSetters.SET_KEY_HASH);
               ComposeNodeUpdater.applyKeyHash(composerImpl1);
               ComposeNodeUpdater.set(composerImpl1, modifier4, NodeSetters.SET_MODIFIER);
               IdGenerator2.emitContent(0, content, composerImpl1, true);
               return unit;
            }
            composerImpl1.skipToGroupEnd();
            return unit;
         }
         default: {
            int flags = changed;
            ComposerImpl composerImpl = (ComposerImpl)composer;
            if (composerImpl.shouldExecute(flags & 1, (flags & 3) != 2)) {
               // The default branch tags the node with the key "Container" and uses a top-start
               // measure policy built with true.
               Modifier modifier = ViewUtils2.withKeyModifier(companion, "Container");
               MeasurePolicy measurePolicy = MeasurePolicies.create(Alignment.TOP_START, true);
               int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
               CompositionLocalMap locals = composerImpl.currentLocals();
               Modifier modifier2 = ComposeNodeUtils.materializeModifier(composerImpl, modifier);
               ComposeConstants.COMPANION.getClass();
               composerImpl.startNode();
               if (composerImpl.inserting) {
                  composerImpl.createNode(nodeFactory);
               } else {
                  composerImpl.useNode();
               }
               ComposeNodeUpdater.set(composerImpl, measurePolicy, NodeSetters.SET_MEASURE_POLICY);
               ComposeNodeUpdater.set(composerImpl, locals, NodeSetters.SET_LOCALS);
               ComposeNodeUpdater.set(composerImpl, keyHash, NodeSetters.SET_KEY_HASH);
               ComposeNodeUpdater.applyKeyHash(composerImpl);
               ComposeNodeUpdater.set(composerImpl, modifier2, NodeSetters.SET_MODIFIER);
               IdGenerator2.emitContent(0, content, composerImpl, true);
               return unit;
            }
            composerImpl.skipToGroupEnd();
            return unit;
         }
      }
   }
}
