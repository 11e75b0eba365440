/*
 * A random-access List that can be frozen and copied into a new mutable list with a requested
 * capacity.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface ProtobufList extends List, RandomAccess {
    boolean isModifiable();

    void makeImmutable();

    ProtobufList mutableCopyWithCapacity(int i);
}
