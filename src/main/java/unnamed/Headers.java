/*
 * Two operations on a RequestContext, one of which also takes a SampleTag; both return an Object.
 */
package unnamed;

public interface Headers {
    Object handle(RequestContext requestContext, SampleTag tag);

    Object process(RequestContext requestContext);
}
