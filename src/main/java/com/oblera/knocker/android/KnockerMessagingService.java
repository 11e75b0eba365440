package com.oblera.knocker.android;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class KnockerMessagingService extends FirebaseMessagingService {

    private static final String TAG = KnockerMessagingService.class.getSimpleName();

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        String logMessage = "Received message from: " + remoteMessage.getFrom();
        // Everything is delegated to Knocker, which decides whether the message is a Knocker
        // notification or goes to the fallback.
        Knocker.onMessageReceived(getBaseContext(), remoteMessage);
    }

    @Override
    public void onNewToken(String token) {
        Knocker.onTokenRefresh(token);

    }
}
