/*
 * Maps a job-recommendations DTO to its display entity. It looks up the searchAll context link and
 * reports an error when it is absent. Each item DTO becomes an entity that carries its adDetail
 * link and gets empty strings for a missing title or location. A null item list becomes an empty
 * list and a missing URL becomes an empty string, so the entity's list and URL are never null.
 */
package at.syrodor.models.feed.jobs;

import at.syrodor.models.common.ContextLinkKt;

import collections.CollectionHelpers;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

import reporting.ErrorReporter;

public final class JobRecommendationsEntityKt {
    public static final JobRecommendationsEntity toEntity(JobRecommendationsDto jobRecommendationsDto) {
        String searchAllLink = ContextLinkKt.findContextLink("searchAll", jobRecommendationsDto.getContextLinks());
        // A missing link is reported but does not stop the mapping; the URL falls back to an empty
        // string further down.
        if (searchAllLink == null) {
            Exception exc = new Exception("JOBS_RECOMMENDATIONS_SEARCH_ALL context link should not be null");
            ErrorReporter.Companion.logError(exc);
        }
        List<JobRecommendationsAdvertDto> jobRecommendations = jobRecommendationsDto.getJobRecommendations();
        List list;
        if (jobRecommendations != null) {
            ArrayList<JobRecommendationsAdvertEntity> mapped = new ArrayList<>(CollectionHelpers.sizeOrDefault(jobRecommendations, 10));
            for (JobRecommendationsAdvertDto jobRecommendationsAdvertDto : jobRecommendations) {
                // id, employment mode and image URL pass through unchanged and may be null; only
                // title and location get the empty-string default.
                String id = jobRecommendationsAdvertDto.getId();
                String title = jobRecommendationsAdvertDto.getTitle();
                if (title == null) {
                    title = "";
                }
                String location = jobRecommendationsAdvertDto.getLocation();
                if (location == null) {
                    location = "";
                }
                JobRecommendationsAdvertEntity jobRecommendationsAdvertEntity = new JobRecommendationsAdvertEntity(id, title, location, jobRecommendationsAdvertDto.getEmploymentMode(), jobRecommendationsAdvertDto.getImageUrl(), ContextLinkKt.findContextLink("adDetail", jobRecommendationsAdvertDto.getContextLinks()));
                mapped.add(jobRecommendationsAdvertEntity);
            }
            list = mapped;
        } else {
            list = null;
        }
        // A null DTO list becomes the shared empty list instead of null.
        List entities = list == null ? EmptyList.INSTANCE : list;
        // The widget title goes into the entity's subtitleText slot, following the constructor's
        // parameter order.
        String titleWidget = jobRecommendationsDto.getTitleWidget();
        String searchAllUrl = searchAllLink == null ? "" : searchAllLink;
        return new JobRecommendationsEntity(entities, titleWidget, searchAllUrl);
    }
}
