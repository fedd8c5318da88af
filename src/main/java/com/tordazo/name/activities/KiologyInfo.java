package com.tordazo.name.activities;

/**
 * Kiology of one birth date: its number, type and description paragraphs.
 */
public class KiologyInfo {
	public int number;
	public String type;
	public String[] paragraphs;
}
