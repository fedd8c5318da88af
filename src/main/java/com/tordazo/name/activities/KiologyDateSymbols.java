package com.tordazo.name.activities;

import java.text.DateFormatSymbols;
import java.util.Locale;

/**
 * Russian month names in the genitive, as they follow the day in a date: "6 июля 2000".
 */
class KiologyDateSymbols extends DateFormatSymbols {

	KiologyDateSymbols() {
		super(new Locale("ru"));
		setMonths(new String[] {"января", "февраля", "марта", "апреля", "мая", "июня",
				"июля", "августа", "сентября", "октября", "ноября", "декабря"});
	}
}
