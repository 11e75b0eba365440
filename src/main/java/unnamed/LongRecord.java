/*
 * Immutable record of eleven long values with value equality. equals accepts only another
 * LongRecord and compares every field, and hashCode combines every field in the same order equals
 * checks them: third, second, first, sixth, fifth, fourth, ninth, eighth, seventh, eleventh,
 * tenth. Any field added or removed has to be changed in equals and hashCode together to keep
 * equal records hashing alike.
 */
package unnamed;

public final class LongRecord {

    public final long first;
    public final long second;
    public final long third;
    public final long fourth;
    public final long fifth;
    public final long sixth;
    public final long seventh;
    public final long eighth;
    public final long ninth;
    public final long tenth;
    public final long eleventh;

    public LongRecord(long first, long second, long third, long fourth, long fifth, long sixth, long seventh, long eighth, long ninth,
            long tenth, long eleventh) {
        super();
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
        this.tenth = tenth;
        this.eleventh = eleventh;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference returns true at once; null or any object of another class returns
        // false.
        if(this != other) {
            if(other != null) {
                Class otherClass = other.getClass();
                if(LongRecord.class == otherClass) {
                    LongRecord that = (LongRecord)other;
                    // The && chain stops at the first field pair that fails.
                    if(kotlin.q.a(this.third, that.third) && kotlin.q.a(this.second, that.second) && kotlin.q.a(
                            this.first, that.first) && kotlin.q.a(this.sixth, that.sixth) && kotlin.q.a(this.fifth, that.fifth) &&
                            kotlin.q.a(this.fourth, that.fourth) && kotlin.q.a(this.ninth, that.ninth) && kotlin.q.a(this.eighth,
                                    that.eighth) && kotlin.q.a(this.seventh, that.seventh) && kotlin.q.a(this.eleventh, that.eleventh)
                            && kotlin.q.a(this.tenth, that.tenth) && kotlin.q.a(0L, 0L)) {
                        return true;
                    }
                    return false;
                }
            }

            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // The seed is Long.hashCode(third) times 31; for third = 1L << 32, Long.hashCode gives
        // (int)(x ^ x >>> 32) = 1, so the seed is 31.
        int hash = Long.hashCode(this.third) * 31;
        hash = HashCodeHelper.addLong(this.second, hash, 31);
        hash = HashCodeHelper.addLong(this.first, hash, 31);
        hash = HashCodeHelper.addLong(this.sixth, hash, 31);
        hash = HashCodeHelper.addLong(this.fifth, hash, 31);
        hash = HashCodeHelper.addLong(this.fourth, hash, 31);
        hash = HashCodeHelper.addLong(this.ninth, hash, 31);
        hash = HashCodeHelper.addLong(this.eighth, hash, 31);
        hash = HashCodeHelper.addLong(this.seventh, hash, 31);
        hash = HashCodeHelper.addLong(this.eleventh, hash, 31);
        hash = HashCodeHelper.addLong(this.tenth, hash, 31);
        // Long.hashCode(0L) is 0, so the returned value is the accumulated hash unchanged.
        return Long.hashCode(0L) + hash;
    }
}
