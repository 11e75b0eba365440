/*
 * Holds the shareable drawing parameters of a drawable as a Drawable.ConstantState. One
 * constructor starts from the model a with fixed defaults. The other copies an existing state.
 * newDrawable wraps this state in a new w58 with its f and g flags set.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class MaterialShapeDrawableState extends Drawable.ConstantState {
    public ColorStateList c = null;
    public ColorStateList d = null;
    public ColorStateList e = null;
    public ColorStateList f = null;
    public PorterDuff.Mode g = PorterDuff.Mode.SRC_IN;
    public Rect h = null;
    public float i;
    public float j;
    public int l;
    public float m;
    public float n;
    public int o;
    public int p;
    public int q;
    public Paint.Style r;
    public e7c a;
    public o24 b;
    public float k;

    /**
     * k is not assigned here and keeps Java's default of 0, and b starts null.
     */
    public MaterialShapeDrawableState(e7c model) {
        this.i = 1.0f;
        this.j = 1.0f;
        this.l = 0xFF;
        this.m = 0.0f;
        this.n = 0.0f;
        this.o = 0;
        this.p = 0;
        this.q = 0;
        this.r = Paint.Style.FILL_AND_STROKE;
        this.a = model;
        this.b = null;
    }

    /**
     * Defaults are set first, then every field is overwritten from other. Objects are shared by
     * reference except h, which gets its own Rect so that changing one state's rect leaves the
     * other untouched. h stays null when other.h is null.
     */
    public MaterialShapeDrawableState(MaterialShapeDrawableState other) {
        this.i = 1.0f;
        this.j = 1.0f;
        this.l = 0xFF;
        this.m = 0.0f;
        this.n = 0.0f;
        this.o = 0;
        this.p = 0;
        this.q = 0;
        this.r = Paint.Style.FILL_AND_STROKE;
        this.a = other.a;
        this.b = other.b;
        this.k = other.k;
        this.c = other.c;
        this.d = other.d;
        this.g = other.g;
        this.f = other.f;
        this.l = other.l;
        this.i = other.i;
        this.q = other.q;
        this.o = other.o;
        this.j = other.j;
        this.m = other.m;
        this.n = other.n;
        this.p = other.p;
        this.e = other.e;
        this.r = other.r;
        if(other.h != null) {
            this.h = new Rect(other.h);
        }
    }

    @Override
    public final int getChangingConfigurations() {
        // Returns 0, so this state reports no changing configurations.
        return 0;
    }

    @Override
    public Drawable newDrawable() {
        w58 drawable = new w58(this);
        drawable.f = true;
        drawable.g = true;
        return drawable;
    }
}
