/*
 * Declares operations for checking, adding and removing TreeItem children and reaching a root.
 */
package unnamed;

public interface TreeNode {
    boolean canInsert(TreeItem tree);

    boolean canRemove(TreeItem tree);

    boolean contains(TreeItem tree);

    void addChild(TreeItem tree);

    TreeNode getRoot();

    void removeChild(TreeItem tree);

    boolean isEmpty();
}
