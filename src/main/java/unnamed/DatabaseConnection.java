/*
 * Declares a closeable connection that prepares SQL statements and reports whether it is open.
 */
package unnamed;

public interface DatabaseConnection extends AutoCloseable {

    Statement prepareStatement(String sql);

    boolean isOpen();
}
