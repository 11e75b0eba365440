/*
 * Holds one of many unrelated roles, chosen by the integer kind given at construction, in three
 * untyped slots (primary, secondary, tertiary) whose meaning depends on that kind. Each
 * constructor fixes the kind and fills the slots, and every other method casts the slots back to
 * the types its own constructor stored, so a method only works on a holder built for it. For
 * example, the header reads expect a buffer, a parser list and a pool, and the draw-scope
 * accessors expect a DrawScopeHolder in tertiary. get and getRoot switch on kind to build a store
 * object or return a binding's root view. The observer methods share one map guarded by its own
 * monitor, and writeText depends on a stream that openFile opened earlier.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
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

import com.bumptech.glide.load.ImageHeaderParser;
import com.google.android.material.imageview.ShapeableImageView;
import com.welredor.android.config.api.model.SdkConfiguration;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.locks.ReentrantLock;

/*
 * VariantHolder's kinds that no file builds (the callers build 0, 14 and 17): every other kind, the drawable, app
 * config, Koin registry, view callback, biometric, Glide engine, location, camera ratio, file, layout, draw scope,
 * file store and composition holders with the constructors, view binding roots, image header reads, observers,
 * providers and the task callback that only they use. The file stays out of the build (see README).
 */
public final class VariantHolderUnused implements Provider2, ImageHeaderReader, ExecutorObservable, RootProvider, SerializableMarker, Committable {
   /**
    * Final, so a holder never changes role, and the switches in get and getRoot can rely on it.
    */
   public final int kind;
   public Object primary;
   public Object secondary;
   public Object tertiary;

   /**
    * Stores the slots exactly as given. The binding factories below use it with the root layout in
    * primary and the two child views in secondary and tertiary.
    */
   public VariantHolderUnused(Object primary, int kind, Object secondary, Object tertiary) {
      this.kind = kind;
      this.primary = primary;
      this.secondary = secondary;
      this.tertiary = tertiary;
   }

   /**
    * Only kinds 12, 16 and 25 set anything here; any other kind leaves all three slots null. Kind
    * 12 puts the observer map in secondary, which addObserver and removeObserver lock on and fill.
    */
   public VariantHolderUnused(int kind) {
      this.kind = kind;
      switch (kind) {
         case 12:
            this.primary = new StateHolder();
            this.secondary = new HashMap<>();
            return;
         case 16:
            {
               long[] emptyGroup = GroupConstants.EMPTY;
               this.primary = new SemanticsPropertyMap();
               return;
            }
         case 25:
            this.primary = null;
            return;
      }
   }

   /**
    * Keeps the application context rather than the view's own context, and only when the callback
    * is a View; any other callback leaves primary null.
    */
   public VariantHolderUnused(Drawable.Callback callback, Map map) {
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

   public VariantHolderUnused(Application application, AppConfig config) {
      this.kind = 2;
      // getClass acts as a null check, so a null config throws NullPointerException before any
      // slot is set.
      config.getClass();
      this.primary = application;
      this.secondary = config;
      // Assigned last, so the callback receives this holder with primary and secondary already
      // filled.
      this.tertiary = new ApplicationCallback(this, 1);
   }

   /**
    * secondary is the map that findInstance reads with its colon-joined string keys.
    */
   public VariantHolderUnused(ServiceHolder serviceHolder) {
      this.kind = 11;
      this.primary = serviceHolder;
      this.secondary = new ConcurrentHashMap<>();
      this.tertiary = new ConcurrentHashMap<>();
   }

   public VariantHolderUnused(ViewCallbackTarget target, View view) {
      this.kind = 13;
      int sdk = Build.VERSION.SDK_INT;
      // Below API 33 primary is null, so anything reading the handler must allow for its absence.
      this.primary = sdk >= 34 ? new Api34Handler() : sdk >= 33 ? new Api33Handler() : null;
      this.secondary = target;
      this.tertiary = view;
   }

   /**
    * The platform manager is only created at API 29 and above, and the fingerprint helper only at
    * API 29 and below. On API 29 both exist.
    */
   public VariantHolderUnused(BiometricContext biometricContext) {
      // The slot layout matches what canAuthenticate reads: context in primary, platform manager
      // in secondary, fingerprint helper in tertiary.
      this.kind = 3;
      this.primary = biometricContext;
      int sdk = Build.VERSION.SDK_INT;
      this.secondary = sdk >= 29 ? BiometricApi29.create(biometricContext.context) : null;
      this.tertiary = sdk <= 29 ? new JobsAdvertDetailLogTag(11) : null;
   }

   /**
    * The slots are filled in reverse of the parameter order: engine in tertiary, request in
    * secondary, callback in primary.
    */
   public VariantHolderUnused(com.bumptech.glide.load.engine.c engine, com.bumptech.glide.request.a request, EngineCallback callback) {
      this.kind = 8;
      this.tertiary = engine;
      this.secondary = request;
      this.primary = callback;
   }

   public VariantHolderUnused(Context context, LocationManager locationManager) {
      this.kind = 26;
      this.tertiary = new LocationListenerSet();
      this.primary = context;
      this.secondary = locationManager;
   }

   /**
    * The sensor ratio comes from the given size, or else from the largest size the camera reports
    * for format 256. It is null when the camera reports no sizes for that format.
    */
   public VariantHolderUnused(CameraCharacteristicsSource camera, Size size) {
      this.kind = 24;
      this.primary = camera;
      // The camera is prepared and refreshed before any sizes are read from it.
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
      // The defaults get the same ratio as secondary, so the legacy and selector paths of
      // getSupportedOutputSizes use one sensor ratio.
      this.tertiary = new ResolutionDefaults(camera, rational);
   }

   /**
    * primary is the directory in which openFile creates and reopens its files.
    */
   public VariantHolderUnused(File directory) {
      this.kind = 9;
      this.primary = directory;
      // isDirectory is checked after mkdirs fails so that a directory created at the same moment
      // by another process is still accepted.
      if (!directory.exists() && !directory.mkdirs() && !directory.isDirectory()) {
         ThrowHelper.throwIllegalState("Could not create directory at " + directory);
         throw null;
      }
   }

   /**
    * A WeakHashMap lets an activity's stored layout info disappear once that activity is
    * garbage-collected, without any explicit removal.
    */
   public VariantHolderUnused(LayoutComponent component) {
      this.kind = 23;
      this.primary = component;
      this.secondary = new ReentrantLock();
      this.tertiary = new WeakHashMap<>();
   }

   public VariantHolderUnused(DrawScopeHolder scope) {
      this.kind = 4;
      this.tertiary = scope;
      // tertiary is set first, so the OffsetArray built with this holder can already reach the
      // draw scope.
      this.primary = new OffsetArray(this, 14);
   }

   public VariantHolderUnused(FileStore store, String name, File[] files) {
      this.kind = 7;
      this.tertiary = store;
      this.primary = name;
      this.secondary = files;
   }

   public VariantHolderUnused(CompositionSource source) {
      this.kind = 15;
      this.primary = new AtomicInt(0);
      this.secondary = new ObjectStack(6);
      this.tertiary = new SwitchLambda7(24, this, source);
   }

   public static VariantHolderUnused bindLinearLayout(View view) {
      int id = R.id.requested_practical_title;
      // id always names the view being looked up, so a failed lookup reports the missing child's
      // resource name.
      TextView title = (TextView)ViewBindings.findChildViewById(view, R.id.requested_practical_title);
      if (title != null) {
         id = R.id.requested_practical_umbrella;
         TextView umbrella = (TextView)ViewBindings.findChildViewById(view, R.id.requested_practical_umbrella);
         if (umbrella != null) {
            // The result has the root layout in primary, the title in secondary and the umbrella
            // text in tertiary, which getRoot returns for kind 18.
            return new VariantHolderUnused((LinearLayout)view, 18, title, umbrella);
         }
      }

      ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
      return null;
   }

   public static VariantHolderUnused bindShapeableLayout(View view) {
      int id = R.id.category_image;
      ShapeableImageView image = (ShapeableImageView)ViewBindings.findChildViewById(view, R.id.category_image);
      if (image != null) {
         id = R.id.venue_title;
         TextView title = (TextView)ViewBindings.findChildViewById(view, R.id.venue_title);
         if (title != null) {
            // Same pattern for kind 20: the layout root in primary, the image in secondary and the
            // title in tertiary.
            return new VariantHolderUnused((LinearLayout)view, 20, image, title);
         }
      }

      ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
      return null;
   }

   @Override
   public ImageHeaderParser.ImageType getImageType() throws IOException {
      // The buffer goes through ByteBufferUtil.prepare before the parser list is consulted, as in
      // the other header reads.
      return ImageTypeResolver.getType((ArrayList)this.secondary, ByteBufferUtil.prepare((ByteBuffer)this.primary));
   }

   /**
    * These setters and the matching getters all write and read one shared state object inside the
    * draw scope, so a value set through one holder is seen by anything else holding that scope.
    */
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

   /**
    * Does nothing until openFile has opened a stream. Each write is flushed immediately.
    */
   public void writeText(String text) {
      try {
         FileOutputStream stream = (FileOutputStream)this.secondary;
         if (stream != null) {
            // Encoded as UTF-8 whatever the platform default is, so a non-ASCII character such as
            // é writes two bytes.
            byte[] bytes = text.getBytes(kotlin.text.Charsets.UTF_8);
            bytes.getClass();
            stream.write(bytes);
            stream.flush();
         }
      } catch (Throwable thrown) {
         // An IOException from write or flush is rethrown unchecked, so callers see it without the
         // method declaring it.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void addObserver(Executor executor, StateObserver observer) {
      // Observers are guarded by the map's own monitor. The first observer added, and the last one
      // removed, schedules an ObserverStateTask on the main executor. Every later observer is
      // notified directly on its own executor instead.
      synchronized ((HashMap)this.secondary) {
         // Emptiness is read before the put, so it tells whether this observer is the first one.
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
         // Removing an observer that was never added still schedules the task when the map is
         // empty afterwards.
         if (((HashMap)this.secondary).isEmpty()) {
            ScheduledExecutorService service = ViewUtils2.getMainExecutor();
            ObserverStateTask task = new ObserverStateTask(this, 0);
            ((MainThreadExecutor)service).execute(task);
         }
         return;
      }
   }

   @Override
   public void destroy() {
   }

   @Override
   public Object get() {
      // Each call resolves its three dependencies at that moment and builds a new object, so
      // separate calls never share an instance.
      switch (this.kind) {
         case 5:
            {
               com.squareup.moshi.h moshi = (com.squareup.moshi.h)((LazyValue)this.primary).get();
               StoreErrorHandler errorHandler = (StoreErrorHandler)((LazyValue)this.secondary).get();
               PreferenceBackend backend = (PreferenceBackend)((Provider2)this.tertiary).get();
               // These getClass calls fail fast with NullPointerException if any resolved
               // dependency is null.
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
               // Every kind other than 5 and 21 lands here, so the slots must hold providers of
               // these three types or the casts throw ClassCastException.
               kotlin.coroutines.CoroutineContext context = (kotlin.coroutines.CoroutineContext)((SerializableMarker)this.primary).get();
               TimestampFactory timestampFactory = (TimestampFactory)((SerializableMarker)this.secondary).get();
               PreferenceStore3 store = (PreferenceStore3)((SerializableMarker)this.tertiary).get();
               return new com.google.firebase.sessions.settings.d(context, timestampFactory, store);
            }
      }
   }

   @Override
   public View getRoot() {
      // Kinds 18, 19 and 20 hold a LinearLayout root and 27 a ScrollView; every other kind is cast
      // to ConstraintLayout.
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
         // The parser count is read once, before the loop.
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
      // The slots hold the scheduler, the task's key in its pending map, and the scheduled future
      // for that task.
      TaskScheduler scheduler = (TaskScheduler)this.primary;
      String key = (String)this.secondary;
      Future future = (ScheduledFuture)this.tertiary;
      PendingTaskMap pending = scheduler.pending;
      synchronized(pending) {
         pending.remove(key);
      }

      future.cancel(false);
   }

   public LayoutDirection getLayoutDirection() {
      return ((DrawScopeHolder)this.tertiary).state.layoutDirection;
   }

   @Override
   public Bitmap decodeBitmap(BitmapFactory.Options options) {
      ByteBuffer buffer = ByteBufferUtil.prepare((ByteBuffer)this.primary);
      // The holder itself is passed along with the wrapped buffer to the decode.
      return DensityUtils.decodeStream(new DualSourceInputStream(buffer), options, this);
   }

   public long getDrawSize() {
      return ((DrawScopeHolder)this.tertiary).state.size;
   }

   // Rethrows checked exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Generic erasure turns the cast into no check, so the original throwable propagates
      // unchanged and the declared return is never reached.
      throw (T) thrown;
   }
}
