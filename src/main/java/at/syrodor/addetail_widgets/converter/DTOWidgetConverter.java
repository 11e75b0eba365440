package at.syrodor.addetail_widgets.converter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import at.syrodor.ad_detail.AdvertDetailScreen;
import at.syrodor.models.addetail.dto.Status;
import at.syrodor.models.search.entities.DmpParameters;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.s;
import kotlin.sequences.FilteringSequence;
import kotlin.sequences.m;

import unnamed.ActivityContext2;
import unnamed.ErrorHandler3;
import unnamed.LambdaDispatcher;
import unnamed.SortComparator;
import unnamed.WidgetRepository;

/**
 * Builds the widget list for an ad detail screen from its DTO entries, keeping the constructor
 * arguments for use by the mapping step.
 */
public final class DTOWidgetConverter {

    public final Context context;

    @Nullable
    public final AdvertDetailScreen screen;

    public final int index;

    @NonNull
    public final ErrorHandler3 dataSource;

    @Nullable
    public final Status status;

    @NonNull
    public final WidgetRepository repository;

    @Nullable
    public final DmpParameters dmpParameters;

    public DTOWidgetConverter(@NonNull final ActivityContext2 pContext, @Nullable final AdvertDetailScreen pAdvertDetailScreen, final int pIndex,
                              @NonNull final ErrorHandler3 pDataSource, @Nullable final Status pStatus,
                              @NonNull final WidgetRepository pRepository, @Nullable final DmpParameters pDmpParameters) {
        context = pContext;
        screen = pAdvertDetailScreen;
        index = pIndex;
        dataSource = pDataSource;
        status = pStatus;
        repository = pRepository;
        dmpParameters = pDmpParameters;
    }

    /**
     * Runs lazily over the input as filter, then sort, then map, and materializes the result into
     * a list; an empty input yields an empty list.
     */
    public final List convert(ArrayList dtoVisitables) {
        // Wraps the input list as a sequence so the later steps run without copying it first.
        s source = new s(dtoVisitables, 1);
        LambdaDispatcher filter = new LambdaDispatcher(2);
        // The true flag keeps the entries the filter accepts rather than dropping them.
        FilteringSequence filtered = new FilteringSequence(source, true, filter);
        SortComparator comparator = new SortComparator(18);
        // filter, sort, then map each entry to its widget
        return m.C(m.B(new kotlin.io.h(2, filtered, comparator), new DTOWidgetConverter$convert$3(this)));
    }
}
