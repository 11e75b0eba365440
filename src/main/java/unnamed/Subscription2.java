/*
 * Declares two operations, cancel and request with a long count, whose behavior implementations
 * define.
 */
package unnamed;

public interface Subscription2 {

	void cancel();

	void request(long n);
}
