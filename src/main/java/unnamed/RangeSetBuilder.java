/*
 * Collects Guava Range objects in a mutable list and turns them into an ImmutableRangeSet. build
 * sorts the ranges by lower bound and then by upper bound. It merges each run of connected ranges
 * into their span and rejects pairs that share values. The merged list then becomes the empty set,
 * the all set, or a general ImmutableRangeSet.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableRangeSet;
import com.google.common.collect.Range;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;

public final class RangeSetBuilder {
    public final ArrayList ranges;

    public RangeSetBuilder() {
        super();
        this.ranges = new ArrayList();
    }

    public final ImmutableRangeSet build() {
        ArrayList ranges = this.ranges;
        int size = ranges.size();
        ArgumentChecks.checkNonNegative(size, "initialCapacity");
        Object[] elements = new Object[size];
        // The sort reorders the builder's own list in place, not a copy.
        Collections.sort(ranges, Range.rangeLexOrdering());
        PeekableIterator peekableIterator = IteratorUtils.wrapIterator(ranges.iterator());
        int shown = 0;
        int count = 0;
        while(peekableIterator.hasNext()) {
            Range range = (Range)peekableIterator.next();
            // Merge all following ranges that touch the current one.
            while(peekableIterator.hasNext()) {
                Range range1 = (Range)peekableIterator.peek();
                // Connected means the ranges overlap or touch. For example, [1,3] and (3,5] are
                // connected and merge into [1,5].
                if(!range.isConnected(range1)) {
                    break;
                }
                // The condition passed is that the intersection is empty. So [1,3] and (3,5] pass,
                // but [1,3] and [3,5] share the point 3 and are reported as overlapping.
                ComposeHelpers.checkStateFormat(range.intersection(range1).isEmpty(), "Overlapping ranges not permitted but found %s overlapping %s", range, range1);
                range = range.span(((Range)peekableIterator.next()));
            }
            int newCount = count + 1;
            // The array starts sized to the input count, and merging can only reduce the number of
            // output ranges. Growth therefore happens only if expandedCapacity asks for more than
            // the current length.
            int capacity = CapacityHelper.expandedCapacity(elements.length, newCount);
            if(capacity > elements.length) {
                elements = Arrays.copyOf(elements, capacity);
            }
            elements[count] = range;
            count = newCount;
        }
        ImmutableList rangeList = ImmutableList.asImmutableList(elements, count);
        if(rangeList.isEmpty()) {
            return ImmutableRangeSet.of();
        }
        // A single merged range equal to Range.all() returns ImmutableRangeSet.all(); any other
        // single range falls through to the general constructor.
        if(rangeList.size() == 1) {
            Iterator iterator = rangeList.iterator();
            Object object = iterator.next();
            if(iterator.hasNext()) {
                StringBuilder builder = new StringBuilder("expected one element but was: <");
                builder.append(object);
                for(; shown < 4 && iterator.hasNext(); shown++) {
                    builder.append(", ");
                    builder.append(iterator.next());
                }
                if(iterator.hasNext()) {
                    builder.append(", ...");
                }
                builder.append('>');
                throw new IllegalArgumentException(builder.toString());
            }
            if(((Range)object).equals(Range.all())) {
                return ImmutableRangeSet.all();
            }
        }
        return new ImmutableRangeSet(rangeList);
    }
}
