/*
 * Version value made of major, minor and patch numbers plus a pre-release tag. Ordering compares a
 * lazily built BigInteger of the three numbers, while equals and hashCode use the numbers
 * directly. The tag therefore appears only in toString.
 */
package unnamed;

import java.math.BigInteger;

public final class SemanticVersion implements Comparable {
    public final kotlin.Lazy bigIntegerValue;
    public final int major;
    public final int minor;
    public final int patch;
    public final String preRelease;
    public static final SemanticVersion VERSION_0_1_0;

    static {
        new SemanticVersion(0, "", 0, 0);
        VERSION_0_1_0 = new SemanticVersion(0, "", 1, 0);
        new SemanticVersion(1, "", 0, 0);
    }

    /**
     * Arguments come in the order major, preRelease, minor, patch, so VERSION_0_1_0 is built as
     * (0, "", 1, 0).
     */
    public SemanticVersion(int major, String preRelease, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        this.preRelease = preRelease;
        // Packs the numbers as major·2^64 + minor·2^32 + patch, built on first use. For 1.2.3 this
        // is 18446744073709551616 + 8589934592 + 3.
        this.bigIntegerValue = kotlin.LazyKt.lazy(() ->
                BigInteger.valueOf((long) this.major).shiftLeft(32).or(BigInteger.valueOf((long) this.minor)).shiftLeft(32).or(BigInteger.valueOf((long) this.patch)));
    }

    /**
     * A null other throws NullPointerException. Versions that differ only in their tag compare as
     * equal.
     */
    @Override
    public final int compareTo(Object obj) {
        SemanticVersion other = (SemanticVersion) obj;
        other.getClass();
        Object value = this.bigIntegerValue.getValue();
        value.getClass();
        BigInteger lhs = (BigInteger) value;
        Object value2 = other.bigIntegerValue.getValue();
        value2.getClass();
        return lhs.compareTo((BigInteger) value2);
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof SemanticVersion)) {
            return false;
        }
        SemanticVersion semverItem = (SemanticVersion) other;
        if (this.major == semverItem.major && this.minor == semverItem.minor && this.patch == semverItem.patch) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses only major, minor and patch, the same fields equals checks.
        return ((527 + this.major) * 31 + this.minor) * 31 + this.patch;
    }

    @Override
    public final String toString() {
        String preRelease = this.preRelease;
        String duration = "";
        // With tag rc1, version 1.2.3 prints as 1.2.3-rc1. A blank tag prints as 1.2.3.
        if (!kotlin.text.StringsKt.isBlank(preRelease)) {
            duration = "-".concat(preRelease);
        }
        return "" + this.major + '.' + this.minor + '.' + this.patch + duration;
    }
}
