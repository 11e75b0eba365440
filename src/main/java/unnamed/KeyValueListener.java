/*
 * Callback that receives one key and its value string per onPairReceived call.
 */
package unnamed;

public interface KeyValueListener {
    void onPairReceived(String key, String value);
}
