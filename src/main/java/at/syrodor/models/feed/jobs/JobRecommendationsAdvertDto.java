/*
 * Holds one job recommendation as received: id, title, location, employment mode, image URL and a
 * list of context links. The class declares only getters, and none of its methods assigns the
 * fields, so any of them may be null. equals, hashCode and toString all walk the fields in the
 * same order (id, title, location, employmentMode, imageUrl, contextLinks) and treat null as a
 * valid value.
 */
package at.syrodor.models.feed.jobs;

import at.syrodor.models.common.ContextLink;

import java.util.List;

import strings.ToStringHelper;

import support.RuntimeChecks;

public final class JobRecommendationsAdvertDto {

    /**
     * Later mapping searches these links by name; here they take part in equality and hashing as
     * one whole list.
     */
    private List<ContextLink> contextLinks;

    private String employmentMode;

    private String id;

    private String imageUrl;

    private String location;

    private String title;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JobRecommendationsAdvertDto)) {
            return false;
        }
        JobRecommendationsAdvertDto jobRecommendationsAdvertDto = (JobRecommendationsAdvertDto) obj;
        if (!RuntimeChecks.areEqual(this.id, jobRecommendationsAdvertDto.id)) {
            return false;
        }
        if (!RuntimeChecks.areEqual(this.title, jobRecommendationsAdvertDto.title)) {
            return false;
        }
        if (!RuntimeChecks.areEqual(this.location, jobRecommendationsAdvertDto.location)) {
            return false;
        }
        if (!RuntimeChecks.areEqual(this.employmentMode, jobRecommendationsAdvertDto.employmentMode)) {
            return false;
        }
        if (!RuntimeChecks.areEqual(this.imageUrl, jobRecommendationsAdvertDto.imageUrl)) {
            return false;
        }
        // Reached only after the five string fields match, so the list comparison runs last.
        return RuntimeChecks.areEqual(this.contextLinks, jobRecommendationsAdvertDto.contextLinks);
    }

    public final List<ContextLink> getContextLinks() {
        return this.contextLinks;
    }

    public final String getEmploymentMode() {
        return this.employmentMode;
    }

    public final String getId() {
        return this.id;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final String getLocation() {
        return this.location;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public int hashCode() {
        String id = this.id;
        // Each step adds one field's hash, with null counted as 0, and multiplies the running sum
        // by 31. For example, id "a" has hash 97 and gives 3007 here.
        int idPart = (id == null ? 0 : id.hashCode()) * 31;
        String title = this.title;
        int titlePart = (idPart + (title == null ? 0 : title.hashCode())) * 31;
        String location = this.location;
        int locationPart = (titlePart + (location == null ? 0 : location.hashCode())) * 31;
        String employmentMode = this.employmentMode;
        int employmentModePart = (locationPart + (employmentMode == null ? 0 : employmentMode.hashCode())) * 31;
        String imageUrl = this.imageUrl;
        // Sums can overflow and wrap around. Continuing with only id "a" set, the total goes
        // 93217, 2889727 and 89581537, and times 31 it exceeds the int range and wraps to
        // -1517939649.
        int imageUrlPart = (employmentModePart + (imageUrl == null ? 0 : imageUrl.hashCode())) * 31;
        List<ContextLink> contextLinks = this.contextLinks;
        // The last field is added without a further multiplication.
        return imageUrlPart + (contextLinks != null ? contextLinks.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("JobRecommendationsAdvertDto(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", location=");
        sb.append(this.location);
        sb.append(", employmentMode=");
        sb.append(this.employmentMode);
        sb.append(", imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", contextLinks=");
        // closeWithValue appends the link list and the closing ')'.
        return ToStringHelper.closeWithValue(sb, this.contextLinks, ')');
    }
}
