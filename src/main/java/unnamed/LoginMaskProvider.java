/*
 * A single boolean query, getWithLoginMask, for implementers to answer.
 */
package unnamed;

public interface LoginMaskProvider {

    public boolean getWithLoginMask();
}
