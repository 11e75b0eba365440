/*
 * Runs one of two Firebase Messaging background jobs, chosen by kind. Kind 0 checks two conditions
 * on the messaging instance and then, under its lock, calls h(0L) unless k is set. Any other kind
 * first makes sure the context is initialized. On API 29 and above it compares the stored
 * proxy_retention preference with g(), and when the preference is missing or differs it sends a
 * request through the RpcClient, with ProxyRetentionCallback handling the result. Last, it calls
 * e() when g() is true.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;

import com.google.firebase.messaging.FirebaseMessaging;

import java.io.IOException;

public final class FirebaseMessagingTask implements Runnable {
    public final int kind;
    public final FirebaseMessaging messaging;


    public FirebaseMessagingTask(FirebaseMessaging firebaseMessaging, int kind) {
        this.kind = kind;
        this.messaging = firebaseMessaging;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: 
                FirebaseMessaging syncTarget = this.messaging;
                if (syncTarget.f.m() && syncTarget.i(syncTarget.d())) {
                    // k is tested while holding the instance's monitor, so the test agrees with
                    // other code that synchronizes on the same object.
                    synchronized (syncTarget) {
                        if (!syncTarget.k) {
                            syncTarget.h(0L);
                        }
                    }
                }
                break;
            
            default:
                FirebaseMessaging firebaseMessaging = this.messaging;
                Context context = firebaseMessaging.b;
                ContextChecks.ensureInitialized(context);
                ComposableContent2 strictModeThreadPolicy = firebaseMessaging.c;
                final boolean isProxyRetentionEnabled = firebaseMessaging.g();
                if (Build.VERSION.SDK_INT >= 29) {
                    SharedPreferences sharedPreferences = HandlerRegistry.getPreferences(context);
                    // A request goes out only when the preference is missing or differs from g(),
                    // so a setting that already matches costs no call.
                    if (!sharedPreferences.contains("proxy_retention") || sharedPreferences.getBoolean("proxy_retention", false) != isProxyRetentionEnabled) {

                        final RpcClient rpcClient = (RpcClient) strictModeThreadPolicy.client;
                        GmsTask setRetentionTask;

                        final int versionCode = rpcClient.versionSource.getVersionCode();
                        // Below version code 241100000 no request is sent; a task already failed
                        // with SERVICE_NOT_AVAILABLE takes its place, so the completion callback
                        // still runs.
                        if (versionCode >= 241100000) {
                            final int requestId;
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("proxy_retention", isProxyRetentionEnabled);
                            FrameMetricsState instance = FrameMetricsState.getInstance(rpcClient.context);
                            // The request id is read and increased under the instance's lock, so
                            // concurrent senders get different ids.
                            synchronized (instance) {
                                requestId = instance.nextRequestId;
                                instance.nextRequestId = requestId + 1;
                            }
                            setRetentionTask = instance.send(new MessengerRequest(requestId, 4, bundle, 0));
                        } else {
                            setRetentionTask = UriParameterUtils.failedTask(new IOException("SERVICE_NOT_AVAILABLE"));
                        }
                        // The callback runs on DispatchingExecutor(1) and receives the context and
                        // the value that was requested.
                        setRetentionTask.addCompletionCallback(new DispatchingExecutor(1), new ProxyRetentionCallback(context, isProxyRetentionEnabled));
                    }
                }
                // g() is called again here instead of reusing the earlier value, and this step
                // runs on every API level.
                if (firebaseMessaging.g()) {
                    firebaseMessaging.e();
                }
                break;
        }
    }
}
