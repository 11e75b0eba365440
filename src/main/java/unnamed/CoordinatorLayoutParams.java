/*
 * Layout parameters for children of a CoordinatorLayout: gravity, anchor, keyline, inset edge and
 * an optional attached behavior. The XML constructor reads these from styled attributes. It can
 * also build the behavior by reflection from a class name, caching constructors per thread. Every
 * constructor sets the same defaults, where -1 means no anchor and no anchor gravity. setBehavior
 * detaches the old behavior before attaching the new one.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

public final class CoordinatorLayoutParams extends ViewGroup.MarginLayoutParams {
    public int anchorGravity;
    public int anchorId;
    public View anchorView;
    public LayoutBehavior behavior;
    public boolean behaviorSet;
    public boolean didBlockInteraction;
    public boolean didChangeInsets;
    public View dodgeView;
    public int gravity;
    public int insetEdge;
    public boolean insetsDirty;
    public int insetOffset;
    public int insetTop;
    public int insetLeft;
    public final Rect rect;
    public int keyline;

    public CoordinatorLayoutParams() {
        // Both dimensions are -2, which is ViewGroup.LayoutParams.WRAP_CONTENT.
        super(-2, -2);
        this.behaviorSet = false;
        this.gravity = 0;
        this.keyline = 0;
        this.anchorGravity = -1;
        this.anchorId = -1;
        this.insetEdge = 0;
        this.insetOffset = 0;
        this.rect = new Rect();
    }

    /**
     * Maps a code to a flag: 0 reads didBlockInteraction, 1 reads didChangeInsets, and any other
     * value returns false.
     */
    public final boolean isBlocking(int i) {
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            return this.didChangeInsets;
        }
        return this.didBlockInteraction;
    }

    public final void setBehavior(LayoutBehavior newBehavior) {
        LayoutBehavior oldBehavior = this.behavior;
        // Passing the instance already set does nothing, so attach is not called on it twice.
        if (oldBehavior != newBehavior) {
            if (oldBehavior != null) {
                oldBehavior.detach();
            }
            this.behavior = newBehavior;
            // behaviorSet becomes true even when newBehavior is null.
            this.behaviorSet = true;
            if (newBehavior != null) {
                newBehavior.attach(this);
            }
        }
    }

    public CoordinatorLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.behaviorSet = false;
        this.gravity = 0;
        this.keyline = 0;
        this.anchorGravity = -1;
        this.anchorId = -1;
        this.insetEdge = 0;
        this.insetOffset = 0;
        this.rect = new Rect();
        // Indices 0 to 6 below are positions in StyleableAttrs.layoutParamsAttrs. Each getter's
        // second argument is the value used when that attribute is absent.
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(attributeSet, StyleableAttrs.layoutParamsAttrs);
        this.gravity = typedArrayObtainStyledAttributes.getInteger(0, 0);
        this.anchorId = typedArrayObtainStyledAttributes.getResourceId(1, -1);
        this.keyline = typedArrayObtainStyledAttributes.getInteger(2, 0);
        this.anchorGravity = typedArrayObtainStyledAttributes.getInteger(6, -1);
        this.insetEdge = typedArrayObtainStyledAttributes.getInt(5, 0);
        this.insetOffset = typedArrayObtainStyledAttributes.getInt(4, 0);
        // behaviorSet only shows whether attribute 3 is present. It stays true even if the string
        // is empty and no behavior is built.
        boolean zHasValue = typedArrayObtainStyledAttributes.hasValue(3);
        this.behaviorSet = zHasValue;
        if (zHasValue) {
            String string = typedArrayObtainStyledAttributes.getString(3);
            String widgetPackage = CoordinatorLayout.t;
            LayoutBehavior behavior = null;
            if (!TextUtils.isEmpty(string)) {
                // A leading dot prefixes the app package, so ".MyBehavior" becomes
                // "pkg.MyBehavior". A name with no dot (character 46) gets CoordinatorLayout.t and
                // a dot prepended when t is non-empty. A dotted name is used as given.
                if (string.startsWith(".")) {
                    string = context.getPackageName() + string;
                } else if (string.indexOf(46) < 0) {
                    String packageName = CoordinatorLayout.t;
                    if (!TextUtils.isEmpty(packageName)) {
                        string = packageName + '.' + string;
                    }
                }
                try {
                    // The name-to-constructor cache lives in a ThreadLocal map created on first
                    // use, so each thread does the reflection lookup once per class name.
                    ThreadLocal threadLocal = CoordinatorLayout.v;
                    Map map = (Map) threadLocal.get();
                    if (map == null) {
                        map = new HashMap();
                        threadLocal.set(map);
                    }
                    Constructor<?> constructor = (Constructor) map.get(string);
                    if (constructor == null) {
                        // Class.forName with initialize set to false loads the class through the
                        // context's class loader. The constructor signature comes from
                        // CoordinatorLayout.u.
                        constructor = Class.forName(string, false, context.getClassLoader()).getConstructor(CoordinatorLayout.u);
                        constructor.setAccessible(true);
                        map.put(string, constructor);
                    }
                    // The behavior gets the same context and attribute set that built these
                    // params.
                    behavior = (LayoutBehavior) constructor.newInstance(new Object[]{context, attributeSet});
                } catch (Exception e) {
                    // Any failure in loading, lookup or instantiation goes to
                    // ErrorFormatter.throwWrapped, with the resolved class name in the message.
                    ErrorFormatter.throwWrapped("Could not inflate Behavior subclass ".concat(string), e);
                    throw null;
                }
            }
            this.behavior = behavior;
        }
        // recycle returns the TypedArray to the framework, so it must not be read after this
        // point.
        typedArrayObtainStyledAttributes.recycle();
        LayoutBehavior currentBehavior = this.behavior;
        // A behavior built from XML is attached here. If the attribute was absent, behavior is
        // still null.
        if (currentBehavior != null) {
            currentBehavior.attach(this);
        }
    }

    public CoordinatorLayoutParams(CoordinatorLayoutParams layoutParams) {
        // Only size and margins come through the superclass. Gravity, anchor, keyline, insets and
        // behavior are reset to defaults, not copied from the source.
        super(layoutParams);
        this.behaviorSet = false;
        this.gravity = 0;
        this.keyline = 0;
        this.anchorGravity = -1;
        this.anchorId = -1;
        this.insetEdge = 0;
        this.insetOffset = 0;
        this.rect = new Rect();
    }

    public CoordinatorLayoutParams(ViewGroup.MarginLayoutParams layoutParams) {
        // Margins come from the source, and all coordinator-specific fields start at their
        // defaults.
        super(layoutParams);
        this.behaviorSet = false;
        this.gravity = 0;
        this.keyline = 0;
        this.anchorGravity = -1;
        this.anchorId = -1;
        this.insetEdge = 0;
        this.insetOffset = 0;
        this.rect = new Rect();
    }

    public CoordinatorLayoutParams(ViewGroup.LayoutParams layoutParams) {
        // Only width and height come from plain LayoutParams; margins start at zero.
        super(layoutParams);
        this.behaviorSet = false;
        this.gravity = 0;
        this.keyline = 0;
        this.anchorGravity = -1;
        this.anchorId = -1;
        this.insetEdge = 0;
        this.insetOffset = 0;
        this.rect = new Rect();
    }
}
