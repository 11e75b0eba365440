/*
 * Receives menu panel updates and submenu selections for a ConsentConfig.
 */
package unnamed;

public interface ConsentListener {
    void updateMenuPanel(ConsentConfig categoryConfig, boolean z10);

    boolean onSubMenuSelected(ConsentConfig config);
}
