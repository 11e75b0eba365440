/*
 * Converts job-ad widget entries into WidgetBinder items. It keeps only entries that have both a
 * list index and a type, and sorts them with a ComparatorByPosition. Each entry is then mapped
 * through ConvertWidgetFunction, which receives this converter with its screen and label. Null
 * results are dropped from the list.
 */
package at.syrodor.addetail_widgets.jobs;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import at.syrodor.ad_detail_jobs.JobsAdvertDetailScreen;
import at.syrodor.models.addetail.dto.AdDetailWidget;
import unnamed.ComparatorByPosition;
import unnamed.WidgetBinder;

public final class JobsDtoWidgetConverter {
    public final JobsAdvertDetailScreen source;
    public final String label;

    public JobsDtoWidgetConverter(@Nullable JobsAdvertDetailScreen source, @NonNull String label) {
        this.source = source;
        this.label = label;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public final List<WidgetBinder> convert(List<? extends AdDetailWidget> widgets) {
        // The cast only retypes the list. Nothing is evaluated until toList pulls the sorted,
        // mapped sequence.
        Sequence<AdDetailWidget> sequence = CollectionsKt.asSequence((List<AdDetailWidget>) widgets);
        // Keeps the entries that have both a list index and a type.
        Sequence<AdDetailWidget> filtered = SequencesKt.filter(sequence, widget -> widget.getListIndex() != null && widget.getType() != null);
        // Unlike the general converter, the order here comes from this comparator rather than from
        // a direct comparison of list indexes.
        ComparatorByPosition comparator = new ComparatorByPosition(3);
        // filter, sort, then map each entry to its widget
        return SequencesKt.toList(SequencesKt.mapNotNull(SequencesKt.sortedWith(filtered, comparator), new ConvertWidgetFunction(this)));
    }
}
