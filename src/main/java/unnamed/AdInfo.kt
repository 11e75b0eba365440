/*
 * Holds an ad's image URL, active flag and name as an immutable value. Equality, hashing and text
 * are all built from these same three fields, so two instances with matching fields act as one key
 * in hash-based collections.
 */
package unnamed

class AdInfo(val adImageUrl: String?, val isActive: Boolean, val name: String) {
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (!(other is AdInfo)) {
                return false;
            } else {
                // Fields are compared in declaration order, and the first mismatch returns false;
                // a null adImageUrl equals only another null.
                if (this.adImageUrl == other.adImageUrl) {
                    if ((this.isActive == other.isActive) && (this.name == other.name)) {
                        return true;
                    }
                    return false;
                } else {
                    return false;
                }
            }
        } else {
            return true;
        }
    }

    override fun hashCode(): Int {
        val i = 31;
        val result = (this.adImageUrl?.hashCode() ?: 0) * i;
        return (result + this.isActive.hashCode()) * i + this.name.hashCode();
    }

    override fun toString(): String {
        val builder = StringBuilder();
        builder.append("AdInfoState(adImageUrl=");
        builder.append(this.adImageUrl);
        builder.append(", isActive=");
        builder.append(this.isActive);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(')');
        return builder.toString();
    }
}
