/*
 * Compose function that, for each item range, emits one layout node with a remembered row measure
 * policy and calls that range's content with the matching slice of the annotated text. It follows
 * the Compose restart-group protocol: the flags carry what the caller already knows about
 * parameter changes, and the whole body can be skipped when neither parameter changed.
 */
package unnamed;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function3;

public abstract class SpanItemsKt {

	/**
	 * A shared pair of two empty lists.
	 */
	public static final Pair EMPTY_PAIR;

	static {
		EmptyList empty = EmptyList.INSTANCE;
		EMPTY_PAIR = new Pair(empty, empty);
	}

	public static final void renderItems(final AnnotatedText annotated, final List<ItemRange> itemRanges, Composer composer, final int flags) {
		ComposerImpl composerImpl = (ComposerImpl) composer;
		composerImpl.startRestartGroup(-1794596951);
		int changed = flags;
		// If the caller left bits 1 and 2 unset, they are set to 4 when annotated changed and to 2
		// when it did not; bits 4 and 5 for itemRanges likewise use 32 or 16.
		if (((flags & 6) == 0)) {
			int annotatedBits = composerImpl.changed(annotated) ? 4 : 2;
			changed = annotatedBits | flags;
		}
		if (((flags & 48) == 0)) {
			int rangesBits = composerImpl.changedInstance(itemRanges) ? 32 : 16;
			changed |= rangesBits;
		}
		// (changed & 19) == 18 means both parameters are unchanged and bit 0 is clear; for
		// example, flags 0 with no changes give 2 | 16 = 18.
		if (!composerImpl.shouldExecute((changed & 1), ((changed & 19) != 18))) {
			composerImpl.skipToGroupEnd();
		}
		else {
			for (final ItemRange range : itemRanges) {
				final Function3 content = (Function3) range.content;
				final int start = range.start;
				final int end = range.end;
				Object remembered = composerImpl.rememberedValue();
				// Only the first composition stores MeasurePolicies.rowPolicy; later passes reuse
				// the remembered value.
				if (remembered == DefaultsHolder2.DEFAULT_VALUE) {
					remembered = MeasurePolicies.rowPolicy;
					composerImpl.updateRememberedValue(remembered);
				}
				final MeasurePolicy policy = (MeasurePolicy) remembered;
				final int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
				final PersistentHashMap2 localMap = composerImpl.currentLocalMap();
				final ComposeModifier composed = ComposeNodeUtils.materialize((Composer)composerImpl, (ComposeModifier)ModifierCompanion.INSTANCE);
				ComposeConstants.companion.getClass();
				composerImpl.startReusableNode();
				// A node is created only while inserting; on recomposition the existing node is
				// reused.
				if (composerImpl.inserting) {
					composerImpl.createNode(androidx.compose.ui.node.b.S);
				}
				else {
					composerImpl.useNode();
				}
				ComposeNodeUpdater.set((Composer)composerImpl, policy, NodeSetters.measurePolicySetter);
				ComposeNodeUpdater.set((Composer)composerImpl, localMap, NodeSetters.localMapSetter);
				ComposeNodeUpdater.set((Composer)composerImpl, Integer.valueOf(keyHash), NodeSetters.keyHashSetter);
				ComposeNodeUpdater.syncNode((Composer)composerImpl);
				ComposeNodeUpdater.set((Composer)composerImpl, composed, NodeSetters.modifierSetter);
				// The content receives only the text of the slice from start to end.
				final AnnotatedText part = annotated.subSequence(start, end);
				final Object text = part.text;
				content.invoke(text, composerImpl, 0);
				composerImpl.end(true);
			}
		}
		final InvalidationScope scope = composerImpl.endRestartGroup();
		if (scope != null) {
			// Stores a restarter holding the same arguments, so this function can recompose on its
			// own.
			scope.updateBlock = new ComposableRestarter(annotated, itemRanges, flags, 2);
		}
	}
}
