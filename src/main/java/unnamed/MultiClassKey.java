/*
 * A key of up to three classes with value equality. first and second must be non-null for equals
 * and hashCode, while a null third is handled.
 */
package unnamed;

public final class MultiClassKey {

    public Class first;
    public Class second;
    public Class third;

    public MultiClassKey(Class number, Class number2, Class number3) {
        this.first = number;
        this.second = number2;
        this.third = number3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && MultiClassKey.class == obj.getClass()) {
            MultiClassKey other = (MultiClassKey) obj;
            if (this.first.equals(other.first) && this.second.equals(other.second) && ColorFactory.equal(this.third, other.third)) {
                return true;
            }
            return false;
        }
        return false;
    }
    @Override
    public final int hashCode() {
        int hashCode = this.first.hashCode();
        int hashCode2 = this.second.hashCode();
        // The hash is (h1*31 + h2)*31 + h3, where a null third adds 0. For example, hashes 1, 2
        // and null give 33*31 = 1023.
        int i = ((hashCode * 31) + hashCode2) * 31;
        Class cls = this.third;
        return i + (cls != null ? cls.hashCode() : 0);
    }
    @Override
    public final String toString() {
        return "MultiClassKey{first=" + this.first + ", second=" + this.second + '}';
    }

    /**
     * Leaves all three fields null; first and second must be set before equals or hashCode is
     * called.
     */
    public MultiClassKey() {}
}
