package com.tordazo.name.activities;

/**
 * Numerology of one name number; unassigned fields stay null.
 */
public class NumerologyDetails {

	public String planetSymbol;
	public int number;
	public String planet;
	public String characterMinus;
	public String characterPlus;
	public String colors;
	public String character;
}
