/*
 * Holds one int value; ListItemAdapter uses it as both text resource id and tag.
 */
package com.tordazo.name.activities.base;

public class ListItem {
	public int value = 0;
	public ListItem (int value) {
		this.value = value;
	}
}
