package unnamed;

/**
 * A thin subclass that passes the protobuf input straight to its base builder.
 */
public final class PreferencesLoader extends ProtoBuilderBase {
    public PreferencesLoader(androidx.datastore.preferences.protobuf.h h) {
        super(h);
    }
}
