/*
 * Used as a Marker2 transform. A null input fails at getClass, and any other input type fails the
 * cast, before any state is built.
 */
package unnamed;

/**
 * Converts {@link ContactDataKeyValuePair} to a {@link ContactDataKeyValuePairState}.
 */
public final class ConfigToSnapshotMapper implements Marker2 {

    @Override
    public final Object transform(Object obj) {
        ContactDataKeyValuePair pair = (ContactDataKeyValuePair) obj;
        pair.getClass();
        return new ContactDataKeyValuePairState(pair.getKey(), pair.getValue());
    }
}
