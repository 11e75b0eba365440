/*
 * Holds one shared PhoneVerificationNavigator instance created with argument 24.
 */
package unnamed;

public abstract class DefaultLambdaHolder {
    public static final PhoneVerificationNavigator defaultLambda = new PhoneVerificationNavigator(24);
}
