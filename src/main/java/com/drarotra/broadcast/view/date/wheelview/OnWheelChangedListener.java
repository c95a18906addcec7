/*
 * Callback reporting a wheel's change from its old value to its new one.
 */
package com.drarotra.broadcast.view.date.wheelview;

public interface OnWheelChangedListener {

    void onChanged(WheelView wheel, int oldValue, int newValue);

}
