/*
 * Produces one computed value per instance; variant decides both what target and argument hold and
 * how the value is built. Variants 0 and 1 encode bytes with the CustomBase64Encoder held by an
 * SgtmUploadTask: either a hash of a string or the bytes returned by zzm() on a zzaes message.
 * Every other variant builds a file path under the app's files directory from the name in
 * argument. Those variants return null when that directory cannot be obtained.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;

import com.google.android.gms.internal.measurement.zzaes;

import java.io.File;
import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class ConfigFilePathSupplier implements ValueSupplier2 {

    /**
     * 0 hashes and encodes a string, 1 encodes message bytes, 2 builds a path from a z0 holder's
     * context, and any other value builds a path from a Context target.
     */
    public final int variant;
    public final Object target;
    public final Serializable argument;

    public ConfigFilePathSupplier(Object obj, Serializable serializable, int i) {
        this.variant = i;
        this.target = obj;
        this.argument = serializable;
    }

    @Override // unnamed.ValueSupplier2
    public final Object get() {
        String path = null;
        switch (this.variant) {
            case 0: {
                SgtmUploadTask sgtmUploadTask = (SgtmUploadTask) this.target;
                String str = (String) this.argument;
                ByteHasher byteHasher = com.google.common.hash.b.a().newHasher();
                // getBytes uses the platform default charset, so for non-ASCII strings the digest
                // depends on that charset.
                byte[] bytes = str.getBytes();
                StreamingByteHasher hasher = (StreamingByteHasher) byteHasher;
                hasher.getClass();
                ByteBuffer wrap = ByteBuffer.wrap(bytes, 0, bytes.length);
                ByteOrder byteOrder = ByteOrder.LITTLE_ENDIAN;
                hasher.update(wrap.order(byteOrder));
                // Zero byte separates the two hashed strings
                hasher.buffer.put((byte) 0);
                hasher.munchIfFull();
                byte[] bytes2 = "".getBytes();
                hasher.update(ByteBuffer.wrap(bytes2, 0, bytes2.length).order(byteOrder));
                byte[] digest = hasher.finish().asBytes();
                return ((CustomBase64Encoder) sgtmUploadTask.appHolder).encode(digest);
            }
            case 1: {
                SgtmUploadTask sgtmUploadTask2 = (SgtmUploadTask) this.target;
                zzaes zzaesVar = (zzaes) this.argument;
                return ((CustomBase64Encoder) sgtmUploadTask2.appHolder).encode(zzaesVar.zzm());
            }
            case 2: {
                Context context = ((com.google.android.gms.internal.measurement.z0) this.target).b;
                Boolean bool = PhenotypeState.cachedValue;
                File filesDir = context.getFilesDir();
                // Retries once after sleeping 100 ms on the calling thread. A second null logs a
                // warning and makes get() return null, so callers must handle a null path.
                if (filesDir == null) {
                    SystemClock.sleep(100L);
                    filesDir = context.getFilesDir();
                    if (filesDir == null) {
                        WarningLogger.warn("getFilesDir returned null twice.");
                        return path;
                    }
                }
                String dir = String.valueOf(filesDir);
                String separator = File.separator;
                int length = dir.length();
                int length1 = String.valueOf(separator).length();
                int length2 = String.valueOf(separator).length();
                int length3 = String.valueOf(separator).length();
                String name = (String) this.argument;
                // Presizes the builder: 9, 6 and 3 are the lengths of "phenotype", "shared" and
                // ".pb", plus three separators. For example, filesDir /data/files and name cfg
                // yield /data/files/phenotype/shared/cfg.pb.
                int capacity = length + length1 + 9 + length2 + 6 + length3 + String.valueOf(name).length() + 3;
                StringBuilder builder = new StringBuilder(capacity);
                StringBuilders.appendAll(builder, dir, separator, "phenotype", separator);
                StringBuilders.appendAll(builder, "shared", separator, "", name);
                path = builder.append(".pb").toString();
                return path;
            }
            default: {
                // Unlike variant 2, the target itself is the Context here rather than a holder of
                // one.
                Context context2 = (Context) this.target;
                Boolean bool2 = PhenotypeState.cachedValue;
                File filesDir = context2.getFilesDir();
                if (filesDir == null) {
                    SystemClock.sleep(100L);
                    filesDir = context2.getFilesDir();
                    if (filesDir == null) {
                        WarningLogger.warn("getFilesDir returned null twice.");
                        return path;
                    }
                }
                String dir = String.valueOf(filesDir);
                String separator = File.separator;
                int length = dir.length();
                int length1 = String.valueOf(separator).length();
                int length2 = String.valueOf(separator).length();
                int length3 = String.valueOf(separator).length();
                String name = (String) this.argument;
                // Here 22 is the length of "phenotype_storage_info" and 6 that of "shared"; no
                // file suffix is counted.
                int capacity = name.length() + (length + length1 + 22 + length2 + 6 + length3);
                StringBuilder builder = new StringBuilder(capacity);
                StringBuilders.appendAll(builder, dir, separator, "phenotype_storage_info", separator);
                // The last segments come from BuilderText.appendAndBuild, given "shared", the
                // separator and the name.
                path = BuilderText.appendAndBuild(builder, "shared", separator, name);
                return path;
            }
        }
    }
}
