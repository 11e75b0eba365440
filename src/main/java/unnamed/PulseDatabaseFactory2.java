/*
 * Factory whose get result depends on mode; it reads its inputs from the source object passed at
 * construction. Mode 0 wraps a resolved value in a LastIdentityLoader. Mode 1 builds
 * ConfigOverrides from the remote config, the resolved preferences and a key-value storage. Any
 * other mode picks one of two PulseDatabase factories using a remote-config flag. The source must
 * be of the holder type each mode casts to, or get throws ClassCastException.
 */
package unnamed;

import com.oblera.pulse.tracker.internal.repository.PulseDatabase;

public final class PulseDatabaseFactory2 extends FactoryProvider {
    public final int mode;
    public final Object source;

    public PulseDatabaseFactory2(final Object module, final int mode) {
        this.mode = mode;
        this.source = module;
    }

    @Override
    public final Object get() {
        switch (this.mode) {
            case 0: {
                // The source must be a ConverterCallback whose target is an ImageListener. resolve
                // is called on every get.
                LastIdentityLoader result = new LastIdentityLoader(((ImageListener) ((ConverterCallback) this.source).target).resolve());
                return result;
            }
            case 1: {
                ImageListener holder = (ImageListener) this.source;
                OverridesRepository overridesRepository = (OverridesRepository) holder.first;
                RemoteConfig remoteConfig = (RemoteConfig) overridesRepository.config;
                ImageListener pref = (ImageListener) holder.second;
                Object preferences = pref.resolve();
                KeyValueStorageProvider encryptedKeyValueStorage = (KeyValueStorageProvider) ((CreditCheckDataInfoDialogBinding) holder.third).storage;
                ConfigOverrides result2 = new ConfigOverrides(remoteConfig, preferences, (KeyValueStorage) encryptedKeyValueStorage.get());
                return result2;
            }
            default: {
                ImageListener holder = (ImageListener) this.source;
                OverridesRepository overridesRepository2 = (OverridesRepository) holder.first;
                RemoteConfig remoteConfig = (RemoteConfig) overridesRepository2.config;
                // The flag counts as on only when the stored value equals Boolean.TRUE. A missing
                // key, null, or a string such as "true" all select the third holder entry.
                Object rc = remoteConfig.values.get("enable_advanced_testing");
                boolean testing = Boolean.TRUE.equals(rc);
                // The second holder factory is used when the flag is on and the third when it is
                // off. create runs on every get.
                PulseDatabase database = testing ? (PulseDatabase) ((PulseDatabaseFactory) holder.second).create() : (PulseDatabase) ((PulseDatabaseFactory) holder.third).create();
                return database;
            }
        }
    }
}
