/*
 * Holds one fixed set of messaging-notification settings as final fields of a concrete
 * MessagingNotificationResourceProvider, compared by value. The settings cover icons, texts,
 * colors, channel details, sound, vibration and light flags, and priority. Callers fill the nested
 * Builder through chained setters, then call build(), which checks every primitive-typed setting
 * was set, throws IllegalStateException listing any that were not, and passes all eighteen values
 * to the private constructor. Getters return the stored fields unchanged, and equals, hashCode and
 * toString all cover the same eighteen fields. Only the two channel strings, the sound Uri and the
 * audio attributes may be null.
 */
package com.oblera.domain.messaging.ui.notification;

import android.media.AudioAttributes;
import android.net.Uri;

/**
 * Final, so no subclass can change how the values are stored or compared, and every instance comes
 * from Builder.build() because the constructor is private.
 */
public final class AutoValue_MessagingNotificationResourceProvider extends MessagingNotificationResourceProvider {

  /**
   * Every field is public and final, assigned once in the constructor; code can read the fields
   * directly or through the matching getter and gets the same value either way.
   */
  public final int notificationLargeIcon;

  public final int notificationSmallIcon;

  public final int notificationInlineReplyHint;

  /**
   * May be null: build() does not check it, and equals, hashCode and toString each test for null
   * before touching it, as they do for the channel id, sound and audio attributes.
   */
  public final String notificationChannelName;

  public final String notificationChannelId;

  public final int notificationColor;

  public final int notificationChannelColor;

  /**
   * Stored as a primitive, so once built it is always true or false; the builder's Boolean is what
   * tracks whether it was set at all.
   */
  public final boolean vibrationChannelEnable;

  public final boolean lightsChannelEnable;

  public final int lightsColor;

  public final int notificationChannelImportance;

  public final Uri notificationChannelSound;

  public final AudioAttributes notificationChannelAudioAttributes;

  public final int notificationDefaultTitle;

  public final int notificationFailedMessage;

  public final int notificationIdErrorSuffix;

  public final int notificationErrorContent;

  public final int notificationPriority;

  /**
   * In the shown code only Builder.build() calls this constructor. It copies each argument into
   * its field with no checks of its own, so every required-property rule lives in build(), and the
   * argument order must match the field list exactly since many neighbours share the type int.
   */
  private AutoValue_MessagingNotificationResourceProvider(
      int notificationLargeIcon,
      int notificationSmallIcon,
      int notificationInlineReplyHint,
      String notificationChannelName,
      String notificationChannelId,
      int notificationColor,
      int notificationChannelColor,
      boolean vibrationChannelEnable,
      boolean lightsChannelEnable,
      int lightsColor,
      int notificationChannelImportance,
      Uri notificationChannelSound,
      AudioAttributes notificationChannelAudioAttributes,
      int notificationDefaultTitle,
      int notificationFailedMessage,
      int notificationIdErrorSuffix,
      int notificationErrorContent,
      int notificationPriority) {
    this.notificationLargeIcon = notificationLargeIcon;
    this.notificationSmallIcon = notificationSmallIcon;
    this.notificationInlineReplyHint = notificationInlineReplyHint;
    this.notificationChannelName = notificationChannelName;
    this.notificationChannelId = notificationChannelId;
    this.notificationColor = notificationColor;
    this.notificationChannelColor = notificationChannelColor;
    this.vibrationChannelEnable = vibrationChannelEnable;
    this.lightsChannelEnable = lightsChannelEnable;
    this.lightsColor = lightsColor;
    this.notificationChannelImportance = notificationChannelImportance;
    this.notificationChannelSound = notificationChannelSound;
    this.notificationChannelAudioAttributes = notificationChannelAudioAttributes;
    this.notificationDefaultTitle = notificationDefaultTitle;
    this.notificationFailedMessage = notificationFailedMessage;
    this.notificationIdErrorSuffix = notificationIdErrorSuffix;
    this.notificationErrorContent = notificationErrorContent;
    this.notificationPriority = notificationPriority;
  }

  /**
   * Each getter returns its field as stored; for the Uri and AudioAttributes getters that is the
   * very reference handed to the builder's setter, not a new object.
   */
  @Override
  public int getNotificationLargeIcon() {
    return notificationLargeIcon;
  }

  @Override
  public int getNotificationSmallIcon() {
    return notificationSmallIcon;
  }

  @Override
  public int getNotificationInlineReplyHint() {
    return notificationInlineReplyHint;
  }

  @Override
  public String getNotificationChannelName() {
    return notificationChannelName;
  }

  @Override
  public String getNotificationChannelId() {
    return notificationChannelId;
  }

  @Override
  public int getNotificationColor() {
    return notificationColor;
  }

  @Override
  public int getNotificationChannelColor() {
    return notificationChannelColor;
  }

  @Override
  public boolean getVibrationChannelEnable() {
    return vibrationChannelEnable;
  }

  @Override
  public boolean getLightsChannelEnable() {
    return lightsChannelEnable;
  }

  @Override
  public int getLightsColor() {
    return lightsColor;
  }

  @Override
  public int getNotificationChannelImportance() {
    return notificationChannelImportance;
  }

  @Override
  public Uri getNotificationChannelSound() {
    return notificationChannelSound;
  }

  @Override
  public AudioAttributes getNotificationChannelAudioAttributes() {
    return notificationChannelAudioAttributes;
  }

  @Override
  public int getNotificationDefaultTitle() {
    return notificationDefaultTitle;
  }

  @Override
  public int getNotificationFailedMessage() {
    return notificationFailedMessage;
  }

  @Override
  public int getNotificationIdErrorSuffix() {
    return notificationIdErrorSuffix;
  }

  @Override
  public int getNotificationErrorContent() {
    return notificationErrorContent;
  }

  @Override
  public int getNotificationPriority() {
    return notificationPriority;
  }

  /**
   * Lists every field in declaration order as name=value pairs; string concatenation turns a null
   * reference field into the text null rather than throwing.
   */
  @Override
  public String toString() {
    return "MessagingNotificationResourceProvider{"
        + "notificationLargeIcon=" + notificationLargeIcon + ", "
        + "notificationSmallIcon=" + notificationSmallIcon + ", "
        + "notificationInlineReplyHint=" + notificationInlineReplyHint + ", "
        + "notificationChannelName=" + notificationChannelName + ", "
        + "notificationChannelId=" + notificationChannelId + ", "
        + "notificationColor=" + notificationColor + ", "
        + "notificationChannelColor=" + notificationChannelColor + ", "
        + "vibrationChannelEnable=" + vibrationChannelEnable + ", "
        + "lightsChannelEnable=" + lightsChannelEnable + ", "
        + "lightsColor=" + lightsColor + ", "
        + "notificationChannelImportance=" + notificationChannelImportance + ", "
        + "notificationChannelSound=" + notificationChannelSound + ", "
        + "notificationChannelAudioAttributes=" + notificationChannelAudioAttributes + ", "
        + "notificationDefaultTitle=" + notificationDefaultTitle + ", "
        + "notificationFailedMessage=" + notificationFailedMessage + ", "
        + "notificationIdErrorSuffix=" + notificationIdErrorSuffix + ", "
        + "notificationErrorContent=" + notificationErrorContent + ", "
        + "notificationPriority=" + notificationPriority
        + "}";
  }

  /**
   * Returns true at once for the same instance, skipping the eighteen field comparisons.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The check is against the abstract supertype, so an object of another subclass with equal
    // getter values also compares equal; instanceof is false for null, so equals(null) falls
    // through to false.
    if (o instanceof MessagingNotificationResourceProvider) {
      MessagingNotificationResourceProvider that = (MessagingNotificationResourceProvider) o;
      // Ints and booleans are compared with ==, reference fields with equals after a null test so
      // that two nulls match and null never matches a non-null value. The chain stops at the first
      // mismatch, and the other side is read through its getters, not its fields.
      return (this.notificationLargeIcon == that.getNotificationLargeIcon())
          && (this.notificationSmallIcon == that.getNotificationSmallIcon())
          && (this.notificationInlineReplyHint == that.getNotificationInlineReplyHint())
          && ((this.notificationChannelName == null) ? (that.getNotificationChannelName() == null) : this.notificationChannelName.equals(that.getNotificationChannelName()))
          && ((this.notificationChannelId == null) ? (that.getNotificationChannelId() == null) : this.notificationChannelId.equals(that.getNotificationChannelId()))
          && (this.notificationColor == that.getNotificationColor())
          && (this.notificationChannelColor == that.getNotificationChannelColor())
          && (this.vibrationChannelEnable == that.getVibrationChannelEnable())
          && (this.lightsChannelEnable == that.getLightsChannelEnable())
          && (this.lightsColor == that.getLightsColor())
          && (this.notificationChannelImportance == that.getNotificationChannelImportance())
          && ((this.notificationChannelSound == null) ? (that.getNotificationChannelSound() == null) : this.notificationChannelSound.equals(that.getNotificationChannelSound()))
          && ((this.notificationChannelAudioAttributes == null) ? (that.getNotificationChannelAudioAttributes() == null) : this.notificationChannelAudioAttributes.equals(that.getNotificationChannelAudioAttributes()))
          && (this.notificationDefaultTitle == that.getNotificationDefaultTitle())
          && (this.notificationFailedMessage == that.getNotificationFailedMessage())
          && (this.notificationIdErrorSuffix == that.getNotificationIdErrorSuffix())
          && (this.notificationErrorContent == that.getNotificationErrorContent())
          && (this.notificationPriority == that.getNotificationPriority());
    }
    // Reached for null and for any object that is not a MessagingNotificationResourceProvider.
    return false;
  }

  /**
   * Built from the same eighteen fields that equals compares, so equal objects always get equal
   * hash codes.
   */
  @Override
  public int hashCode() {
    // Starts at 1, then for each field multiplies by 1000003 and XORs in the field's hash. For
    // example, with notificationLargeIcon = 5 the first two steps give 1 * 1000003 = 1000003, then
    // 1000003 ^ 5 = 1000006, since the low byte 0x43 XOR 0x05 is 0x46.
    int h$ = 1;
    // Multiplying before each XOR makes field order matter, so swapping two int values such as the
    // icon fields usually changes the result; products past the int range wrap silently instead of
    // failing.
    h$ *= 1000003;
    h$ ^= notificationLargeIcon;
    h$ *= 1000003;
    h$ ^= notificationSmallIcon;
    h$ *= 1000003;
    h$ ^= notificationInlineReplyHint;
    h$ *= 1000003;
    // A null string contributes 0, matching equals, which treats two nulls as equal.
    h$ ^= (notificationChannelName == null) ? 0 : notificationChannelName.hashCode();
    h$ *= 1000003;
    h$ ^= (notificationChannelId == null) ? 0 : notificationChannelId.hashCode();
    h$ *= 1000003;
    h$ ^= notificationColor;
    h$ *= 1000003;
    h$ ^= notificationChannelColor;
    h$ *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so each flag shifts
    // the hash differently.
    h$ ^= vibrationChannelEnable ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= lightsChannelEnable ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= lightsColor;
    h$ *= 1000003;
    h$ ^= notificationChannelImportance;
    h$ *= 1000003;
    h$ ^= (notificationChannelSound == null) ? 0 : notificationChannelSound.hashCode();
    h$ *= 1000003;
    h$ ^= (notificationChannelAudioAttributes == null) ? 0 : notificationChannelAudioAttributes.hashCode();
    h$ *= 1000003;
    h$ ^= notificationDefaultTitle;
    h$ *= 1000003;
    h$ ^= notificationFailedMessage;
    h$ *= 1000003;
    h$ ^= notificationIdErrorSuffix;
    h$ *= 1000003;
    h$ ^= notificationErrorContent;
    h$ *= 1000003;
    h$ ^= notificationPriority;
    // Any int can come out, negative values included, because the repeated multiplications
    // overflow.
    return h$;
  }

  /**
   * Mutable and open: every setter changes this one builder, so one builder can produce several
   * instances, each reflecting the values at the moment build() is called.
   */
  public static final class Builder extends MessagingNotificationResourceProvider.Builder {
    /**
     * Boxed types let null mean not set yet; a plain int would start at 0 and build() could not
     * tell an unset value from a deliberate 0. The fields are public, so code assigning them
     * directly skips the setters but still faces build()'s checks.
     */
    public Integer notificationLargeIcon;
    public Integer notificationSmallIcon;
    public Integer notificationInlineReplyHint;
    /**
     * build() never checks the four reference-typed settings, so leaving them unset yields null in
     * the built object instead of an exception.
     */
    public String notificationChannelName;
    public String notificationChannelId;
    public Integer notificationColor;
    public Integer notificationChannelColor;
    public Boolean vibrationChannelEnable;
    public Boolean lightsChannelEnable;
    public Integer lightsColor;
    public Integer notificationChannelImportance;
    public Uri notificationChannelSound;
    public AudioAttributes notificationChannelAudioAttributes;
    public Integer notificationDefaultTitle;
    public Integer notificationFailedMessage;
    public Integer notificationIdErrorSuffix;
    public Integer notificationErrorContent;
    public Integer notificationPriority;
    /**
     * Each setter autoboxes its argument, overwrites any earlier value so the last call wins, and
     * returns this so calls can be chained.
     */
    @Override
    public MessagingNotificationResourceProvider.Builder setNotificationLargeIcon(int notificationLargeIcon) {
      this.notificationLargeIcon = notificationLargeIcon;
      return this;
    }
    @Override
    public MessagingNotificationResourceProvider.Builder setNotificationSmallIcon(int notificationSmallIcon) {
      this.notificationSmallIcon = notificationSmallIcon;
      return this;
    }
    @Override
    public MessagingNotificationResourceProvider.Builder setNotificationInlineReplyHint(int notificationInlineReplyHint) {
      this.notificationInlineReplyHint = notificationInlineReplyHint;
      return this;
    }
    @Override
    public MessagingNotificationResourceProvider.Builder setNotificationChannelName(String notificationChannelName) {
      this.notificationChannelName = notificationChannelName;
      return this;
    }
    @Override
    public MessagingNotificationResourceProvider.Builder setNotificationChannelId(String notificationChannelId) {
      this.notificationChannelId = notificationChannelId;
      return this;
    }
    @Override
    public MessagingNotificationResourceProvider.Builder setNotificationColor(int notificationColor) {
      this.notificationColor = notificationColor;
      return this;
    }
    @Override
    public MessagingNotificationResourceProvider.Builder setNotificationChannelColor(int notificationChannelColor) {
      this.notificationChannelColor = notificationChannelColor;
      return this;
    }
    @Override
    public MessagingNotificationResourceProvider.Builder setVibrationChannelEnable(boolean vibrationChannelEnable) {
      this.vibrationChannelEnable = vibrationChannelEnable;
      return this;
    }
    @Override
    public MessagingNotificationResourceProvider.Builder setLightsChannelEnable(boolean lightsChannelEnable) {
      this.lightsChannelEnable = lightsChannelEnable;
      return this;
    }
    @Override
    public MessagingNotificationResourceProvider.Builder setLightsColor(int lightsColor) {
      this.lightsColor = lightsColor;
      return this;
    }
    @Override
    public MessagingNotificationResourceProvider.Builder setNotificationChannelImportance(int notificationChannelImportance) {
      this.notificationChannelImportance = notificationChannelImportance;
      return this;
    }
    @Override
    public MessagingNotificationResourceProvider.Builder setNotificationChannelSound(Uri notificationChannelSound) {
      this.notificationChannelSound = notificationChannelSound;
      return this;
    }
    @Override
    public MessagingNotificationResourceProvider.Builder setNotificationChannelAudioAttributes(AudioAttributes notificationChannelAudioAttributes) {
      this.notificationChannelAudioAttributes = notificationChannelAudioAttributes;
      return this;
    }
    @Override
    public MessagingNotificationResourceProvider.Builder setNotificationDefaultTitle(int notificationDefaultTitle) {
      this.notificationDefaultTitle = notificationDefaultTitle;
      return this;
    }
    @Override
    public MessagingNotificationResourceProvider.Builder setNotificationFailedMessage(int notificationFailedMessage) {
      this.notificationFailedMessage = notificationFailedMessage;
      return this;
    }
    @Override
    public MessagingNotificationResourceProvider.Builder setNotificationIdErrorSuffix(int notificationIdErrorSuffix) {
      this.notificationIdErrorSuffix = notificationIdErrorSuffix;
      return this;
    }
    @Override
    public MessagingNotificationResourceProvider.Builder setNotificationErrorContent(int notificationErrorContent) {
      this.notificationErrorContent = notificationErrorContent;
      return this;
    }
    @Override
    public MessagingNotificationResourceProvider.Builder setNotificationPriority(int notificationPriority) {
      this.notificationPriority = notificationPriority;
      return this;
    }
    /**
     * Needs all fourteen primitive-typed settings set; it does not check the channel name, channel
     * id, sound or audio attributes. No range or consistency check runs on any value.
     */
    @Override
    public MessagingNotificationResourceProvider build() {
      // Collects the names of unset properties, each with a leading space, so a single exception
      // can report all of them at once.
      String missing = "";
      if (this.notificationLargeIcon == null) {
        missing += " notificationLargeIcon";
      }
      if (this.notificationSmallIcon == null) {
        missing += " notificationSmallIcon";
      }
      if (this.notificationInlineReplyHint == null) {
        missing += " notificationInlineReplyHint";
      }
      if (this.notificationColor == null) {
        missing += " notificationColor";
      }
      if (this.notificationChannelColor == null) {
        missing += " notificationChannelColor";
      }
      if (this.vibrationChannelEnable == null) {
        missing += " vibrationChannelEnable";
      }
      if (this.lightsChannelEnable == null) {
        missing += " lightsChannelEnable";
      }
      if (this.lightsColor == null) {
        missing += " lightsColor";
      }
      if (this.notificationChannelImportance == null) {
        missing += " notificationChannelImportance";
      }
      if (this.notificationDefaultTitle == null) {
        missing += " notificationDefaultTitle";
      }
      if (this.notificationFailedMessage == null) {
        missing += " notificationFailedMessage";
      }
      if (this.notificationIdErrorSuffix == null) {
        missing += " notificationIdErrorSuffix";
      }
      if (this.notificationErrorContent == null) {
        missing += " notificationErrorContent";
      }
      if (this.notificationPriority == null) {
        missing += " notificationPriority";
      }
      // For example, if only the small icon and priority were left unset, missing is "
      // notificationSmallIcon notificationPriority" and the message reads "Missing required
      // properties: notificationSmallIcon notificationPriority".
      if (!missing.isEmpty()) {
        // Thrown before any instance exists; the builder keeps its values, so a caller could set
        // the missing ones and call build() again.
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Each boxed value is unboxed here; the checks above ensure none of the fourteen unboxed
      // values is null, so this cannot throw NullPointerException.
      return new AutoValue_MessagingNotificationResourceProvider(
          this.notificationLargeIcon,
          this.notificationSmallIcon,
          this.notificationInlineReplyHint,
          this.notificationChannelName,
          this.notificationChannelId,
          this.notificationColor,
          this.notificationChannelColor,
          this.vibrationChannelEnable,
          this.lightsChannelEnable,
          this.lightsColor,
          this.notificationChannelImportance,
          this.notificationChannelSound,
          this.notificationChannelAudioAttributes,
          this.notificationDefaultTitle,
          this.notificationFailedMessage,
          this.notificationIdErrorSuffix,
          this.notificationErrorContent,
          this.notificationPriority);
    }
  }

}
