/*
 * Receives camera extension session callbacks and passes each one on to the session listener's
 * delegate, to a one-time session callback and to an optional error handler. Each callback first
 * obtains an ExtensionSessionWrapper; only one is ever stored in pendingSession, so every
 * notification carries the same wrapper. The CameraSessionCallback given to the constructor is
 * swapped out of cachedSession with getAndSet, so the first callback to run closes it and later
 * ones find null. onClosed and onConfigureFailed also call onOpen on the session listener, which
 * onConfigured does not. The handler, when present, is told last, with the device.
 */
package unnamed;

import android.hardware.camera2.CameraExtensionSession;

public final class ExtensionSessionStateCallback extends CameraExtensionSession.StateCallback {
    public final CameraDeviceHolder extension;
    public final HandlerExecutor sessionFactory;
    public final CallbackDispatcher3 outputSurface;
    public final ErrorHandler2 listener;
    public final CameraSessionListener lifecycleRegistry;
    /**
     * Starts out holding the constructor's callback and is cleared by the first callback that
     * swaps it out.
     */
    public final AtomicValueHolder cachedSession;
    /**
     * Starts empty and receives the wrapper on first use.
     */
    public final AtomicValueHolder pendingSession;

    public ExtensionSessionStateCallback(CameraDeviceHolder cameraDeviceHolder, CameraSessionListener cameraSessionListener, CameraSessionCallback cameraSessionCallback, CallbackDispatcher3 callbackDispatcher3, ErrorHandler2 errorHandler2, HandlerExecutor handlerExecutor) {
        // Throws NullPointerException at construction when the dispatcher is null.
        callbackDispatcher3.getClass();
        this.extension = cameraDeviceHolder;
        this.lifecycleRegistry = cameraSessionListener;
        this.outputSurface = callbackDispatcher3;
        this.listener = errorHandler2;
        this.sessionFactory = handlerExecutor;
        this.cachedSession = ComposeHelpers2.wrapObject(cameraSessionCallback);
        this.pendingSession = ComposeHelpers2.wrapObject(null);
    }

    /**
     * Returns the stored wrapper when one exists; otherwise builds one and publishes it with
     * compareAndSet. If another thread published first, that wrapper is returned and the new one
     * is dropped, so only the first successful creation uses its session and dispatcher arguments.
     */
    public final ExtensionSessionWrapper getOrCreateSession(final CameraExtensionSession cameraExtensionSession, CallbackDispatcher3 callbackDispatcher3) {
        ExtensionSessionWrapper extensionSessionWrapper = (ExtensionSessionWrapper) this.pendingSession.value;
        if (extensionSessionWrapper != null) {
            return extensionSessionWrapper;
        }
        CameraDeviceHolder cameraDeviceHolder = this.extension;
        ExtensionSessionWrapper extensionSessionWrapper2 = new ExtensionSessionWrapper(cameraDeviceHolder, cameraExtensionSession, callbackDispatcher3, this.sessionFactory);
        if (this.pendingSession.compareAndSet(null, extensionSessionWrapper2)) {
            return extensionSessionWrapper2;
        }
        Object obj = this.pendingSession.value;
        // Non-null after compareAndSet from null has failed; getClass guards that.
        obj.getClass();
        return (ExtensionSessionWrapper) obj;
    }

    public final void onClosed(final CameraExtensionSession cameraExtensionSession) {
        cameraExtensionSession.getClass();
        CallbackDispatcher3 callbackDispatcher3 = this.outputSurface;
        getOrCreateSession(cameraExtensionSession, callbackDispatcher3);
        ExtensionSessionWrapper orCreateSession = getOrCreateSession(cameraExtensionSession, callbackDispatcher3);
        CameraSessionListener cameraSessionListener = this.lifecycleRegistry;
        cameraSessionListener.delegate.onSessionClosed(orCreateSession);
        // getAndSet to null makes close run only once, even when several callbacks arrive.
        CameraSessionCallback cameraSessionCallback = (CameraSessionCallback) AtomicValueHolder.VALUE_UPDATER.getAndSet(this.cachedSession, null);
        if (cameraSessionCallback != null) {
            cameraSessionCallback.close();
        }
        cameraSessionListener.onOpen();
        ErrorHandler2 errorHandler2 = this.listener;
        // The handler is optional; when it is null, only the listener is notified.
        if (errorHandler2 != null) {
            errorHandler2.onClosed(this.extension.device);
        }
    }

    public final void onConfigureFailed(final CameraExtensionSession cameraExtensionSession) {
        cameraExtensionSession.getClass();
        CallbackDispatcher3 callbackDispatcher3 = this.outputSurface;
        ExtensionSessionWrapper orCreateSession = getOrCreateSession(cameraExtensionSession, callbackDispatcher3);
        CameraSessionListener cameraSessionListener = this.lifecycleRegistry;
        cameraSessionListener.delegate.onConfigureFailed(orCreateSession);
        CameraSessionCallback cameraSessionCallback = (CameraSessionCallback) AtomicValueHolder.VALUE_UPDATER.getAndSet(this.cachedSession, null);
        if (cameraSessionCallback != null) {
            cameraSessionCallback.close();
        }
        cameraSessionListener.onOpen();
        ErrorHandler2 errorHandler2 = this.listener;
        if (errorHandler2 != null) {
            errorHandler2.onConfigureFailed(this.extension.device);
        }
    }

    /**
     * Same wrapper and close steps as the other two callbacks, but onOpen is not called.
     */
    public final void onConfigured(final CameraExtensionSession cameraExtensionSession) {
        cameraExtensionSession.getClass();
        ExtensionSessionWrapper orCreateSession = getOrCreateSession(cameraExtensionSession, this.outputSurface);
        this.lifecycleRegistry.delegate.onSessionConfigured(orCreateSession);
        CameraSessionCallback cameraSessionCallback = (CameraSessionCallback) AtomicValueHolder.VALUE_UPDATER.getAndSet(this.cachedSession, null);
        if (cameraSessionCallback != null) {
            cameraSessionCallback.close();
        }
        ErrorHandler2 errorHandler2 = this.listener;
        if (errorHandler2 != null) {
            errorHandler2.onConfigured(this.extension.device);
        }
    }
}
