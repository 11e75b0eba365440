package unnamed;

import java.util.UUID;

/**
 * The "nil" UUID, with all bits set to zero.
 */
public abstract class NilUuid {

    /**
     * @see NilUuid
     */
    public static final UUID NIL = new UUID(0L, 0L);
}
