/*
 * Mutable record pairing a fragment with an index, offsets, a flag and two lifecycle states; the
 * no-argument constructor leaves every field at zero, false or null.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public final class FragmentRecord {
    public androidx.fragment.app.r fragment;
    public int index;
    public int length;
    public int offset;
    public int startIndex;
    public int endIndex;
    public boolean flag;
    public Lifecycle.State initialState;
    public Lifecycle.State targetState;

    public FragmentRecord() {
        super();
    }

    /**
     * Sets the flag false; both states start at RESUMED.
     */
    public FragmentRecord(androidx.fragment.app.r fragment, int i) {
        super();
        this.index = i;
        this.fragment = fragment;
        this.flag = false;
        Lifecycle.State state = Lifecycle.State.RESUMED;
        this.initialState = state;
        this.targetState = state;
    }

    /**
     * Same as the other constructor except that it sets the flag true; the third argument is
     * ignored.
     */
    public FragmentRecord(int i, androidx.fragment.app.r fragment, int unused) {
        super();
        this.index = i;
        this.fragment = fragment;
        this.flag = true;
        Lifecycle.State state2 = Lifecycle.State.RESUMED;
        this.initialState = state2;
        this.targetState = state2;
    }
}
