/*
 * Works as one of three things, depending on the constructor: a cursor over a MapBuilder's slots,
 * a reader of shorts from a ByteBuffer, or a view tag property that installs an accessibility
 * delegate before it writes. As an iterator, index moves forward past slots with a negative
 * presence value, lastIndex is the slot last returned (-1 when there is none), and
 * expectedModCount is checked against the builder's modCount. As a buffer reader, lastIndex is a
 * base offset and expectedModCount a bound. As a tag property, index is the tag key, collection is
 * the value's class, lastIndex is an SDK level and expectedModCount is passed to
 * notifyAccessibilityStateChanged.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import java.nio.ByteBuffer;

import kotlin.collections.builders.MapBuilder;

// The same fields serve the map iterator, the view tag property and the buffer table reader.
public abstract class AccessibilityTagIterator {
    public int index;
    public int lastIndex;
    public int expectedModCount;
    public Object collection;


    /**
     * Creates the shared MultiSourceProvider instance the first time any subclass is built through
     * this constructor.
     */
    public AccessibilityTagIterator() {
        if (MultiSourceProvider.instance == null) {
            MultiSourceProvider.instance = new MultiSourceProvider(6);
        }
    }

    /**
     * No element has been returned yet, so lastIndex is -1; modCount is recorded, and index moves
     * to the first present slot so that hasNext is correct before the first call.
     */
    public AccessibilityTagIterator(MapBuilder collection) {
        this.collection = collection;
        this.lastIndex = -1;
        this.expectedModCount = collection.modCount;
        advanceToPresent();
    }

    public abstract Object getTagValue(View view);

    public abstract void setTagValue(View view, Object value);

    public abstract boolean shouldUpdate(Object current, Object value);

    /**
     * Reads the short at base offset lastIndex plus position, or returns 0 when position reaches
     * the bound in expectedModCount; with base 8 and bound 4, position 2 reads offset 10 and
     * position 4 returns 0.
     */
    public int readShortAt(int position) {
        return position < this.expectedModCount ? ((ByteBuffer) this.collection).getShort(this.lastIndex + position) : 0;
    }

    public void checkModCount() {
        if (((MapBuilder) this.collection).modCount != this.expectedModCount) {
            SharedFunctions.throwConcurrentModification();
        }
    }

    public void advanceToPresent() {
        // Slots with a negative presence value are skipped; the loop stops at length, and hasNext
        // then reports false.
        while (this.index < ((MapBuilder) this.collection).length && ((MapBuilder) this.collection).presenceArray[this.index] < 0) {
            this.index++;
        }
    }

    public void setTagIfChanged(View view, Object newValue) {
        // At or above the SDK level held in lastIndex, the subclass writes the value directly, and
        // no delegate or notification is set up.
        if (Build.VERSION.SDK_INT >= this.lastIndex) {
            setTagValue(view, newValue);
            return;
        }
        Object currentValue;
        if (Build.VERSION.SDK_INT >= this.lastIndex) {
            currentValue = getTagValue(view);
        } else {
            // Below that level the value is read from the view tag under index, and a tag of
            // another type counts as null.
            currentValue = view.getTag(this.index);
            if (!((Class) this.collection).isInstance(currentValue)) {
                currentValue = null;
            }
        }
        // Only when the value changes does the view get a delegate: the wrapper of an existing
        // bridge is reused, a plain delegate is wrapped, and a view with no delegate gets a new
        // empty wrapper; then the tag is stored and accessibility is notified.
        if (shouldUpdate(currentValue, newValue)) {
            View.AccessibilityDelegate existingDelegate = ViewCompat.getAccessibilityDelegate(view);
            DelegateCompatWrapper newDelegate = existingDelegate == null ? null : (existingDelegate instanceof DelegateBridge ? ((DelegateBridge) existingDelegate).compat : new DelegateCompatWrapper(existingDelegate));
            ViewCompat.setAccessibilityDelegate(view, newDelegate == null ? new DelegateCompatWrapper() : newDelegate);
            view.setTag(this.index, newValue);
            ViewCompat.notifyAccessibilityStateChanged(view, this.expectedModCount);
        }
    }

    public boolean hasNext() {
        return this.index < ((MapBuilder) this.collection).length;
    }

    /**
     * remove needs a prior next(): with lastIndex at -1 it raises IllegalState, and after a
     * removal lastIndex resets so a second remove also fails; the new modCount is taken on so that
     * this removal is not reported as a concurrent change.
     */
    public void remove() {
        MapBuilder builder = (MapBuilder) this.collection;
        checkModCount();
        if (this.lastIndex != -1) {
            builder.checkIsMutable$kotlin_stdlib();
            builder.h(this.lastIndex);
            this.lastIndex = -1;
            this.expectedModCount = builder.modCount;
        } else {
            ThrowHelper.throwIllegalState("Call next() before removing element from the iterator.");
        }
    }

    /**
     * Leaves every field at its default and skips the provider setup done by the no-argument
     * constructor.
     */
    public AccessibilityTagIterator(int unused) {}
}
