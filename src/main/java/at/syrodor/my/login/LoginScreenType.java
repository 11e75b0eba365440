/*
 * Screens of the login flow: register, password change and reset, errors, register success and
 * login.
 */
package at.syrodor.my.login;

public enum LoginScreenType
{
    REGISTER, CHANGE_PW, FORGOT_PW, ERROR_REGISTER, ERROR_CHANGE_PASSWORD, REGISTER_SUCCESS, LOGIN
}
