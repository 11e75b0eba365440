/*
 * An interface that exposes the shared HolderCompanion singleton to implementers as the constant
 * Companion.
 */
package unnamed;

public interface CompanionHolder {
    HolderCompanion Companion = HolderCompanion.INSTANCE;
}
