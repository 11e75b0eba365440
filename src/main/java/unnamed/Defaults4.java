/*
 * Shares one DefaultValues instance as an implicitly static final interface constant.
 */
package unnamed;

public interface Defaults4 {

    DefaultValues defaultInstance = new DefaultValues();
}
