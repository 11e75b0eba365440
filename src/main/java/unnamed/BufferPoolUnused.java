/*
 * A multi-purpose holder whose int kind fixes what its single target field holds. Each constructor
 * sets kind and target together, and later methods cast target to the type their kind implies. A
 * method called on an object of another kind therefore throws ClassCastException. Only onInput and
 * provide check kind themselves and return quietly on other kinds. The int constructor chooses by
 * its argument: 25 builds a version cache, and any other value stores a logger named after the
 * ktor client class.
 */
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

// BufferPool's kinds that no file builds, moved unchanged: the constructors of kinds 28 (a measurement
// event relay), 26 (a coded output writer), 8 (a stored time property), 22 (a weak host), 4 (a sized
// store) and 12 (stream sharing options), the int constructor's kind 25 and its default (an slf4j
// logger for the ktor client), onInput's kind 1, provide()'s kind 27, and the methods that no built
// kind's target and no file use (a pending share task, a pager's next page, a toolbar menu callback,
// a float spec, a profile install result, the stream sharing config, play services availability, a
// measurement message write). The file stays out of the build (see README).
public final class BufferPoolUnused {
	public final int kind;
	public Object target;
	public BufferPoolUnused(AppMeasurementSdk sdk, EventRelay relay) {
		this.kind = 28;
		this.target = relay;
		// The listener is built around this wrapper, so it can reach the relay through target when
		// events arrive.
		sdk.a(new MeasurementEventListener(this, 1));
	}

	public BufferPoolUnused(CodedOutput output) {
		this.kind = 26;
		this.target = output;
		// Links the output back to this wrapper; writeMessage uses target as the output and hands
		// this wrapper to the layout, so both directions must be set.
		output.wrapper = this;
	}

	/**
	 * Only the property is kept, and getValue reads and writes it; the config argument is not
	 * stored.
	 */
	public BufferPoolUnused(kotlin.reflect.KMutableProperty0 property, io.piano.android.analytics.e config) {
		this.kind = 8;
		this.target = property;
	}

	public BufferPoolUnused(HostComponent host) {
		this.kind = 22;
		// Throws NullPointerException on a null host before any reference is made.
		host.getClass();
		// A weak reference lets the host be collected while this object still lives.
		this.target = new WeakReference<>(host);
	}

	public BufferPoolUnused(long pkgName1) {
		this.kind = 4;
		this.target = new SizedStore(pkgName1);
	}

	public BufferPoolUnused(MutableOptions options) {
		this.kind = 12;
		this.target = options;
		ConfigOption targetClassOption = TargetConfigKeys.TARGET_CLASS;
		Class cls = (Class) options.retrieveOption(targetClassOption, null);
		// Options with no target class, or with StreamSharingCase already, are completed; any
		// other class is rejected.
		if (cls == null || cls.equals(StreamSharingCase.class)) {
			options.insertOption(UseCaseSettings.CAPTURE_TYPE, UseCaseConfigFactory.CaptureType.STREAM_SHARING);
			options.insertOption(targetClassOption, StreamSharingCase.class);
			ConfigOption targetNameOption = TargetConfigKeys.TARGET_NAME;
			// A name the caller set is kept. An absent one becomes the canonical class name, "-"
			// and a random UUID, so two instances get different names.
			if (options.retrieveOption(targetNameOption, null) == null) {
				options.insertOption(targetNameOption, StreamSharingCase.class.getCanonicalName() + "-" + UUID.randomUUID());
			}
		} else {
			ThrowHelper.illegalArgument("Invalid target class configuration for ", this, ": ", cls);
			// Reached only if the helper returns, and then throws NullPointerException.
			throw null;
		}
	}

	public BufferPoolUnused(int i) {
		this.kind = i;
		switch (i) {
			case 25: {
				Object availability = GoogleApiAvailability.e;
				// A cache from a client's minimum APK version to its availability code, filled by
				// getClientAvailability.
				this.target = new SparseIntArray();
				return;
			}
			default: {
				int initState = LoggerRegistry.initializationState;
				LogSink logger = LoggerRegistry.getLogger(io.ktor.client.a.class.getName());
				if (LoggerRegistry.detectNameMismatch) {
					ClassContextSecurityManager manager = CallerFinder.securityManager;
					Class callerClass = null;
					// The security manager is created at most once: after a failed attempt the
					// flag stays true and null is kept, so later calls skip the caller search.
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
						// The caller is the class two frames past CallerFinder; with CallerFinder
						// at index 3, index 5 is used, and either index out of range throws.
						for (index = 0; index < classContext.length && !name.equals(classContext[index].getName()); index++) {}
						if (index >= classContext.length) {
							ThrowHelper.throwIllegalState("Failed to find org.slf4j.helpers.Util or its caller in the stack; this should not happen");
							throw null;
						}
						index += 2;
						if (index >= classContext.length) {
							ThrowHelper.throwIllegalState("Failed to find org.slf4j.helpers.Util or its caller in the stack; this should not happen");
							throw null;
						}
						callerClass = classContext[index];
					}
					// Warns only when the caller class is neither the client class nor one of its
					// supertypes.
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
	public void execute() {
		ShareHelper.active = true;
		ShareHelper.dispatch((PendingTask) this.target);
	}

	@Override
	public boolean perform(View view) {
		ViewPager2 viewPager = (ViewPager2) view;
		PagerAccessibilityHelper tracker = (PagerAccessibilityHelper) target;

		// Returns true whether or not the pager moved.
		int nextItem = viewPager.getCurrentItem() + 1;
		ViewPager2 pager = (ViewPager2) tracker.pager;
		if (pager.r) {
			pager.d(nextItem, true);
		}

		return true;
	}

	@Override
	public boolean onMenuItemSelected(ActionMenu menu, MenuItem item) {
		// With no click listener the item counts as unhandled.
		MenuItemClickListener listener = (MenuItemClickListener) ((ToolbarHost) target).menuItemClickListener;
		if (listener != null) {
			return listener.onMenuItemClick(item);
		}
		return false;
	}

	@Override
	public FloatSpec get(int index) {
		// The index is ignored; every index gets the same spec.
		return (FloatSpec) target;
	}

	@Override
	public void onResultReceived(int resultCode, Object arg) {
		// Every code reaches the receiver; for codes 6, 7 and 8 a non-Throwable arg throws
		// ClassCastException at the cast.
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
	public UseCaseSettings getUseCaseConfig() {
		return new StreamSharingSettings(OptionsSnapshot.from((MutableOptions) target));
	}

	public Object getValue(Object thisRef, kotlin.reflect.KProperty property) {
		property.getClass();
		kotlin.reflect.KMutableProperty0 stored = (kotlin.reflect.KMutableProperty0) target;
		Object value = stored.get();
		// A stored value of zero or less counts as unset and is replaced by the current time in
		// milliseconds, which is saved. For example, stored 0 becomes now, and the next read
		// returns that same time.
		if (((Number) value).longValue() <= 0L) {
			value = null;
		}
		if (value == null) {
			value = System.currentTimeMillis();
			stored.set(value);
		}
		return value;
	}

	public void onInput(String message) {
		switch (this.kind) {
			case 1:
				((LogSink) this.target).info(message);
				break;
		}
	}

	public int getClientAvailability(Context context, PlayServicesClient client) {
		androidx.core.util.Preconditions.checkNotNull(context);
		androidx.core.util.Preconditions.checkNotNull(client);
		int availabilityCode = client.getMinApkVersion();
		int groupId = -1;

		// A cached code returns at once; each access to the array holds its lock.
		synchronized ((SparseIntArray) this.target) {
			groupId = ((SparseIntArray) this.target).get(availabilityCode, -1);
		}
		if (groupId != -1) {
			return groupId;
		}

		synchronized ((SparseIntArray) this.target) {
			groupId = -1;
			// If any cached higher version answered 0, this lower version also gets 0 without a
			// new check; with {20→0} cached, version 15 gets 0.
			for (int i = 0; i < ((SparseIntArray) this.target).size(); i++) {
				int keyAt = ((SparseIntArray) this.target).keyAt(i);
				if (keyAt > availabilityCode && ((SparseIntArray) this.target).get(keyAt) == 0) {
					groupId = 0;
					break;
				}
			}
			if (groupId == -1) {
				// Otherwise the availability check decides, and either result is cached for this
				// version before it returns.
				groupId = GoogleApiAvailability.g.b(context, availabilityCode);
			}
			((SparseIntArray) this.target).put(availabilityCode, groupId);
			return groupId;
		}
	}

	public void writeMessage(int fieldNumber, Object message, MessageLayout layout) throws IOException {
		CodedOutput output = (CodedOutput) target;
		com.google.android.gms.internal.measurement.b msg = (com.google.android.gms.internal.measurement.b) message;
		// Writes a length-delimited field: the tag with wire type 2, then the length as a varint,
		// then the body through the layout.
		output.writeTag(fieldNumber, 2);
		output.writeUInt32NoTag(msg.c(layout));
		layout.writeTo(msg, this);
	}

	@Override
	public void onMenuModeChange(ActionMenu menu) {
	}

	public Object provide() {
		// Only kind 27 builds a service, from the context held by the module's source; every other
		// kind gets null.
		switch (this.kind) {
			case 27:
				ContextModule module = (ContextModule) target;
				Context context = ((AppContextHolder) module.source).context;
				return new ContextBoundService(context);
		}
		return null;
	}
}
