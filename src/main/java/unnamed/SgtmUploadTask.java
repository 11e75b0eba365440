/*
 * Reports the outcome of uploading one stored row, and can also build a .pb file path from two
 * lazily resolved parts. The three fields are untyped and reused: the second constructor fills
 * them with a default and two suppliers for getPbFile, while onResponse casts them to an analytics
 * client, a status reference and the event row. Each use therefore depends on which constructor
 * built the object.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzaes;
import com.google.android.gms.internal.measurement.zzhb;

import java.io.File;
import java.io.Serializable;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

public final class SgtmUploadTask implements ResponseCallback {
    public final Object appHolder;
    public final Object directorySupplier;
    public final Object fileNameSupplier;

    public SgtmUploadTask(Object appHolder, Serializable directorySupplier, Object fileNameSupplier) {
        this.appHolder = appHolder;
        this.directorySupplier = directorySupplier;
        this.fileNameSupplier = fileNameSupplier;
    }

    public SgtmUploadTask(zzaes zzaes, String string) {
        this.appHolder = StorageDefaults.DEFAULT;
        // Each path part is wrapped as a supplier that getPbFile resolves later.
        this.directorySupplier = com.google.common.base.c.a(new LazyPathPart(this, zzaes, 1));
        this.fileNameSupplier = com.google.common.base.c.a(new LazyPathPart(this, string, 0));
    }

    public File getPbFile() {
        String string = (String)((ValueSupplier2)this.directorySupplier).get();
        String string2 = (String)((ValueSupplier2)this.fileNameSupplier).get();
        // The builder capacity is the directory length plus one for the slash plus the name length
        // plus three for the suffix; a directory "d" and name "n" give "d/n.pb", and a null part
        // becomes the text null.
        return new File(new StringBuilder(String.valueOf(string).length() + 1 + String.valueOf(string2).length() + 3).append(string).append('/').append(string2).append(".pb").toString());
    }

    @Override
    public void onResponse(int responseCode, Throwable error, byte[] body) {
        AnalyticsClient2 client = (AnalyticsClient2) this.appHolder;
        client.checkState();
        EventData row = (EventData) this.fileNameSupplier;
        zzhb status;
        // Only 200, 204 and 304 with no exception count as success; a 204 carrying an exception is
        // still a failure.
        if ((responseCode == 200 || responseCode == 204 || responseCode == 304) && error == null) {
            MeasurementLogger logger = ((MeasurementRuntime) client.runtime).logger;
            MeasurementRuntime.requireReady(logger);
            logger.verbose.logValue(row.rowId, "[sgtm] Upload succeeded for row_id");
            status = zzhb.SUCCESS;
        } else {
            MeasurementLogger logger = ((MeasurementRuntime) client.runtime).logger;
            MeasurementRuntime.requireReady(logger);
            logger.warn.logTriple("[sgtm] Upload failed for row_id. response, exception", row.rowId, responseCode, error);
            // response codes listed in the flag lead to a backoff instead of a failure
            if (Arrays.asList(((String) FlagDefaults.backoffResponseCodes.get(null)).split(",")).contains(String.valueOf(responseCode))) {
                status = zzhb.BACKOFF;
            } else {
                status = zzhb.FAILURE;
            }
        }
        // in this mode the field holds the reference that receives the final status
        AtomicReference statusRef = (AtomicReference) this.directorySupplier;
        MeasurementServiceClient serviceClient = ((MeasurementRuntime) client.runtime).serviceClient();
        long rowId = row.rowId;
        TimestampedParcelable update = new TimestampedParcelable(rowId, status.zza(), row.statusExtra);
        serviceClient.checkState();
        serviceClient.checkReady();
        ParcelableEntry2 appInfo = serviceClient.buildAppInfo(true);
        // The update carrying the row id and the status code is queued on the service client
        // rather than sent here.
        serviceClient.enqueue(new ServiceTask(serviceClient, appInfo, update, 21, (byte) 0));
        MeasurementLogger logger = ((MeasurementRuntime) client.runtime).logger;
        MeasurementRuntime.requireReady(logger);
        logger.verbose.logPair("[sgtm] Updated status for row_id", rowId, status);
        // notifyAll must run while holding the reference's monitor, so any thread waiting on it
        // wakes and sees the status already set.
        synchronized (statusRef) {
            statusRef.set(status);
            statusRef.notifyAll();
        }
    }
}
