/*
 * Pairs an old and a new list of Diff elements as an immutable value, with equals, hashCode and
 * toString built from each field. The constructor rejects null for either list, so the other
 * methods use the fields without guards.
 */
package com.oblera.domain.messaging.ui.conversation;

import com.oblera.domain.messaging.ui.utils.Diff;

import java.util.List;

final class AutoValue_AdapterDiffCallback<T extends Diff<T>> extends AdapterDiffCallback<T> {

    private final List<T> oldList;
    private final List<T> newList;

    AutoValue_AdapterDiffCallback(
            List<T> oldList,
            List<T> newList) {
        // Each argument is checked just before it is stored, so the exception names the first null
        // one, oldList ahead of newList.
        if (oldList == null) {
            throw new NullPointerException("Null oldList");
        }
        this.oldList = oldList;
        if (newList == null) {
            throw new NullPointerException("Null newList");
        }
        this.newList = newList;
    }

    @Override
    List<T> oldList() {
        return oldList;
    }

    @Override
    List<T> newList() {
        return newList;
    }

    @Override
    public String toString() {
        return "AdapterDiffCallback{"
                + "oldList=" + oldList + ", "
                + "newList=" + newList
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any AdapterDiffCallback instance can match, and its lists are read through oldList() and
        // newList().
        if (o instanceof AdapterDiffCallback) {
            AdapterDiffCallback<?> that = (AdapterDiffCallback<?>) o;
            return (this.oldList.equals(that.oldList()))
                    && (this.newList.equals(that.newList()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // oldList is mixed in before newList, so swapping the two lists usually gives a different
        // hash.
        int h = 1;
        h *= 1000003;
        h ^= this.oldList.hashCode();
        h *= 1000003;
        h ^= this.newList.hashCode();
        return h;
    }

}
