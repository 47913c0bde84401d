/*
 * Callback contract that receives two int positions reported as changed.
 */
package com.dalvofen;

public interface PositionChangeListener {
    void onPositionsChanged(int firstPosition, int secondPosition);
}
