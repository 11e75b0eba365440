/*
 * Implements many unrelated callback interfaces in one class, and the kind value changes only get,
 * resolve and toString. The logging methods return early for the DEBUG category and otherwise
 * forward between levels. Every non-empty level method ends in logMessage, and some also send the
 * message to crashLog with a fixed severity. The remaining methods open and close files as
 * ParcelFileDescriptor, clear lists, or pass values through unchanged.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.ParcelFileDescriptor;

import at.syrodor.whlog.LogCategory;
import at.syrodor.whlog.LogLevel;
import at.syrodor.whlog.WhLogger;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.temporal.TemporalAccessor;

public final class LogAdapter implements InstanceProvider, Validatable, ObservableSource, ValueCallback2, FileCodec, Provider2, Applier, Resolver, ResourceHandler, LogSink2 {
    public final int kind;

    /**
     * The object argument is not kept; only the kind is stored.
     */
    public LogAdapter(Object obj, int i) {
        this.kind = i;
    }

    public LogAdapter(int i) {
        this.kind = i;
    }

    @Override
    public Class getDataType() {
        // Declares ParcelFileDescriptor as the type that read returns and write expects.
        return ParcelFileDescriptor.class;
    }

    @Override
    public Object apply(Object obj) {
        return obj;
    }

    @Override
    public final void debug(LogCategory category, Object instance, String content, Object... positionalArguments) {
        // Each level method forwards a copy of the argument array and does nothing for the DEBUG
        // category.
        if (LogCategory.DEBUG != category) {
            logMessage(category, instance, content, Arrays.copyOf(positionalArguments, positionalArguments.length));
        }
    }

    @Override
    public final void error(LogCategory category, Object instance, Throwable stacktrace, String content, Object... positionalArguments) {
        if (LogCategory.DEBUG != category) {
            // An error reaches logMessage through alert and goes to the crash log as WARNING,
            // together with the exception type.
            alert(category, instance, stacktrace, content, Arrays.copyOf(positionalArguments, positionalArguments.length));
            crashLog(LogLevel.WARNING, category, stacktrace, instance, content, Arrays.copyOf(positionalArguments, positionalArguments.length));
        }
    }

    @Override
    public final void fine(LogCategory category, Object instance, String content, Object... positionalArguments) {
        if (LogCategory.DEBUG != category) {
            trace(category, instance, content, Arrays.copyOf(positionalArguments, positionalArguments.length));
            // The fine level reaches logMessage through trace and the crash log at INFO, without
            // an exception.
            crashLog(LogLevel.INFO, category, null, instance, content, Arrays.copyOf(positionalArguments, positionalArguments.length));
        }
    }

    @Override
    public final void info(LogCategory category, Object instance, String content, Object... positionalArguments) {
    }

    public final void reset() {
    }

    /**
     * Kind 7 gives a new single-thread executor on every call, and kind 11 the shared
     * instance; every other kind gives the empty value.
     */
    @Override
    public Object get() {
        switch (this.kind) {
            case 7:
                return new ExecutorHolder(Executors.newSingleThreadExecutor(), 2);
            case 11:
                {
                    return SharedInstance.INSTANCE;
                }
            default:
                return EmptyValue.INSTANCE;
        }
    }

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public void onBitmap(BitmapPool pool, Bitmap bitmap) {
    }

    /**
     * Clears the received list in place; an argument that is not a List throws ClassCastException.
     */
    @Override
    public void onValue(Object obj) {
        ((List) obj).clear();
    }

    @Override
    public Object read(File file) throws FileNotFoundException {
        // Opens the file as a descriptor with the given mode flag; a missing file raises
        // FileNotFoundException.
        return ParcelFileDescriptor.open(file, 268435456);
    }

    @Override
    public final void warning(LogCategory category, Object instance, String content, Object... positionalArguments) {
    }

    @Override
    public Object resolve(TemporalAccessor temporalAccessor) {
        // Kind 19 converts to an Instant and every other kind to a LocalDateTime; either throws
        // DateTimeException when the accessor lacks the fields it needs.
        switch (this.kind) {
            case 19:
                return Instant.from(temporalAccessor);
            default:
                return LocalDateTime.from(temporalAccessor);
        }
    }

    /**
     * Closes the descriptor it is handed; a failure to close propagates as IOException.
     */
    @Override
    public void write(Object data) throws IOException {
        ((ParcelFileDescriptor) data).close();
    }

    @Override
    public final void alert(LogCategory category, Object instance, Throwable stacktrace, String content, Object... positionalArguments) {
        if (LogCategory.DEBUG != category) {
            logMessage(category, instance, content, Arrays.copyOf(positionalArguments, positionalArguments.length));
        }
    }

    @Override
    public final void config(LogCategory category, Object instance, String content, Object... positionalArguments) {
        if (LogCategory.DEBUG != category) {
            notice(category, instance, content, Arrays.copyOf(positionalArguments, positionalArguments.length));
            // The config level reaches logMessage through notice and the crash log as WARNING.
            crashLog(LogLevel.WARNING, category, null, instance, content, Arrays.copyOf(positionalArguments, positionalArguments.length));
        }
    }

    @Override
    public final void critical(LogCategory category, Object instance, Throwable stacktrace, String content, Object... positionalArguments) {
        // A null throwable throws NullPointerException here, before the category check, even for
        // DEBUG.
        stacktrace.getClass();
        if (LogCategory.DEBUG != category) {
            logMessage(category, instance, content, Arrays.copyOf(positionalArguments, positionalArguments.length));
        }
    }

    @Override
    public final void hint(LogCategory category, Object instance, String content, Object... positionalArguments) {
    }

    @Override
    public final void notice(LogCategory category, Object instance, String content, Object... positionalArguments) {
        if (LogCategory.DEBUG != category) {
            logMessage(category, instance, content, Arrays.copyOf(positionalArguments, positionalArguments.length));
        }
    }

    @Override
    public final void verbose(LogCategory category, Object instance, String content, Object... positionalArguments) {
        if (LogCategory.DEBUG != category) {
            debug(category, instance, content, Arrays.copyOf(positionalArguments, positionalArguments.length));
            // The verbose level reaches logMessage through debug and the crash log as ERROR.
            crashLog(LogLevel.ERROR, category, null, instance, content, Arrays.copyOf(positionalArguments, positionalArguments.length));
        }
    }

    @Override
    public final void trace(LogCategory category, Object instance, String content, Object... positionalArguments) {
        // Null content throws NullPointerException here, before anything is logged.
        content.getClass();
        if (LogCategory.DEBUG != category) {
            logMessage(category, instance, content, Arrays.copyOf(positionalArguments, positionalArguments.length));
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            // Kind 17 returns a fixed metadata description, and other kinds use Object's default
            // text.
            case 17:
                return "Metadata{mIsReversedHorizontal=false, mIsReversedVertical=false, mLocation=null}";
            default:
                return super.toString();
        }
    }

    @Override
    public final void emergency(LogCategory category, Object instance, Throwable stacktrace, String content, Object... positionalArguments) {
        if (LogCategory.DEBUG != category) {
            // The emergency level reaches logMessage through critical and the crash log as ERROR,
            // with the exception type.
            critical(category, instance, stacktrace, content, Arrays.copyOf(positionalArguments, positionalArguments.length));
            crashLog(LogLevel.ERROR, category, stacktrace, instance, content, Arrays.copyOf(positionalArguments, positionalArguments.length));
        }
    }

    /**
     * Passes the entry on to the crash reports as "[LEVEL/CATEGORY] Class#hash signals message",
     * plus the exception type when one is given; only while crash reporting is on.
     */
    private static void crashLog(LogLevel logLevel, LogCategory logCategory, Throwable th, Object instance, String content, Object... positionalArguments) {
        if (!WhLogger.isCrashReportingEnabled()) {
            return;
        }
        StringBuilder sb = new StringBuilder("[").append(logLevel).append('/').append(logCategory).append("] ");
        if (instance != null) {
            sb.append(instance.getClass().getSimpleName()).append('#').append(Integer.toHexString(instance.hashCode()));
        } else {
            sb.append("unknown instance");
        }
        // String.format runs only when arguments are given, so a message with a literal % and no
        // arguments is kept as it is.
        sb.append(" signals ").append(positionalArguments.length != 0 ? String.format(content, positionalArguments) : content);
        if (th != null) {
            sb.append(" with exception of type <").append(th.getClass().getName()).append('>');
        }
        FirebaseCrashlytics.getInstance().log(sb.toString());
    }

    public final void logMessage(LogCategory logCategory, Object instance, String content, Object... positionalArguments) {
        String instanceLabel;
        if (instance != null) {
            // Class.toString gives the fully qualified name with a "class " prefix, unlike the
            // simple name used for the crash log.
            instanceLabel = instance.getClass().toString() + "#" + Integer.toHexString(instance.hashCode());
        } else {
            instanceLabel = "unknown instance";
        }
        StringBuilder sb = new StringBuilder(instanceLabel.concat(" signals "));
        if (positionalArguments.length != 0) {
            content = String.format(content, Arrays.copyOf(positionalArguments, positionalArguments.length));
        }
        sb.append(content);
        // This branch is reached only when logMessage is called directly with DEBUG, since every
        // level method here returns early for that category.
        if (logCategory == LogCategory.DEBUG) {
            StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
            // skips the frames that belong to the logging code itself
            for (int i = 2; i < stackTrace.length && stackTrace[i].toString().startsWith("at.syrodor.log"); i++) {
            }
        }
        logCategory.toString();
    }
}
