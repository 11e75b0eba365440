/*
 * Applies one of four conversions chosen by kind, with one public constant per kind. Kind 0
 * returns a token read from package configuration for a Context and caches it in PhenotypeFlags,
 * and kind 1 returns an empty string. Kind 2 copies a c1 source into a freshly built n1 result,
 * entry by entry. Any other kind turns a zzom error with one specific code into a j1 result
 * stamped with the current time, and rethrows every other error. The expected input type differs
 * per kind, so a mismatched argument fails its cast.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.measurement.zzaes;
import com.google.android.gms.internal.measurement.zzom;

import java.util.Iterator;

public final class FlagValueMapper implements ApplyFunction {
    public static final FlagValueMapper PACKAGE_NAME_MAPPER = new FlagValueMapper(0);
    public static final FlagValueMapper EMPTY_MAPPER = new FlagValueMapper(1);
    public static final FlagValueMapper FLAG_MAPPER = new FlagValueMapper(2);
    public static final FlagValueMapper ERROR_MAPPER = new FlagValueMapper(3);
    public final int kind;

    public FlagValueMapper(int kind) {
        this.kind = kind;
    }

    @Override // unnamed.ApplyFunction
    public final Object apply(Object obj) {
        zzom error;
        switch (this.kind) {
            case 0:
                Context context = (Context) obj;
                // Double-checked read: the unlocked check returns an already cached token. The
                // second check under the class lock means callers racing on first use read the
                // configuration only once. A null result is not cached, so the next call reads
                // again.
                String token = PhenotypeFlags.cachedToken;
                if (token == null) {
                    synchronized (PhenotypeFlags.class) {
                        token = PhenotypeFlags.cachedToken;
                        if (token == null) {
                            token = PackageConfigReader.read(context, "com.google.android.gms.measurement");
                            PhenotypeFlags.cachedToken = token;
                        }
                    }
                }
                return token;
            case 1:
                Context ignoredContext = (Context) obj;
                // Reading the field makes sure the registry class is initialized.
                ConfigHolder holder = ConfigRegistry.holder;
                return "";
            case 2:
                com.google.android.gms.internal.measurement.c1 source = (com.google.android.gms.internal.measurement.c1) obj;
                com.google.android.gms.internal.measurement.c flagsBuilder = com.google.android.gms.internal.measurement.n1.A();
                // A null source yields the built result with nothing copied into it.
                if (source == null) {
                    return (com.google.android.gms.internal.measurement.n1) flagsBuilder.e();
                }
                // For every entry of source.x(), a new entry is created and its name set from t()
                // before its value is copied.
                Iterator it = source.x().iterator();
                while (it.hasNext()) {
                    com.google.android.gms.internal.measurement.d1 sourceFlag = (com.google.android.gms.internal.measurement.d1) it.next();
                    com.google.android.gms.internal.measurement.c flagBuilder = com.google.android.gms.internal.measurement.o1.z();
                    String flagName = sourceFlag.t();
                    flagBuilder.c();
                    ((com.google.android.gms.internal.measurement.o1) flagBuilder.b).A(flagName);
                    // valueType is shifted down by one for the switch. Codes 1 to 5 copy a long,
                    // boolean, double, string or bytes value, so for example 3 lands in case 2 and
                    // copies the double. Any larger code stops with "No known flag type".
                    int valueType = sourceFlag.H();
                    if (valueType == 0) {
                        throw null;
                    }
                    switch (valueType - 1) {
                        case 0:
                            long longValue = sourceFlag.u();
                            flagBuilder.c();
                            ((com.google.android.gms.internal.measurement.o1) flagBuilder.b).B(longValue);
                            break;
                        case 1:
                            boolean booleanValue = sourceFlag.v();
                            flagBuilder.c();
                            ((com.google.android.gms.internal.measurement.o1) flagBuilder.b).C(booleanValue);
                            break;
                        case 2:
                            double doubleValue = sourceFlag.w();
                            flagBuilder.c();
                            ((com.google.android.gms.internal.measurement.o1) flagBuilder.b).D(doubleValue);
                            break;
                        case 3:
                            String stringValue = sourceFlag.x();
                            flagBuilder.c();
                            ((com.google.android.gms.internal.measurement.o1) flagBuilder.b).E(stringValue);
                            break;
                        case 4:
                            zzaes bytesValue = sourceFlag.y();
                            flagBuilder.c();
                            ((com.google.android.gms.internal.measurement.o1) flagBuilder.b).F(bytesValue);
                            break;
                        default:
                            ThrowHelper.throwIllegalState("No known flag type");
                            return null;
                    }
                    com.google.android.gms.internal.measurement.o1 builtFlag = (com.google.android.gms.internal.measurement.o1) flagBuilder.e();
                    flagsBuilder.c();
                    ((com.google.android.gms.internal.measurement.n1) flagsBuilder.b).G(builtFlag);
                }
                // After the entries, two strings and a long are always copied, and the bytes from
                // v() only when u() is true.
                String firstText = source.w();
                flagsBuilder.c();
                ((com.google.android.gms.internal.measurement.n1) flagsBuilder.b).E(firstText);
                String secondText = source.t();
                flagsBuilder.c();
                ((com.google.android.gms.internal.measurement.n1) flagsBuilder.b).C(secondText);
                long longField = source.y();
                flagsBuilder.c();
                ((com.google.android.gms.internal.measurement.n1) flagsBuilder.b).F(longField);
                if (source.u()) {
                    zzaes extraBytes = source.v();
                    flagsBuilder.c();
                    ((com.google.android.gms.internal.measurement.n1) flagsBuilder.b).D(extraBytes);
                }
                return (com.google.android.gms.internal.measurement.n1) flagsBuilder.e();
            default:
                error = (zzom) obj;
                // Only an error whose zza() equals 29514 becomes a result, and any other error is
                // rethrown as the same object.
                if (error.zza() != 29514) {
                    throw error;
                }
                com.google.android.gms.internal.measurement.c resultBuilder = com.google.android.gms.internal.measurement.j1.w();
                com.google.android.gms.internal.measurement.c entryBuilder = com.google.android.gms.internal.measurement.g1.I();
                // The entry carries the wall-clock time of this call in milliseconds, not a time
                // taken from the error.
                long currentTimeMillis = System.currentTimeMillis();
                entryBuilder.c();
                ((com.google.android.gms.internal.measurement.g1) entryBuilder.b).K(currentTimeMillis);
                resultBuilder.c();
                ((com.google.android.gms.internal.measurement.j1) resultBuilder.b).x((com.google.android.gms.internal.measurement.g1) entryBuilder.e());
                return (com.google.android.gms.internal.measurement.j1) resultBuilder.e();
        }
    }
}
