package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.Random;
import java.util.UUID;

/**
 * Initializes the OpenSDK for the app.
 */
public final class SdkInitializer2 {
    public final RemoteConfigProvider config;
    public boolean isInitialized;
    public boolean isInitializing;
    public final ArrayList pendingCallbacks;

    public SdkInitializer2(RemoteConfigProvider remoteConfigProvider) {
        this.config = remoteConfigProvider;
        this.pendingCallbacks = new ArrayList<>();
    }

    /**
     * Runs once; calls made while initialization is in progress or finished do nothing.
     */
    public final void initialize(Context context) {
        context.getClass();
        if (this.isInitializing || this.isInitialized) {
            return;
        }
        boolean sampled = true;
        this.isInitializing = true;
        HashMap map = OmSdkBootstrap.initStatus;
        Boolean enabled = Boolean.TRUE;
        map.put("enableBannerOptimization", enabled);
        OmSdkBootstrap.enabled = Boolean.FALSE;
        map.put("enableTestMode", enabled);
        p6c.b().f = false;
        CallbackAdapter callback = new CallbackAdapter(this, 3);
        se2.c("OPENSDK", "SDK initialized with member id: MEMBER_ID");
        ixa.a = 10043;
        ixa.b = false;
        ixa.c = true;
        // Samples roughly one in a thousand initializations.
        if (new Random().nextInt(1000) != 1) {
            sampled = false;
        }
        qfc.b = sampled;
        if (sampled) {
            if (TextUtils.isEmpty(qfc.c)) {
                qfc.c = UUID.randomUUID().toString();
            }
            p6c.b().getClass();
            String manufacturer = Build.MANUFACTURER;
            String release = Build.VERSION.RELEASE;
            p4d options = new p4d(5);
            if (ce2.instance == null) {
                String packageName;
                try {
                    packageName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).packageName;
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                    packageName = null;
                }
                Objects.requireNonNull(p6c.b());
                String sessionId = qfc.c;
                // Checked again after the package lookup so that an existing instance is never
                // replaced.
                if (ce2.instance == null) {
                    ce2.instance = new ce2(packageName, sessionId, options);
                }
            }
        }
        if (qfc.b) {
            qfc.p(new a34(8));
        }
        ixa.c(callback);
        // The two paths below depend on the flags set just above: b is false and c is true, so
        // only the first one runs.
        if (!ixa.b) {
            OmSdkBootstrap.c(context, new pp7(callback, 23));
        }
        if (!ixa.c) {
            ce2 holder = CodecHolder.codec;
            Runnable task = () -> {
                // Probe which SMS, phone and calendar intents this device can handle. If one
                // check throws, the ones after it are skipped, but the listener step still runs.
                try {
                    android.content.pm.PackageManager packageManager = context.getPackageManager();
                    DeviceFeatures.checkIntent(new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("sms:5555555555")), packageManager);
                    DeviceFeatures.checkIntent(new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("tel:5555555555")), packageManager);
                    DeviceFeatures.checkIntent(new android.content.Intent(android.content.Intent.ACTION_EDIT).setData(android.provider.CalendarContract.Events.CONTENT_URI), packageManager);
                    DeviceFeatures.checkIntent(new android.content.Intent(android.content.Intent.ACTION_EDIT).setType("vnd.android.cursor.item/event"), packageManager);
                } finally {
                    // The listener is notified only when at least one feature was found.
                    if (!SdkSettings.supportedFeatures.isEmpty()) {
                        DeviceFeatures.featuresChecked = true;
                        DeviceFeatures.notifyListener(callback);
                    }
                }
            };
            ((k3f) holder.c).execute(task);
        }
    }
}
