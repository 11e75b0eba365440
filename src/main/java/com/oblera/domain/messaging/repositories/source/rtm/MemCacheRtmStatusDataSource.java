/*
 * In-memory store of real-time status strings that answers which status to show for a user in a
 * conversation. It keeps three layers: a per-user static status (connected or disconnected), a
 * per-user, per-conversation volatile status (connected or typing) whose typing entries expire,
 * and one connection-wide internal status. getCurrentStatus checks them in that order: a
 * reconnecting internal status comes first, then a still-valid volatile entry, then the static
 * status, and otherwise "unknown". Each populate method accepts only the strings its layer
 * understands and ignores the rest.
 */
package com.oblera.domain.messaging.repositories.source.rtm;

import com.oblera.domain.messaging.base.time.SystemTimeProvider;
import com.oblera.domain.messaging.base.time.TimeProvider;
import com.oblera.domain.messaging.utils.MessagingExtensionsKt;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;

import java.util.HashMap;
import java.util.Map;

public class MemCacheRtmStatusDataSource implements RtmStatusInternalDataSource {

    /**
     * Lifetime added to timeProvider.getTime() when a volatile entry is created; only typing
     * entries are checked against it.
     */
    public static final int TTL_TYPING = 15 * 1000;

    private final Map<String, String> internalStaticMapStatus = new HashMap<>();
    private final Map<String, Map<String, RealTimeStatusWithTTL>> internalVolatileMapStatus = new HashMap<>();
    /**
     * Null until populateInternalStatus accepts a value; clear() leaves it untouched.
     */
    private String internalStatus;

    private final TimeProvider timeProvider;

    /**
     * Uses the system clock; the other constructor accepts any TimeProvider, such as a fixed
     * clock.
     */
    public MemCacheRtmStatusDataSource() {
        this.timeProvider = new SystemTimeProvider();
    }

    public MemCacheRtmStatusDataSource(TimeProvider timeProvider) {
        this.timeProvider = timeProvider;
    }

    @Override
    public Observable<String> getStatus(String userId, String conversationId) {
        // Deferred: the status is read on each subscription rather than when getStatus is called,
        // and one value is emitted before completing unless the emitter is already disposed.
        return Observable.create((ObservableOnSubscribe<String>) emitter -> {
            if (!emitter.isDisposed()) {
                emitter.onNext(getCurrentStatus(userId, conversationId));
                emitter.onComplete();
            }
        });
    }

    @Override
    public String getCurrentStatus(String userId, String conversationId) {
        // Case-insensitive, so RECONNECTING also takes priority; every user and conversation then
        // reports the internal value exactly as stored.
        if ("reconnecting".equalsIgnoreCase(internalStatus)) {
            return internalStatus;
        }

        if (hasCurrentStatus(userId, conversationId)) {
            return internalVolatileMapStatus.get(userId).get(conversationId).getStatus();
        }
        return getStaticStatus(userId);
    }

    @Override
    public void populateStatus(String userId, String conversationId, String status) {
        // A connected status updates both layers, a typing status changes only the conversation
        // entry, and any other value, such as disconnected, is ignored here and has to come
        // through populateStaticStatus.
        if ("connected".equalsIgnoreCase(status)) {
            internalPopulateStaticStatus(userId, status);
            internalPopulateVolatileStatus(userId, conversationId, status);
        } else if ("typing".equalsIgnoreCase(status)) {
            internalPopulateVolatileStatus(userId, conversationId, status);
        }
    }

    private String getStaticStatus(String userId) {
        return internalStaticMapStatus.containsKey(userId) ? internalStaticMapStatus.get(userId) : "unknown";
    }

    /**
     * Reading has a side effect: an expired entry is removed before false is returned. Example:
     * typing stored at time 100000 expires at 115000; a check at 114999 returns true, while a
     * check at 115000 returns false and deletes the entry.
     */
    private boolean hasCurrentStatus(String userId, String conversationId) {
        boolean volatileContainsUser = internalVolatileMapStatus.containsKey(userId);
        boolean volatileContainsConversation = volatileContainsUser && internalVolatileMapStatus.get(userId).containsKey(conversationId);
        boolean volatileIsValid = volatileContainsConversation && internalVolatileMapStatus.get(userId).get(conversationId).isValid();
        if (volatileContainsConversation && !volatileIsValid) {
            internalVolatileMapStatus.get(userId).remove(conversationId);
        }
        return volatileIsValid;
    }

    @Override
    public void populateStaticStatus(String userId, String status) {
        // Disconnecting wipes the user's conversation entries first, so a lingering typing state
        // cannot outrank the new static status.
        if ("disconnected".equalsIgnoreCase(status)) {
            clearUserVolatileStatus(userId);
            internalPopulateStaticStatus(userId, status);
        } else if ("connected".equalsIgnoreCase(status)) {
            internalPopulateStaticStatus(userId, status);
        }
    }

    private void clearUserVolatileStatus(String userId) {
        if (internalVolatileMapStatus.containsKey(userId)) {
            // Empties the inner map but leaves it in the outer map, where it is reused by later
            // writes.
            internalVolatileMapStatus.get(userId).clear();
        }
    }

    private void internalPopulateVolatileStatus(String userId, String conversationId, String status) {
        // Entries with an empty user or conversation id, as MessagingExtensionsKt.isEmpty reports
        // it, are dropped silently.
        if (MessagingExtensionsKt.isEmpty(userId) || MessagingExtensionsKt.isEmpty(conversationId)) {
            return;
        }

        Map<String, RealTimeStatusWithTTL> certainUserMapStatus;
        if (internalVolatileMapStatus.containsKey(userId)) {
            certainUserMapStatus = internalVolatileMapStatus.get(userId);
        } else {
            certainUserMapStatus = new HashMap<>();
            internalVolatileMapStatus.put(userId, certainUserMapStatus);
        }
        certainUserMapStatus.put(conversationId, new RealTimeStatusWithTTL(status));
    }

    private void internalPopulateStaticStatus(String userId, String status) {
        if (MessagingExtensionsKt.isEmpty(userId)) {
            return;
        }
        internalStaticMapStatus.put(userId, status);
    }

    @Override
    public void populateInternalStatus(String internalStatus) {
        if ("reconnecting".equalsIgnoreCase(internalStatus) || "connected".equalsIgnoreCase(internalStatus)) {
            this.internalStatus = internalStatus;
            // Any accepted value also drops every volatile entry for all users.
            internalVolatileMapStatus.clear();
        }
    }

    @Override
    public void clear() {
        // Resets both user maps; internalStatus keeps its last value.
        internalStaticMapStatus.clear();
        internalVolatileMapStatus.clear();
    }

    private class RealTimeStatusWithTTL {

        private final String status;
        private final long expireDate;

        RealTimeStatusWithTTL(String status) {
            this.status = status;
            this.expireDate = timeProvider.getTime() + TTL_TYPING;
        }

        // Only a typing status expires; any other status stays valid.
        public boolean isValid() {
            // Strict comparison: at exactly expireDate a typing entry already counts as expired.
            return !"typing".equalsIgnoreCase(status) || timeProvider.getTime() < expireDate;
        }

        public String getStatus() {
            return status;
        }
    }
}
