/*
 * Holds a FirstComponent and a SecondComponent together exactly as given.
 */
package unnamed;

public final class PairHolder3
{
    public final FirstComponent first;
    public final SecondComponent second;

    public PairHolder3(final FirstComponent first, final SecondComponent second) {
        this.first = first;
        this.second = second;
    }
}
