/*
 * Runs one of several unrelated behaviours, chosen by `kind` and by the object held in `target`.
 * Each interface method casts `target` to the type it needs, so a method works only on an instance
 * whose constructor stored a matching object. The behaviours are writing SQL bindings, normalising
 * header names and values, forwarding status callbacks, running Gson deserialisation, attaching a
 * future completer, spline fling physics, splitting long log messages, and null-checking a
 * provider. Apart from the constructors, nothing reads `kind` except the switches in `onInput` and
 * `provide`.
 */
package unnamed;

import android.os.Bundle;

import androidx.camera.camera2.compat.quirk.ExtraCroppingQuirk;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.gson.Gson;
import com.google.gson.internal.bind.TreeTypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class BufferPool implements BundleListener, StringCallback, Resettable, ValueDelegate, FlingAnimation, StatefulProvider, ItemDescriber, ViewCommand, MenuCallback, JsonContext, RolloutStore, ElementSource, ProfileResultCallback, Listenable, ResultListener3, InstanceProvider {
	public final int kind;
	/**
	 * A method that casts this to the wrong type throws ClassCastException, so the constructor
	 * that set it fixes which methods are usable.
	 */
	public Object target;

	public BufferPool(Object sobj, int i) {
		this.kind = i;
		this.target = sobj;
	}

	/**
	 * Stores a spline fling model and sets kind 10. For density 2.0 the coefficient is 2 ×
	 * 386.0878 × 160 × 0.84 ≈ 103780.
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

	/**
	 * Kind 2 stores the registered ExtraCroppingQuirk and kind 14 a lazy value built by
	 * LazyInitializer. Every other kind, 11 included, leaves target null.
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
		}
	}

	@Override
	public void bind(BinaryWriter writer) {
		BoundQuery value = (BoundQuery) target;
		int size = value.bindingTypes.length;
		// Index 0 is never written. The type code picks the writer: 1 fixed64, 2 double, 3 string,
		// 4 bytes, and 5 writes only the index. Any other code is skipped.
		for (int key = 1; key < size; key++) {
			int type = value.bindingTypes[key];
			if (type != 1) {
				if (type != 2) {
					if (type != 3) {
						if (type != 4) {
							if (type == 5) {
								writer.writeVarInt(key);
							}
						} else {
							byte[] bytesValue = value.blobBindings[key];
							// getClass() makes a missing blob or string fail with
							// NullPointerException here, before anything reaches the writer.
							bytesValue.getClass();
							writer.writeBytes(key, bytesValue);
						}
					} else {
						String stringValue = value.stringBindings[key];
						stringValue.getClass();
						writer.writeString(key, stringValue);
					}
				} else {
					// The numeric writers take the value first and the index second, the reverse
					// of the string and bytes writers.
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
	public void onData(Bundle bundle) {
		StatusDelegate instance = (StatusDelegate) this.target;
		instance.onData(bundle);
	}

	@Override
	public Set entries() {
		HeaderMapBuilder value = (HeaderMapBuilder) target;
		HeaderValues convertedMap = (HeaderValues) HeaderMaps.build(value);
		return convertedMap.entries();
	}

	/**
	 * The completer can be attached only once; a second call fails checkState. The returned string
	 * is a label built from this object's toString.
	 */
	@Override
	public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
		CombinedFuture future = (CombinedFuture) target;
		Checks.checkState("The result can only set once!", future.completer == null);
		future.completer = completer;
		return "ListFuture[" + this + "]";
	}

	@Override
	public float getAbsVelocityThreshold() {
		return 0.0F;
	}

	/**
	 * Gives the fling velocity, in units per second, at a play time. With a 500 ms fling, 250 ms
	 * gives fraction 0.5. That fraction picks a velocity coefficient, which scales the average
	 * speed distance/duration by 1000 to convert per-millisecond to per-second.
	 */
	@Override
	public float getValueAtTime(float initialValue, long playTimeNanos) {
		long playTimeMillis = playTimeNanos / 1000000L;
		FlingResult fling = ((SplineFlingModel) this.target).flingInfo(initialValue);
		long duration = fling.durationMillis;
		float fraction = 1.0F;
		// A zero duration keeps the fraction at 1.0, the end of the curve.
		if (duration > 0L) {
			fraction = (float) playTimeMillis / duration;
		}
		float coefficient = SplineTable.at(fraction).velocityCoefficient;
		return Math.signum(fling.velocity) * coefficient * fling.distance / duration * 1000.0F;
	}

	@Override
	public void onInput(String message) {
		message.getClass();
		switch (this.kind) {
			default:
				StringCallback logger = (StringCallback) this.target;
				// A 9000-character message whose last newline in the first 4000 characters is at
				// 3500 sends characters 0–3499 first. It resumes at 3501, so the newline is
				// dropped, and repeats until at most 4000 characters remain.
				while (message.length() > 4000) {
					int nextStart = 4000;
					String chunk = message.substring(0, 4000);
					int newlineIndex = chunk.lastIndexOf('\n');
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

	@Override
	public String describe() {
		BoundQuery value = (BoundQuery) target;
		String description = value.sql;
		return description;
	}

	@Override
	public long getDurationNanos(float velocity) {
		// exp(deceleration / (rate − 1)) is in seconds. Multiplying by 1000 and truncating to a
		// long gives whole milliseconds, which are then scaled to nanoseconds.
		return (long) (Math.exp(((SplineFlingModel) this.target).splineDeceleration(velocity) / (SplineConstants.DECELERATION_RATE - 1.0)) * 1000.0) * 1000000L;
	}

	@Override
	public float getDistance(float initialValue, float initialVelocity) {
		SplineFlingModel model = (SplineFlingModel) this.target;
		double deceleration = model.splineDeceleration(initialVelocity);
		double decelerationRate = SplineConstants.DECELERATION_RATE;
		double scale = model.friction * model.physicalCoefficient;
		float distance = (float) (Math.exp(decelerationRate / (decelerationRate - 1.0) * deceleration) * scale);
		return Math.signum(initialVelocity) * distance + initialValue;
	}

	@Override
	public Object provide() {
		switch (this.kind) {
			default:
				ProvidedValue value = (ProvidedValue) ((InstanceProvider) this.target).provide();
				if (value == null) {
					ThrowHelper.nullValue("Cannot return null from a non-@Nullable @Provides method");
					value = null;
				}
				return value;
		}
	}
}
