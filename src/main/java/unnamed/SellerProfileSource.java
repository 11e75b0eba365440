/*
 * A marker interface that extends BaseSource and adds no methods of its own.
 */
package unnamed;

public interface SellerProfileSource extends BaseSource {
}
