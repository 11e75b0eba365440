/*
 * Holds a job-recommendations widget as received: the widget title, a show-all title, the list of
 * recommendation DTOs and the context links, all possibly null. Only getters are declared, and
 * titleShowAll has none, so that field is read only by equals, hashCode and toString. These three
 * methods visit the fields in the same order: titleWidget, titleShowAll, jobRecommendations,
 * contextLinks.
 */
package at.syrodor.models.feed.jobs;

import at.syrodor.models.common.ContextLink;

import java.util.List;

import strings.ToStringHelper;

import support.RuntimeChecks;

public final class JobRecommendationsDto {

    private List<ContextLink> contextLinks;

    private List<JobRecommendationsAdvertDto> jobRecommendations;

    /**
     * No getter exposes this field, so mapping code never sees it.
     */
    private String titleShowAll;

    private String titleWidget;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JobRecommendationsDto)) {
            return false;
        }
        JobRecommendationsDto jobRecommendationsDto = (JobRecommendationsDto) obj;
        if (!RuntimeChecks.areEqual(this.titleWidget, jobRecommendationsDto.titleWidget)) {
            return false;
        }
        if (!RuntimeChecks.areEqual(this.titleShowAll, jobRecommendationsDto.titleShowAll)) {
            return false;
        }
        // The list holds JobRecommendationsAdvertDto items, so equality here depends on every
        // field of every nested item as well.
        if (!RuntimeChecks.areEqual(this.jobRecommendations, jobRecommendationsDto.jobRecommendations)) {
            return false;
        }
        return RuntimeChecks.areEqual(this.contextLinks, jobRecommendationsDto.contextLinks);
    }

    public final List<ContextLink> getContextLinks() {
        return this.contextLinks;
    }

    public final List<JobRecommendationsAdvertDto> getJobRecommendations() {
        return this.jobRecommendations;
    }

    public final String getTitleWidget() {
        return this.titleWidget;
    }

    @Override
    public int hashCode() {
        String titleWidget = this.titleWidget;
        // Uses the same 31-multiplier scheme as the item DTO, with null counted as 0; a null
        // titleWidget and a null titleShowAll leave the running sum at 0 after two steps.
        int titleWidgetPart = (titleWidget == null ? 0 : titleWidget.hashCode()) * 31;
        String titleShowAll = this.titleShowAll;
        int titleShowAllPart = (titleWidgetPart + (titleShowAll == null ? 0 : titleShowAll.hashCode())) * 31;
        List<JobRecommendationsAdvertDto> jobRecommendations = this.jobRecommendations;
        // A List's hashCode combines its items' hashes, so a change in any nested recommendation
        // field changes this value.
        int jobRecommendationsPart = (titleShowAllPart + (jobRecommendations == null ? 0 : jobRecommendations.hashCode())) * 31;
        List<ContextLink> contextLinks = this.contextLinks;
        return jobRecommendationsPart + (contextLinks != null ? contextLinks.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("JobRecommendationsDto(titleWidget=");
        sb.append(this.titleWidget);
        sb.append(", titleShowAll=");
        sb.append(this.titleShowAll);
        sb.append(", jobRecommendations=");
        // The list prints each item through its own toString, which gives nested
        // JobRecommendationsAdvertDto(...) text.
        sb.append(this.jobRecommendations);
        sb.append(", contextLinks=");
        return ToStringHelper.closeWithValue(sb, this.contextLinks, ')');
    }
}
