/*
 * Holds the icon, label and duration of a snooze action, and is created only through its nested
 * Builder. Each Builder constructor fixes the label in one of two forms: a string resource id,
 * with the literal text left null, or literal text, with the resource id set to -1. Both
 * constructors then call setDefaults, so the icon and time always start at the library snooze icon
 * and five minutes, and the withIcon and withTime calls that follow can replace them. build copies
 * the four values into a new SnoozeParams that exposes them through getters.
 */
package com.oblera.knocker.android.defaults;

import com.oblera.notification.R;

import java.util.concurrent.TimeUnit;

@SuppressWarnings("unused")
public class SnoozeParams {

    /**
     * Five minutes in milliseconds, 300000, which setDefaults places in every new Builder.
     */
    public static final long DEFAULT_SNOOZE_TIME = TimeUnit.MINUTES.toMillis(5);

    private int iconSnooze;

    private final int resTextSnooze;

    private final String textSnooze;

    private final long timeToSnooze;

    public int getIconSnooze() {
        return iconSnooze;
    }

    public int getResTextSnooze() {
        return resTextSnooze;
    }

    public String getTextSnooze() {
        return textSnooze;
    }

    public long getTimeToSnooze() {
        return timeToSnooze;
    }

    private SnoozeParams(Builder builder) {
        this.iconSnooze = builder.iconSnooze;
        this.resTextSnooze = builder.resTextSnooze;
        this.textSnooze = builder.textSnooze;
        this.timeToSnooze = builder.timeToSnooze;
    }

    public static class Builder {

        private int iconSnooze;

        private final int resTextSnooze;

        private final String textSnooze;

        private long timeToSnooze;

        /**
         * Resource form of the label, in which textSnooze stays null and resTextSnooze carries the
         * label.
         */
        public Builder(int resTextSnooze) {
            this.resTextSnooze = resTextSnooze;
            this.textSnooze = null;
            setDefaults();
        }

        /**
         * Literal-text form of the label, in which resTextSnooze is set to -1 to mark that no
         * resource id is given.
         */
        public Builder(String textSnooze) {
            this.resTextSnooze = -1;
            this.textSnooze = textSnooze;
            setDefaults();
        }

        private void setDefaults() {
            this.timeToSnooze = DEFAULT_SNOOZE_TIME;
            this.iconSnooze = R.drawable.ic_knocker_snooze;
        }

        public SnoozeParams build() {
            return new SnoozeParams(this);
        }

        /**
         * Sets the icon of the snooze button in the notification
         *
         * @param icon R.drawable.notif_icon etc..
         * @return the builder
         */
        public Builder withIcon(int icon) {
            this.iconSnooze = icon;
            return this;
        }

        /**
         * Sets the snooze time
         *
         * @param time    Quantity time
         * @param timeUnit TimeUnit
         * @return the builder
         */
        public Builder withTime(long time, TimeUnit timeUnit) {
            // The time is converted with TimeUnit, so withTime(2, TimeUnit.HOURS) stores 7200000;
            // an overflowing value saturates at Long.MAX_VALUE.
            this.timeToSnooze = timeUnit.toMillis(time);
            return this;
        }

        /**
         * @param timeMillis Sets the snooze time in milliseconds
         * @return the builder
         */
        public Builder withTime(long timeMillis) {
            // The value is stored as given, with no range check, so zero or negative values pass
            // through to build.
            this.timeToSnooze = timeMillis;
            return this;
        }
    }
}
