/*
 * Stand-in for the Hyphenate (Easemob) chat SDK, which no registry serves: the error codes the
 * app compares, with the SDK's values.
 */
package com.hyphenate;

public class EMError {
    /** The account was logged in on another device. */
    public static final int USER_LOGIN_ANOTHER_DEVICE = 206;
    /** The account was removed from the server. */
    public static final int USER_REMOVED = 207;
}
