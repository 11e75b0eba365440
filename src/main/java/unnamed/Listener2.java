/*
 * Callback interface with one no-argument onReady notification.
 */
package unnamed;

public interface Listener2 {

    void onReady();
}
