/*
 * Binder interface, since it extends IInterface, for a remote service. Every method that returns a
 * value (lists, a token string, bytes or a BundleParcelable) declares RemoteException, and no void
 * method does.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface RemoteMessageService extends IInterface {
    /**
     * findItems, queryItems, scheduleEvent and encodePayload are the only methods without a
     * ParcelableEntry2 argument; every other call takes one.
     */
    List findItems(String resource, String namespace, String query) throws RemoteException;

    List queryItems(String item, String key, String value, boolean definition) throws RemoteException;

    String getToken(ParcelableEntry2 entry) throws RemoteException;

    void register(PriceInfo clientCallback, ParcelableEntry2 definition);

    void reset(ParcelableEntry2 definition);

    void pause(ParcelableEntry2 definition);

    void resume(ParcelableEntry2 definition);

    void scheduleEvent(String item, String key, String value, long definition);

    void update(ItemUpdate itemUpdate, ParcelableEntry2 definition);

    void close(ParcelableEntry2 definition);

    void submit(EventPayload clientBatchData, ParcelableEntry2 definition);

    void start(ParcelableEntry2 definition);

    void finish(ParcelableEntry2 definition);

    void stop(ParcelableEntry2 definition);

    void attach(ParcelableEntry2 eventDefinition, TimestampedParcelable executionDeadline);

    byte[] encodePayload(String binding, EventPayload clientBatchData) throws RemoteException;

    void applyOptions(Bundle configurationOptions, ParcelableEntry2 eventDefinition);

    List searchItems(String item, String key, boolean definition, ParcelableEntry2 eventDefinition) throws RemoteException;

    BundleParcelable getState(ParcelableEntry2 definition) throws RemoteException;

    List listSessions(String fallback, String key, ParcelableEntry2 eventDefinition) throws RemoteException;

    void cancel(ParcelableEntry2 definition);

    void setTags(ParcelableEntry2 definition, List tags);

    void bind(ParcelableEntry2 definition, IntegerListHolder lock, RemoteEventListener creationRequest);
}
