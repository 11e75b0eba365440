package unnamed;

/**
 * Declares no members of its own.
 */
public final class EmptyContinuation implements kotlin.coroutines.h
    {
    }
