/*
 * Holds an item list and a DiffUtil.DiffResult together as one immutable pair, with equals,
 * hashCode and toString built from those two fields. Either field may be null, because the
 * constructor stores what it is given without checks.
 */
package com.oblera.domain.messaging.ui.base.adapters;

import android.support.v7.util.DiffUtil;

import java.util.List;

final class AutoValue_UpdatableAdapter_UpdatedValues<ITEM_TYPE> extends UpdatableAdapter.UpdatedValues<ITEM_TYPE> {

    private final List<ITEM_TYPE> items;
    private final DiffUtil.DiffResult diffResult;

    /**
     * There is no null check here, so both accessors can return null and every method below guards
     * against it.
     */
    AutoValue_UpdatableAdapter_UpdatedValues(
            List<ITEM_TYPE> items,
            DiffUtil.DiffResult diffResult) {
        this.items = items;
        this.diffResult = diffResult;
    }

    @Override
    public List<ITEM_TYPE> items() {
        return items;
    }

    @Override
    public DiffUtil.DiffResult diffResult() {
        return diffResult;
    }

    @Override
    public String toString() {
        return "UpdatedValues{"
                + "items=" + items + ", "
                + "diffResult=" + diffResult
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any UpdatableAdapter.UpdatedValues can match, and the other side is read through its
        // accessors, so two null items lists count as equal.
        if (o instanceof UpdatableAdapter.UpdatedValues) {
            UpdatableAdapter.UpdatedValues<?> that = (UpdatableAdapter.UpdatedValues<?>) o;
            return (this.items == null ? that.items() == null : this.items.equals(that.items()))
                    && (this.diffResult == null ? that.diffResult() == null : this.diffResult.equals(that.diffResult()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1, then for each field multiplies by 1000003 and XORs in the field hash, with
        // a null field adding 0. With both fields null the result is 1000003 * 1000003 wrapped to
        // int, which is -721379959.
        int h = 1;
        h *= 1000003;
        h ^= (this.items == null) ? 0 : this.items.hashCode();
        h *= 1000003;
        h ^= (this.diffResult == null) ? 0 : this.diffResult.hashCode();
        return h;
    }

}
