/*
 * Declares one operation that takes a key and returns an RxJava Completable, which reports only
 * completion or an error.
 */
package unnamed;

public interface ResponseSource {
    io.reactivex.Completable fetchResponse(String key);
}
