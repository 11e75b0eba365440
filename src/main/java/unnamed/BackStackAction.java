/*
 * Supplies back-stack operations to a FragmentManager for a named entry, and mode decides which
 * work is done.
 */
package unnamed;

import java.util.ArrayList;

public final class BackStackAction implements BackStackOpGenerator {
    public final int mode;
    public final androidx.fragment.app.FragmentManager fragmentManager;
    public final String name;

    public BackStackAction(androidx.fragment.app.FragmentManager fragmentManager, String name, int mode) {
        this.mode = mode;
        this.fragmentManager = fragmentManager;
        this.name = name;
    }

    @Override // unnamed.BackStackOpGenerator
    public final boolean generateOps(ArrayList records, ArrayList isRecordPop) {
        switch (this.mode) {
            case 0:
                androidx.fragment.app.FragmentManager manager = this.fragmentManager;
                String stateName = this.name;
                // In mode 0, Z must first return true for the same records, flags and name. Only
                // then does popBackStackState run with that name; otherwise the method returns
                // false without popping. Every other mode returns Z's result alone.
                if (!manager.Z(records, isRecordPop, stateName)) {
                    return false;
                }
                return manager.popBackStackState(records, isRecordPop, stateName, -1, 1);
            default:
                return this.fragmentManager.Z(records, isRecordPop, this.name);
        }
    }
}
