/*
 * Holds a list of AdInsertionSearchAustriaLocationGroupModel groups and bases equality, hashing
 * and text form on that list alone.
 */
package unnamed;

import java.util.ArrayList;

public final class AdInsertionSearchAustriaLocationResponseModel {
    public final ArrayList<AdInsertionSearchAustriaLocationGroupModel> groups;

    public AdInsertionSearchAustriaLocationResponseModel(ArrayList<AdInsertionSearchAustriaLocationGroupModel> groups) {
        this.groups = groups;
    }

    @Override
    public final boolean equals(Object object) {
        // Two models are equal when their lists are equal under ArrayList.equals, which compares
        // the elements pairwise in order.
        return this == object ? true : object instanceof AdInsertionSearchAustriaLocationResponseModel && this.groups.equals(((AdInsertionSearchAustriaLocationResponseModel)object).groups);
    }

    @Override
    public final int hashCode() {
        return this.groups.hashCode();
    }

    @Override
    public final String toString() {
        return "AdInsertionSearchAustriaLocationResponseModel(groups=" + this.groups + ")";
    }
}
