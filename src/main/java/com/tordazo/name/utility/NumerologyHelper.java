/*
 * Maps a month and day to a row index of rangeTable, and a year to one of three 12-entry weight
 * arrays. findRangeIndex scans the rows and uses matchesRange to test each one. getWeightsForYear
 * reduces the year's last two digits to one digit and picks an array from it. All arrays are
 * public, static and mutable, so every caller shares them.
 */
package com.tordazo.name.utility;

public class NumerologyHelper {
	
	static public Integer[] weightsFirst = {8, 7, 6, 5, 4, 3, 2, 1, 9, 8, 7, 6};
	
	static public Integer[] weightsSecond = {2, 1, 9, 8, 7, 6, 5, 4, 3, 2, 1, 9};
	
	static public Integer[] weightsThird = {5, 4, 3, 2, 1, 9, 8, 7, 6, 5, 4, 3};
	
	static public Integer[][] rangeTable =
					{
						{4, 2, 5, 3},
						{6, 3, 4, 4},
						{5, 4, 5, 5},
						{6, 5, 5, 6},
						{6, 6, 7, 7},
						{8, 7, 7, 8},
						{8, 8, 7, 9},
						{8, 9, 8, 10},
						{9, 10, 7, 11},
						{8, 11, 7, 12},
						{8, 12, 5, 1},
						{6, 1, 3, 2}
					};
	
	/**
	 * Returns the first matching row. For example, month 1, day 3 fails rows 0 to 9 and matches
	 * row 10 {8,12,5,1} by its stop month. When no row matches, i ends at rangeTable.length (12),
	 * and 12 is returned because the guard below only rejects values above weightsFirst.length.
	 */
	public static int findRangeIndex(int month, int day)
	{
		int i=0;
		while ((i < rangeTable.length) && !matchesRange(month, day, rangeTable[i][0], rangeTable[i][1], rangeTable[i][2],  rangeTable[i][3]))
			i++;
		
		if (i < 0 || i > weightsFirst.length)
			return 0;
		
		return i;
	}
	
	/**
	 * Row columns are read as startDay, startMonth, stopDay, stopMonth. Only month and day are
	 * compared, so a December-to-January row works, and a month matching neither end gives false.
	 */
	private static boolean matchesRange (int monthIndex, int dayIndex, int startDay, int startMonth, int stopDay, int stopMonth)
	{
		if (monthIndex == startMonth)
			return dayIndex >= startDay;
		else if (monthIndex == stopMonth)
			return dayIndex <= stopDay;
		
		return false;
	}
	
	/**
	 * For example, 1987 gives 8+7=15, reduced to 1+5=6, so the id is 10-6=4 and weightsFirst is
	 * returned. 2005 gives 5, so the id is 9-5=4. Ids 1,4,7 pick the first array, 2,5,8 the second
	 * and 3,6,9 the third.
	 */
	public static Integer[] getWeightsForYear(int year)
	{
		int tensDigit = (year % 100) / 10;
		int unitsDigit = (year % 10);
		
		int secondPair = tensDigit + unitsDigit;
		
		while (secondPair>=10)
		{
			int tens = ((secondPair%100)/10);
			int units = secondPair%10;
			secondPair = tens + units;
			
		}
		
		int weightsId;
		
		if 	((year >= 1900 && year <= 1909) || (year >= 2000 && year <= 2009))
			weightsId = 9 - secondPair;
		else
			weightsId = 10 - secondPair;
		
		// Catches 10-0 for years such as 1800 and 9-9 for 1909, and maps both to id 1.
		if (weightsId < 1 || weightsId > 9)
			weightsId = 1;
		
		
		
		if (weightsId == 1 || weightsId == 4 || weightsId == 7)
		{
			return weightsFirst;
		}
		else if (weightsId == 2 || weightsId == 5 || weightsId == 8)
		{
			return weightsSecond;
		}
		else
		{
			return weightsThird;
		}
		
		
		
	}
}
