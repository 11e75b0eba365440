/*
 * A completion callback with separate success and error signals, neither of which carries data.
 */
package unnamed;

public interface Callback {
    void onComplete();

    void onError();
}
