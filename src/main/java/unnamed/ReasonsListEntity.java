/*
 * Immutable value holder for a reasons-list screen: its titles, footer, reasons list, banner and
 * accept-button text. equals, hashCode and toString all work field by field over the same six
 * fields.
 */
package unnamed;

import java.util.ArrayList;

public final class ReasonsListEntity {
    public final String screenTitle;

    public final String headerTitle;

    public final String footer;

    public final ArrayList reasonsDto;

    public final ReasonsBannerEntity reasonsBanner;

    public final String acceptButtonText;

    public ReasonsListEntity(
        String screenTitle,
        String headerTitle,
        String footer,
        ArrayList reasonsDto,
        ReasonsBannerEntity reasonsBanner,
        String acceptButtonText) {
        this.screenTitle = screenTitle;
        this.headerTitle = headerTitle;
        this.footer = footer;
        this.reasonsDto = reasonsDto;
        this.reasonsBanner = reasonsBanner;
        this.acceptButtonText = acceptButtonText;
    }

    @Override
    public final boolean equals(Object obj) {
        // A comparison with itself returns true at once. Otherwise every field must be equal, and
        // a null field on this object throws NullPointerException.
        if (this != obj) {
            if (obj instanceof ReasonsListEntity) {
                ReasonsListEntity other = (ReasonsListEntity) obj;
                // reasonsDto is compared with ArrayList.equals, which checks the elements pairwise
                // and in order, so the same reasons in a different order are not equal.
                if (this.screenTitle.equals(other.screenTitle)
                    && this.headerTitle.equals(other.headerTitle)
                    && this.footer.equals(other.footer)
                    && this.reasonsDto.equals(other.reasonsDto)
                    && this.reasonsBanner.equals(other.reasonsBanner)
                    && this.acceptButtonText.equals(other.acceptButtonText)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The three strings are folded first, each step using factor 31. The reasons list is then
        // mixed in, the banner hash is added and the sum multiplied by 31, and the accept text
        // hash is added last.
        int hashCode =
            HashUtils.combine(
                HashUtils.combine(this.screenTitle.hashCode() * 31, this.headerTitle, 31), this.footer, 31);
        return this.acceptButtonText.hashCode()
            + ((this.reasonsBanner.hashCode() + ShapeUtilsKt.combineHash(this.reasonsDto, hashCode, 31)) * 31);
    }

    @Override
    public final String toString() {
        // The builder starts with the screen and header titles, and the remaining fields are
        // appended in declaration order, giving text such as ReasonsListEntity(screenTitle=...,
        // headerTitle=..., ..., acceptButtonText=...).
        StringBuilder sb =
            StringBuilderFactory.create(
                "ReasonsListEntity(screenTitle=",
                this.screenTitle,
                ", headerTitle=",
                this.headerTitle,
                ", footer=");
        sb.append(this.footer);
        sb.append(", reasonsDto=");
        sb.append(this.reasonsDto);
        sb.append(", reasonsBanner=");
        sb.append(this.reasonsBanner);
        sb.append(", acceptButtonText=");
        sb.append(this.acceptButtonText);
        sb.append(")");
        return sb.toString();
    }
}
