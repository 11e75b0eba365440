/*
 * A no-argument function whose result depends on mode: mode 0 returns the node's n_2 field, and
 * any other mode returns bounds for the focused node, or null when nothing applies.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidComposeView;

public final class FocusedNodeProvider implements kotlin.jvm.functions.Function0 {
	public final androidx.compose.foundation.gestures.v node;
	public final int mode;

	public FocusedNodeProvider(androidx.compose.foundation.gestures.v node, int mode) {
		this.mode = mode;
		this.node = node;
	}

	@Override
	public final Object invoke() {
		int mode = this.mode;
		androidx.compose.foundation.gestures.v node = this.node;
		switch (mode) {
			case 0:
				return node.n_2;
			default: {
				// The result stays null if the focus node is detached or has no focus. If the node
				// is focused itself, its own bounds are taken with a null argument; otherwise the
				// window's active node is measured relative to this node's coordinates.
				FocusNode focusNode = node.T;
				boolean attached = ((ModifierNode) focusNode).modifierState.attached;
				NodeBounds bounds = null;
				if (attached) {
					FocusStatus focusState = focusNode.getFocusState();
					if (focusState.getHasFocus()) {
						if (focusState.isFocused()) {
							bounds = focusNode.boundsIn(null);
						} else {
							// Fall back to the node that currently owns focus in the window
							FocusNode activeNode = ((FocusOwner) ((AndroidComposeView) BuiltinSerializers.requireOwner(focusNode)).getFocusOwner()).getActiveFocusNode();
							if (activeNode != null) {
								bounds = activeNode.boundsIn(BuiltinSerializers.requireCoordinates(focusNode));
							}
						}
					}
				}
				return bounds;
			}
		}
	}
}
