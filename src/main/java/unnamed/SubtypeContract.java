/*
 * Marker subinterface of BaseContract that declares nothing further.
 */
package unnamed;

public interface SubtypeContract extends BaseContract {
}
