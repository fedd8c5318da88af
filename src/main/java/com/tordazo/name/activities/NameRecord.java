package com.tordazo.name.activities;

/**
 * Plain data holder with public fields and no validation.
 */
public class NameRecord {
	public int position;
	public String label;
	public String[] values;
}
