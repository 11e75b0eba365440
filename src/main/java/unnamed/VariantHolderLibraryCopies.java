/*
 * Picks and orders camera output sizes by aspect ratio and area, checks whether biometric
 * authentication can run, passes window layout changes to the callbacks of an activity, opens an
 * append stream to a named file and looks up stored definition instances by key. The static
 * helpers build on one another: groupSizesByRatio gets its keys from distinctAspectRatios, and
 * getSupportedOutputSizes uses all four of them to order sizes. The instance methods share the
 * three untyped slots below, and each method casts them to its own types. An instance therefore
 * works only with the methods whose casts match what its slots hold; any other call throws
 * ClassCastException.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import android.app.Activity;
import android.app.Application;
import android.app.KeyguardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.hardware.biometrics.BiometricManager;
import android.location.LocationManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Rational;
import android.util.Size;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.compose.runtime.internal.AtomicInt;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.paging.LoadType;
import com.bumptech.glide.load.ImageHeaderParser;
import com.google.android.material.imageview.ShapeableImageView;
import com.welredor.android.config.api.model.SdkConfiguration;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.Pair;

/** VariantHolder's members that copy library code, moved here unchanged; nothing in the app calls them. */
public final class VariantHolderLibraryCopies {

   /**
    * The slots hold different things for each method: a BiometricContext, a BiometricManager and a
    * JobsAdvertDetailLogTag for canAuthenticate; a camera source, the sensor Rational and
    * ResolutionDefaults for getSupportedOutputSizes; a LayoutComponent, a ReentrantLock and a
    * WeakHashMap for updateActivityState; a directory, a FileOutputStream and the current File for
    * openFile.
    */
   Object primary;
   Object secondary;
   Object tertiary;

   // Moves the trailing sizes smaller than the target to the end and reverses the rest.
   public static void filterSizesAtLeast(List sizes, Size target) {
      ArrayList smaller = new ArrayList<>();

      // The walk starts at the end and stops at the first size that covers the target in both
      // width and height. A size that is wide enough but too short still counts as smaller.
      for(int index = sizes.size() - 1; index >= 0; --index) {
         Size size = (Size)sizes.get(index);
         if (size.getWidth() >= target.getWidth() && size.getHeight() >= target.getHeight()) {
            break;
         }

         smaller.add(0, size);
      }

      // Example with target 1280x720: [1920x1080, 1280x720, 640x480] collects [640x480], leaves
      // [1920x1080, 1280x720], reverses that part and gives [1280x720, 1920x1080, 640x480].
      // removeAll also drops earlier duplicates of a collected size. Because of add(0), the
      // collected sizes keep their order.
      sizes.removeAll(smaller);
      Collections.reverse(sizes);
      sizes.addAll(smaller);
   }

   public static ArrayList distinctAspectRatios(ArrayList sizes) {
      ArrayList ratios = new ArrayList<>();
      // The two default landscape ratios always come first, so both become keys in
      // groupSizesByRatio even when no size matches them.
      ratios.add(AspectRatios.DEFAULT_LANDSCAPE);
      ratios.add(AspectRatios.WIDE_LANDSCAPE);

      nextSize:
      for (Size size : (ArrayList<Size>)sizes) {
         Rational rational = new Rational(size.getWidth(), size.getHeight());
         // A size whose exact ratio is not listed is still skipped when hasMatchingRatio accepts
         // it against any listed ratio, including ratios added earlier in this loop. Near ratios
         // therefore fall under the first one seen.
         if (!ratios.contains(rational)) {
            for (Rational known : (ArrayList<Rational>)ratios) {
               if (AspectRatios.hasMatchingRatio(known, size)) {
                  continue nextSize;
               }
            }

            ratios.add(rational);
         }
      }

      return ratios;
   }

   /**
    * -1 and 0 give the default ratio and 1 gives the wide ratio; any other value logs and returns
    * null. For example, aspectRatioFor(1, false) returns WIDE_PORTRAIT.
    */
   public static Rational aspectRatioFor(int aspectRatio, boolean landscape) {
      if (aspectRatio != -1 && aspectRatio != 0) {
         if (aspectRatio != 1) {
            CameraLog.warn("SupportedOutputSizesCollector");
            return null;
         } else if (landscape) {
            return AspectRatios.WIDE_LANDSCAPE;
         } else {
            return AspectRatios.WIDE_PORTRAIT;
         }
      } else if (landscape) {
         return AspectRatios.DEFAULT_LANDSCAPE;
      } else {
         return AspectRatios.DEFAULT_PORTRAIT;
      }
   }

   public static HashMap groupSizesByRatio(ArrayList sizes) {
      HashMap groups = new HashMap<>();
      for (Rational rational : (ArrayList<Rational>)distinctAspectRatios(sizes)) {
         groups.put(rational, new ArrayList<>());
      }

      for (Size size : (ArrayList<Size>)sizes) {
         // A size goes into every group whose ratio matches it, so it can appear in several
         // groups, and keys with no match keep empty lists. HashMap order is unspecified, so
         // callers sort the keys themselves.
         for (Rational rational : (Set<Rational>)groups.keySet()) {
            if (AspectRatios.hasMatchingRatio(rational, size)) {
               ((List)groups.get(rational)).add(size);
            }
         }
      }

      return groups;
   }

   public int canAuthenticate(int authenticators) {
      JobsAdvertDetailLogTag fingerprintManager = (JobsAdvertDetailLogTag)this.tertiary;
      BiometricContext biometricContext = (BiometricContext)this.primary;
      int sdk = Build.VERSION.SDK_INT;
      // From API 30 the platform manager decides; a missing manager gives 1.
      if (sdk >= 30) {
         BiometricManager manager = (BiometricManager)this.secondary;
         if (manager == null) {
            return 1;
         }
         return BiometricApi30.canAuthenticate(manager, authenticators);
      }
      // Below API 30, an unsupported combination returns -2 before any other check. An
      // authenticators value of 0, or a missing keyguard manager, falls through to 12.
      if (!BaseEntity.isSupportedCombination(authenticators)) {
         return -2;
      }
      if (authenticators != 0) {
         Context context = biometricContext.context;
         if (KeyguardHelper.getKeyguardManager(context) != null) {
            boolean credentialAllowed = BaseEntity.isDeviceCredentialAllowed(authenticators);
            boolean secure = false;
            // When device credentials are allowed, only the keyguard's secure state matters: 0 if
            // it is secure, 11 if not.
            if (credentialAllowed) {
               KeyguardManager keyguard = KeyguardHelper.getKeyguardManager(context);
               if (keyguard == null ? false : KeyguardHelper.isDeviceSecure(keyguard)) {
                  return 0;
               }
               return 11;
            }
            if (sdk == 29) {
               BiometricManager manager = (BiometricManager)this.secondary;
               if (manager == null) {
                  return 1;
               }
               return BiometricApi29.canAuthenticate(manager);
            }
            // On API 28 a device without the fingerprint feature gives 12. An insecure keyguard
            // gives 1 or 12, depending on whether the third slot is null, and a secure keyguard
            // gives -1.
            if (sdk == 28) {
               if (context != null && context.getPackageManager() != null && FingerprintSupport.hasFingerprint(context.getPackageManager())) {
                  KeyguardManager keyguard = KeyguardHelper.getKeyguardManager(biometricContext.context);
                  if (keyguard != null ? !KeyguardHelper.isDeviceSecure(keyguard) : !secure) {
                     if (fingerprintManager == null) {
                        return 1;
                     }
                     return 12;
                  }
                  return -1;
               }
               return 12;
            }
            // Below API 28 a null third slot gives 1, and every other case gives 12.
            if (fingerprintManager == null) {
               return 1;
            }
         }
      }
      return 12;
   }

   public ArrayList getSupportedOutputSizes(ObjectFactory config) {
      CameraCharacteristicsSource camera = (CameraCharacteristicsSource)this.primary;
      UseCaseOptions options = (UseCaseOptions)config;
      List customOrdered = (List)options.retrieveOption(UseCaseOptions.CUSTOM_ORDERED_RESOLUTIONS, null);
      ArrayList customCopy;
      // A custom ordered list skips all selection and is returned as a fresh copy.
      if (customOrdered != null) {
         customCopy = new ArrayList<>(customOrdered);
      } else {
         customCopy = null;
      }

      if (customCopy != null) {
         return customCopy;
      }

      ListingCard selector = (ListingCard)options.retrieveOption(UseCaseOptions.RESOLUTION_SELECTOR, null);
      List supported = (List)options.retrieveOption(UseCaseOptions.SUPPORTED_RESOLUTIONS, null);
      int format = config.getInputFormat();
      Size[] formatSizes;
      // The first supported-resolution pair whose format matches the input format supplies the
      // sizes. Without one, the camera source's list for that format is used.
      if (supported != null) {
         Iterator iterator = supported.iterator();

         while(true) {
            if (!iterator.hasNext()) {
               formatSizes = null;
               break;
            }

            android.util.Pair pair = (android.util.Pair)iterator.next();
            if (((Integer)pair.first).intValue() == format) {
               formatSizes = (Size[])pair.second;
               break;
            }
         }
      } else {
         formatSizes = null;
      }

      List formatList;
      if (formatSizes == null) {
         formatList = null;
      } else {
         formatList = Arrays.asList(formatSizes);
      }

      List available = formatList == null ? camera.getChildrenAt(format) : formatList;
      ArrayList sizes = new ArrayList<>(available);
      boolean landscapeDefault = true;
      Collections.sort(sizes, new SizeAreaComparator(true));
      if (sizes.isEmpty()) {
         CameraLog.log(5, "SupportedOutputSizesCollector");
      }

      // Without a resolution selector, the sizes are filtered by area and ordered by aspect ratio
      // and target size, and 1192 returns them.
      if (selector == null) {
         ResolutionDefaults defaults = (ResolutionDefaults)this.tertiary;
         if (sizes.isEmpty()) {
            return sizes;
         }

         ArrayList sorted = new ArrayList<>(sizes);
         Collections.sort(sorted, new SizeAreaComparator(true));
         ArrayList candidates = new ArrayList<>();
         UseCaseOptions useCaseOptions = (UseCaseOptions)config;
         Size maxSize = (Size)useCaseOptions.retrieveOption(UseCaseOptions.MAX_RESOLUTION, null);
         Size largest = (Size)sorted.get(0);
         // maxSize becomes the smaller of MAX_RESOLUTION and the largest size by area. For
         // example, with a largest size of 4000x3000 (12,000,000) and a limit of 1920x1080
         // (2,073,600), the limit stays.
         if (maxSize != null) {
            int largestArea = SizeUtil.area(largest);
            int width = maxSize.getWidth();
            if (largestArea < maxSize.getHeight() * width) {
               maxSize = largest;
            }
         } else {
            maxSize = largest;
         }

         Size targetSize = defaults.getTargetSize(useCaseOptions);
         Size minSize = SizeUtil.MIN_PREFERRED;
         // The lower bound is MIN_PREFERRED. It drops to ZERO when even maxSize is below it, and
         // to the target size when the target is smaller than it.
         int minArea = SizeUtil.area(minSize);
         if (SizeUtil.area(maxSize) < minArea) {
            minSize = SizeUtil.ZERO;
         } else if (targetSize != null) {
            int width = targetSize.getWidth();
            if (targetSize.getHeight() * width < minArea) {
               minSize = targetSize;
            }
         }

         // Only sizes whose area lies between the two bounds, inclusive, are kept, each once.
         for (Size candidate : (ArrayList<Size>)sorted) {
            int area = SizeUtil.area(candidate);
            int width = maxSize.getWidth();
            if (area <= maxSize.getHeight() * width) {
               int candidateWidth = candidate.getWidth();
               if (candidate.getHeight() * candidateWidth >= SizeUtil.area(minSize) && !candidates.contains(candidate)) {
                  candidates.add(candidate);
               }
            }
         }

         if (!candidates.isEmpty()) {
            OptionKey aspectKey = UseCaseOptions.TARGET_ASPECT_RATIO;
            Rational rational;
            // An explicit aspect ratio option wins. Otherwise the first candidate ratio that
            // matches the target is used, or else the target's exact ratio; with no target there
            // is no ratio.
            if (useCaseOptions.containsOption(aspectKey)) {
               rational = aspectRatioFor((Integer)useCaseOptions.retrieveOption(aspectKey), defaults.landscape);
            } else {
               Size target = defaults.getTargetSize(useCaseOptions);
               if (target != null) {
                  Iterator iterator = distinctAspectRatios(candidates).iterator();
                  do {
                     if (!iterator.hasNext()) {
                        rational = new Rational(target.getWidth(), target.getHeight());
                        break;
                     }
                     rational = (Rational)iterator.next();
                  } while (!AspectRatios.hasMatchingRatio(rational, target));
               } else {
                  rational = null;
               }
            }

            // Without a target size, DEFAULT_RESOLUTION is used as the target for ordering.
            if (targetSize == null) {
               targetSize = (Size)useCaseOptions.retrieveOption(UseCaseOptions.DEFAULT_RESOLUTION, null);
            }

            ArrayList result = new ArrayList<>();
            new HashMap<>();
            // Without a ratio the candidates keep their sorted order, and they are only reordered
            // around the target when there is one.
            if (rational == null) {
               result.addAll(candidates);
               if (targetSize != null) {
                  filterSizesAtLeast(result, targetSize);
                  return result;
               }
            } else {
               // With a ratio, each group is ordered around the target. The groups are then joined
               // in order of RatioDistanceComparator's comparison of the chosen ratio and the
               // sensor ratio, and duplicates from overlapping groups are dropped.
               HashMap grouped = groupSizesByRatio(candidates);
               if (targetSize != null) {
                  for (Rational key : (Set<Rational>)grouped.keySet()) {
                     filterSizesAtLeast((List)grouped.get(key), targetSize);
                  }
               }

               ArrayList ratios = new ArrayList<>(grouped.keySet());
               Collections.sort(ratios, new RatioDistanceComparator(rational, (Rational)defaults.sensorRatio));
               Iterator iterator = ratios.iterator();
               while (iterator.hasNext()) {
                  for (Size size : (List<Size>)grouped.get((Rational)iterator.next())) {
                     if (!result.contains(size)) {
                        result.add(size);
                     }
                  }
               }
            }

            return result;
         }

         // Reached only when the area bounds removed every size; the message lists both bounds and
         // the sorted input.
         ThrowHelper.throwIllegalArgumentWithFive("All supported output sizes are filtered out according to current resolution selection settings. \nminSize = ",
                 minSize, "\nmaxSize = ", maxSize, "\ninitial size list: ", sorted);
         return null;
      }

      Size maxSize = (Size)((UseCaseOptions)config).retrieveOption(UseCaseOptions.MAX_RESOLUTION, null);
      options.getTargetRotation(0);
      // Unless extra sizes are disabled, a selector whose index is 1 adds the source's items for
      // the format. The merged list is then sorted again, and duplicates are removed at the end.
      if (!(Boolean)config.retrieveOption(ObjectFactory.EXTRA_SIZES_DISABLED, Boolean.FALSE)) {
         int inputFormat = config.getInputFormat();
         if (selector.index == 1) {
            ArrayList merged = new ArrayList<>();
            merged.addAll(sizes);
            merged.addAll(camera.getItemsAt(inputFormat));
            Collections.sort(merged, new SizeAreaComparator(true));
            sizes = merged;
         }
      }

      config.toString();
      sizes.toString();
      CameraLog.log(3, "SupportedOutputSizesCollector");
      ListingCard resolvedSelector = (ListingCard)options.retrieveOption(UseCaseOptions.RESOLUTION_SELECTOR);
      Rational sensorRatio = (Rational)this.secondary;
      SharedInstances2 source = resolvedSelector.source;
      HashMap grouped = groupSizesByRatio(sizes);
      // Landscape is assumed unless the sensor ratio is taller than wide, and the default ratio
      // for that orientation sets the group order.
      boolean landscape = sensorRatio != null && sensorRatio.getNumerator() < sensorRatio.getDenominator() ? false : landscapeDefault;
      source.getClass();
      Rational preferred = aspectRatioFor(0, landscape);
      ArrayList ratios = new ArrayList<>(grouped.keySet());
      Collections.sort(ratios, new RatioDistanceComparator(preferred, sensorRatio));
      LinkedHashMap ordered = new LinkedHashMap<>();
      for (Rational rational : (ArrayList<Rational>)ratios) {
         ordered.put(rational, (List)grouped.get(rational));
      }

      // Sizes with a larger area than MAX_RESOLUTION are removed from each group in place.
      if (maxSize != null) {
         Size zero = SizeUtil.ZERO;
         int width = maxSize.getWidth();
         int maxArea = maxSize.getHeight() * width;
         for (Rational rational : (Set<Rational>)ordered.keySet()) {
            List group = (List)ordered.get(rational);
            ArrayList kept = new ArrayList<>();
            for (Size size : (List<Size>)group) {
               if (SizeUtil.area(size) <= maxArea) {
                  kept.add(size);
               }
            }
            group.clear();
            group.addAll(kept);
         }
      }

      // When the selector has a mode other than PRESERVE, each non-empty group is emptied, keeping
      // only a null entry if it had one.
      AlignmentDefaults mode = resolvedSelector.target;
      if (mode != null) {
         for (Rational rational : (Set<Rational>)ordered.keySet()) {
            List group = (List)ordered.get(rational);
            if (group.isEmpty() || mode == AlignmentDefaults.PRESERVE) {
               continue;
            }
            boolean containsNull = group.contains(null);
            group.clear();
            if (containsNull) {
               group.add(null);
            }
         }
      }

      // Groups are joined in ratio order, and each size is kept once at its first position.
      ArrayList result = new ArrayList<>();
      Iterator iterator = ordered.values().iterator();
      while (iterator.hasNext()) {
         for (Size size : (List<Size>)iterator.next()) {
            if (!result.contains(size)) {
               result.add(size);
            }
         }
      }

      return result;
   }

   public void updateActivityState(Activity activity, WindowLayoutInfoHolder info) {
      WeakHashMap infos = (WeakHashMap)this.tertiary;
      activity.getClass();
      ReentrantLock lock = (ReentrantLock)this.secondary;
      lock.lock();

      try {
         // The lock covers only the compare-and-store. Info equal to the stored info returns
         // without notifying anyone.
         if (info.equals((WindowLayoutInfoHolder)infos.get(activity))) {
            return;
         }

         infos.put(activity, info);
      } finally {
         lock.unlock();
      }

      // Listeners run outside the lock, and only callbacks registered for this activity receive
      // the info, which is also stored as their lastInfo.
      Iterator iterator = ((CallbackRegistry)((LayoutComponent)this.primary).callbacks).entries.iterator();
      iterator.getClass();

      while(iterator.hasNext()) {
         ActivityCallback callback = (ActivityCallback)iterator.next();
         if (!callback.activity.equals(activity)) {
            continue;
         }
         callback.lastInfo = info;
         callback.listener.accept(info);
      }
   }

   /**
    * Returns true only when this call created the file; failures from closing, creating or opening
    * are rethrown unchanged.
    */
   public boolean openFile(String fileName) {
      try {
         File current = (File)this.tertiary;
         boolean created = false;
         if (current != null) {
            String name = current.getName();
            name.getClass();
            // When the check on the current file's name and fileName fails, the open stream is
            // closed and both slots are cleared, so a new file under the directory slot is used.
            if (!kotlin.text.s.D(name, fileName, false)) {
               FileOutputStream openStream = (FileOutputStream)this.secondary;
               if (openStream != null) {
                  openStream.close();
               }
               this.secondary = null;
               this.tertiary = null;
            }
         }

         File file = (File)this.tertiary;
         if (file == null) {
            file = new File((File)this.primary, fileName);
            this.tertiary = file;
         }

         if (!file.exists()) {
            file.createNewFile();
            created = true;
         }

         FileOutputStream stream = (FileOutputStream)this.secondary;
         // The stream opens in append mode and is reused by later calls for the same file.
         this.secondary = stream == null ? new FileOutputStream(file, true) : stream;
         return created;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * A null type or scope qualifier throws NullPointerException at getClass. A key with no stored
    * instance returns null.
    */
   public DefinitionInstance findInstance(kotlin.reflect.d type, DefinitionQualifier qualifier, DefinitionQualifier scopeQualifier) {
      type.getClass();
      scopeQualifier.getClass();
      StringBuilder builder = (new StringBuilder(ClassNames.fullName(type))).append(':');
      String value;
      // The key is the type's full name, ':', then the qualifier's value, which is empty when the
      // qualifier or its value is null, joined with the scope qualifier.
      if (qualifier == null || (value = qualifier.getValue()) == null) {
         value = "";
      }

      String key = SharedUtils.joinKey(builder, value, ':', scopeQualifier);
      return (DefinitionInstance)((ConcurrentHashMap)this.secondary).get(key);
   }
}
