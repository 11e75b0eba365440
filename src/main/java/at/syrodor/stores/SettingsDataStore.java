/*
 * Reads and writes typed settings through a DataSource2. Each getter builds a coroutine from its
 * key and second argument, runs it to completion on the calling thread, and returns its result.
 * Each setter launches its coroutine in the w33 scope and returns without waiting for it.
 */
package at.syrodor.stores;

import at.syrodor.debug_advertisement_logger.SyrodorAdvertisementSettingsFragment;

import java.util.Set;

import kotlin.coroutines.EmptyCoroutineContext;

import unnamed.BlockingRunner;
import unnamed.CoroutineLauncher;
import unnamed.DataSource2;
import unnamed.w33;

public final class SettingsDataStore {
    public final DataSource2 dataStore;
    public final w33 scope;
    public SyrodorAdvertisementSettingsFragment settingsFragment;

    public SettingsDataStore(DataSource2 dataStore, w33 scope) {
        this.dataStore = dataStore;
        this.scope = scope;
    }

    /**
     * The caller waits until the coroutine yields; a result that is not a Boolean fails the cast,
     * and null fails the unboxing.
     */
    public final boolean getBoolean(String key, boolean z) {
        SettingsDataStore$getBoolean$1 settingsDataStore$getBoolean$1 = new SettingsDataStore$getBoolean$1(this, key, z, null);
        return ((Boolean) BlockingRunner.runBlocking(EmptyCoroutineContext.INSTANCE, settingsDataStore$getBoolean$1)).booleanValue();
    }

    public final int getInt(String key, int i) {
        SettingsDataStore$getInt$1 settingsDataStore$getInt$1 = new SettingsDataStore$getInt$1(this, key, i, null);
        return ((Number) BlockingRunner.runBlocking(EmptyCoroutineContext.INSTANCE, settingsDataStore$getInt$1)).intValue();
    }

    public final String getString(String key, String str) {
        SettingsDataStore$getString$1 settingsDataStore$getString$1 = new SettingsDataStore$getString$1(this, key, str, null);
        // A null result passes through the String cast unchanged.
        return (String) BlockingRunner.runBlocking(EmptyCoroutineContext.INSTANCE, settingsDataStore$getString$1);
    }

    public final Set getStringSet(String key, Set set) {
        SettingsDataStore$getStringSet$1 settingsDataStore$getStringSet$1 = new SettingsDataStore$getStringSet$1(this, key, set, null);
        return (Set) BlockingRunner.runBlocking(EmptyCoroutineContext.INSTANCE, settingsDataStore$getStringSet$1);
    }

    /**
     * Fire and forget: nothing here orders this write before a getter that is called right
     * afterwards.
     */
    public final void putBoolean(String key, boolean z) {
        CoroutineLauncher.launch(this.scope, null, null, new SettingsDataStore$putBoolean$1(this, key, z, null), 3);
    }

    /**
     * Takes the value before the key, the reverse of the other three setters.
     */
    public final void putInt(int value, String key) {
        CoroutineLauncher.launch(this.scope, null, null, new SettingsDataStore$putInt$1(this, key, value, null), 3);
    }

    public final void putString(String key, String str) {
        CoroutineLauncher.launch(this.scope, null, null, new SettingsDataStore$putString$1(this, key, str, null), 3);
    }

    public final void putStringSet(String key, Set set) {
        CoroutineLauncher.launch(this.scope, null, null, new SettingsDataStore$putStringSet$1(this, key, set, null), 3);
    }
}
