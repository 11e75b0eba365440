/*
 * Checks one advertising match and returns a list of readable error messages, which is empty when
 * the match passes. A null match or null attributes yield exactly one message. Otherwise three
 * independent attribute checks run, and each failure adds its own message, so one match can
 * produce up to three messages.
 */
package at.syrodor.models.advertising.matcher.model;

import java.util.ArrayList;

import support.RuntimeChecks;

public final class AdvertisingMatchKt {
    public static final ArrayList validateMatch(AdvertisingMatch advertisingMatch) {
        String sizesType;
        ArrayList errors = new ArrayList();
        ArrayList matchErrors = new ArrayList();
        // A null match takes the same branch as a match with missing attributes.
        AdvertisingAttributes attributes = advertisingMatch != null ? advertisingMatch.getAttributes() : null;
        if (attributes != null) {
            String matchId = advertisingMatch.getId();
            ArrayList attributeErrors = new ArrayList();
            if (attributes.getSizes() == null) {
                attributeErrors.add("Match with id " + matchId + " attributes have null/non-existing size.");
            }
            if (attributes.hasNoAdIds()) {
                attributeErrors.add("Match with id " + matchId + " attributes have no ad IDs.");
            }
            AttributeSizes sizes = attributes.getSizes();
            // A missing sizes object or type becomes an empty string, which then fails the Json
            // check below; a null size therefore yields two messages.
            if (sizes == null || (sizesType = sizes.getType()) == null) {
                sizesType = "";
            }
            if (!RuntimeChecks.areEqual(sizesType, "Json")) {
                attributeErrors.add("Match with id " + matchId + ": attributes sizes type is not json!");
            }
            matchErrors = attributeErrors;
        } else {
            StringBuilder sb = new StringBuilder("Match with id ");
            // getId is called only for a non-null match, so the message reads "Match with id null"
            // when the match itself is null.
            sb.append(advertisingMatch != null ? advertisingMatch.getId() : null);
            sb.append(" has null/non-existing attributes");
            matchErrors.add(sb.toString());
        }
        errors.addAll(matchErrors);
        return errors;
    }
}
