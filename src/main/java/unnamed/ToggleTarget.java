package unnamed;

/**
 * Something that can be switched on and off: ActionCallback clears its active flag, SwitchCallback
 * sets it through setEnabled.
 */
public class ToggleTarget {
    public boolean active;

    public void setEnabled(boolean enabled) {
        this.active = enabled;
    }
}
