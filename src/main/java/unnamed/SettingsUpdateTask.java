/*
 * Runnable that hands its stored settings value to a SettingsConsumer when run.
 */
package unnamed;

public final class SettingsUpdateTask implements Runnable {

    public final /* synthetic */ int kind;

    public final /* synthetic */ SettingsConsumer consumer;

    public final /* synthetic */ com.google.firebase.crashlytics.internal.settings.a settings;

    public /* synthetic */ SettingsUpdateTask(final SettingsConsumer consumer, final com.google.firebase.crashlytics.internal.settings.a settings, final int kind) {
        this.kind = kind;
        this.consumer = consumer;
        this.settings = settings;
    }

    @Override
    public final void run() {
        // Both branches make the same accept call, so kind 0 and any other kind behave alike.
        switch (this.kind) {
            case 0: {
                this.consumer.accept(this.settings);
                return;
            }
            default: {
                this.consumer.accept(this.settings);
                return;
            }
        }
    }
}
