/*
 * Supplies an int through getNumber; nothing else is declared.
 */
package unnamed;

public interface NumberProvider2 {
    public abstract int getNumber();
}
