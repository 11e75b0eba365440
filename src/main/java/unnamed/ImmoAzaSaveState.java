package unnamed;

/**
 * An event that ImmoAzaSaveAdvertAndImagesUseCaseModel sends while it saves an advert and its
 * images: the pre-save flag, the save result or an error message.
 */
public abstract class ImmoAzaSaveState {
}
