package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.MenuItem;
import android.view.View;

import androidx.camera.camera2.compat.quirk.ExtraCroppingQuirk;
import androidx.camera.core.impl.UseCaseConfigFactory;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.gson.Gson;
import com.google.gson.internal.bind.TreeTypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.UUID;

/**
 * One class serves many unrelated roles; kind records which constructor ran, and target holds the
 * object that role works on, so every method casts target to the type its role expects.
 */
public final class BufferPool implements BundleListener, StringCallback, Resettable, ValueDelegate, FlingAnimation, StatefulProvider, ItemDescriber, ViewCommand, MenuCallback, JsonContext, RolloutStore, ElementSource, ProfileResultCallback, Listenable, ResultListener3, InstanceProvider {
	public final int kind;
	public Object target;

	public BufferPool(AppMeasurementSdk sdk, EventRelay relay) {
		this.kind = 28;
		this.target = relay;
		sdk.a(new MeasurementEventListener(this, 1));
	}

	/**
	 * Registers this instance back on the output as its wrapper, so the output and this writer
	 * refer to each other.
	 */
	public BufferPool(CodedOutput output) {
		this.kind = 26;
		this.target = output;
		output.wrapper = this;
	}

	public BufferPool(Object sobj, int i) {
		this.kind = i;
		this.target = sobj;
	}

	public BufferPool(kotlin.reflect.KMutableProperty0 property, io.piano.android.analytics.e config) {
		this.kind = 8;
		this.target = property;
	}

	/**
	 * Only a weak reference to the host is held, so this object does not keep the host alive.
	 */
	public BufferPool(HostComponent host) {
		this.kind = 22;
		host.getClass();
		this.target = new WeakReference<>(host);
	}

	/**
	 * Builds the spline fling model that the fling methods below read through target.
	 */
	public BufferPool(DisplayDensity screen) {
		this.kind = 10;
		float friction = ScrollDefaults.FRICTION;
		SplineFlingModel model = new SplineFlingModel();
		model.friction = friction;
		float density = screen.getDensity();
		float decelerationRate = SplineConstants.DECELERATION_RATE;
		// gravity in inches/second^2, scaled by dpi and the friction coefficient
		model.physicalCoefficient = density * 386.0878F * 160.0F * 0.84F;
		this.target = model;
	}

	public BufferPool(long pkgName1) {
		this.kind = 4;
		this.target = new SizedStore(pkgName1);
	}

	/**
	 * Accepts options with no target class or with StreamSharingCase as the target class; any
	 * other target class throws.
	 */
	public BufferPool(MutableOptions options) {
		this.kind = 12;
		this.target = options;
		ConfigOption targetClassOption = TargetConfigKeys.TARGET_CLASS;
		Class cls = (Class) options.retrieveOption(targetClassOption, null);
		if (cls == null || cls.equals(StreamSharingCase.class)) {
			options.insertOption(UseCaseSettings.CAPTURE_TYPE, UseCaseConfigFactory.CaptureType.STREAM_SHARING);
			options.insertOption(targetClassOption, StreamSharingCase.class);
			ConfigOption targetNameOption = TargetConfigKeys.TARGET_NAME;
			// A name already present is kept; otherwise one is made unique with a random UUID
			// suffix.
			if (options.retrieveOption(targetNameOption, null) == null) {
				options.insertOption(targetNameOption, StreamSharingCase.class.getCanonicalName() + "-" + UUID.randomUUID());
			}
		} else {
			ThrowHelper.illegalArgument("Invalid target class configuration for ", this, ": ", cls);
			throw null;
		}
	}

	/**
	 * Kinds 2, 11, 14 and 25 take the special cases below; every other kind sets up a logger. Kind
	 * 11 leaves target null.
	 */
	public BufferPool(int i) {
		this.kind = i;
		switch (i) {
			case 2: {
				ExtraCroppingQuirk quirk = (ExtraCroppingQuirk) QuirkRegistry.all().get(ExtraCroppingQuirk.class);
				this.target = quirk;
				return;
			}
			case 11:
				return;
			case 14:
				this.target = kotlin.LazyKt.lazy(new LazyInitializer(this));
				return;
			case 25: {
				Object availability = GoogleApiAvailability.e;
				this.target = new SparseIntArray();
				return;
			}
			default: {
				int initState = LoggerRegistry.initializationState;
				LogSink logger = LoggerRegistry.getLogger(io.ktor.client.a.class.getName());
				if (LoggerRegistry.detectNameMismatch) {
					ClassContextSecurityManager manager = CallerFinder.securityManager;
					Class callerClass = null;
					// Creating the security manager is attempted once; after a failure the attempt
					// flag stops further tries and leaves the manager null.
					if (manager == null) {
						if (CallerFinder.securityManagerCreationAttempted) {
							manager = null;
						} else {
							manager = null;
							try {
								manager = new ClassContextSecurityManager();
							} catch (SecurityException e) {}
							CallerFinder.securityManager = manager;
							CallerFinder.securityManagerCreationAttempted = true;
						}
					}
					if (manager != null) {
						Class[] classContext = manager.getClassContext();
						String name = CallerFinder.class.getName();
						int index;
						for (index = 0; index < classContext.length && !name.equals(classContext[index].getName()); index++) {}
						if (index >= classContext.length) {
							ThrowHelper.throwIllegalState("Failed to find org.slf4j.helpers.Util or its caller in the stack; this should not happen");
							throw null;
						}
						// Steps two frames past the helper class in the class context to reach the
						// class that asked for the logger.
						index += 2;
						if (index >= classContext.length) {
							ThrowHelper.throwIllegalState("Failed to find org.slf4j.helpers.Util or its caller in the stack; this should not happen");
							throw null;
						}
						callerClass = classContext[index];
					}
					// Only warns; a name mismatch never stops the logger from being built.
					if (callerClass != null && !callerClass.isAssignableFrom(io.ktor.client.a.class)) {
						org.slf4j.helpers.a.f("Detected logger name mismatch. Given name: \"" + logger.getName()
								+ "\"; computed name: \"" + callerClass.getName() + "\".");
						org.slf4j.helpers.a.f("See https://www.slf4j.org/codes.html#loggerNameMismatch for an explanation");
					}
				}
				logger.getClass();
				this.target = logger;
				return;
			}
		}
	}

	@Override
	public void bind(BinaryWriter writer) {
		BoundQuery value = (BoundQuery) target;
		int size = value.bindingTypes.length;
		// Binding keys start at 1, so slot 0 of each binding array is never written.
		for (int key = 1; key < size; key++) {
			int type = value.bindingTypes[key];
			// Types 1 to 4 write a long, double, string or blob value; type 5 writes only the key;
			// any other type is skipped.
			if (type != 1) {
				if (type != 2) {
					if (type != 3) {
						if (type != 4) {
							if (type == 5) {
								writer.writeVarInt(key);
							}
						} else {
							byte[] bytesValue = value.blobBindings[key];
							bytesValue.getClass();
							writer.writeBytes(key, bytesValue);
						}
					} else {
						String stringValue = value.stringBindings[key];
						stringValue.getClass();
						writer.writeString(key, stringValue);
					}
				} else {
					writer.writeDouble(value.doubleBindings[key], key);
				}
			} else {
				writer.writeFixed64(value.longBindings[key], key);
			}
		}
	}

	@Override
	public void setValues(String key, List values) {
		key.getClass();
		values.getClass();
		HeaderValidatingBuilder builder = (HeaderMapBuilder) this.target;
		String lowercaseKey = HeaderText.normalize(key, false);
		ArrayList lowercaseValues = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(values, 10));
		for (Object value : values) {
			String stringValue = (String) value;
			stringValue.getClass();
			lowercaseValues.add(HeaderText.normalize(stringValue, true));
		}
		builder.setValues(lowercaseKey, lowercaseValues);
	}

	@Override
	public void onStatus(int code) {
		((StatusDelegate) this.target).onStatus(code);
	}

	public Object deserialize(JsonNode json, Type type) {
		Gson gson = ((TreeTypeAdapter) this.target).gson;
		gson.getClass();
		return gson.fromJson(json, TypeToken.get(type));
	}

	@Override
	public void execute() {
		ShareHelper.active = true;
		ShareHelper.dispatch((PendingTask) this.target);
	}

	@Override
	public void onData(Bundle bundle) {
		StatusDelegate instance = (StatusDelegate) this.target;
		instance.onData(bundle);
	}

	@Override
	public boolean perform(View view) {
		ViewPager2 viewPager = (ViewPager2) view;
		PagerAccessibilityHelper tracker = (PagerAccessibilityHelper) target;

		int nextItem = viewPager.getCurrentItem() + 1;
		ViewPager2 pager = (ViewPager2) tracker.pager;
		// The page only advances when the pager's r flag is set, but the action still reports true
		// either way.
		if (pager.r) {
			pager.d(nextItem, true);
		}

		return true;
	}

	@Override
	public Set entries() {
		HeaderMapBuilder value = (HeaderMapBuilder) target;
		HeaderValues convertedMap = (HeaderValues) HeaderMaps.build(value);
		return convertedMap.entries();
	}

	@Override
	public boolean onMenuItemSelected(ActionMenu menu, MenuItem item) {
		MenuItemClickListener listener = (MenuItemClickListener) ((ToolbarHost) target).menuItemClickListener;
		if (listener != null) {
			return listener.onMenuItemClick(item);
		}
		return false;
	}

	@Override
	public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
		CombinedFuture future = (CombinedFuture) target;
		// A completer may be attached only once; a second call fails this check.
		Checks.checkState("The result can only set once!", future.completer == null);
		future.completer = completer;
		return "ListFuture[" + this + "]";
	}

	@Override
	public FloatSpec get(int index) {
		return (FloatSpec) target;
	}

	@Override
	public void onResultReceived(int resultCode, Object arg) {
		if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
			Throwable throwable = (Throwable) arg;
		}
		((ProfileInstallReceiver) this.target).setResultCode(resultCode);
	}

	@Override
	public MutableOptions getMutableConfig() {
		return (MutableOptions) target;
	}

	@Override
	public float getAbsVelocityThreshold() {
		return 0.0F;
	}

	@Override
	public UseCaseSettings getUseCaseConfig() {
		return new StreamSharingSettings(OptionsSnapshot.from((MutableOptions) target));
	}

	/**
	 * Values of zero or below count as unset and are replaced with the current time, which is also
	 * stored. For example, a stored 0 becomes now and later calls return that same time.
	 */
	public Object getValue(Object thisRef, kotlin.reflect.KProperty property) {
		property.getClass();
		kotlin.reflect.KMutableProperty0 stored = (kotlin.reflect.KMutableProperty0) target;
		Object value = stored.get();
		if (((Number) value).longValue() <= 0L) {
			value = null;
		}
		if (value == null) {
			value = System.currentTimeMillis();
			stored.set(value);
		}
		return value;
	}

	@Override
	public float getValueAtTime(float initialValue, long playTimeNanos) {
		// Elapsed time is converted from nanoseconds to milliseconds before the fraction is taken;
		// a zero duration gives a fraction of 1, treated as the end of the fling.
		long playTimeMillis = playTimeNanos / 1000000L;
		FlingResult fling = ((SplineFlingModel) this.target).flingInfo(initialValue);
		long duration = fling.durationMillis;
		float fraction = 1.0F;
		if (duration > 0L) {
			fraction = (float) playTimeMillis / duration;
		}
		float coefficient = SplineTable.at(fraction).velocityCoefficient;
		// Divides by the duration even when it is zero, because only the fraction is guarded
		// above.
		return Math.signum(fling.velocity) * coefficient * fling.distance / duration * 1000.0F;
	}

	@Override
	public void onInput(String message) {
		message.getClass();
		switch (this.kind) {
			case 1:
				((LogSink) this.target).info(message);
				break;
			default:
				StringCallback logger = (StringCallback) this.target;
				// Long messages are sent in chunks of at most 4000 characters. If a chunk's last
				// line break is at 3000 or later, the chunk stops at that break and the break
				// itself is dropped; otherwise it is cut at exactly 4000.
				while (message.length() > 4000) {
					int nextStart = 4000;
					String chunk = message.substring(0, 4000);
					int newlineIndex = kotlin.text.StringsKt.indexOf(chunk, '\n', 0, false);
					// split at the last line break when it still leaves a large chunk
					if (newlineIndex >= 3000) {
						chunk = chunk.substring(0, newlineIndex);
						nextStart = newlineIndex + 1;
					}
					logger.onInput(chunk);
					message = message.substring(nextStart);
				}
				logger.onInput(message);
				break;
		}
	}

	@Override
	public float getVelocityAtTime(float startValue, float velocity, long timeNanos) {
		long playTimeMillis = timeNanos / 1000000L;
		FlingResult fling = ((SplineFlingModel) this.target).flingInfo(velocity);
		long duration = fling.durationMillis;
		float fraction = 1.0F;
		if (duration > 0L) {
			fraction = (float) playTimeMillis / duration;
		}
		float distance = fling.distance;
		return Math.signum(fling.velocity) * distance * SplineTable.at(fraction).distanceCoefficient + startValue;
	}

	public int getClientAvailability(Context context, PlayServicesClient client) {
		androidx.core.util.Preconditions.checkNotNull(context);
		androidx.core.util.Preconditions.checkNotNull(client);
		int availabilityCode = client.getMinApkVersion();
		int groupId = -1;

		// Lookup and update each lock the shared cache, but the cache can change between the two
		// blocks.
		synchronized ((SparseIntArray) this.target) {
			groupId = ((SparseIntArray) this.target).get(availabilityCode, -1);
		}
		if (groupId != -1) {
			return groupId;
		}

		synchronized ((SparseIntArray) this.target) {
			groupId = -1;
			for (int i = 0; i < ((SparseIntArray) this.target).size(); i++) {
				int keyAt = ((SparseIntArray) this.target).keyAt(i);
				// A higher minimum version already found to be available (0) means this lower one
				// is available too, so the platform check is skipped.
				if (keyAt > availabilityCode && ((SparseIntArray) this.target).get(keyAt) == 0) {
					groupId = 0;
					break;
				}
			}
			if (groupId == -1) {
				groupId = GoogleApiAvailability.g.b(context, availabilityCode);
			}
			((SparseIntArray) this.target).put(availabilityCode, groupId);
			return groupId;
		}
	}

	public void writeMessage(int fieldNumber, Object message, MessageLayout layout) throws IOException {
		CodedOutput output = (CodedOutput) target;
		com.google.android.gms.internal.measurement.b msg = (com.google.android.gms.internal.measurement.b) message;
		// Wire type 2 marks a length-delimited field, so the message size is written before its
		// body.
		output.writeTag(fieldNumber, 2);
		output.writeUInt32NoTag(msg.c(layout));
		layout.writeTo(msg, this);
	}

	@Override
	public String describe() {
		BoundQuery value = (BoundQuery) target;
		String description = value.sql;
		return description;
	}

	@Override
	public long getDurationNanos(float velocity) {
		// Duration in milliseconds is exp(deceleration / (rate - 1)) * 1000, truncated, then
		// scaled to nanoseconds.
		return (long) (Math.exp(((SplineFlingModel) this.target).splineDeceleration(velocity) / (SplineConstants.DECELERATION_RATE - 1.0)) * 1000.0) * 1000000L;
	}

	@Override
	public float getDistance(float initialValue, float initialVelocity) {
		SplineFlingModel model = (SplineFlingModel) this.target;
		double deceleration = model.splineDeceleration(initialVelocity);
		double decelerationRate = SplineConstants.DECELERATION_RATE;
		double scale = model.friction * model.physicalCoefficient;
		// Distance is exp(rate / (rate - 1) * deceleration) * friction * physicalCoefficient,
		// signed by the velocity's direction.
		float distance = (float) (Math.exp(decelerationRate / (decelerationRate - 1.0) * deceleration) * scale);
		return Math.signum(initialVelocity) * distance + initialValue;
	}

	@Override
	public void onMenuModeChange(ActionMenu menu) {
	}

	@Override
	public Object provide() {
		switch (this.kind) {
			case 27:
				ContextModule module = (ContextModule) target;
				Context context = ((AppContextHolder) module.source).context;
				return new ContextBoundService(context);
			default:
				ProvidedValue value = (ProvidedValue) ((InstanceProvider) this.target).provide();
				// A null from the wrapped provider raises an error through the helper.
				if (value == null) {
					ThrowHelper.nullValue("Cannot return null from a non-@Nullable @Provides method");
					value = null;
				}
				return value;
		}
	}
}
