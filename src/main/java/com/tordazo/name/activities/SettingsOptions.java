package com.tordazo.name.activities;

/**
 * Holder of public fields with no behaviour of its own.
 */
public class SettingsOptions {

	public String[] optionValues;

	public String colorValues;

	public String textSizeIds;

	public String fontFiles;

	public String backgroundIds;

	public String panelIds;

}
