/*
 * Callback receiving a checked flag together with the tree attribute it belongs to.
 */
package unnamed;

import at.syrodor.models.aza.bap.TreeAttribute;

public interface TreeAttributeListener {
    void onAttributeChanged(boolean checked, TreeAttribute treeAttribute);
}
