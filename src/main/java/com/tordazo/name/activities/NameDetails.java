package com.tordazo.name.activities;

/**
 * Plain holder of one entry's text fields; unassigned fields stay null.
 */
public class NameDetails {

	public String title;
	public int index;
	public String description;
	public String summary;
	public String details;
	public String source;
	public String notes;
}
