/*
 * Immutable sorted set of Flag values with a reader from a CodedInputReader2. The stream holds a
 * signed count, then one fixed64 key per flag, followed by an optional name and a payload that
 * depends on the type. The low 3 bits of the key give the type and the higher bits give an id
 * delta. Equality and hashing delegate to the set, and EMPTY is a shared instance with no flags.
 */
package unnamed;

import com.google.common.collect.ImmutableSortedSet;

import java.io.IOException;

public final class FlagSet2 {
    public static final FlagSet2 EMPTY;
    public final ImmutableSortedSet flags;

    static {
        ImmutableSortedSet of = ImmutableSortedSet.of();
        FlagSet2 flagSet2 = new FlagSet2(of);
        EMPTY = flagSet2;
    }

    public FlagSet2(ImmutableSortedSet immutableSortedSet) {
        this.flags = immutableSortedSet;
    }

    public static FlagSet2 read(CodedInputReader2 codedInputReader2) throws IOException {
        int count = codedInputReader2.readSInt32();
        // A negative count is rejected; a count of 0 returns a new empty FlagSet2, not EMPTY.
        if (count < 0) {
            ThrowHelper.throwSneakyProtocolException("Negative number of flags");
            return null;
        }
        ImmutableSortedSet.Builder naturalOrder = ImmutableSortedSet.naturalOrder();
        long previousId = 0L;
        for (int i = 0; i < count; i++) {
            long key = codedInputReader2.readFixed64();
            int keyBits = (int) key;
            // The unsigned shift drops the 3 type bits; for example, key 0x1A gives delta 3 and
            // type 2.
            long idDelta = key >>> 3;
            long id;
            String name;
            // ids are delta-encoded; a zero delta means the flag is identified by name
            if (idDelta == 0L) {
                name = codedInputReader2.readString();
                id = 0L;
            } else {
                // Deltas add to the last base id, so deltas 5 and then 2 give ids 5 and 7.
                id = idDelta + previousId;
                // 2305843009213693951 is 2^61 − 1, the largest value that fits above the 3 type
                // bits; a summed id past it is rejected.
                if (id > 2305843009213693951L) {
                    ThrowHelper.throwSneakyProtocolException("Flag name larger than max size");
                    return null;
                }
                name = null;
            }
            int type = keyBits & 7;
            Flag flag;
            // Types 0 and 1 have no payload; 2 reads a fixed64, 3 a double kept as its raw bits, 4
            // a string and 5 a byte array; any other type is rejected.
            if (type == 0 || type == 1) {
                flag = new Flag(id, name, type, 0L, null);
            } else if (type == 2) {
                flag = new Flag(id, name, type, codedInputReader2.readFixed64(), null);
            } else if (type == 3) {
                flag = new Flag(id, name, type, Double.doubleToRawLongBits(codedInputReader2.readDouble()), null);
            } else if (type == 4) {
                flag = new Flag(id, name, type, 0L, codedInputReader2.readString());
            } else if (type == 5) {
                flag = new Flag(id, name, type, 0L, codedInputReader2.readByteArray());
            } else {
                ThrowHelper.throwSneakyProtocolException(StringFormatter.g(type, "Unrecognized flag type ", new StringBuilder(String.valueOf(type).length() + 23)));
                return null;
            }
            long flagId = flag.a;
            // A zero flag.a leaves previousId as it was, so the next delta still counts from the
            // last nonzero one.
            if (flagId != 0L) {
                previousId = flagId;
            }
            // The builder sorts by natural order, and for elements that compare equal Guava keeps
            // only the first added.
            naturalOrder.add(flag);
        }
        return new FlagSet2(naturalOrder.build());
    }

    public final boolean equals(Object obj) {
        if (obj instanceof FlagSet2) {
            return this.flags.equals(((FlagSet2) obj).flags);
        }
        return false;
    }

    public final int hashCode() {
        return this.flags.hashCode();
    }
}
