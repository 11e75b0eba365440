package unnamed;

/**
 * Holds one subject created with the holder, shared by all its users.
 */
public final class SubjectHolder {
    public final io.reactivex.subjects.b subject = new io.reactivex.subjects.b();
}
