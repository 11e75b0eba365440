/*
 * Value object pairing privacy-context information with an optional product-id origin. Equality
 * compares both fields, with a null origin matching only another null origin. The hash mixes the
 * two fields, and toString prints both in a fixed "ComplianceData{...}" form.
 */
package unnamed;

import com.google.android.datatransport.cct.internal.ComplianceData$ProductIdOrigin;

public final class ComplianceDataImpl extends ComplianceRecord {
    /**
     * Always dereferenced in equals and hashCode, so it is expected to be non-null;
     * productIdOrigin is the only field with null handling.
     */
    public final PrivacyContextInfo privacyContext;
    public final ComplianceData$ProductIdOrigin productIdOrigin;

    public ComplianceDataImpl(PrivacyContextInfo privacyContext, ComplianceData$ProductIdOrigin productIdOrigin) {
        this.privacyContext = privacyContext;
        this.productIdOrigin = productIdOrigin;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        else if (!(other instanceof ComplianceRecord)) {
            return false;
        }
        final ComplianceDataImpl complianceDataImpl = (ComplianceDataImpl)other;
        // The two privacyContext values are compared with equals. The origin comparison treats two
        // nulls as equal and a null against a non-null as unequal.
        return this.privacyContext.equals(complianceDataImpl.privacyContext) && ((productIdOrigin == null) ? (complianceDataImpl.productIdOrigin == null) : productIdOrigin.equals((Object)complianceDataImpl.productIdOrigin));
    }

    @Override
    public final int hashCode() {
        final int hash = this.privacyContext.hashCode();
        final ComplianceData$ProductIdOrigin productIdOrigin = this.productIdOrigin;
        int hashCode;
        if (productIdOrigin == null) {
            hashCode = 0;
        }
        else {
            hashCode = productIdOrigin.hashCode();
        }
        // Int multiplication wraps on overflow. With a null origin the XOR with 0 changes nothing,
        // so the result is just (hash ^ 1000003) * 1000003.
        return (hashCode ^ (hash ^ 1000003) * 1000003);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("ComplianceData{privacyContext=");
        sb.append(this.privacyContext);
        sb.append(", productIdOrigin=");
        sb.append(this.productIdOrigin);
        sb.append("}");
        return sb.toString();
    }
}
