/*
 * Creates Android views during layout inflation. Factory methods build specific widget types from
 * a context and attributes, and createView builds any other View by name through reflection.
 * Constructors are kept in a shared static cache so each name is looked up once. One two-slot
 * argument array is reused for every reflective call.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import java.lang.reflect.Constructor;

public class ViewInflater2 {
    public static final Class[] CONSTRUCTOR_SIGNATURE = new Class[]{Context.class, AttributeSet.class};
    public static final int[] ON_CLICK_ATTRS = new int[]{android.R.attr.onClick};
    public static final int[] ACCESSIBILITY_HEADING_ATTRS = new int[]{android.R.attr.accessibilityHeading};
    public static final int[] PANE_TITLE_ATTRS = new int[]{android.R.attr.accessibilityPaneTitle};
    public static final int[] SCREEN_READER_FOCUSABLE_ATTRS = new int[]{android.R.attr.screenReaderFocusable};
    public static final String[] WIDGET_PACKAGES = new String[]{"android.widget.", "android.view.", "android.webkit."};
    /**
     * createView passes this array unchanged, so whatever it holds at that moment becomes the new
     * view's Context and AttributeSet arguments.
     */
    public final Object[] constructorArgs = new Object[2];
    /**
     * Keys are the name without its prefix, so a later call with a different prefix reuses the
     * constructor cached for the first one.
     */
    public static final MenuItemCache CONSTRUCTOR_CACHE = new MenuItemCache(0);

    public AttributedTextWidget createEditText(Context context, AttributeSet attrs) {
        AttributedTextWidget attributedTextWidget = new AttributedTextWidget(context, attrs);
        return attributedTextWidget;
    }

    public ViewInflater2() {
    }

    public AppCompatButton createButton(Context context, AttributeSet attrs) {
        return new AppCompatButton(context, attrs);
    }

    public LayoutAttributedWidget createCheckBox(Context context, AttributeSet attrs) {
        return new LayoutAttributedWidget(context, attrs, 2130968792);
    }

    public CheckableWidget createCheckableWidget(Context context, AttributeSet attrs) {
        return new CheckableWidget(context, attrs);
    }

    public SpinnerWidget createSpinner(Context context, AttributeSet attrs) {
        SpinnerWidget spinnerWidget = new SpinnerWidget(context, attrs);
        return spinnerWidget;
    }

    public final View createView(Context context, String name, String prefix) {
        Constructor constructor = (Constructor) CONSTRUCTOR_CACHE.get(name);
        try {
            if (constructor == null) {
                // With a null prefix the name must be fully qualified; the class is loaded through
                // the context's class loader without being initialized.
                Class classWithTheName = prefix != null ? Class.forName(prefix.concat(name), false, context.getClassLoader()) : Class.forName(name, false, context.getClassLoader());
                // asSubclass rejects any class that is not a View, and getConstructor requires a
                // public constructor taking Context and AttributeSet.
                constructor = classWithTheName.asSubclass(View.class).getConstructor(CONSTRUCTOR_SIGNATURE);
                CONSTRUCTOR_CACHE.put(name, constructor);
            }
            // Runs on every call, whether the constructor came from the cache or not.
            constructor.setAccessible(true);
            View view = (View)constructor.newInstance(this.constructorArgs);
            return view;
        }
        catch (Exception e) {
            return null;
        }
    }

}
