/*
 * Request context carrying one optional product id, with value equality and hashing based only on
 * that id.
 */
package unnamed;

public final class ExternalPRequestContext extends RequestContext {
    /**
     * May be null; equals and hashCode both treat null as a valid value.
     */
    public final Integer originAssociatedProductId;

    public ExternalPRequestContext(Integer num) {
        this.originAssociatedProductId = num;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Two instances are equal when both ids are null or when the ids are equal by
        // Integer.equals.
        if (obj instanceof RequestContext) {
            Integer num = this.originAssociatedProductId;
            Integer originAssociatedProductId2 = ((ExternalPRequestContext) ((RequestContext) obj)).originAssociatedProductId;
            if (num == null) {
                if (originAssociatedProductId2 == null) {
                    return true;
                }
                return false;
            } else if (num.equals(originAssociatedProductId2)) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int i;
        int i2 = 1000003;
        Integer num = this.originAssociatedProductId;
        if (num == null) {
            i = 0;
        } else {
            i = num.hashCode();
        }
        // A null id hashes to 1000003; an id of 5 gives 5 ^ 1000003 = 1000006, since only the low
        // bits change.
        return i ^ i2;
    }

    @Override
    public final String toString() {
        return "ExternalPRequestContext{originAssociatedProductId=" + this.originAssociatedProductId + "}";
    }
}
