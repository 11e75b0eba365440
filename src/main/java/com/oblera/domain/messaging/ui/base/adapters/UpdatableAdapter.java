/*
 * RecyclerView adapter base that holds its own list of Diff items and keeps it in step with notify
 * calls. Items are matched by equals: appendOrUpdate replaces a match in place or adds at the end,
 * prependOrUpdate moves or inserts an item at a target position, update only replaces, and delete
 * removes. syncList swaps in a whole new list after dispatching a precomputed diff result. Several
 * notifications are skipped while no observer is attached.
 */
package com.oblera.domain.messaging.ui.base.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.oblera.domain.messaging.ui.utils.Diff;
import com.oblera.domain.messaging.utils.MessagingExtensionsKt;
import com.oblera.domain.messaging.utils.ObjectsUtilsKt;

import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.BatchingListUpdateCallback;
import androidx.recyclerview.widget.ListUpdateCallback;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public abstract class UpdatableAdapter<HOLDER extends RecyclerView.ViewHolder, ITEM_TYPE extends Diff<ITEM_TYPE>> extends RecyclerView.Adapter<HOLDER> {

    /**
     * Both constructors create a new ArrayList, so later changes to a list passed in do not reach
     * the adapter.
     */
    private final List<ITEM_TYPE> items;
    private final BatchingListUpdateCallback defaultCallback = new BatchingListUpdateCallback(new AdapterListUpdateCallback(this));

    public UpdatableAdapter() {
        this.items = new ArrayList<>();
    }

    public UpdatableAdapter(List<ITEM_TYPE> items) {
        this.items = new ArrayList<>();
        this.items.addAll(items);
    }

    public void appendOrUpdate(List<ITEM_TYPE> conversations) {
        for (int i = 0; i < conversations.size(); i++) {
            appendOrUpdate(conversations.get(i));
        }
    }

    public void appendOrUpdate(ITEM_TYPE conversation) {
        // indexOf uses the item's equals, so a matching item with newer content overwrites the
        // stored one.
        int index = items.indexOf(conversation);
        if (index >= 0) {
            items.set(index, conversation);
            if (hasObservers()) notifyItemChanged(index);
        } else {
            items.add(conversation);
            if (hasObservers()) {
                notifyItemInserted(items.size() - 1);
            } else {
                Timber.tag("MESSAGING_TAG").d("Not has observers");
            }
        }
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    public void delete(ITEM_TYPE conversation) {

        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).equals(conversation)) {
                items.remove(i);
                if (hasObservers()) notifyItemRemoved(i);
            }
        }
    }

    public ITEM_TYPE get(int position) {
        // A position at or past the end yields null instead of throwing; a negative one still
        // throws.
        if (position < items.size()) {
            return items.get(position);
        } else {
            return null;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public List<ITEM_TYPE> getItems() {
        return new ArrayList<>(items);
    }

    public void prependOrUpdate(List<ITEM_TYPE> conversations) {
        // Item i goes to position i, which keeps the batch in order at the top: with [C, D] and
        // [A, B], A gives [A, C, D] and B gives [A, B, C, D].
        for (int i = 0; i < conversations.size(); i++) {
            prependOrUpdate(conversations.get(i), i);
        }
    }

    public void prependOrUpdate(ITEM_TYPE conversation) {
        prependOrUpdate(conversation, 0);
    }

    private void prependOrUpdate(ITEM_TYPE item, int position) {

        // Three cases: an item already at the target is replaced; one found elsewhere is removed
        // and reinserted at the target; an absent one is inserted. Example: in [A, B, C], moving C
        // to 0 removes it to give [A, B], then inserts it to give [C, A, B].
        int oldPosition = items.indexOf(item);
        if (oldPosition == position) {
            items.set(position, item);
            notifyItemChanged(position);
        } else if (oldPosition >= 0) {
            items.remove(oldPosition);
            if (items.size() > position) {
                items.add(position, item);
            } else {
                items.add(item);
            }
            notifyItemChanged(position);
        } else {
            if (items.size() > position) {
                items.add(position, item);
            } else {
                items.add(item);
            }
            if (hasObservers()) {
                notifyItemChanged(position);
                notifyItemInserted(position);
            }
        }
    }

    public void syncList(UpdatedValues<ITEM_TYPE> newValues) {
        syncList(newValues, defaultCallback);
    }

    public void syncList(UpdatedValues<ITEM_TYPE> newValues, ListUpdateCallback callback) {
        // Nothing changes when newValues is null or has no diff result; otherwise the diff goes to
        // the callback, then the stored list is replaced with the new items.
        if (MessagingExtensionsKt.isNotNull(newValues) && newValues.getHasDiffResult()) {
            ObjectsUtilsKt.requireNonNull(newValues.getDiffResult()).dispatchUpdatesTo(callback);
            items.clear();
            items.addAll(newValues.getItems());
        }
    }

    public void update(ITEM_TYPE conversation) {
        int index = items.indexOf(conversation);
        if (index >= 0) {
            items.set(index, conversation);
            if (hasObservers()) notifyItemChanged(index);
        }
    }
}
