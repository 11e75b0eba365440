package unnamed;

/**
 * Turns a widget's text model into the text configuration that its views draw (TextWidgetMapper).
 */
public interface TextModelMapper {
    Object map(Object model);
}
