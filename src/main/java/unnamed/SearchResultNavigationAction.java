package unnamed;

import at.syrodor.dto.common.navigation.SearchTypeDto;
import at.syrodor.dto.common.navigation.VerticalDto;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.KSerializer;

/**
 * The action that opens a search result list (SearchResultNavigationAction on the wire): the search
 * at searchUrl, in a vertical (jobs searches have their own list) and of a search type.
 * SearchResultNavigationActionSerializer reads and writes it.
 */
public final class SearchResultNavigationAction implements NavigationAction {
    public static final SearchResultNavigationActionCompanion Companion = new SearchResultNavigationActionCompanion();
    /**
     * The vertical (index 4) and the search type (index 5) have their own serializers.
     */
    public static final Lazy[] lazyChildSerializers = {null, null, null, null,
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, (Function0<KSerializer<VerticalDto>>) () -> VerticalDto.Companion.serializer()),
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, (Function0<KSerializer<SearchTypeDto>>) () -> SearchTypeDto.Companion.serializer()),
            null};
    public final String navigationActionType;
    public final String title;
    public final String searchUrl;
    public final boolean isJobs;
    public final VerticalDto vertical;
    public final SearchTypeDto searchType;
    public final TaggingDataDto taggingData;

    /**
     * Every field but the search type (bit 5) is required; a missing search type is REGULAR.
     */
    public SearchResultNavigationAction(int mask, String navigationActionType, String title, String searchUrl, boolean isJobs, VerticalDto vertical, SearchTypeDto searchType, TaggingDataDto taggingData) {
        if (95 != (mask & 95)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(mask, 95, SearchResultNavigationActionSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.navigationActionType = navigationActionType;
        this.title = title;
        this.searchUrl = searchUrl;
        this.isJobs = isJobs;
        this.vertical = vertical;
        this.searchType = (mask & 32) == 0 ? SearchTypeDto.REGULAR : searchType;
        this.taggingData = taggingData;
    }

    /**
     * Hands out the action's serializer.
     */
    public static final class SearchResultNavigationActionCompanion {
        public final KSerializer serializer() {
            return SearchResultNavigationActionSerializer.INSTANCE;
        }
    }
}
