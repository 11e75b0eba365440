package at.syrodor.addetail_widgets.jobs;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import kotlin.collections.s;
import kotlin.sequences.FilteringSequence;
import kotlin.sequences.m;

import unnamed.ComparatorByPosition;
import unnamed.MiscFunction1;
import unnamed.MultiTypeHolder;

/**
 * Converts job widget entries into widgets, using the same filter, sort and map order as the ad
 * detail converter.
 */
public final class JobsDtoWidgetConverter {
    public final MultiTypeHolder source;
    public final String label;

    public JobsDtoWidgetConverter(@Nullable MultiTypeHolder source, @NonNull String label) {
        this.source = source;
        this.label = label;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public final List convert(List widgets) {
        // Wraps the input as a sequence so filtering and sorting stay lazy until the final list is
        // built.
        s sequence = new s(widgets, 1);
        MiscFunction1 filter = new MiscFunction1(8);
        // The true flag keeps the entries the filter accepts.
        FilteringSequence filtered = new FilteringSequence(sequence, true, filter);
        ComparatorByPosition comparator = new ComparatorByPosition(3);
        // filter, sort, then map each entry to its widget
        return m.C(m.B(new kotlin.io.h(2, filtered, comparator), new JobsDtoWidgetConverter$convert$3(this)));
    }
}
