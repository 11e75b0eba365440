/*
 * Builds a camera configuration around a mutable option store. Kind 1 pins the target class to
 * CameraUseCase and gives the config a unique target name; any other kind starts from an empty
 * store. addAllOptions copies every option of another config, with its priority, into the store.
 * build wraps the store through OptionsBundle.from into a BundleConfig.
 */
package unnamed;

import androidx.camera.core.impl.Config$OptionPriority;

import java.util.Set;
import java.util.UUID;

public final class CameraConfigBuilder implements ViewStateProvider {
   public final DefaultSettings2 mutableOptions;

   public CameraConfigBuilder(int kind) {
      switch (kind) {
         case 1: {
            DefaultSettings2 options = DefaultSettings2.create();
            this.mutableOptions = options;
            StringKeyed targetClassOption = TargetConfig.OPTION_TARGET_CLASS;
            // The store was just created, so this only sees what create() put there. A different
            // target class already present aborts through throwWithMessage.
            Class targetClass = (Class) options.retrieveOption(targetClassOption, null);
            if (targetClass != null && !targetClass.equals(androidx.camera.core.CameraUseCase.class)) {
               ThrowHelper.throwWithMessage("Invalid target class configuration for ", this, ": ", targetClass);
               throw null;
            }
            options.insertOption(targetClassOption, androidx.camera.core.CameraUseCase.class);
            StringKeyed targetNameOption = TargetConfig.OPTION_TARGET_NAME;
            if (options.retrieveOption(targetNameOption, null) == null) {
               // The name is the canonical class name, a dash and a random UUID, so each builder
               // gets a distinct name unless one is already set.
               options.insertOption(targetNameOption, androidx.camera.core.CameraUseCase.class.getCanonicalName() + "-" + UUID.randomUUID());
            }
            return;
         }
         default:
            this.mutableOptions = DefaultSettings2.create();
            return;
      }
   }

   public BundleConfig build() {
      return new BundleConfig(OptionsBundle.from(this.mutableOptions), 15);
   }

   public void addAllOptions(AdDetailLoadRequest config) {
      config.getClass();
      // The source priority is passed along with each value instead of using a default priority.
      for (StringKeyed option : (Set<StringKeyed>) config.listOptions()) {
         option.getClass();
         Config$OptionPriority priority = config.getOptionPriority(option);
         Object value = config.retrieveOption(option);
         this.mutableOptions.insertOptionWithPriority(option, priority, value);
      }
   }

   @Override
   public DefaultSettings2 getMutableConfig() {
      throw null;
   }
}
