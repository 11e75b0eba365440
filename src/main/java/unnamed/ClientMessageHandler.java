/*
 * Handles looper messages for a ServiceConnectionContainer, where message.what selects the action
 * and arg1 carries the disconnect count at send time. Stale messages, and some types arriving
 * while the container is not connecting, only release the ClientRequest in obj. Releasing a
 * request nulls its isConnected and removes it from its container's pendingRequests under that
 * list's lock. Otherwise, the handler reports a ConnectionResult to connectionCallbacks, moves the
 * container's state through updateState, or delivers a request's outcome and then releases the
 * request the same way.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;

public final class ClientMessageHandler extends LooperHandler {
    public final ServiceConnectionContainer owner;

    public ClientMessageHandler(ServiceConnectionContainer serviceConnectionContainer, Looper looper) {
        super(looper, 5);
        this.owner = serviceConnectionContainer;
    }

    @Override
    public final void handleMessage(Message message) {
        ServiceConnectionContainer serviceConnectionContainer = this.owner;
        // The current disconnectCount identifies the live connection; a message whose arg1 differs
        // was queued under an earlier one.
        int i = serviceConnectionContainer.disconnectCount.get();
        int i2 = message.arg1;
        int i3 = message.what;
        if (i != i2) {
            // Message belongs to an earlier connection: only release its pending request.
            if (i3 != 2 && i3 != 1 && i3 != 7) {
                // Stale messages of any other type are dropped with no effect.
                return;
            }
            ClientRequest clientRequest = (ClientRequest) message.obj;
            // A null obj is tolerated on this path, and then nothing is released.
            if (clientRequest != null) {
                synchronized (clientRequest) {
                    // isConnected is cleared under the request's own monitor, and removal happens
                    // under the pendingRequests monitor; every release in this method uses the
                    // same pairing.
                    clientRequest.isConnected = null;
                }
                ServiceConnectionContainer serviceConnectionContainer2 = clientRequest.apiClientCopy;
                synchronized (serviceConnectionContainer2.pendingRequests) {
                    serviceConnectionContainer2.pendingRequests.remove(clientRequest);
                }
            }
            return;
        }
        // Types 1, 5 and 7, and type 4 unless the container is a ServiceClient, are handled only
        // while the container is connecting; otherwise they just release the request.
        if ((i3 == 1 || i3 == 7 || (i3 == 4 && !(serviceConnectionContainer instanceof ServiceClient)) || i3 == 5)
                && !serviceConnectionContainer.isConnecting()) {
            ClientRequest clientRequest2 = (ClientRequest) message.obj;
            if (clientRequest2 != null) {
                synchronized (clientRequest2) {
                    clientRequest2.isConnected = null;
                }
                ServiceConnectionContainer serviceConnectionContainer3 = clientRequest2.apiClientCopy;
                synchronized (serviceConnectionContainer3.pendingRequests) {
                    serviceConnectionContainer3.pendingRequests.remove(clientRequest2);
                }
            }
            return;
        }
        int i4 = message.what;
        if (i4 == 4) {
            // The error code from arg2 is stored before the retry decision, so the report below
            // uses it.
            serviceConnectionContainer.lastConnectionResult = new ConnectionResult(message.arg2);
            int i5 = serviceConnectionContainer.connectAttemptId;
            int i6 = serviceConnectionContainer.disconnectCount.get();
            // A retry happens only when shouldRetryConnection allows it and connectAttemptId
            // differs from the current disconnect count; updateState(3, null, arg1) then takes
            // over, and no callback is made.
            if (serviceConnectionContainer.shouldRetryConnection() && i5 != i6) {
                serviceConnectionContainer.updateState(3, null, message.arg1);
                return;
            }
            ConnectionResult connectionResult = serviceConnectionContainer.lastConnectionResult;
            if (connectionResult == null) {
                connectionResult = new ConnectionResult(8);
            }
            serviceConnectionContainer.connectionCallbacks.onConnectionResult(connectionResult);
            connectionResult.getErrorCode();
            System.currentTimeMillis();
        } else if (i4 == 5) {
            ConnectionResult connectionResult2 = serviceConnectionContainer.lastConnectionResult;
            // When no result is stored, a ConnectionResult built with code 8 is reported instead.
            if (connectionResult2 == null) {
                connectionResult2 = new ConnectionResult(8);
            }
            serviceConnectionContainer.connectionCallbacks.onConnectionResult(connectionResult2);
            connectionResult2.getErrorCode();
            System.currentTimeMillis();
        } else if (i4 == 3) {
            Object obj = message.obj;
            PendingIntent resolution;
            // A resolution is attached only when obj is a PendingIntent; any other obj is ignored.
            if (obj instanceof PendingIntent) {
                resolution = (PendingIntent) obj;
            } else {
                resolution = null;
            }
            ConnectionResult connectionResult3 = new ConnectionResult(message.arg2, resolution);
            serviceConnectionContainer.connectionCallbacks.onConnectionResult(connectionResult3);
            connectionResult3.getErrorCode();
            System.currentTimeMillis();
        } else if (i4 == 6) {
            // The order is fixed: move to state 5, notify the optional resultListener with arg2,
            // run handleSuspension, then dispatch the result.
            serviceConnectionContainer.updateState(5, null, message.arg1);
            ResultListener3 resultListener3 = serviceConnectionContainer.resultListener;
            if (resultListener3 != null) {
                resultListener3.onStatus(message.arg2);
            }
            serviceConnectionContainer.handleSuspension();
            serviceConnectionContainer.dispatchResult(5, 1, null, message.arg1);
        } else if (i4 != 2 || serviceConnectionContainer.isConnected()) {
            int i7 = message.what;
            if (i7 == 2 || i7 == 1 || i7 == 7) {
                // On this path, obj must be a non-null ClientRequest.
                ClientRequest clientRequest3 = (ClientRequest) message.obj;
                Boolean bool;
                synchronized (clientRequest3) {
                    bool = clientRequest3.isConnected;
                    if (clientRequest3.resolving) {
                        StringBuilder sb = new StringBuilder(clientRequest3.toString().length() + 47);
                    }
                }
                // A null isConnected skips delivering any outcome, but the request is still marked
                // resolving and released below.
                if (bool != null) {
                    int i8 = clientRequest3.priority;
                    ServiceConnectionContainer serviceConnectionContainer4 = clientRequest3.apiClient;
                    int i9 = clientRequest3.sessionId;
                    // For sessionId 0, a request that is not ready moves the container to state 1
                    // with the request's priority and fails with code 8; a ready request gets no
                    // call.
                    if (i9 == 0) {
                        if (!clientRequest3.isReady()) {
                            serviceConnectionContainer4.updateState(1, null, i8);
                            clientRequest3.onConnectionFailed(new ConnectionResult(8));
                        }
                    } else {
                        // A non-zero sessionId fails the request with that id as the error code,
                        // plus the optional PendingIntent stored in extras under "pendingIntent".
                        serviceConnectionContainer4.updateState(1, null, i8);
                        PendingIntent pendingIntent = null;
                        Bundle bundle2 = clientRequest3.extras;
                        if (bundle2 != null) {
                            pendingIntent = (PendingIntent) bundle2.getParcelable("pendingIntent");
                        }
                        // For ids 1 and 21, the connection name is read from connectionInfo, and
                        // checkNotMainThread is called before the name is tested.
                        if (i9 == 1 || i9 == 21) {
                            ParcelableResponse parcelableResponse = serviceConnectionContainer4.connectionInfo;
                            String str = null;
                            if (parcelableResponse != null) {
                                str = parcelableResponse.name;
                            }
                            Preconditions2.checkNotMainThread("Must not be called on the main application thread");
                            if (str != null) {
                                com.google.android.gms.common.a.c.getClass();
                                SharedServiceHolder.instance.getClass();
                            }
                        }
                        clientRequest3.onConnectionFailed(new ConnectionResult(i9, pendingIntent, (String) null, (Bundle) null));
                    }
                }
                // Whatever the outcome, the request is marked resolving, its isConnected is
                // cleared, and it is removed from pendingRequests.
                synchronized (clientRequest3) {
                    clientRequest3.resolving = true;
                }
                synchronized (clientRequest3) {
                    clientRequest3.isConnected = null;
                }
                ServiceConnectionContainer serviceConnectionContainer5 = clientRequest3.apiClientCopy;
                synchronized (serviceConnectionContainer5.pendingRequests) {
                    serviceConnectionContainer5.pendingRequests.remove(clientRequest3);
                }
                return;
            }
            // Unrecognised types are logged through Log.wtf with a new Exception for the stack
            // trace; no request is released.
            Log.wtf("GmsClient", MessageBuilders.buildWithNumber(i7, "Don't know how to handle message: ",
                    new StringBuilder(String.valueOf(i7).length() + 34)), new Exception());
        } else {
            ClientRequest clientRequest4 = (ClientRequest) message.obj;
            if (clientRequest4 != null) {
                synchronized (clientRequest4) {
                    clientRequest4.isConnected = null;
                }
                ServiceConnectionContainer serviceConnectionContainer6 = clientRequest4.apiClientCopy;
                synchronized (serviceConnectionContainer6.pendingRequests) {
                    serviceConnectionContainer6.pendingRequests.remove(clientRequest4);
                }
            }
        }
    }
}
