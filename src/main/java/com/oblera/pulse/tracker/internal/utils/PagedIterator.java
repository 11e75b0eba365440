/*
 * Walks a source page by page through loadItems, holding only the current page as a linked chain
 * of Nodes. numLoaded is both the running count and the offset for the next page. A new page is
 * fetched only when the chain is used up and maxItems has not been reached. An empty page ends
 * iteration for good, because later next calls throw before any further load.
 */
package com.oblera.pulse.tracker.internal.utils;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Iterator that loads its first page on construction and further pages on demand when {@link #next} is called.
 *
 * @param <T> Type of elements in this iterator.
 */
public abstract class PagedIterator<T> implements Iterator<T> {
    /**
     * Sentinel for maxItems meaning no overall cap. Only this exact value disables the cap.
     */
    public static final int NO_LIMIT = -1;
    private Node<T> head;
    private int numLoaded;
    private final int maxItems;
    private final int perPage;

    public PagedIterator(int perPage) {
        this(perPage, NO_LIMIT);
    }

    public PagedIterator(int perPage, int maxItems) {
        this.maxItems = maxItems;
        this.perPage = perPage;
        // This runs inside the superclass constructor, before any subclass constructor body, so
        // the first loadItems call sees subclass fields at their default values.
        considerLoadingNextPage();
    }

    /**
     * With perPage 50, numLoaded 980 and maxItems 1000, this returns min(20, 50) = 20. With
     * NO_LIMIT it returns 50.
     */
    public static int computeActualLimit(int perPage, int numLoaded, int maxItems) {
        if (maxItems == NO_LIMIT) {
            return perPage;
        }
        return Math.min(maxItems - numLoaded, perPage);
    }

    private void considerLoadingNextPage() {
        // A page is loaded only when head is null, so no unread items are ever replaced.
        if (head == null && (maxItems == NO_LIMIT || numLoaded < maxItems)) {
            loadMore();
        }
    }

    private void loadMore() {
        List<T> items = loadPageWithOffset();
        if (items.isEmpty()) {
            return;
        }
        int newlyAdded = items.size();
        // This counts only items kept after trimming, so the next offset follows on directly from
        // the last element handed out.
        numLoaded += newlyAdded;
        Node<T> start = null;
        Node<T> end = null;
        for (int i = 0; i < newlyAdded; i++) {
            T value = items.get(i);
            AssertionUtils.assertNotNull("PagedIterator doesn't allow null values.", value);
            Node<T> node = new Node<>(value);
            if (start == null) {
                start = node;
            } else {
                end.next = node;
            }
            end = node;
        }
        // head was null on entry, so replacing it discards nothing.
        head = start; // Reset head.
    }

    private List<T> loadPageWithOffset() {
        int actualLimit = computeActualLimit(perPage, numLoaded, maxItems);
        // When the quota is used up, loadItems is not called at all.
        if (actualLimit <= 0) {
            return Collections.emptyList();
        }
        List<T> items = loadItems(actualLimit, numLoaded);

        // A null result from loadItems is treated like an empty page, which ends iteration.
        if (items == null || items.isEmpty()) {
            return Collections.emptyList();
        }

        // Oversized pages are cut down so that numLoaded never passes maxItems. For example, with
        // a limit of 20 and a loader that returns 50 items, only the first 20 are kept.
        if (items.size() > actualLimit) {
            items = items.subList(0, actualLimit);
        }

        return items;
    }

    public abstract List<T> loadItems(int limit, int offset);

    @Override
    public boolean hasNext() {
        return head != null;
    }

    @Override
    public T next() throws NoSuchElementException {
        Node<T> current = head;
        if (current == null) {
            throw new NoSuchElementException("This iterator doesn't have any more items.");
        }
        T elem = current.value;
        // Advancing before the load check means that taking the last item of a page fetches the
        // next page right away, so hasNext is accurate without any extra call.
        head = current.next;
        considerLoadingNextPage(); // Load next page if all items were consumed.
        return elem;
    }

    /**
     * Container for linked list.
     * Makes it possible for iterator users to call next after all is loaded.
     *
     * @param <T> Type of value.
     * @hide
     */
    public static class Node<T> {
        public final T value;
        /**
         * A null next marks the end of the current page, not necessarily the end of the data.
         */
        public Node<T> next;

        public Node(T value) {
            this.value = value;
            this.next = null;
        }
    }
}
