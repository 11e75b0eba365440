/*
 * Stateless static helpers called from generated code. They cover null checks that dereference
 * arguments with getClass, hash-combining steps, string building, Compose and Koin glue, a Parcel
 * write, and an OkHttp request builder. The methods do not call one another. Several of them
 * return an exception object instead of throwing it, which leaves the throw to the caller.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import android.os.Parcel;
import android.os.SystemClock;
import android.os.Trace;
import android.view.View;

import at.syrodor.dialogs.MessageDialog;
import at.syrodor.models.common.ContextLinkList;
import at.syrodor.whlog.WhLogger;

import java.util.Iterator;
import java.util.List;

import kotlin.KotlinNothingValueException;
import kotlin.NoWhenBranchMatchedException;

public abstract class SharedUtils implements SharedContract {
    /**
     * Only logs a new IllegalStateException through the logger; nothing is thrown, so the caller
     * keeps running.
     */
    public static void throwIllegalState(String msg, WhLogger logger) {
        logger.logException(new IllegalStateException(msg));
    }

    /**
     * One step of a data class's hashCode: the running hash plus the long's hash, times the
     * multiplier (31 at every call).
     */
    public static int hashLong(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static float scaleOffset(float v, float min, float range, float base) {
        // Linear map in which range is a multiplier, not a divisor: v=5, min=2, range=10, base=1
        // gives 1 + 10*3 = 31.
        return base + range * (v - min);
    }

    public static void requireNonNull(String string, String string2, String string3) {
        // Each getClass call throws NullPointerException if that argument is null; that check is
        // the method's only effect.
        string.getClass();
        string2.getClass();
        string3.getClass();
    }

    public static void destination(String string, String string2, String string3, String string4, String string5) {
        // Same null check as requireNonNull, applied to five arguments in order.
        string.getClass();
        string2.getClass();
        string3.getClass();
        string4.getClass();
        string5.getClass();
    }

    public static org.koin.core.instance.FactoryInstanceFactory buildWith(org.koin.core.definition.BeanDefinition beanDefinition, org.koin.core.module.Module beanRegistry) {
        // Wraps the definition in a Koin factory, which creates a new instance on each request. It
        // registers the factory in the module under its primary type before returning it.
        org.koin.core.instance.FactoryInstanceFactory wrapper = new org.koin.core.instance.FactoryInstanceFactory(beanDefinition);
        beanRegistry.indexPrimaryType(wrapper);
        return wrapper;
    }

    public static androidx.compose.runtime.ProvidedValue requestWith(long color, androidx.compose.runtime.CompositionLocal compositionLocalKey) {
        // The key must really be a ProvidableCompositionLocal, or the cast throws
        // ClassCastException. The long color is boxed through ComposeValueBoxes before being
        // provided.
        return ((androidx.compose.runtime.ProvidableCompositionLocal) compositionLocalKey).provides(ComposeValueBoxes.color(color));
    }

    public static ClassCastException iterator(Iterator iterator) {
        // Advances the iterator once and dereferences the element. An exhausted iterator throws
        // NoSuchElementException and a null element throws NullPointerException. Otherwise a new
        // ClassCastException is returned, not thrown.
        iterator.next().getClass();

        return new ClassCastException();
    }

    public static String concatWithFlag(String string, String string2, boolean b) {
        // The flag sits between the two strings: ("a=", ", b", true) gives "a=true, b".
        return new StringBuilder(string).append(b).append(string2).toString();
    }

    public static KotlinNothingValueException failWithNothing(String string) {
        // The exception is only returned; the caller's throw is reached only if the Preconditions
        // call returns normally.
        Preconditions.failIllegalStateAsVoid(string);
        return new KotlinNothingValueException();
    }

    public static NoWhenBranchMatchedException noWhenBranch(Composer composerImpl, int i, boolean z) {
        // Opens a replace group under key i and closes it at once, leaving an empty group for this
        // branch in the composition.
        composerImpl.startReplaceGroup(i);
        composerImpl.endReplaceGroup();

        return new NoWhenBranchMatchedException();
    }

    public static void showDialog(at.syrodor.multistackscreenflow.MultiStackScreenFlowActivity activityContext2, MessageDialog messageDialog, String tag) {
        androidx.fragment.app.FragmentManager supportFragmentManager = activityContext2.getSupportFragmentManager();
        // Null check on the fragment manager before the dialog is shown under the given tag.
        supportFragmentManager.getClass();

        messageDialog.show(supportFragmentManager, tag);
    }

    public static String concatMessage(String string, SnackbarMessage snackbarMessage, String string3) {
        // The snackbar message is appended through its toString, between the two strings.
        return new StringBuilder(string).append(snackbarMessage).append(string3).toString();
    }

    public static int combineHash(long j, int i, int i2) {
        // Addition commutes, so this equals hashLong(j, i, i2): for example, combineHash(j, 7, 31)
        // is (Long.hashCode(j) + 7) * 31.
        return (Long.hashCode(j) + i) * i2;
    }

    public static void writeBoolean(Parcel parcel, int tag, Boolean flag) {
        // Writes two ints, the tag and then 1 for true or 0 for false. A null flag throws
        // NullPointerException when it is unboxed.
        parcel.writeInt(tag);
        parcel.writeInt(flag.booleanValue() ? 1 : 0);
    }

    public static int writeInt(ContextLinkList list, int i, int i2) {
        // Writes no parcel data; it is one hash-combining step with the list's hashCode, in the
        // same form as combineHash.
        return (list.hashCode() + i) * i2;
    }

    // Ends the current trace section and returns the nanoseconds elapsed since the given start.
    public static long endSectionElapsed(long start) {
        Trace.endSection();
        // Must run on the thread that began the trace section. The start value has to come from
        // SystemClock.elapsedRealtimeNanos for the difference to be meaningful.
        return SystemClock.elapsedRealtimeNanos() - start;
    }

    public static String resolveStringInGroup(Composer composer, int key, int resId, Composer resourceComposer, boolean z) {
        // The resource lookup runs inside a replace group keyed by key, using resourceComposer.
        // The group is closed before the string is returned.
        composer.startReplaceGroup(key);
        String s = androidx.compose.ui.res.StringResources_androidKt.stringResource(resId, resourceComposer, 0);
        composer.endReplaceGroup();
        return s;
    }

    public static String concatWithList(String s, String s1, String s2, String s3, List list) {
        // Order is s, s1, s2, then the list's toString, then s3.
        return new StringBuilder(s).append(s1).append(s2).append(list).append(s3).toString();
    }

    public static String concatWithBoolean(String s, String s1, String s2, String s3, boolean z) {
        return new StringBuilder(s).append(s1).append(s2).append(z).append(s3).toString();
    }

    public static String concatBuilder(String s, StringBuilder builder) {
        // The cast selects append(Object), which appends the builder's current contents as text.
        return new StringBuilder(s).append((Object) builder).toString();
    }

    public static StringBuilder builderWithList(String s, String s1, String s2, String s3, List list) {
        // Same order as concatWithList, but the builder is returned so the caller can keep
        // appending.
        return new StringBuilder(s).append(s1).append(s2).append(list).append(s3);
    }

    public static okhttp3.Request.Builder subscribe(String string, String string2) {
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder();
        // string is only null-checked; the URL comes from string2. OkHttp's url(String) throws
        // IllegalArgumentException if string2 is not a valid http or https URL.
        string.getClass();
        builder.url(string2);
        return builder;
    }
}
