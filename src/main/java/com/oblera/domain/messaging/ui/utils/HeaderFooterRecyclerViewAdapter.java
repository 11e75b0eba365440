/*
 * Extends UpdatableAdapter to show items with an optional footer at adapter position 0 and an
 * optional header after the last item, so adapter positions and list indexes differ by the footer
 * slot. View types, holder creation and binding split three ways: header and footer use their own
 * hooks, and items use subclass methods. List updates from syncList pass through a batching
 * callback that shifts each position before notifying RecyclerView. setHeader and setFooter send
 * their own notices, and an optional LinearLayoutManager keeps the list at position 0 after
 * inserts when position 0 was already showing.
 */
package com.oblera.domain.messaging.ui.utils;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.oblera.domain.messaging.ui.base.adapters.UpdatableAdapter;
import com.oblera.domain.messaging.ui.base.adapters.UpdatedValues;

import androidx.recyclerview.widget.BatchingListUpdateCallback;
import androidx.recyclerview.widget.ListUpdateCallback;

import java.util.List;

import static com.oblera.domain.messaging.utils.MessagingExtensionsKt.isNotNull;

abstract public class HeaderFooterRecyclerViewAdapter
        <
                ITEM_TYPE extends Diff<ITEM_TYPE>,

                HEADER,
                FOOTER,

                ITEM_HOLDER extends RecyclerView.ViewHolder,
                FOOTER_HOLDER extends RecyclerView.ViewHolder,
                HEADER_HOLDER extends RecyclerView.ViewHolder
                >

        extends UpdatableAdapter<RecyclerView.ViewHolder, ITEM_TYPE> {

    /**
     * Negative so they cannot clash with subclass types; getInternalItemViewType must never return
     * -1 or -2.
     */
    private static final int TYPE_HEADER = -1;
    private static final int TYPE_FOOTER = -2;
    // Batches list updates before forwarding them with positions shifted around the footer and header.
    @NonNull
    private final ListUpdateCallback callback = new BatchingListUpdateCallback(new ListAdapterUpdateCallback());
    /**
     * Optional; without it, the keep-at-top scrolling does nothing.
     */
    @Nullable
    private final LinearLayoutManager layoutManager;
    @Nullable
    private FOOTER footer;
    @Nullable
    private HEADER header;

    public HeaderFooterRecyclerViewAdapter(List<ITEM_TYPE> items, @Nullable HEADER header,
                                           @Nullable LinearLayoutManager layoutManager) {
        super(items);
        this.layoutManager = layoutManager;
        this.header = header;
    }

    private boolean hasItems() {
        return super.getItemCount() > 0;
    }

    @SuppressWarnings("WeakerAccess")
    public boolean hasFooter() {
        return isNotNull(getFooter());
    }

    @SuppressWarnings("WeakerAccess")
    public boolean hasHeader() {
        return isNotNull(getHeader());
    }

    public boolean isFooterPositionAndHasFooter(int position) {
        return hasFooter() && position == 0;
    }

    public boolean isHeaderPositionAndHasHeader(int position) {
        // The header position is the item count plus the footer slot: with a footer and 3 items it
        // is 4, and without a footer it is 3.
        return hasHeader() && super.getItemCount() + (hasFooter() ? 1 : 0) == position;
    }

    public boolean isLastElementWithoutHeaderAndFooter(int position) {
        // Example with a footer and 3 items: position 3 drops to 2, which equals 3 - 1, so it is
        // the last item.
        if (hasFooter() && hasItems() && position > 0)
            position--;
        return super.getItemCount() - 1 == position;
    }

    @Override
    public ITEM_TYPE get(int position) {
        // Maps an adapter position to a list index: with a footer and 3 items, get(2) reads index
        // 1, and without a footer, get(1) reads index 1.
        if (hasItems() && (isHeaderPositionAndHasHeader(position) || hasFooter() && position > 0))
            position--;
        return super.get(position);
    }

    @Nullable
    public FOOTER getFooter() {
        return footer;
    }

    @Nullable
    public HEADER getHeader() {
        return header;
    }

    @Override
    public int getItemCount() {
        int itemCount = super.getItemCount();
        if (hasHeader()) itemCount++;
        if (hasFooter()) itemCount++;
        return itemCount;
    }

    @Override
    public final int getItemViewType(int position) {
        // The header is tested first, then the footer; every other position goes to the subclass
        // as the raw adapter position.
        if (isHeaderPositionAndHasHeader(position))
            return TYPE_HEADER;
        else if (isFooterPositionAndHasFooter(position))
            return TYPE_FOOTER;
        else
            return getInternalItemViewType(position);
    }

    abstract public int getInternalItemViewType(int position);

    @Override
    final public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The casts hold because onCreateViewHolder built each holder from the same view-type
        // split.
        if (isHeaderPositionAndHasHeader(position))
            onBindHeaderViewHolder((HEADER_HOLDER) holder);
        else if (isFooterPositionAndHasFooter(position))
            onBindFooterViewHolder((FOOTER_HOLDER) holder);
        else
            onBindItemViewHolder((ITEM_HOLDER) holder, position);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (TYPE_HEADER == viewType)
            holder = onCreateHeaderViewHolder(parent);
        else if (TYPE_FOOTER == viewType)
            holder = onCreateFooterViewHolder(parent);
        else
            holder = onCreateItemViewHolder(parent, viewType);
        return holder;
    }

    public void onBindHeaderViewHolder(HEADER_HOLDER holder) {

    }

    public void onBindFooterViewHolder(FOOTER_HOLDER holder) {

    }

    /**
     * Receives the raw adapter position; get(position) translates it to a list item.
     */
    public abstract void onBindItemViewHolder(ITEM_HOLDER holder, int position);

    abstract public FOOTER_HOLDER onCreateFooterViewHolder(ViewGroup parent);

    abstract public HEADER_HOLDER onCreateHeaderViewHolder(ViewGroup parent);

    abstract public ITEM_HOLDER onCreateItemViewHolder(ViewGroup parent, int viewType);

    public void scrollToFirstPositionIfFirstItemIsVisible() {
        // findFirstVisibleItemPosition returns -1 when nothing is laid out, so an empty or
        // unmeasured list is not scrolled.
        if (isNotNull(layoutManager) && layoutManager.findFirstVisibleItemPosition() == 0)
            layoutManager.scrollToPosition(0);
    }

    public void setFooter(@Nullable FOOTER footer) {
        // True whenever footer presence flips, in either direction; replacing one footer with
        // another sends no notification.
        final boolean didHaveFooterNowNoFooter = (this.footer == null) != (footer == null);
        this.footer = footer;
        // Skipped when no RecyclerView observes the adapter, though the footer is still stored.
        if (didHaveFooterNowNoFooter && hasObservers()) {
            if (footer == null)
                notifyItemRemoved(0);
            else
                notifyItemInserted(0);
            scrollToFirstPositionIfFirstItemIsVisible();
        }
    }

    public void setHeader(@Nullable HEADER header) {
        // The header sits after the items, shifted by one when there is a footer.
        final int headerPosition = super.getItemCount() + (hasFooter() ? 1 : 0);
        final HEADER oldHeader = this.header;
        this.header = header;
        // Unlike setFooter, this notifies even without observers, and a replaced non-null header
        // is compared with equals.
        if (oldHeader == null && header != null)
            notifyItemInserted(headerPosition);
        else if (oldHeader != null && header == null)
            notifyItemRemoved(headerPosition);
        else if (oldHeader != null && !oldHeader.equals(header))
            notifyItemChanged(headerPosition);
    }

    @Override
    public void syncList(@NonNull UpdatedValues<ITEM_TYPE> updatedValues) {
        // Passing the adapter's callback makes list changes arrive with the header and footer
        // offsets applied.
        super.syncList(updatedValues, callback);
    }

    /**
     * Inner class so adjustPosition can read the adapter's header and footer state at each
     * callback; the private constructor keeps creation inside this adapter.
     */
    public class ListAdapterUpdateCallback implements ListUpdateCallback {

        private ListAdapterUpdateCallback() {
        }

        /**
         * Positions come from the item list; every position moves past the footer by one, and
         * without a footer a position that lands on the header moves back by one.
         */
        private int adjustPosition(int position) {
            // With a footer, list index 2 becomes adapter position 3.
            if (hasFooter())
                position++;
            else if (isHeaderPositionAndHasHeader(position))
                position--;
            return position;
        }

        @Override
        public void onChanged(int position, int count, Object payload) {
            notifyItemRangeChanged(adjustPosition(position), count, payload);
        }

        @Override
        public void onInserted(int position, int count) {
            notifyItemRangeInserted(adjustPosition(position), count);
            // Puts the view back at position 0 after an insertion if position 0 was showing.
            scrollToFirstPositionIfFirstItemIsVisible();
        }

        @Override
        public void onMoved(int fromPosition, int toPosition) {
            notifyItemMoved(adjustPosition(fromPosition), adjustPosition(toPosition));
        }

        @Override
        public void onRemoved(int position, int count) {
            notifyItemRangeRemoved(adjustPosition(position), count);
        }
    }
}
