package androidx.room;

/**
 * Stand-in for Room's RxJava 2 support (room-rxjava2, not served): the error that a query returning
 * a Single gives when it finds no row.
 */
public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
