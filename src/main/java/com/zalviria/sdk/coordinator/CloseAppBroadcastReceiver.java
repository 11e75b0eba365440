/*
 * Handles app-close and relaunch broadcasts. The IS_EXIT_SURVEY extra picks the path: the
 * exit-survey path finalizes the study and relaunches only when all five extras are present.
 * Otherwise, if the SDK is running, the receiver gets its injected listeners and forwards a
 * CLOSED_APP action to closeListener; if it is not running, it relaunches from a notification with
 * whatever extras the intent carries.
 */
package com.zalviria.sdk.coordinator;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zalviria.sdk.facade.ZalviriaSDK;

import internal.sdk.core.CloseListener;
import internal.sdk.core.RelaunchHandler;
import internal.sdk.core.app.SdkInstance;

public class CloseAppBroadcastReceiver extends BroadcastReceiver {
    /**
     * Filled by injectCloseAppReceiver; stays null when the SDK is not running.
     */
    public CloseListener closeListener;
    public RelaunchHandler relaunchHandler;

    @Override
    public void onReceive(Context context, Intent intent) {

        boolean isExitSurvey = intent.getBooleanExtra("IS_EXIT_SURVEY", false);

        if (!isExitSurvey) {
            handleRelaunch(intent, context);
        } else {
            relaunchFromExitSurvey(intent, context);
        }

    }

    public final void relaunchFromExitSurvey(Intent intent, Context context) { String validUrl =
        intent.getStringExtra("VALID_URL"), validData = intent.getStringExtra("VALID_DATA"),
        resourceUrl = intent.getStringExtra("RESOURCE_URL"), resourceData =
            intent.getStringExtra("RESOURCE_DATA"), tag = intent.getStringExtra("TAG");

        // Any missing extra means nothing is finalized or relaunched.
        if (validUrl != null && validData != null && resourceData != null && resourceUrl != null
            && tag != null) {
            // The current study is ended before the relaunch starts a new one.
            ZalviriaSDK.finalizeStudy();
            ZalviriaSDK.relaunch(context,
                ZalviriaSDK.RelaunchType.FROM_EXIT_SURVEY,
                tag,
                validUrl,
                validData,
                resourceUrl,
                resourceData,
                null);
        }
    }

    public final void handleRelaunch(Intent intent, Context context) {
        // With a live SDK no relaunch happens; only the close notice is delivered.
        if (SdkInstance.activityHandler != null) {
            SdkInstance.activityHandler.injectCloseAppReceiver(this);

            // Other actions are ignored while the SDK is running.
            if (intent.getAction().equals("com.zalviria.sdk.CLOSED_APP")) {
                if (closeListener != null) {
                    closeListener.onAppClosed();
                }
            }

            return;
        }

        // These extras are passed on without null checks; only this path supplies a welcome URL,
        // while the exit-survey path passes null.
        String validUrl = intent.getStringExtra("VALID_URL");
        String validData = intent.getStringExtra("VALID_DATA");
        String resourceUrl = intent.getStringExtra("RESOURCE_URL");
        String resourceData = intent.getStringExtra("RESOURCE_DATA");
        String tag = intent.getStringExtra("TAG");
        String welcomeUrl = intent.getStringExtra("WELCOME_URL");

        ZalviriaSDK.relaunch(context,
            ZalviriaSDK.RelaunchType.FROM_NOTIFICATION,
            tag,
            validUrl,
            validData,
            resourceUrl,
            resourceData,
            welcomeUrl);
    }

}
