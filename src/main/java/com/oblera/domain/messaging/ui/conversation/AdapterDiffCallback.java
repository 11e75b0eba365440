/*
 * Feeds DiffUtil the sizes of an old and a new list and compares items pairwise through the items'
 * own Diff methods. DiffUtil first asks areItemsTheSame to match items across the lists. It then
 * asks areContentsTheSame only for matched pairs, to decide whether a row needs rebinding.
 */
package com.oblera.domain.messaging.ui.conversation;

import androidx.recyclerview.widget.DiffUtil;

import com.oblera.domain.messaging.ui.utils.Diff;

import java.util.List;

/**
 * DiffUtil callback between the list that a view shows and the new one, by the items' own Diff
 * comparisons.
 */
public abstract class AdapterDiffCallback<T extends Diff<T>> extends DiffUtil.Callback {

    /**
     * The positions DiffUtil passes to the compare methods index these two lists as given, so
     * neither list may change while the diff runs.
     */
    public static <T extends Diff<T>> AdapterDiffCallback<T> create(List<T> oldList, List<T> newList) {
        return new AutoValue_AdapterDiffCallback<>(oldList, newList);
    }

    abstract List<T> oldList();

    abstract List<T> newList();

    @Override
    public int getOldListSize() {
        return oldList().size();
    }

    @Override
    public int getNewListSize() {
        return newList().size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return oldList().get(oldItemPosition).areItemsTheSame(newList().get(newItemPosition));
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return oldList().get(oldItemPosition).areContentsTheSame(newList().get(newItemPosition));
    }
}
