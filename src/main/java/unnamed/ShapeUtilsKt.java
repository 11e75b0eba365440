/*
 * Stateless helpers for building strings, combining hash codes, reading and writing Parcels and
 * null-checking arguments, plus a Compose node updater and a layout margin helper. Each method
 * performs one short step, often appending several values to a StringBuilder. Several call
 * getClass on an argument only so that a null fails with NullPointerException.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import android.os.Parcel;
import android.widget.RelativeLayout;

import com.canhub.cropper.CropImageView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.KotlinNothingValueException;

public abstract class ShapeUtilsKt {
    public static void appendFour(StringBuilder sb, String s1, String s2, String s3, String s4) {
        sb.append(s1);
        sb.append(s2);
        sb.append(s3);
        sb.append(s4);
    }

    public static void appendLists(StringBuilder sb, List l1, String s1, List l2, String s2) {
        // Lists are appended through their toString, giving text such as [a, b].
        sb.append(l1);
        sb.append(s1);
        sb.append(l2);
        sb.append(s2);
    }

    public static int hashIntCombine(int a, int b, int c) {
        // Integer.hashCode(a) is a itself, so a=5, b=3, c=31 gives (5 + 3) * 31 = 248; overflow
        // wraps silently.
        return (Integer.hashCode(a) + b) * c;
    }

    public static int bitLengthScaled(int i, int scale, int base) {
        // Leading zeros measure how short i is: i=1 has 31, so scale 2 and base 64 give 64 - 62 =
        // 2. i=0 has 32, and a negative i has 0, which returns base.
        return base - Integer.numberOfLeadingZeros(i) * scale;
    }

    public static int setStartMarginFrom(org.jetbrains.anko._RelativeLayout relativeContainer, int startDp, RelativeLayout.LayoutParams lp, org.jetbrains.anko._RelativeLayout endContainer, int endDp) {
        // Only the start margin is applied; the end value is converted with the second container
        // and returned for the caller to use.
        lp.setMarginStart(ViewUtils5.dpToPxInt(relativeContainer, startDp));
        return ViewUtils5.dpToPxInt(endContainer, endDp);
    }

    /**
     * Reads one Parcelable with clazz's class loader and appends it, then returns the next
     * position so a loop can advance by step per element.
     */
    public static int readParcelableInto(Class clazz, Parcel parcel, ArrayList list, int startPos, int step) {
        list.add(parcel.readParcelable(clazz.getClassLoader()));
        return startPos + step;
    }

    public static int hashListCombine(ArrayList list, int a, int b) {
        // An empty ArrayList hashes to 1, so a=2, b=31 gives (1 + 2) * 31 = 93.
        return (list.hashCode() + a) * b;
    }

    public static androidx.fragment.app.FragmentTransaction createFragmentTransaction(androidx.fragment.app.FragmentManager fm1, androidx.fragment.app.FragmentManager fm2) {
        // fm1 is only null-checked; the transaction comes from fm2.
        fm1.getClass();
        return fm2.beginTransaction();
    }

    public static Object getFromEnd(int offsetFromEnd, ArrayList list) {
        // Offset 1 gives the last element, while offset 0 or more than the size throws
        // IndexOutOfBoundsException.
        return list.get(list.size() - offsetFromEnd);
    }

    /**
     * The prefix comes first despite the argument order: value 7 with "n=" yields "n=7".
     */
    public static String concatWithString(Object value, String prefix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        return sb.toString();
    }

    public static String appendToString(String prefix, Object value) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        return sb.toString();
    }

    public static String concatFour(String s1, String s2, String s3, String s4) {
        StringBuilder sb = new StringBuilder(s1);
        sb.append(s2);
        sb.append(s3);
        sb.append(s4);
        return sb.toString();
    }

    /**
     * The list lands between s2 and s3, not at the end.
     */
    public static String buildStringWithList(String s1, String s2, String s3, StringBuilder builder, List list) {
        builder.append(s1);
        builder.append(s2);
        builder.append(list);
        builder.append(s3);
        return builder.toString();
    }

    public static String appendListAndFinish(StringBuilder builder, List list, String tail) {
        builder.append(list);
        builder.append(tail);
        return builder.toString();
    }

    public static String toLowerCaseLocale(Locale locale, String value, Locale targetLocale) {
        // Only targetLocale affects the result; locale is just checked for null.
        locale.getClass();
        return value.toLowerCase(targetLocale);
    }

    public static StringBuilder newBuilderFromParts(int value, String s1, String s2, String s3, String s4) {
        StringBuilder sb = new StringBuilder(s1);
        sb.append(value);
        sb.append(s2);
        sb.append(s3);
        sb.append(s4);
        return sb;
    }

    public static ArrayList createEmptyList(List list) {
        // The argument is only null-checked, and a new empty list is returned whatever it holds.
        list.getClass();
        return new ArrayList();
    }

    public static Iterator writeSizedIterator(Parcel parcel, int a, List list) {
        // Writes a, then the element count; the caller writes the elements after this, in iterator
        // order, so a reader meets the count before the items.
        parcel.writeInt(a);
        parcel.writeInt(list.size());
        return list.iterator();
    }

    public static KotlinNothingValueException failWith(String message) {
        androidx.compose.runtime.ComposerKt.composeRuntimeError(message);
        // The exception is returned rather than thrown here.
        return new KotlinNothingValueException();
    }

    public static void configureAndRegister(int key, Composer cacheProvider, ComposeLambda7 block, Composer recomposeProvider) {
        // Compose's node updater for the composite key hash: the block is applied to the node only
        // when the node is new or the key changed (the same composer serves as both providers).
        if (cacheProvider.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(cacheProvider.rememberedValue(), Integer.valueOf(key))) {
            // The key is stored before the block is applied, so a later call with the same key
            // skips the update.
            cacheProvider.updateRememberedValue(Integer.valueOf(key));
            recomposeProvider.apply(Integer.valueOf(key), block);
        }
    }

    public static void requireNonNullCropOptions(CropImageView.CropShape cropShape, CropImageView.CropCornerShape cropCornerShape, CropImageView.Guidelines guidelines, CropImageView.ScaleType scaleType) {
        // Each getClass call throws NullPointerException if that crop option is null; nothing else
        // is checked.
        cropShape.getClass();
        cropCornerShape.getClass();
        guidelines.getClass();
        scaleType.getClass();
    }

    public static void requireNonNullCropOptionsWithText(CropImageView.CropShape cropShape, CropImageView.CropCornerShape cropCornerShape, CropImageView.Guidelines guidelines, CropImageView.ScaleType scaleType, CharSequence charSequence) {
        cropShape.getClass();
        cropCornerShape.getClass();
        guidelines.getClass();
        scaleType.getClass();
        charSequence.getClass();
    }

    public static void checkNullAndReturnVoid(Object o) {
        // Only null passes; any non-null value is handed to ThrowHelper.throwClassCast.
        if (o != null) {
            ThrowHelper.throwClassCast();
        }
    }

    public static void appendIntsAndStrings(StringBuilder sb, int a, String s1, int b, String s2) {
        // Ints are appended as decimal text, so 3, "x", 4, "" yields 3x4.
        sb.append(a);
        sb.append(s1);
        sb.append(b);
        sb.append(s2);
    }
}
