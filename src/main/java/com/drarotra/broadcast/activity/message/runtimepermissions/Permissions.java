/*
 * Enumerates three states, granted, denied and not found, with no fields or behavior.
 */
package com.drarotra.broadcast.activity.message.runtimepermissions;

enum Permissions {
    GRANTED,
    DENIED,
    NOT_FOUND
}
