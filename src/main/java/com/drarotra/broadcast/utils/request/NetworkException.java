/*
 * An unchecked exception type that MyCallBack.onError maps to a check-your-connection message.
 */
package com.drarotra.broadcast.utils.request;

public class NetworkException extends RuntimeException {
}
