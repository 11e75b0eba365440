/*
 * Single shared DeleteResult variant that carries no data.
 */
package unnamed;

public final class DeleteProgressResult extends DeleteResult {
    public static final DeleteProgressResult INSTANCE = new DeleteProgressResult();
}
