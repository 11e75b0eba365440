/*
 * Immutable value holding the four collaborators of a notification center: the handler pool, the
 * default handler, the session provider and the schedulers transformer, each exposed through a
 * package-private accessor. Instances come only from the nested Builder. Callers set each property
 * and then call build, which checks that all four were set. The setters refuse null, so every
 * built instance has four non-null fields, which lets equals, hashCode and toString use them
 * without null checks.
 */
package com.oblera.domain.messaging.ui.notification;

import com.oblera.domain.messaging.action.SchedulersTransformer;
import com.oblera.domain.messaging.base.session.SessionProvider;

final class AutoValue_NotificationCenter extends NotificationCenter {

    private final NotificationHandlerPool notificationHandlerPool;
    private final NotificationHandler defaultNotificationHandler;
    private final SessionProvider sessionProvider;
    private final SchedulersTransformer transformer;

    /**
     * Private, so Builder.build is the only way to create an instance; it stores the values as
     * given and relies on the builder having already rejected nulls.
     */
    private AutoValue_NotificationCenter(
        NotificationHandlerPool notificationHandlerPool,
        NotificationHandler defaultNotificationHandler,
        SessionProvider sessionProvider,
        SchedulersTransformer transformer) {
        this.notificationHandlerPool = notificationHandlerPool;
        this.defaultNotificationHandler = defaultNotificationHandler;
        this.sessionProvider = sessionProvider;
        this.transformer = transformer;
    }

    @Override
    NotificationHandlerPool notificationHandlerPool() {
        return notificationHandlerPool;
    }

    @Override
    NotificationHandler defaultNotificationHandler() {
        return defaultNotificationHandler;
    }

    @Override
    SessionProvider sessionProvider() {
        return sessionProvider;
    }

    @Override
    SchedulersTransformer transformer() {
        return transformer;
    }

    @Override
    public String toString() {
        return "NotificationCenter{"
            + "notificationHandlerPool=" + notificationHandlerPool + ", "
            + "defaultNotificationHandler=" + defaultNotificationHandler + ", "
            + "sessionProvider=" + sessionProvider + ", "
            + "transformer=" + transformer
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any NotificationCenter, not just this class, and reads the other side through
        // its accessors, so a different subclass with equal properties also compares equal.
        if (o instanceof NotificationCenter) {
            NotificationCenter that = (NotificationCenter) o;
            return (this.notificationHandlerPool.equals(that.notificationHandlerPool()))
                && (this.defaultNotificationHandler.equals(that.defaultNotificationHandler()))
                && (this.sessionProvider.equals(that.sessionProvider()))
                && (this.transformer.equals(that.transformer()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplies by 1000003 and XORs in each field's hash in declaration order, and int
        // overflow wraps silently. With a pool hash of 0, h is 1 * 1000003 = 1000003 after the
        // first XOR, and the next multiply, 1000003 * 1000003, wraps to -721379959 before the
        // default handler's hash is mixed in. Keep this in step with equals when a property is
        // added.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= notificationHandlerPool.hashCode();
        h$ *= 1000003;
        h$ ^= defaultNotificationHandler.hashCode();
        h$ *= 1000003;
        h$ ^= sessionProvider.hashCode();
        h$ *= 1000003;
        h$ ^= transformer.hashCode();
        return h$;
    }

    /**
     * Mutable holder whose fields start null, where null means not set yet; each setter returns
     * this so calls can be chained before build.
     */
    static final class Builder extends NotificationCenter.Builder {
        private NotificationHandlerPool notificationHandlerPool;
        private NotificationHandler defaultNotificationHandler;
        private SessionProvider sessionProvider;
        private SchedulersTransformer transformer;
        @Override
        public NotificationCenter.Builder notificationHandlerPool(NotificationHandlerPool notificationHandlerPool) {
            // Rejecting null here makes the failure point at the call that passed it, instead of
            // surfacing later in build as a missing property.
            if (notificationHandlerPool == null) {
                throw new NullPointerException("Null notificationHandlerPool");
            }
            this.notificationHandlerPool = notificationHandlerPool;
            return this;
        }
        @Override
        public NotificationCenter.Builder defaultNotificationHandler(NotificationHandler defaultNotificationHandler) {
            if (defaultNotificationHandler == null) {
                throw new NullPointerException("Null defaultNotificationHandler");
            }
            this.defaultNotificationHandler = defaultNotificationHandler;
            return this;
        }
        @Override
        public NotificationCenter.Builder sessionProvider(SessionProvider sessionProvider) {
            if (sessionProvider == null) {
                throw new NullPointerException("Null sessionProvider");
            }
            this.sessionProvider = sessionProvider;
            return this;
        }
        @Override
        public NotificationCenter.Builder transformer(SchedulersTransformer transformer) {
            if (transformer == null) {
                throw new NullPointerException("Null transformer");
            }
            this.transformer = transformer;
            return this;
        }
        @Override
        public NotificationCenter build() {
            // Collects every unset property before failing, so one exception reports all of them:
            // with sessionProvider and transformer unset the message is "Missing required
            // properties: sessionProvider transformer". build can be called again, and each call
            // makes a new instance from the current values.
            String missing = "";
            if (notificationHandlerPool == null) {
                missing += " notificationHandlerPool";
            }
            if (defaultNotificationHandler == null) {
                missing += " defaultNotificationHandler";
            }
            if (sessionProvider == null) {
                missing += " sessionProvider";
            }
            if (transformer == null) {
                missing += " transformer";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_NotificationCenter(
                this.notificationHandlerPool,
                this.defaultNotificationHandler,
                this.sessionProvider,
                this.transformer);
        }
    }

}
