/*
 * Turns a list of ad-detail widget entries into WidgetBinder items in three steps. Entries missing
 * a list index or a type are dropped, and the rest are ordered by list index. Each remaining entry
 * is then mapped through ConvertWidgetReference, which receives this converter and can read every
 * field stored here. Entries for which that mapping yields null are left out of the result. The
 * fields are set once in the constructor and never reassigned, so one converter gives the same
 * inputs to every entry it maps.
 */
package at.syrodor.addetail_widgets.converter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import at.syrodor.ad_detail.AdvertDetailScreen;
import at.syrodor.addetail.dto.Status;
import at.syrodor.models.search.entities.DmpParameters;

import at.syrodor.models.addetail.dto.AdDetailWidget;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import unnamed.WidgetBinder;
import unnamed.WidgetFeatureFlags;
import unnamed.UserAgentProvider;

public final class DTOWidgetConverter {

    public final Context context;

    @Nullable
    public final AdvertDetailScreen screen;

    public final int index;

    @NonNull
    public final UserAgentProvider dataSource;

    @Nullable
    public final Status status;

    @NonNull
    public final WidgetFeatureFlags repository;

    @Nullable
    public final DmpParameters dmpParameters;

    /**
     * The screen, status and DMP parameters may be null, as the annotations allow; the context,
     * data source and feature flags must be given.
     */
    public DTOWidgetConverter(@NonNull final Context pContext, @Nullable final AdvertDetailScreen pAdvertDetailScreen, final int pIndex,
                              @NonNull final UserAgentProvider pDataSource, @Nullable final Status pStatus,
                              @NonNull final WidgetFeatureFlags pRepository, @Nullable final DmpParameters pDmpParameters) {
        context = pContext;
        screen = pAdvertDetailScreen;
        index = pIndex;
        dataSource = pDataSource;
        status = pStatus;
        repository = pRepository;
        dmpParameters = pDmpParameters;
    }

    public final List<WidgetBinder> convert(List<? extends AdDetailWidget> dtoVisitables) {
        // The cast only retypes the list. The sequence is lazy, so the filter, sort and map steps
        // all run once, when toList is called at the end.
        Sequence<AdDetailWidget> source = CollectionsKt.asSequence((List<AdDetailWidget>) dtoVisitables);
        // Keeps the entries that have both a list index and a type.
        Sequence<AdDetailWidget> filtered = SequencesKt.filter(source, widget -> widget.getListIndex() != null && widget.getType() != null);
        // Orders the entries by their list index.
        Sequence<AdDetailWidget> sorted = SequencesKt.sortedWith(filtered, (a, b) -> ComparisonsKt.compareValues(a.getListIndex(), b.getListIndex()));
        // filter, sort, then map each entry to its widget
        return SequencesKt.toList(SequencesKt.mapNotNull(sorted, new ConvertWidgetReference(this)));
    }
}
