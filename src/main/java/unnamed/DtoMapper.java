package unnamed;

/**
 * A mapper from a DTO to its model (TextStyleMapper; ColorSettingsMapper names it too): transform takes the DTO
 * and gives the model, as ModuleMapper calls it.
 */
public interface DtoMapper {
    Object transform(Object input);
}
