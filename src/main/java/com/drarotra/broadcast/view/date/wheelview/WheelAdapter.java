/*
 * Supplies a wheel's item strings, item count, maximum length and per-item id.
 */
package com.drarotra.broadcast.view.date.wheelview;

public interface WheelAdapter {

    String getItem(int index);

    int getItemsCount();

    int getMaximumLength();

    String getCurrentId(int currentItem);

}
