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

public final class VariantHolder implements Provider2, ImageHeaderReader, ExecutorObservable, Combiner, RootProvider, SerializableMarker, Committable {
   public static VariantHolder instance;
   public static final Object LOCK = new Object();
   // Selects which of the variants below this instance represents.
   public final int kind;
   public Object primary;
   public Object secondary;
   public Object tertiary;

   public VariantHolder(Drawable.Callback callback, Map map) {
      this.kind = 1;
      if (!TextUtils.isEmpty(null)) {
         throw null;
      }
      this.secondary = null;
      this.tertiary = map;
      if (!(callback instanceof View)) {
         this.primary = null;
      } else {
         this.primary = ((View)callback).getContext().getApplicationContext();
      }
   }

   public VariantHolder(Object primary, int kind, Object secondary, Object tertiary) {
      this.kind = kind;
      this.primary = primary;
      this.secondary = secondary;
      this.tertiary = tertiary;
   }

   public VariantHolder(Application application, AppConfig config) {
      this.kind = 2;
      config.getClass();
      this.primary = application;
      this.secondary = config;
      this.tertiary = new ApplicationCallback(this, 1);
   }

   public VariantHolder(ServiceHolder serviceHolder) {
      this.kind = 11;
      this.primary = serviceHolder;
      this.secondary = new ConcurrentHashMap<>();
      this.tertiary = new ConcurrentHashMap<>();
   }

   public VariantHolder(ViewCallbackTarget target, View view) {
      this.kind = 13;
      int sdk = Build.VERSION.SDK_INT;
      this.primary = sdk >= 34 ? new Api34Handler() : sdk >= 33 ? new Api33Handler() : null;
      this.secondary = target;
      this.tertiary = view;
   }

   /**
    * The platform manager is only created at API 29 and above, and the fingerprint helper only at
    * API 29 and below. On API 29 both exist.
    */
   public VariantHolder(BiometricContext biometricContext) {
      this.kind = 3;
      this.primary = biometricContext;
      int sdk = Build.VERSION.SDK_INT;
      this.secondary = sdk >= 29 ? BiometricApi29.create(biometricContext.context) : null;
      this.tertiary = sdk <= 29 ? new JobsAdvertDetailLogTag(11) : null;
   }

   public VariantHolder(com.bumptech.glide.load.engine.c engine, com.bumptech.glide.request.a request, EngineCallback callback) {
      this.kind = 8;
      this.tertiary = engine;
      this.secondary = request;
      this.primary = callback;
   }

   public VariantHolder(Context context, LocationManager locationManager) {
      this.kind = 26;
      this.tertiary = new LocationListenerSet();
      this.primary = context;
      this.secondary = locationManager;
   }

   /**
    * The sensor ratio comes from the given size, or else from the largest size the camera reports
    * for format 256. It is null when the camera reports no sizes for that format.
    */
   public VariantHolder(CameraCharacteristicsSource camera, Size size) {
      this.kind = 24;
      this.primary = camera;
      camera.prepare();
      camera.refresh();
      Rational rational;
      if (size != null) {
         rational = new Rational(size.getWidth(), size.getHeight());
      } else {
         List sizes = camera.getChildrenAt(256);
         if (sizes.isEmpty()) {
            rational = null;
         } else {
            Size largest = (Size)Collections.max(sizes, new SizeAreaComparator(false));
            rational = new Rational(largest.getWidth(), largest.getHeight());
         }
      }
      this.secondary = rational;
      this.tertiary = new ResolutionDefaults(camera, rational);
   }

   public VariantHolder(File directory) {
      this.kind = 9;
      this.primary = directory;
      // isDirectory is checked after mkdirs fails so that a directory created at the same moment
      // by another process is still accepted.
      if (!directory.exists() && !directory.mkdirs() && !directory.isDirectory()) {
         ThrowHelper.throwIllegalState("Could not create directory at " + directory);
         throw null;
      }
   }

   public VariantHolder(LayoutComponent component) {
      this.kind = 23;
      this.primary = component;
      this.secondary = new ReentrantLock();
      this.tertiary = new WeakHashMap<>();
   }

   public VariantHolder(DrawScopeHolder scope) {
      this.kind = 4;
      this.tertiary = scope;
      this.primary = new OffsetArray(this, 14);
   }

   public VariantHolder(FileStore store, String name, File[] files) {
      this.kind = 7;
      this.tertiary = store;
      this.primary = name;
      this.secondary = files;
   }

   public VariantHolder(int kind) {
      this.kind = kind;
      switch (kind) {
         case 12:
            this.primary = new StateHolder();
            this.secondary = new HashMap<>();
            return;
         case 14:
            {
               IdleLoadState state = IdleLoadState.DEFAULT;
               this.primary = state;
               this.secondary = state;
               this.tertiary = state;
               return;
            }
         case 16:
            {
               long[] emptyGroup = GroupConstants.EMPTY;
               this.primary = new SemanticsPropertyMap();
               return;
            }
         case 25:
            this.primary = null;
            return;
         default:
            {
               this.primary = new LinkedHashMap<>();
               this.secondary = new LinkedHashMap<>();
               this.tertiary = new LinkedHashMap<>();
               int initToken = ClassInitializer.TOKEN;
               return;
            }
      }
   }

   public VariantHolder(CompositionSource source) {
      this.kind = 15;
      this.primary = new AtomicInt(0);
      this.secondary = new ObjectStack(6);
      this.tertiary = new SwitchLambda7(24, this, source);
   }

   // Moves the trailing sizes smaller than the target to the end and reverses the rest.
   public static void filterSizesAtLeast(List sizes, Size target) {
      ArrayList smaller = new ArrayList<>();

      // An empty list, or one whose last size already covers the target, leaves nothing collected,
      // and the whole list is simply reversed.
      for(int index = sizes.size() - 1; index >= 0; --index) {
         Size size = (Size)sizes.get(index);
         if (size.getWidth() >= target.getWidth() && size.getHeight() >= target.getHeight()) {
            break;
         }

         // Inserting at index 0 keeps the collected sizes in their original relative order even
         // though the walk runs backwards.
         smaller.add(0, size);
      }

      // removeAll drops every equal Size, so duplicates of a smaller size are removed together and
      // appended back once per collected copy.
      sizes.removeAll(smaller);
      // After reversal the covering sizes run from smallest to largest, so the one nearest the
      // target comes first. For example, [4000x3000, 1920x1080, 1280x720, 640x480] with target
      // 1280x720 becomes [1280x720, 1920x1080, 4000x3000, 640x480].
      Collections.reverse(sizes);
      sizes.addAll(smaller);
   }

   public static VariantHolder bindLinearLayout(View view) {
      int id = R.id.requested_practical_title;
      TextView title = (TextView)ViewBindings.findChildViewById(view, R.id.requested_practical_title);
      if (title != null) {
         id = R.id.requested_practical_umbrella;
         TextView umbrella = (TextView)ViewBindings.findChildViewById(view, R.id.requested_practical_umbrella);
         if (umbrella != null) {
            return new VariantHolder((LinearLayout)view, 18, title, umbrella);
         }
      }

      ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
      return null;
   }

   public static VariantHolder bindShapeableLayout(View view) {
      int id = R.id.category_image;
      ShapeableImageView image = (ShapeableImageView)ViewBindings.findChildViewById(view, R.id.category_image);
      if (image != null) {
         id = R.id.venue_title;
         TextView title = (TextView)ViewBindings.findChildViewById(view, R.id.venue_title);
         if (title != null) {
            return new VariantHolder((LinearLayout)view, 20, image, title);
         }
      }

      ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
      return null;
   }

   /**
    * Builds the list of distinct ratios, always starting with the two landscape defaults. A size
    * only adds its own ratio when neither an equal Rational nor a ratio accepted by
    * hasMatchingRatio is already present, so near-equal sizes share the first ratio found.
    */
   public static ArrayList distinctAspectRatios(ArrayList sizes) {
      ArrayList ratios = new ArrayList<>();
      ratios.add(AspectRatios.DEFAULT_LANDSCAPE);
      ratios.add(AspectRatios.WIDE_LANDSCAPE);

      nextSize:
      for (Size size : (ArrayList<Size>)sizes) {
         Rational rational = new Rational(size.getWidth(), size.getHeight());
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
    * Both -1 and 0 map to the default ratio and 1 maps to the wide ratio. Any other value is
    * logged and yields null, which callers treat as having no preferred ratio.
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

   /**
    * One group is created per distinct ratio. A size is added to every group whose ratio matches
    * it, so it can appear in more than one group.
    */
   public static HashMap groupSizesByRatio(ArrayList sizes) {
      HashMap groups = new HashMap<>();
      for (Rational rational : (ArrayList<Rational>)distinctAspectRatios(sizes)) {
         groups.put(rational, new ArrayList<>());
      }

      for (Size size : (ArrayList<Size>)sizes) {
         for (Rational rational : (Set<Rational>)groups.keySet()) {
            if (AspectRatios.hasMatchingRatio(rational, size)) {
               ((List)groups.get(rational)).add(size);
            }
         }
      }

      return groups;
   }

   /**
    * REFRESH maps to primary, PREPEND to secondary and APPEND to tertiary. get, snapshot and
    * setAll must keep this same mapping.
    */
   public void set(LoadType type, PagingLoadState state) {
      type.getClass();
      switch (type) {
         case REFRESH:
            this.primary = state;
            return;
         case APPEND:
            this.tertiary = state;
            return;
         case PREPEND:
            this.secondary = state;
            return;
         default:
            ThrowHelper.throwNoWhenBranchMatched();
            return;
      }
   }

   @Override
   public ImageHeaderParser.ImageType getImageType() throws IOException {
      return ImageTypeResolver.getType((ArrayList)this.secondary, ByteBufferUtil.prepare((ByteBuffer)this.primary));
   }

   public void setCropMode(CropMode cropMode) {
      ((DrawScopeHolder)this.tertiary).state.cropMode = cropMode;
   }

   public void setConfigA(DrawConfig config) {
      ((DrawScopeHolder)this.tertiary).state.config = config;
   }

   public void setLayoutDirection(LayoutDirection layoutDirection) {
      ((DrawScopeHolder)this.tertiary).state.layoutDirection = layoutDirection;
   }

   public void setDrawSize(long size) {
      ((DrawScopeHolder)this.tertiary).state.size = size;
   }

   public PagingLoadStates snapshot() {
      return new PagingLoadStates((PagingLoadState)this.primary, (PagingLoadState)this.secondary, (PagingLoadState)this.tertiary);
   }

   /**
    * Does nothing until openFile has opened a stream. Each write is flushed immediately.
    */
   public void writeText(String text) {
      try {
         FileOutputStream stream = (FileOutputStream)this.secondary;
         if (stream != null) {
            byte[] bytes = text.getBytes(kotlin.text.Charsets.UTF_8);
            bytes.getClass();
            stream.write(bytes);
            stream.flush();
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void addObserver(Executor executor, StateObserver observer) {
      // Observers are guarded by the map's own monitor. The first observer added, and the last one
      // removed, schedules an ObserverStateTask on the main executor. Every later observer is
      // notified directly on its own executor instead.
      synchronized ((HashMap)this.secondary) {
         boolean empty = ((HashMap)this.secondary).isEmpty();
         ((HashMap)this.secondary).put(observer, executor);
         if (empty) {
            ScheduledExecutorService service = ViewUtils2.getMainExecutor();
            ObserverStateTask task = new ObserverStateTask(this, 1);
            ((MainThreadExecutor)service).execute(task);
         } else {
            executor.execute(new TaggedRunnable(11, this, observer));
         }
         return;
      }
   }

   @Override
   public void removeObserver(StateObserver observer) {
      synchronized ((HashMap)this.secondary) {
         ((HashMap)this.secondary).remove(observer);
         if (((HashMap)this.secondary).isEmpty()) {
            ScheduledExecutorService service = ViewUtils2.getMainExecutor();
            ObserverStateTask task = new ObserverStateTask(this, 0);
            ((MainThreadExecutor)service).execute(task);
         }
         return;
      }
   }

   /**
    * On API 30 and above, the answer comes entirely from the platform BiometricManager, and 1 is
    * returned when that manager is absent. On lower levels, unsupported combinations return -2 and
    * the result is worked out by hand. 12 is returned when nothing else applies, including when
    * authenticators is 0.
    */
   public int canAuthenticate(int authenticators) {
      JobsAdvertDetailLogTag fingerprintManager = (JobsAdvertDetailLogTag)this.tertiary;
      BiometricContext biometricContext = (BiometricContext)this.primary;
      int sdk = Build.VERSION.SDK_INT;
      if (sdk >= 30) {
         BiometricManager manager = (BiometricManager)this.secondary;
         if (manager == null) {
            return 1;
         }
         return BiometricApi30.canAuthenticate(manager, authenticators);
      }
      if (!BaseEntity.isSupportedCombination(authenticators)) {
         return -2;
      }
      if (authenticators != 0) {
         Context context = biometricContext.context;
         if (KeyguardHelper.getKeyguardManager(context) != null) {
            boolean credentialAllowed = BaseEntity.isDeviceCredentialAllowed(authenticators);
            boolean secure = false;
            // When device credentials are allowed, the result depends only on whether the keyguard
            // reports a secure device: 0 if it does, 11 if it does not.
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
            // On API 28, a device with fingerprint hardware but no secure lock screen returns -1.
            // Otherwise the result depends on whether a fingerprint helper was created, which the
            // constructor only does at API 29 or below.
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
            if (fingerprintManager == null) {
               return 1;
            }
         }
      }
      return 12;
   }

   /**
    * The two pairs are combined element by element: first values with secondary's combiner and
    * second values with tertiary's combiner.
    */
   @Override
   public Object combine(Object left, Object right) {
      Pair rightPair = (Pair)right;
      Pair leftPair = (Pair)left;
      return new Pair<>(((QueryExpression)this.secondary).combiner().combine(leftPair.getFirst(), rightPair.getFirst()),
              ((QueryExpression)this.tertiary).combiner().combine(leftPair.getSecond(), rightPair.getSecond()));
   }

   @Override
   public void destroy() {
   }

   public PagingLoadState get(LoadType type) {
      type.getClass();
      switch (type) {
         case REFRESH:
            return (PagingLoadState)this.primary;
         case APPEND:
            return (PagingLoadState)this.tertiary;
         case PREPEND:
            return (PagingLoadState)this.secondary;
         default:
            ThrowHelper.throwNoWhenBranchMatched();
            return null;
      }
   }

   @Override
   public Object get() {
      switch (this.kind) {
         case 5:
            {
               com.squareup.moshi.h moshi = (com.squareup.moshi.h)((LazyValue)this.primary).get();
               StoreErrorHandler errorHandler = (StoreErrorHandler)((LazyValue)this.secondary).get();
               PreferenceBackend backend = (PreferenceBackend)((Provider2)this.tertiary).get();
               moshi.getClass();
               errorHandler.getClass();
               backend.getClass();
               return new JsonPreferenceStore(backend, SdkConfiguration.class, moshi, errorHandler);
            }
         case 21:
            {
               com.squareup.moshi.h moshi = (com.squareup.moshi.h)((Provider2)this.primary).get();
               CompositeHolder holder = (CompositeHolder)((InstanceProvider)this.secondary).get();
               Logger2 logger = (Logger2)((LazyValue)this.tertiary).get();
               return new ExchangeNotesBinding(moshi, holder, logger);
            }
         default:
            {
               kotlin.coroutines.CoroutineContext context = (kotlin.coroutines.CoroutineContext)((SerializableMarker)this.primary).get();
               TimestampFactory timestampFactory = (TimestampFactory)((SerializableMarker)this.secondary).get();
               PreferenceStore3 store = (PreferenceStore3)((SerializableMarker)this.tertiary).get();
               return new com.google.firebase.sessions.settings.d(context, timestampFactory, store);
            }
      }
   }

   @Override
   public View getRoot() {
      switch(this.kind) {
         case 18:
            return (LinearLayout)this.primary;
         case 19:
            return (LinearLayout)this.primary;
         case 20:
            return (LinearLayout)this.primary;
         case 27:
            return (ScrollView)this.primary;
         default:
            return (ConstraintLayout)this.primary;
      }
   }

   public CropMode getCropMode() {
      return ((DrawScopeHolder)this.tertiary).state.cropMode;
   }

   public DrawConfig getConfigA() {
      return ((DrawScopeHolder)this.tertiary).state.config;
   }

   /**
    * Each parser reads from position 0. The finally block rewinds the shared buffer even when a
    * parser throws, so the next parser does not start partway through. The first result other than
    * -1 wins.
    */
   @Override
   public int getOrientation() throws IOException {
      ArrayList parsers = (ArrayList)this.secondary;
      ByteBuffer buffer = ByteBufferUtil.prepare((ByteBuffer)this.primary);
      BufferPool pool = (BufferPool)this.tertiary;
      if (buffer != null) {
         int count = parsers.size();

         for(int index = 0; index < count; ++index) {
            HeaderParser parser = (HeaderParser)parsers.get(index);

            int orientation;
            try {
               orientation = parser.getOrientation(buffer, pool);
            } finally {
               ((Buffer)buffer).position(0);
            }

            if (orientation != -1) {
               return orientation;
            }
         }
      }

      return -1;
   }

   /**
    * Uses the same rewind-per-parser rule as getOrientation and stops at the first parser that
    * recognises the type. A null buffer yields false.
    */
   @Override
   public boolean hasImageType() throws IOException {
      ArrayList parsers = (ArrayList)this.secondary;
      ByteBuffer buffer = ByteBufferUtil.prepare((ByteBuffer)this.primary);
      BufferPool pool = (BufferPool)this.tertiary;
      if (buffer != null) {
         int count = parsers.size();

         for(int index = 0; index < count; ++index) {
            HeaderParser parser = (HeaderParser)parsers.get(index);

            boolean found;
            try {
               found = parser.hasImageType(buffer, pool);
            } finally {
               ((Buffer)buffer).position(0);
            }

            if (found) {
               return true;
            }
         }
      }

      return false;
   }

   /**
    * The key is removed from the pending map under that map's lock, so a new task for the same key
    * can be scheduled. The future is then cancelled without interrupting it.
    */
   @Override
   public void onTaskFinished(TaskBase task) {
      TaskScheduler scheduler = (TaskScheduler)this.primary;
      String key = (String)this.secondary;
      Future future = (ScheduledFuture)this.tertiary;
      PendingTaskMap pending = scheduler.pending;
      synchronized(pending) {
         pending.remove(key);
      }

      future.cancel(false);
   }

   @Override
   public Object getValue() {
      return (Pair)this.primary;
   }

   public LayoutDirection getLayoutDirection() {
      return ((DrawScopeHolder)this.tertiary).state.layoutDirection;
   }

   @Override
   public Bitmap decodeBitmap(BitmapFactory.Options options) {
      ByteBuffer buffer = ByteBufferUtil.prepare((ByteBuffer)this.primary);
      return DensityUtils.decodeStream(new DualSourceInputStream(buffer), options, this);
   }

   public long getDrawSize() {
      return ((DrawScopeHolder)this.tertiary).state.size;
   }

   /**
    * Custom ordered resolutions, when set, are returned as a copy and bypass all filtering.
    * Otherwise the sizes for the input format are taken from the SUPPORTED_RESOLUTIONS option if
    * it has an entry for that format, or from the camera if not, and sorted by descending area.
    */
   public ArrayList getSupportedOutputSizes(ObjectFactory config) {
      CameraCharacteristicsSource camera = (CameraCharacteristicsSource)this.primary;
      UseCaseOptions options = (UseCaseOptions)config;
      List customOrdered = (List)options.retrieveOption(UseCaseOptions.CUSTOM_ORDERED_RESOLUTIONS, null);
      ArrayList customCopy;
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

      // Legacy path without a resolution selector. It keeps only sizes between the min and max
      // areas, then orders them by how close their ratio is to the target ratio and by target
      // size.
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
         // A maximum larger than the largest available size is clamped down to that largest size.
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
         int minArea = SizeUtil.area(minSize);
         // The minimum drops to zero when even the maximum is under the preferred minimum area. A
         // target smaller than the preferred minimum lowers the minimum to that target.
         if (SizeUtil.area(maxSize) < minArea) {
            minSize = SizeUtil.ZERO;
         } else if (targetSize != null) {
            int width = targetSize.getWidth();
            if (targetSize.getHeight() * width < minArea) {
               minSize = targetSize;
            }
         }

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
            if (useCaseOptions.containsOption(aspectKey)) {
               // An explicit aspect-ratio option wins. Otherwise the first candidate ratio
               // matching the target size is used, falling back to the target's exact ratio when
               // none matches.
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

            if (targetSize == null) {
               targetSize = (Size)useCaseOptions.retrieveOption(UseCaseOptions.DEFAULT_RESOLUTION, null);
            }

            ArrayList result = new ArrayList<>();
            new HashMap<>();
            if (rational == null) {
               result.addAll(candidates);
               if (targetSize != null) {
                  filterSizesAtLeast(result, targetSize);
                  return result;
               }
            } else {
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

         // Reached only when the min and max bounds exclude every size, which means the sizes list
         // was not empty.
         ThrowHelper.throwIllegalArgumentWithFive("All supported output sizes are filtered out according to current resolution selection settings. \nminSize = ",
                 minSize, "\nmaxSize = ", maxSize, "\ninitial size list: ", sorted);
         return null;
      }

      // Selector path. The extra sizes from getItemsAt are merged in only when they are not
      // disabled and the selector index is 1, and the merged list is re-sorted by area.
      Size maxSize = (Size)((UseCaseOptions)config).retrieveOption(UseCaseOptions.MAX_RESOLUTION, null);
      options.getTargetRotation(0);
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
      // The sensor is treated as portrait only when its numerator is less than its denominator. A
      // null sensor ratio counts as landscape.
      boolean landscape = sensorRatio != null && sensorRatio.getNumerator() < sensorRatio.getDenominator() ? false : landscapeDefault;
      source.getClass();
      Rational preferred = aspectRatioFor(0, landscape);
      ArrayList ratios = new ArrayList<>(grouped.keySet());
      Collections.sort(ratios, new RatioDistanceComparator(preferred, sensorRatio));
      LinkedHashMap ordered = new LinkedHashMap<>();
      for (Rational rational : (ArrayList<Rational>)ratios) {
         ordered.put(rational, (List)grouped.get(rational));
      }

      // Groups are filtered in place, so the lists in grouped and ordered shift together.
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

      AlignmentDefaults mode = resolvedSelector.target;
      if (mode != null) {
         for (Rational rational : (Set<Rational>)ordered.keySet()) {
            List group = (List)ordered.get(rational);
            // Any mode other than PRESERVE empties each non-empty group, keeping only a null entry
            // if one was there.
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

      // Groups are flattened in ratio-distance order. A size that sits in several groups appears
      // only once, at its first position.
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

   /**
    * A new handler is chained onto any handler already registered for the key. The factory is
    * created only on the first registration, so later calls never replace it.
    */
   public void register(KeyedEntry entry, kotlin.jvm.functions.Function1 handler) {
      entry.getClass();
      LinkedHashMap handlers = (LinkedHashMap)this.secondary;
      kotlin.jvm.functions.Function1 previous = (kotlin.jvm.functions.Function1)handlers.get(entry.getKey());
      handlers.put(entry.getKey(), new ChainedHandler(previous, handler, 0));
      Map factories = (LinkedHashMap)this.primary;
      if (factories.containsKey(entry.getKey())) {
         return;
      }
      factories.put(entry.getKey(), new EntryFactory(entry, 16));
   }

   /**
    * The stored info is compared and updated under the lock, and an unchanged info returns early
    * without notifying anyone. Callbacks then run outside the lock, and only those for this
    * activity receive the info.
    */
   public void updateActivityState(Activity activity, WindowLayoutInfoHolder info) {
      WeakHashMap infos = (WeakHashMap)this.tertiary;
      activity.getClass();
      ReentrantLock lock = (ReentrantLock)this.secondary;
      lock.lock();

      try {
         if (info.equals((WindowLayoutInfoHolder)infos.get(activity))) {
            return;
         }

         infos.put(activity, info);
      } finally {
         lock.unlock();
      }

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
    * Switching to a different file name first closes and clears the open stream and file.
    * Otherwise the current stream is reused, or a new one is opened in append mode. Returns true
    * only when the file had to be created.
    */
   public boolean openFile(String fileName) {
      try {
         File current = (File)this.tertiary;
         boolean created = false;
         if (current != null) {
            String name = current.getName();
            name.getClass();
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
         // Append mode means text written by writeText never overwrites earlier content in the
         // same file.
         this.secondary = stream == null ? new FileOutputStream(file, true) : stream;
         return created;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * The lookup key is the full type name, a colon, the qualifier value (empty when absent),
    * another colon and the scope qualifier. Definitions must be stored under exactly this format
    * to be found.
    */
   public DefinitionInstance findInstance(kotlin.reflect.d type, DefinitionQualifier qualifier, DefinitionQualifier scopeQualifier) {
      type.getClass();
      scopeQualifier.getClass();
      StringBuilder builder = (new StringBuilder(ClassNames.fullName(type))).append(':');
      String value;
      if (qualifier == null || (value = qualifier.getValue()) == null) {
         value = "";
      }

      String key = SharedUtils.joinKey(builder, value, ':', scopeQualifier);
      return (DefinitionInstance)((ConcurrentHashMap)this.secondary).get(key);
   }

   public void setAll(PagingLoadStates states) {
      states.getClass();
      this.primary = states.refresh;
      this.tertiary = states.append;
      this.secondary = states.prepend;
   }

   // Rethrows checked exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
