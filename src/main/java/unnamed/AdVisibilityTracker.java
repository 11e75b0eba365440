/*
 * Shared tracker, INSTANCE, built at class load. setVisible stamps each hidden-to-visible change
 * in visibleSince. When notifyEnabled is set, it also hands that time to the publisher of every
 * ChatListener in EventBuffers.INSTANCE.sessions.
 */
package unnamed;

import java.util.Collections;
import java.util.Date;
import java.util.Iterator;

public final class AdVisibilityTracker implements VisibilityAware {
    public static final AdVisibilityTracker INSTANCE;
    public ValueProvider2 timer;
    public Date visibleSince;
    public boolean notifyEnabled;
    public VisibilityObserver listener;
    public boolean visible;

    static {
        final VisibilityObserver listener = new VisibilityObserver();
        final AdVisibilityTracker adVisibilityTracker = new AdVisibilityTracker();
        adVisibilityTracker.timer = new ValueProvider2(13);
        adVisibilityTracker.listener = listener;
        INSTANCE = adVisibilityTracker;
    }

    @Override // unnamed.VisibilityAware
    public final void setVisible(boolean z) {
        // Only a false-to-true change records a time; every other call just updates the flag at
        // the end.
        if (!this.visible && z) {
            this.timer.getClass();
            Date date = new Date();
            Date date2 = this.visibleSince;
            // visibleSince never moves backward: a reading not after the stored date changes
            // nothing and notifies no one.
            if (date2 == null || date.after(date2)) {
                this.visibleSince = date;
                if (this.notifyEnabled) {
                    Iterator it = Collections.unmodifiableCollection(EventBuffers.INSTANCE.sessions).iterator();
                    while (it.hasNext()) {
                        com.iab.omid.library.microsoft.publisher.a publisher = ((ChatListener) it.next()).publisher;
                        Date date3 = this.visibleSince;
                        // Each publisher gets its own clone of the Date, so edits made to it do
                        // not reach visibleSince.
                        publisher.d(date3 != null ? (Date) date3.clone() : null);
                    }
                }
            }
        }
        this.visible = z;
    }
}
