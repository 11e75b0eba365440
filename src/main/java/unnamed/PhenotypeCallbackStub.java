/*
 * Receives binder callbacks and turns each into the completion of a TaskCompletionSource.
 * onTransact switches on the transaction code and takes from the incoming parcel a Status, plus,
 * for some codes, one payload object or a long. It then calls zzc.zzb on the parcel and hands
 * status and payload to TaskUtil.setResultOrApiException. Codes outside 1 to 16 return false.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;

public final class PhenotypeCallbackStub extends BinderStub {
    /**
     * Declared as Object and cast back in onTransact. For type 1 it must also be a
     * TaskCompletionSource, or the cast in each case throws ClassCastException.
     */
    public final Object callback;
    /**
     * Selects which callback shape onTransact handles; the one constructor always sets it to 1.
     */
    public final int type;

    //callbacks class
    public PhenotypeCallbackStub(ResultCallback2 callback) {
        // The descriptor string names the binder interface this stub answers for.
        super("com.google.android.gms.phenotype.internal.IPhenotypeCallbacks");
        this.type = 1;
        this.callback = callback;
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        int code = this.type;
        switch (code) {
            case 1: {
                ResultCallback2 callback = (ResultCallback2) this.callback;
                // In every case the Status comes first and any payload after it, so the read order
                // must match the order in which the sender wrote them.
                switch (i) {
                    case 1: {
                        // Codes 1, 2, 3, 5, 8, 12, 14 and 15 carry only a Status, so a successful
                        // status completes the task with a null result.
                        Status status = (Status) com.google.android.gms.internal.common.zzc.zza(parcel, Status.CREATOR);
                        // In every handled case, zzc.zzb runs on the parcel after the last read
                        // and before the task is completed.
                        com.google.android.gms.internal.common.zzc.zzb(parcel);
                        // On success the task gets the second argument as its result; on failure
                        // it fails with an ApiException made from the Status, and the result
                        // argument is ignored.
                        com.google.android.gms.common.api.internal.TaskUtil.setResultOrApiException(status, null, (com.google.android.gms.tasks.TaskCompletionSource) callback);
                        return true;
                    }
                    case 2: {
                        Status status = (Status) com.google.android.gms.internal.common.zzc.zza(parcel, Status.CREATOR);
                        com.google.android.gms.internal.common.zzc.zzb(parcel);
                        com.google.android.gms.common.api.internal.TaskUtil.setResultOrApiException(status, null, (com.google.android.gms.tasks.TaskCompletionSource) callback);
                        return true;
                    }
                    case 3: {
                        Status status = (Status) com.google.android.gms.internal.common.zzc.zza(parcel, Status.CREATOR);
                        com.google.android.gms.internal.common.zzc.zzb(parcel);
                        com.google.android.gms.common.api.internal.TaskUtil.setResultOrApiException(status, null, (com.google.android.gms.tasks.TaskCompletionSource) callback);
                        return true;
                    }
                    case 4: {
                        Status status = (Status) com.google.android.gms.internal.common.zzc.zza(parcel, Status.CREATOR);
                        // Codes 4 and 10 both deliver a ConfigurationPackage as the task result.
                        ConfigurationPackage configurationPackage = (ConfigurationPackage) com.google.android.gms.internal.common.zzc.zza(parcel, ConfigurationPackage.CREATOR);
                        com.google.android.gms.internal.common.zzc.zzb(parcel);
                        com.google.android.gms.common.api.internal.TaskUtil.setResultOrApiException(status, configurationPackage, (com.google.android.gms.tasks.TaskCompletionSource) callback);
                        return true;
                    }
                    case 5: {
                        Status status = (Status) com.google.android.gms.internal.common.zzc.zza(parcel, Status.CREATOR);
                        com.google.android.gms.internal.common.zzc.zzb(parcel);
                        com.google.android.gms.common.api.internal.TaskUtil.setResultOrApiException(status, null, (com.google.android.gms.tasks.TaskCompletionSource) callback);
                        return true;
                    }
                    case 6: {
                        Status status = (Status) com.google.android.gms.internal.common.zzc.zza(parcel, Status.CREATOR);
                        // Code 6 delivers a FlagSnapshot.
                        FlagSnapshot flagSnapshot = (FlagSnapshot) com.google.android.gms.internal.common.zzc.zza(parcel, FlagSnapshot.CREATOR);
                        com.google.android.gms.internal.common.zzc.zzb(parcel);
                        com.google.android.gms.common.api.internal.TaskUtil.setResultOrApiException(status, flagSnapshot, (com.google.android.gms.tasks.TaskCompletionSource) callback);
                        return true;
                    }
                    case 7: {
                        Status status = (Status) com.google.android.gms.internal.common.zzc.zza(parcel, Status.CREATOR);
                        // Code 7 delivers a FlagOverride.
                        FlagOverride flagOverride = (FlagOverride) com.google.android.gms.internal.common.zzc.zza(parcel, FlagOverride.CREATOR);
                        com.google.android.gms.internal.common.zzc.zzb(parcel);
                        com.google.android.gms.common.api.internal.TaskUtil.setResultOrApiException(status, flagOverride, (com.google.android.gms.tasks.TaskCompletionSource) callback);
                        return true;
                    }
                    case 8: {
                        Status status = (Status) com.google.android.gms.internal.common.zzc.zza(parcel, Status.CREATOR);
                        com.google.android.gms.internal.common.zzc.zzb(parcel);
                        com.google.android.gms.common.api.internal.TaskUtil.setResultOrApiException(status, null, (com.google.android.gms.tasks.TaskCompletionSource) callback);
                        return true;
                    }
                    case 9: {
                        Status status = (Status) com.google.android.gms.internal.common.zzc.zza(parcel, Status.CREATOR);
                        // Code 9 delivers a FlagValueList.
                        FlagValueList flagValueList = (FlagValueList) com.google.android.gms.internal.common.zzc.zza(parcel, FlagValueList.CREATOR);
                        com.google.android.gms.internal.common.zzc.zzb(parcel);
                        com.google.android.gms.common.api.internal.TaskUtil.setResultOrApiException(status, flagValueList, (com.google.android.gms.tasks.TaskCompletionSource) callback);
                        return true;
                    }
                    case 10: {
                        Status status = (Status) com.google.android.gms.internal.common.zzc.zza(parcel, Status.CREATOR);
                        ConfigurationPackage configurationPackage = (ConfigurationPackage) com.google.android.gms.internal.common.zzc.zza(parcel, ConfigurationPackage.CREATOR);
                        com.google.android.gms.internal.common.zzc.zzb(parcel);
                        com.google.android.gms.common.api.internal.TaskUtil.setResultOrApiException(status, configurationPackage, (com.google.android.gms.tasks.TaskCompletionSource) callback);
                        return true;
                    }
                    case 11: {
                        Status status = (Status) com.google.android.gms.internal.common.zzc.zza(parcel, Status.CREATOR);
                        // The long is read only to move past it. Its value is dropped, and the
                        // task gets a null result.
                        parcel.readLong();
                        com.google.android.gms.internal.common.zzc.zzb(parcel);
                        com.google.android.gms.common.api.internal.TaskUtil.setResultOrApiException(status, null, (com.google.android.gms.tasks.TaskCompletionSource) callback);
                        return true;
                    }
                    case 12: {
                        Status status = (Status) com.google.android.gms.internal.common.zzc.zza(parcel, Status.CREATOR);
                        com.google.android.gms.internal.common.zzc.zzb(parcel);
                        com.google.android.gms.common.api.internal.TaskUtil.setResultOrApiException(status, null, (com.google.android.gms.tasks.TaskCompletionSource) callback);
                        return true;
                    }
                    case 13: {
                        Status status = (Status) com.google.android.gms.internal.common.zzc.zza(parcel, Status.CREATOR);
                        // Code 13 delivers a SearchResultListResponse.
                        SearchResultListResponse searchResultListResponse = (SearchResultListResponse) com.google.android.gms.internal.common.zzc.zza(parcel, SearchResultListResponse.CREATOR);
                        com.google.android.gms.internal.common.zzc.zzb(parcel);
                        com.google.android.gms.common.api.internal.TaskUtil.setResultOrApiException(status, searchResultListResponse, (com.google.android.gms.tasks.TaskCompletionSource) callback);
                        return true;
                    }
                    case 14: {
                        Status status = (Status) com.google.android.gms.internal.common.zzc.zza(parcel, Status.CREATOR);
                        com.google.android.gms.internal.common.zzc.zzb(parcel);
                        com.google.android.gms.common.api.internal.TaskUtil.setResultOrApiException(status, null, (com.google.android.gms.tasks.TaskCompletionSource) callback);
                        return true;
                    }
                    case 15: {
                        Status status = (Status) com.google.android.gms.internal.common.zzc.zza(parcel, Status.CREATOR);
                        com.google.android.gms.internal.common.zzc.zzb(parcel);
                        com.google.android.gms.common.api.internal.TaskUtil.setResultOrApiException(status, null, (com.google.android.gms.tasks.TaskCompletionSource) callback);
                        return true;
                    }
                    case 16: {
                        Status status = (Status) com.google.android.gms.internal.common.zzc.zza(parcel, Status.CREATOR);
                        // The long is autoboxed to Long and becomes the task result; for example,
                        // a successful Status followed by 42 completes the task with 42L.
                        long readLong = parcel.readLong();
                        com.google.android.gms.internal.common.zzc.zzb(parcel);
                        com.google.android.gms.common.api.internal.TaskUtil.setResultOrApiException(status, readLong, (com.google.android.gms.tasks.TaskCompletionSource) callback);
                        return true;
                    }
                    default:
                        // Unknown codes return false without reading the parcel.
                        return false;
                }
            }
        }

        // Reached only for a type other than 1, which the constructor never sets.
        return false;
    }
}
