/*
 * Parses a JSON string describing a window-mode layout into position, width, height, scale and
 * close-button settings, each with a getter and setter. Missing keys get defaults: position from
 * WindowModePosition.BOTTOM_RIGHT, width and height 0, scale 100 and no close button.
 */
package com.galvovik.advantage.models;

import com.galvovik.advantage.json.JsonField;
import com.galvovik.advantage.util.Log;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class WindowMode implements Serializable {

    @JsonField(name = "position")
    public String position;

    @JsonField(name = "width")
    public int width;

    @JsonField(name = "height")
    public int height;

    @JsonField(name = "enableCloseButton")
    public boolean enableCloseButton;

    @JsonField(name = "scale")
    public int scale;

    public WindowMode(String jsonObject) {
        try {
            // If the string is not valid JSON, the JSONException jumps to the catch before any
            // setter runs.
            JSONObject object = new JSONObject(jsonObject);
            setPosition(object.optString("position", com.galvovik.advantage.util.Enum.WindowModePosition.BOTTOM_RIGHT.toString()));
            setWidth(object.optInt("width", 0));
            setHeight(object.optInt("height", 0));
            setScale(object.optInt("scale", 100));
            setEnableCloseButton(object.optBoolean("enableCloseButton", false));
        } catch (JSONException e) {
            Log.e("WindowMode: Invalid json object");
            e.printStackTrace();
            // Only position and scale get explicit fallbacks; width, height and enableCloseButton
            // keep their field defaults of 0, 0 and false, so invalid JSON ends in the same state
            // as an empty object.
            setPosition(com.galvovik.advantage.util.Enum.WindowModePosition.BOTTOM_RIGHT.toString());
            setScale(100);
        }
    }

    public int getHeight() {
        return height;
    }

    public String getPosition() {
        return position;
    }

    public int getScale() {
        return scale;
    }

    public int getWidth() {
        return width;
    }

    public boolean isEnableCloseButton() {
        return enableCloseButton;
    }

    public void setEnableCloseButton(boolean enableCloseButton) {
        this.enableCloseButton = enableCloseButton;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setScale(int scale) {
        this.scale = scale;
    }

    public void setWidth(int width) {
        this.width = width;
    }

}
