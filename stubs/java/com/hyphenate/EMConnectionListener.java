/*
 * Stand-in for the Hyphenate (Easemob) chat SDK, which no registry serves: told when the client
 * connects to or is cut off from the chat server (the stand-in connects on login).
 */
package com.hyphenate;

public interface EMConnectionListener {
    void onConnected();

    /** error is one of the EMError codes. */
    void onDisconnected(int error);
}
