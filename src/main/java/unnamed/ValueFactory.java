/*
 * Single-method contract that turns a Chain into an HttpResponse2.
 */
package unnamed;

public interface ValueFactory {
    HttpResponse2 transform(Chain chain);
}
