/*
 * Answers binder calls for one of two callback kinds chosen at construction: the type field picks
 * the branch in onTransact and fixes how callback is cast. In both branches only transaction code
 * 2 is handled; any other code returns false.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.measurement.zzagl;

/*
 * PhenotypeCallbackStub's types that no file builds (the callers build type 1, the callbacks): the storage info
 * callbacks (0) and the flag update listener (2, the switch's default) with their two constructors. The file stays
 * out of the build (see README).
 */
public final class PhenotypeCallbackStubUnused extends BinderStub {
    /**
     * Either a FlagUpdateListener (type 2) or a ResultCallback2 (type 0), so the two fields must
     * stay paired.
     */
    public final Object callback;
    public final int type;

    //update listener class
    public PhenotypeCallbackStubUnused(SearchRequestLoader loader, FlagUpdateListener flagUpdateListener) {
        super("com.google.android.gms.phenotype.internal.IFlagUpdateListener");
        this.type = 2;
        this.callback = flagUpdateListener;
    }

    //storage info callback class
    public PhenotypeCallbackStubUnused(SearchRequestLoader loader, ResultCallback2 callback) {
        super("com.google.android.gms.phenotype.internal.IGetStorageInfoCallbacks");
        this.type = 0;
        this.callback = callback;
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        int code = this.type;
        // Type 0 takes the storage info branch; every other type falls to default.
        switch (code) {
            case 0: {
                if(i == 2){
                    // The status is read before the byte payload, in the order the sender wrote
                    // them; reading out of order would misparse the parcel.
                    Status status = (Status) com.google.android.gms.internal.common.zzc.zza(parcel, Status.CREATOR);
                    byte[] bytes = parcel.createByteArray();
                    com.google.android.gms.internal.common.zzc.zzb(parcel);
                    ResultCallback2 callback = (ResultCallback2) this.callback;
                    // On success the payload is parsed and becomes the task's result; on failure
                    // nothing is parsed and the task is settled from the status with a null
                    // result.
                    if (status.isSuccess()) {
                        com.google.android.gms.internal.measurement.j1 parsed;
                        try {
                            // Touches the protobuf runtime classes so they are initialized.
                            ProtoRegistry registry = ProtoRegistry.DEFAULT;
                            int runtimeMarker = ProtoRuntime.initMarker;
                            parsed = com.google.android.gms.internal.measurement.j1.v(bytes, ProtoRegistry.EMPTY);
                        } catch(zzagl error){
                            callback.setError(error);
                            return true;
                        }
                        // The callback is cast to a TaskCompletionSource here, so the
                        // ResultCallback2 given to the constructor has to be one.
                        com.google.android.gms.common.api.internal.TaskUtil.setResultOrApiException(status, parsed, (com.google.android.gms.tasks.TaskCompletionSource) callback);
                        return true;
                    }
                    com.google.android.gms.common.api.internal.TaskUtil.setResultOrApiException(status, null, (com.google.android.gms.tasks.TaskCompletionSource) callback);
                    return true;
                }
                break;
            }
            default: {
                if(i == 2) {
                    byte[] contents = parcel.createByteArray();
                    com.google.android.gms.internal.common.zzc.zzb(parcel);
                    FlagUpdateListener listener = (FlagUpdateListener) this.callback;
                    // The payload and this stub are wrapped as kind 22 of ShareSelectionListener
                    // and handed to the listener's dispatch.
                    ShareSelectionListener updateListener = new ShareSelectionListener(22, this, contents);
                    listener.dispatch(updateListener);
                    return true;
                }
                break;
            }
        }

        return false;
    }
}
