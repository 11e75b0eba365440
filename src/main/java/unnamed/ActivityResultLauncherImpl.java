/*
 * Launches an activity-result request through a registry, using the request code that the registry
 * stored for this launcher's key. The key is marked as launched while the request is sent, and the
 * mark is undone if sending throws. Launching a key that has no stored code goes to
 * Failures.illegalState with the contract and input in the message.
 */
package unnamed;

import java.util.ArrayList;

public final class ActivityResultLauncherImpl extends ActivityResultLauncher {
    public final int requestCode;
    public final ActivityResultRegistry registry;
    public final String key;
    public final ActivityResultContract contract;

    @Override
    public void launch(Object input) {
        // Both branches run the same steps, so requestCode does not change what launch does.
        switch (requestCode) {
            case 0: {
                // The key is added to registry.d before dispatch and removed in the catch, so a
                // dispatch that throws leaves no launched mark behind before the exception is
                // rethrown.
                ArrayList launchedKeys = registry.d;
                // A null here means the registry holds no request code for this key, for example
                // after unregister() has been called.
                Object code = registry.b.get(key);
                if (code != null) {
                    int intValue = ((Number) code).intValue();
                    launchedKeys.add(key);
                    try {
                        registry.b(intValue, contract, input);
                        return;
                    } catch (Exception e) {
                        launchedKeys.remove(key);
                        throw e;
                    }
                }
                // Reached only when no code is stored for the key, so registry.b(...) is never
                // called in this case.
                Failures.illegalState("Attempting to launch an unregistered ActivityResultLauncher with contract ", contract,
                        " and input ", input,
                        ". You must ensure the ActivityResultLauncher is registered before calling launch().");
                return;
            }
            default: {
                ArrayList launchedKeys = registry.d;
                Object code = registry.b.get(key);
                if (code != null) {
                    int intValue = ((Number) code).intValue();
                    launchedKeys.add(key);
                    try {
                        registry.b(intValue, contract, input);
                        return;
                    } catch (Exception e2) {
                        launchedKeys.remove(key);
                        throw e2;
                    }
                }
                Failures.illegalState("Attempting to launch an unregistered ActivityResultLauncher with contract ", contract,
                        " and input ", input,
                        ". You must ensure the ActivityResultLauncher is registered before calling launch().");
                return;
            }
        }
    }

    /**
     * Delegates to the registry by key, after which launch finds no code for the key.
     */
    public void unregister() {
        registry.unregister(key);
    }

    public ActivityResultLauncherImpl(ActivityResultRegistry activityResultRegistry, String key, ActivityResultContract activityResultContract, int requestCode) {
        this.requestCode = requestCode;
        this.registry = activityResultRegistry;
        this.key = key;
        this.contract = activityResultContract;
    }
}
