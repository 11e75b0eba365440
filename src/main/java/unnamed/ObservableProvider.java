/*
 * Declares one method, observable, that returns an io.reactivex.z value.
 */
package unnamed;

public interface ObservableProvider {
    io.reactivex.z observable();
}
