/*
 * Iterator over a Gson LinkedTreeMap whose next() behaves like the superclass except in mode 1.
 */
package unnamed;

import com.google.gson.internal.LinkedTreeMap;

public final class LinkedTreeValueIterator extends com.google.gson.internal.c
{
    public final int mode;
    
    public LinkedTreeValueIterator(final LinkedTreeMap linkedTreeMap, final int mode) {
        this.mode = mode;
        super(linkedTreeMap);
    }
    
    @Override
    public Object next() {
        switch (this.mode) {
            default: {
                return super.next();
            }
            // Mode 1 returns field f of the object b() returns instead of calling super.next().
            case 1: {
                return this.b().f;
            }
        }
    }
}
