package com.galvovik.advantage.util;

/**
 * Class to hold ENUM declarations.
 */
public final class Enum {

    /**
     * Used for the various ad types.
     */
    public enum AdTypes {
        NONE,
        ONE_PART,
        TWO_PART,
    }

    /**
     * CELL stands apart from the generation-specific cellular values that follow it.
     */
    public enum ConnectionType {
        UNKNOWN,
        ETHERNET,
        CELL,
        CELL_2G,
        CELL_3G,
        CELL_4G
    }

    /**
     * Used to define what category an error is falling under.
     */
    public enum ErrorCategory {
        CONTENT_LOAD_FAILED,
        DOWNLOAD_FAILED,
        LICENSE_NOT_AUTHENTICATED,
        INITIALIZATION_FAILED,
        WEBVIEW_RECEIVED_ERROR,
    }

    /**
     * Used to identify the loading status of an ad.
     */
    public enum LoadingStatus {
        /**
         * LOAD_WITHOUT_CAMPAIGN is kept apart from LOAD_WITH_ERROR as a separate outcome.
         */
        LOAD_WITHOUT_ERROR,
        LOAD_WITH_ERROR,
        LOAD_WITHOUT_CAMPAIGN;
    }

    /**
     * Used for the various types of measuring units.
     */
    public enum SizeMeasures {
        PX,
        DIP,
    }

    /**
     * Used to define the placement types.
     */
    public enum PlacementTypes {
        INLINE,
        INTERSTITIAL,
    }

    /**
     * Used to define the state of the webview.
     */
    public enum States {
        /**
         * Webview states; ordinal() follows declaration order, so new states are safest added at
         * the end.
         */
        LOADING,
        DEFAULT,
        EXPANDED,
        RESIZED,
        HIDDEN,
        ERROR,
        OFFLINE,
        WINDOW,
        PROCESSING,
    }

    /**
     * Used for the custom close positions.
     */
    public enum ResizeCustomClosePosition {
        TOP_LEFT,
        TOP_RIGHT,
        TOP_CENTER,
        CENTER,
        BOTTOM_LEFT,
        BOTTOM_RIGHT,
        BOTTOM_CENTER
    }

    /**
     * Used for the orientation properties.
     */
    public enum ForceOrientationProperties {
        PORTRAIT,
        LANDSCAPE,
        NONE
    }

    /**
     * Used for the window mode.
     */
    public enum WindowModePosition {
        /**
         * The order here is what ordinal() returns; reordering changes any code that relies on
         * ordinals.
         */
        TOP_LEFT,
        TOP_CENTER,
        TOP_RIGHT,
        BOTTOM_LEFT,
        BOTTOM_CENTER,
        BOTTOM_RIGHT
    }

}
