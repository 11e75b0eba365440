package at.syrodor.customviews.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import unnamed.CoroutineJobHolder;
import unnamed.DrawableEditText;
import unnamed.PictureViewAttrs;
import unnamed.SwitchingTextWatcher;

/**
 * Edit text with a clear-drawable; watchers and the drawable click listener are attached in the
 * same order in both constructors.
 */
public class ClearableEditText extends DrawableEditText {
    public Drawable clearDrawable;
    
    public ClearableEditText(Context context) {
        super(context, null, 0);
        addTextChangedListener(new SwitchingTextWatcher(this, 2));
        CoroutineJobHolder clickListener = new CoroutineJobHolder(this, 12);
        setDrawableClickListener(clickListener);
        SwitchingTextWatcher watcher = new SwitchingTextWatcher(this, 3);
        addTextChangedListener(watcher);
    }
    
    public ClearableEditText(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        addTextChangedListener(new SwitchingTextWatcher(this, 2));
        
        TypedArray typedArray = context.obtainStyledAttributes(attrs, PictureViewAttrs.CLEARABLE_ATTRS);
        typedArray.getClass();
        int count = typedArray.getIndexCount();
        int i = 0;
        while (i < count) {
            int index = typedArray.getIndex(i);
            // Index 0 of CLEARABLE_ATTRS is the clear drawable; other attributes are ignored.
            if (index == 0) {
                this.clearDrawable = typedArray.getDrawable(index);
            }
            i++;
        }
        typedArray.recycle();
        
        CoroutineJobHolder clickListener = new CoroutineJobHolder(this, 12);
        setDrawableClickListener(clickListener);
        SwitchingTextWatcher watcher = new SwitchingTextWatcher(this, 3);
        addTextChangedListener(watcher);
    }
    
    public static final int DEFAULT_FLAGS = 0;
    
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Disabling removes all compound drawables; enabling again does not put them back.
        if (!enabled) {
            setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }
}
