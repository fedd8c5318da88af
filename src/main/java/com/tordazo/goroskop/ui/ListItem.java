/*
 * Holds one list row as nullable string resource ids for two lines.
 */
package com.tordazo.goroskop.ui;

public class ListItem {
	Integer mainLine;
	Integer secondLine;

	public ListItem(Integer mainLine, Integer secondLine) {
		this.mainLine = mainLine;
		this.secondLine = secondLine;
	}
}
