/*
 * One class with two behaviours, chosen by constructor. The two-argument constructor sets kind 0,
 * under which equals, hashCode and toString use Object's identity versions. The no-argument
 * constructor sets kind 1 with mutable fields that start null, and those methods then work on
 * first and second.
 */
package unnamed;

public final class TaggedStringPair
{
    public final int kind;
    public String first;
    public String second;

    public TaggedStringPair() {
        this.kind = 1;
    }

    public TaggedStringPair(final String first, final String second) {
        this.kind = 0;
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(final Object o) {
        // Any kind other than 1, in practice kind 0, takes the identity default.
        switch (this.kind) {
            default: {
                return super.equals(o);
            }
            case 1: {
                // Only an ObjectPair argument can match; its first and second are compared with
                // this pair's strings.
                final boolean isPair = o instanceof ObjectPair;
                boolean result = false;
                if (isPair) {
                    final ObjectPair pair = (ObjectPair)o;
                    final Object otherFirst = pair.first;
                    // Identity is checked first, so two nulls match. A null other.first or
                    // other.second against a non-null field does not match.
                    if (otherFirst == this.first || (otherFirst != null && otherFirst.equals(this.first))) {
                        final Object otherSecond = pair.second;
                        if (otherSecond == this.second || (otherSecond != null && otherSecond.equals(this.second))) {
                            result = true;
                        }
                    }
                }
                return result;
            }
        }
    }

    @Override
    public int hashCode() {
        switch (this.kind) {
            default: {
                return super.hashCode();
            }
            // The fields are mutable, so changing them after a kind-1 pair is stored in a hash
            // collection changes its hash.
            case 1: {
                final String first = this.first;
                // Null strings hash as 0. First "a" with second null gives 97, and equal first and
                // second strings give 0 through XOR.
                int hashCode = 0;
                int hashCode2;
                if (first == null) {
                    hashCode2 = 0;
                }
                else {
                    hashCode2 = first.hashCode();
                }
                final String second = this.second;
                if (second != null) {
                    hashCode = second.hashCode();
                }
                return hashCode2 ^ hashCode;
            }
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            default: {
                return super.toString();
            }
            case 1: {
                // Example: first "x" and second null print Pair{x null}.
                final StringBuilder sb = new StringBuilder("Pair{");
                sb.append(this.first);
                sb.append(" ");
                sb.append(this.second);
                sb.append("}");
                return sb.toString();
            }
        }
    }
}
