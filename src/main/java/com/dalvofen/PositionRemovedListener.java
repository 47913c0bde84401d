/*
 * Callback contract that receives the single int position reported as removed.
 */
package com.dalvofen;

public interface PositionRemovedListener {
    void onPositionRemoved(int position);
}
