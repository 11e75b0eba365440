/*
 * Tracks how many toggles sharing one NestingCounter are enabled: setEnabled adds 1 or -1 to its
 * nesting. The first caller not already processing loops until nesting stops changing, so changes
 * made inside callbacks are handled in the same loop. A move from 0 to positive calls onActivated,
 * and a move from positive to 0 calls onDeactivated. An enabled toggle is then passed to
 * notifyToggle.
 */
package unnamed;

public abstract class CounterToggle {
    public boolean enabled;
    public final NestingCounter counter;
    public int nesting;
    public final ValueObserver owner;

    public CounterToggle(NestingCounter counter, ValueObserver owner) {
        this.counter = counter;
        this.nesting = -1;
        this.owner = owner;
    }

    public abstract boolean isReady();

    public final void setEnabled(boolean value) {
        if (value == enabled) return;
        enabled = value;
        int delta = value ? 1 : -1;
        NestingCounter nc = counter;
        int current = nc.nesting;
        nc.nesting = current + delta;
        if (!nc.processing) {
            nc.processing = true;
            try {
                int last = current;
                // Each pass compares the last seen count with the current one. Example: 0 to 1
                // fires onActivated, and 1 back to 0 fires onDeactivated.
                while (true) {
                    int now = nc.nesting;
                    if (last == now) break;
                    boolean activating = last > 0 && now == 0;
                    boolean triggerChange = last == 0 && now > 0;
                    last = now;
                    if (triggerChange) {
                        nc.onActivated();
                    } else if (activating) {
                        nc.onDeactivated();
                    }
                }
            } finally {
                nc.processing = false;
            }
        }
        if (enabled) {
            nc.notifyToggle(this);
        }
    }

    public void onReset() {
    }

    public boolean handleEvent(BackPressOwner owner) {
        return false;
    }
}
