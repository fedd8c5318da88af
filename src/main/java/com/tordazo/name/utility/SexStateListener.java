/*
 * Receives each state a SexToggleButton takes: 0 for both, 1 for woman, 2 for man.
 */
package com.tordazo.name.utility;

public interface SexStateListener {
	public void onStateChanged (int sexState);
}
