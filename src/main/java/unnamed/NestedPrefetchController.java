/*
 * Builds up paging events into a page list, two placeholder counts and load states, and replays
 * them from buildEvents as a single refresh result or a load-states update. In handleEvent,
 * REFRESH replaces the pages, PREPEND puts new pages in front in their order, APPEND adds them to
 * the end, and a static list becomes a single page at index 0. handleEvent and buildEvents cast
 * stateHolder to VariantHolder, which only the no-argument constructor stores. Before the first
 * event, buildEvents returns an empty list.
 */
package unnamed;

import androidx.paging.LoadType;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

public final class NestedPrefetchController {
    /**
     * Holds a VariantHolder(14) from the no-argument constructor, or an array of lists sized to
     * the pages from the other constructor.
     */
    public final Object stateHolder;
    public final List pages;
    /**
     * Stays null until an event sets it, and buildEvents passes it on as it is.
     */
    public Object pendingLoadStates;
    public boolean started;
    public int placeholdersBefore;
    public int placeholdersAfter;

    public NestedPrefetchController() {
        this.pages = new kotlin.collections.n();
        this.stateHolder = new VariantHolder(14);
    }

    /**
     * The fields and the array are assigned before the emptiness check, so an empty list still
     * fails with an IllegalArgumentException from Checks2.
     */
    public NestedPrefetchController(ListenerEvent pendingLoadStates, List pages) {
        this.pendingLoadStates = pendingLoadStates;
        this.pages = pages;
        this.stateHolder = new List[pages.size()];
        if (pages.isEmpty()) {
            Checks2.throwIllegalArgument("NestedPrefetchController shouldn't be created with no states");
        }
    }

    public void handleEvent(SuspendableHandler event) {
        kotlin.collections.n pages = (kotlin.collections.n) this.pages;
        VariantHolder stateHolder = (VariantHolder) this.stateHolder;
        event.getClass();
        // Set before the type dispatch, so even an event that throws marks the controller as
        // started.
        this.started = true;
        if (event instanceof androidx.paging.l) {
            androidx.paging.l loadEvent = (androidx.paging.l) event;
            LoadStates loadStates = loadEvent.e;
            int placeholdersBefore = loadEvent.c;
            int placeholdersAfter = loadEvent.d;
            List items = loadEvent.b;
            // The load states are stored before the pages change, for every LoadType.
            stateHolder.assignPagingState(loadStates);
            this.pendingLoadStates = loadEvent.f_3;
            LoadType loadType = loadEvent.a;
            switch (loadType) {
                // Refresh replaces everything, including both placeholder counts.
                case REFRESH:
                    pages.clear();
                    this.placeholdersAfter = placeholdersAfter;
                    this.placeholdersBefore = placeholdersBefore;
                    pages.addAll(items);
                    return;
                case PREPEND:
                    // Prepend updates only the count before the pages; the count after them is
                    // kept.
                    this.placeholdersBefore = placeholdersBefore;
                    // For items [a, b, c], the loop adds c, then b, then a at the front, so the
                    // pages begin a, b, c.
                    int start = items.size() - 1;
                    int end = com.uber.rxdogtag.r.F(start, 0, -1);
                    kotlin.ranges.g iterator = new kotlin.ranges.g(start, end, -1);
                    // Walks the items backwards so they keep their order at the front
                    while (iterator.c) {
                        pages.addFirst(items.get(iterator.nextInt()));
                    }
                    return;
                case APPEND:
                    // Append updates only the count after the pages.
                    this.placeholdersAfter = placeholdersAfter;
                    pages.addAll(items);
                    return;
                default:
                    ThrowHelper.throwNoWhenBranchMatched();
                    return;
            }
        }
        if (event instanceof DropEvent) {
            stateHolder.setForLoadType(null, LoadStateValues.DEFAULT_STATE);
            // This event type is not supported and ends in a NullPointerException
            throw null;
        }
        // A states-only update leaves the pages and placeholder counts untouched.
        if (event instanceof LoadStatesUpdate) {
            LoadStatesUpdate update = (LoadStatesUpdate) event;
            stateHolder.assignPagingState(update.loadStates);
            this.pendingLoadStates = update.pendingLoadStates;
            return;
        }
        // A static list resets both counts to 0 and becomes one IndexedPage with index 0.
        if (event instanceof androidx.paging.m) {
            androidx.paging.m staticList = (androidx.paging.m) event;
            pages.clear();
            this.placeholdersAfter = 0;
            this.placeholdersBefore = 0;
            pages.addLast(new IndexedPage(0, staticList.a));
            return;
        }
        // Any other event type ends in throwNoWhenBranchMatched.
        ThrowHelper.throwNoWhenBranchMatched();
    }

    public List buildEvents() {
        kotlin.collections.n pages = (kotlin.collections.n) this.pages;
        // Nothing is replayed until handleEvent has run at least once.
        if (!this.started) {
            return EmptyList.INSTANCE;
        }
        ArrayList events = new ArrayList();
        LoadStates loadStates = ((VariantHolder) this.stateHolder).createPagingTriple();
        if (!pages.isEmpty()) {
            androidx.paging.l emptyRefresh = androidx.paging.l.g;
            // With pages present, one refresh result carries all pages, both placeholder counts
            // and both sets of load states.
            events.add(ComposeHelpers5.createRefreshLoadResult(kotlin.collections.u.v1(pages), this.placeholdersBefore, this.placeholdersAfter, loadStates, (LoadStates) this.pendingLoadStates));
            return events;
        }
        // With no pages, only the current and pending load states are replayed.
        events.add(new LoadStatesUpdate(loadStates, (LoadStates) this.pendingLoadStates));
        return events;
    }
}
