/*
 * Stand-in for the Hyphenate (Easemob) chat SDK, which no registry serves: thrown when a call
 * cannot be answered (here: a message attribute that is not set).
 */
package com.hyphenate.exceptions;

public class HyphenateException extends Exception {
    public HyphenateException(String description) {
        super(description);
    }
}
