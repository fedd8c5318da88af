package com.tordazo.name.activities;

/**
 * Compatibility of two signs: his and her sign, the relation type, the marriage and love values
 * and the description paragraphs.
 */
public class SignCompatibility {

	public String[] paragraphs;

	public String love;

	public String relationType;

	public String she;

	public String he;

	public String marriage;

}
