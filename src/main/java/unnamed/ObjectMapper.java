package unnamed;

/**
 * Converts one object into another, such as a DTO into its model (the transactions summary's
 * mapper, TpdToUpdMapper, is one).
 */
public interface ObjectMapper {
    Object convert(Object o);
}
