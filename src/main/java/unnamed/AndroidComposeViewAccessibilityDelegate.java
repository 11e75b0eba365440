/*
 * Fills in the accessibility node info for one layout node of a Compose view, after the base
 * delegate has run. It sets the node's accessibility parent to the first ancestor that passes the
 * F.j(8) check. When that ancestor is the semantics root or does not exist, the parent is the host
 * view itself. It then adds traversal-before and traversal-after links from the owner's delegate,
 * each pointing at an Android view when one is found for the target id and at a virtual id under
 * the host view otherwise.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat;
import androidx.compose.ui.viewinterop.AndroidViewHolder;

public final class AndroidComposeViewAccessibilityDelegate extends AccessibilityDelegateBase {
    /**
     * View that virtual ids are resolved against: the parent and traversal links are set relative
     * to it.
     */
    public final AndroidComposeView androidView;
    /**
     * Supplies the accessibility delegate from its y field and the semantics owner whose root id
     * is compared.
     */
    public final AndroidComposeView owner;
    public final HostViewHolder holder;
    public final LayoutNode layoutNode;

    public AndroidComposeViewAccessibilityDelegate(AndroidComposeView ownerView, LayoutNode node, AndroidComposeView hostView, HostViewHolder hostViewHolder) {
        this.owner = ownerView;
        this.layoutNode = node;
        this.androidView = hostView;
        this.holder = hostViewHolder;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeHelper accessibilityNodeInfoCompat) {
        // In setParent, -1 stands for the host view itself. It stays -1 when no ancestor is found
        // or the ancestor is the root. Example: ancestor id 7 with root id 1 gives 7, and ancestor
        // id 1 gives -1.
        int parentId = -1;
        AndroidComposeView hostView = this.androidView;
        AndroidComposeView ownerView = this.owner;
        LayoutNode node = this.layoutNode;
        // The base setup runs first, so the values set below are applied after it.
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
        AndroidComposeViewAccessibilityDelegateCompat accessibilityDelegate = ownerView.y;
        if (accessibilityDelegate.o()) {
            accessibilityNodeInfoCompat.info.setVisibleToUser(false);
        }
        // Closest ancestor that carries semantics
        LayoutNode parent = node.u();
        while (true) {
            if (parent == null) {
                parent = null;
                break;
            } else if (parent.F.j(8)) {
                break;
            } else {
                parent = parent.u();
            }
        }
        Integer parentSemanticsId = parent != null ? parent.b : null;
        if (parentSemanticsId != null) {
            int rootId = ownerView.getSemanticsOwner().a().f;
            if (parentSemanticsId.intValue() != rootId) {
                parentId = parentSemanticsId.intValue();
            }
        }
        accessibilityNodeInfoCompat.parentVirtualViewId = parentId;
        accessibilityNodeInfoCompat.info.setParent(hostView, parentId);
        int semanticsId = node.b;
        // A result of -1 means there is no traversal-before target, and the block is skipped.
        int beforeId = accessibilityDelegate.D.d(semanticsId, -1);
        HostViewHolder hostViewHolder = this.holder;
        if (beforeId != -1) {
            // When findViewForSemanticsId returns a view, the link points at that view; otherwise
            // the id is linked as a virtual child of the host view.
            AndroidViewHolder beforeView = MaterialTheme.findViewForSemanticsId(hostViewHolder, beforeId);
            AccessibilityNodeInfo beforeInfo = accessibilityNodeInfoCompat.info;
            if (beforeView != null) {
                beforeInfo.setTraversalBefore(beforeView);
            } else {
                beforeInfo.setTraversalBefore(hostView, beforeId);
            }
            ownerView.b(semanticsId, beforeInfo, accessibilityDelegate.F);
        }
        // Same lookup and linking for traversal-after, independent of the before link; both links
        // can be set on one node.
        int afterId = accessibilityDelegate.E.d(semanticsId, -1);
        if (afterId != -1) {
            AndroidViewHolder afterView = MaterialTheme.findViewForSemanticsId(hostViewHolder, afterId);
            AccessibilityNodeInfo afterInfo = accessibilityNodeInfoCompat.info;
            if (afterView != null) {
                afterInfo.setTraversalAfter(afterView);
            } else {
                afterInfo.setTraversalAfter(hostView, afterId);
            }
            ownerView.b(semanticsId, afterInfo, accessibilityDelegate.G);
        }
    }
}
