/*
 * Builds a tjc store from the owner and seven ne9 selectors at construction; every field is final
 * and set once.
 */
package unnamed;

public final class ViewModelHolder {

    public final tjc store;

    public final unnamed.ne9 selector1;

    public final unnamed.ne9 selector2;

    public final unnamed.ne9 selector3;

    public final unnamed.ne9 selector4;

    public final unnamed.ne9 selector5;

    public final unnamed.ne9 selector6;

    public final unnamed.ne9 selector7;

    public ViewModelHolder(unnamed.h60 owner) {
        super();
        this.store = new tjc(owner);
        // Selectors get consecutive arguments in field order: selector1 takes 6 and selector7
        // takes 12.
        this.selector1 = new unnamed.ne9(6);
        this.selector2 = new unnamed.ne9(7);
        this.selector3 = new unnamed.ne9(8);
        this.selector4 = new unnamed.ne9(9);
        this.selector5 = new unnamed.ne9(10);
        this.selector6 = new unnamed.ne9(11);
        this.selector7 = new unnamed.ne9(12);
    }
}
