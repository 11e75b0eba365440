/*
 * Callback taking one String argument and returning nothing.
 */
package unnamed;

public interface StringConsumer {
    void accept(String str);
}
