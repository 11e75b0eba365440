/*
 * Contract for objects that report an integer status code through getStatusCode.
 */
package unnamed;

public interface StatusCoded {

    int getStatusCode();
}
