/*
 * Resolves a visual appearance for a view's current state from a selector XML resource.
 * fromAttribute reads the resource, and parseItems turns each item into a state spec and an
 * appearance in a builder. forState then picks the first matching spec. Any non-null colour list
 * then replaces the normal, pressed, focused or disabled colour with its own value for that state.
 * resolveDefault does the same with each list's default value, and isStateful reports whether any
 * of this can vary.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.Xml;

import java.io.IOException;
import java.util.Objects;

import org.xmlpull.v1.XmlPullParserException;

public final class XmlColorStateList implements StatefulAppearance {
	public final int size;
	public final StateAppearance defaultState;
	/**
	 * stateSpecs and stateValues are parallel arrays, and only the first `size` entries are read.
	 */
	public final int[][] stateSpecs;
	public final StateAppearance[] stateValues;
	public final StateColorList normalColor;
	public final StateColorList pressedColor;
	public final StateColorList focusedColor;
	public final StateColorList disabledColor;

	public XmlColorStateList(ColorStateListBuilder builder) {
		int size = builder.size;
		this.size = size;
		StateAppearance defaultState = builder.defaultState;
		this.defaultState = defaultState;
		this.stateSpecs = builder.stateSpecs;
		this.stateValues = builder.stateValues;
		this.normalColor = builder.normalColor;
		this.pressedColor = builder.pressedColor;
		this.focusedColor = builder.focusedColor;
		this.disabledColor = builder.disabledColor;
	}

	/**
	 * Returns null unless the attribute names a resource whose type is "xml". A root that isn't
	 * "selector" leaves the builder as reset. Any XML, IO or missing-resource error resets the
	 * builder, so partly parsed states are discarded and the default is built.
	 */
	public static XmlColorStateList fromAttribute(Context context, TypedArray typedArray, int index) {
		int resourceId = typedArray.getResourceId(index, 0);
		if (resourceId != 0 && Objects.equals(context.getResources().getResourceTypeName(resourceId), "xml")) {
			ColorStateListBuilder builder = new ColorStateListBuilder();
			builder.reset();
			try {
				XmlResourceParser parser = context.getResources().getXml(resourceId);
				try {
					AttributeSet attrs = Xml.asAttributeSet(parser);
					int event = parser.next();
					// Skips events until the first START_TAG (2) or END_DOCUMENT (1); an empty
					// document throws.
					while (event != 2 && event != 1) {
						event = parser.next();
					}
					if (event == 2) {
						if (parser.getName().equals("selector")) {
							parseItems(builder, context, parser, attrs, context.getTheme());
						}
					} else {
						throw new XmlPullParserException("No start tag found");
					}
				} catch (Throwable throwable) {
					if (parser != null) {
						try {
							parser.close();
						} catch (Throwable throwable2) {
							throwable.addSuppressed(throwable2);
						}
					}
					throw throwable;
				}
				parser.close();
			} catch (XmlPullParserException | IOException | Resources.NotFoundException exception) {
				builder.reset();
			}
			return builder.build();
		}
		return null;
	}

	public static void parseItems(ColorStateListBuilder builder, Context context, XmlResourceParser parser, AttributeSet attrs, Resources.Theme theme) throws IOException, XmlPullParserException {
		// Items must be direct children of the selector. Parsing stops at END_DOCUMENT or at an
		// end tag shallower than item depth, which is the selector's own end tag.
		int depth = parser.getDepth() + 1;
		while (true) {
			int event = parser.next();
			if (event == 1) {
				return;
			}
			int currentDepth = parser.getDepth();
			if (currentDepth < depth && event == 3) {
				return;
			}
			if (event == 2 && currentDepth <= depth && parser.getName().equals("item")) {
				Resources resources = context.getResources();
				int[] itemAttrs = StyleableAttrs.STATE_ITEM;
				TypedArray typedArray;
				if (theme == null) {
					typedArray = resources.obtainAttributes(attrs, itemAttrs);
				} else {
					typedArray = theme.obtainStyledAttributes(attrs, itemAttrs, 0, 0);
				}
				// Reads the two resource ids at indices 0 and 1 into an appearance, and recycles
				// the TypedArray at once because only those ids are needed.
				StateAppearance appearance = StateAppearance.fromResources(typedArray.getResourceId(0, 0), typedArray.getResourceId(1, 0), context).build();
				typedArray.recycle();
				int attrCount = attrs.getAttributeCount();
				int index = 0;
				int[] stateSet = new int[attrCount];
				for (int i = 0; i < attrCount; i++) {
					int attrResId = attrs.getAttributeNameResource(i);
					// These two attribute ids are left out, so they never enter the state set.
					if (attrResId != 2130970002 && attrResId != 2130970013) {
						int index2 = index + 1;
						// states set to false are stored negated
						if (!attrs.getAttributeBooleanValue(i, false)) {
							// For example, a state declared false becomes its negated id, which
							// StateSet matching treats as "must not be set".
							attrResId = -attrResId;
						}
						stateSet[index] = attrResId;
						index = index2;
					}
				}
				// trimStateSet cuts the array to the `index` entries actually filled.
				builder.addState(StateSet.trimStateSet(stateSet, index), appearance);
			}
		}
	}

	@Override
	public final StateAppearance scaled(float f) {
		return this.resolveDefault().scaled(f);
	}

	@Override
	public final StateAppearance forState(int[] state) {
		// The first match wins, so item order matters. With specs [pressed] and [] and state
		// {pressed}, index 0 is chosen; any other state falls through to the empty spec at 1.
		int index = -1;
		for (int i = 0; i < this.size; i++) {
			if (StateSet.stateSetMatches(this.stateSpecs[i], state)) {
				index = i;
				break;
			}
		}

		// With no direct match, the first entry that matches the wildcard state is used. If none
		// matches, the default state is used.
		if (index < 0) {
			int[] wildCard = StateSet.WILD_CARD;
			for (int i = 0; i < this.size; i++) {
				if (StateSet.stateSetMatches(this.stateSpecs[i], wildCard)) {
					index = i;
					break;
				}
			}
		}

		StateAppearance value = index < 0 ? this.defaultState : this.stateValues[index];
		StateColorList disabled = this.disabledColor;
		StateColorList focused = this.focusedColor;
		StateColorList pressed = this.pressedColor;
		StateColorList normal = this.normalColor;
		// With no colour lists the chosen appearance is returned unchanged; otherwise each
		// non-null list overrides its slot with its value for this state.
		if (normal == null && pressed == null && focused == null && disabled == null) {
			return value;
		}
		AppearanceBuilder appearanceBuilder = value.toBuilder();
		if (normal != null) {
			appearanceBuilder.normal = normal.valueFor(state);
		}
		if (pressed != null) {
			appearanceBuilder.pressed = pressed.valueFor(state);
		}
		if (focused != null) {
			appearanceBuilder.focused = focused.valueFor(state);
		}
		if (disabled != null) {
			appearanceBuilder.disabled = disabled.valueFor(state);
		}
		return appearanceBuilder.build();
	}

	@Override
	public final StateAppearance getDefault() {
		return this.resolveDefault();
	}

	@Override
	public final boolean isStateful() {
		// It is stateful when there is more than one item or any colour list holds more than one
		// entry. One item plus a two-entry pressed list returns true.
		if (this.size <= 1) {
			StateColorList normal = this.normalColor;
			if (normal == null || normal.size <= 1) {
				StateColorList pressed = this.pressedColor;
				if (pressed == null || pressed.size <= 1) {
					StateColorList focused = this.focusedColor;
					if (focused == null || focused.size <= 1) {
						StateColorList disabled = this.disabledColor;
						if (disabled == null || disabled.size <= 1) {
							return false;
						}
					}
				}
			}
		}
		return true;
	}

	/**
	 * Mirrors forState's override step but takes each colour list's defaultValue, so no state set
	 * is needed.
	 */
	public final StateAppearance resolveDefault() {
		StateAppearance value = this.defaultState;
		StateColorList disabled = this.disabledColor;
		StateColorList focused = this.focusedColor;
		StateColorList pressed = this.pressedColor;
		StateColorList normal = this.normalColor;
		if (normal == null && pressed == null && focused == null && disabled == null) {
			return value;
		}
		AppearanceBuilder appearanceBuilder = value.toBuilder();
		if (normal != null) {
			appearanceBuilder.normal = normal.defaultValue;
		}
		if (pressed != null) {
			appearanceBuilder.pressed = pressed.defaultValue;
		}
		if (focused != null) {
			appearanceBuilder.focused = focused.defaultValue;
		}
		if (disabled != null) {
			appearanceBuilder.disabled = disabled.defaultValue;
		}
		return appearanceBuilder.build();
	}

	public final ColorStateListBuilder toBuilder() {
		ColorStateListBuilder builder = new ColorStateListBuilder();
		builder.size = this.size;
		builder.defaultState = this.defaultState;
		// New outer arrays of the same length receive the first `size` entries, so writing into
		// the builder's arrays leaves this instance's arrays unchanged. The inner spec arrays stay
		// shared.
		builder.stateSpecs = new int[this.stateSpecs.length][];
		builder.stateValues = new StateAppearance[this.stateValues.length];
		System.arraycopy(this.stateSpecs, 0, builder.stateSpecs, 0, builder.size);
		System.arraycopy(this.stateValues, 0, builder.stateValues, 0, builder.size);
		builder.normalColor = this.normalColor;
		builder.pressedColor = this.pressedColor;
		builder.focusedColor = this.focusedColor;
		builder.disabledColor = this.disabledColor;
		return builder;
	}
}
