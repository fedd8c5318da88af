/*
 * Looks up a name passed in by an intent and lays out its description, a numerology section and
 * one line per letter, then builds share text from the same data. onCreate and onNewIntent both
 * call showNameDetails, which reads the name from the intent, normalizes it, runs the
 * content-provider queries and keeps the results in fields. share and shareText later read those
 * fields through buildShareText, so they reflect the last shown name. state carries whether a
 * missing name was already accepted across recreation.
 */
package com.tordazo.name.activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.tordazo.name.activities.base.DetailsActivity;
import com.tordazo.name.db.LitersTable;
import com.tordazo.name.db.NamesTable;
import com.tordazo.name.db.NumerologyTable;
import com.tordazo.name.utility.StoreHelper;
import com.horoscope.paid.R;

import java.util.Hashtable;

public class NameDetailsActivity extends DetailsActivity {
	/**
	 * Maps each upper-case Cyrillic letter to a digit from 1 to 9 for numerologyValue; lookups use
	 * single-letter strings.
	 */
	private static Hashtable<String, Integer> name_letters = new Hashtable<String, Integer>();
	static {
		name_letters.put("А", 1);
		name_letters.put("Б", 2);
		name_letters.put("В", 3);
		name_letters.put("Г", 4);
		name_letters.put("Д", 5);
		name_letters.put("Е", 6);
		name_letters.put("Ё", 7);
		name_letters.put("Ж", 8);
		name_letters.put("З", 9);
		name_letters.put("И", 1);
		name_letters.put("Й", 2);
		name_letters.put("К", 3);
		name_letters.put("Л", 4);
		name_letters.put("М", 5);
		name_letters.put("Н", 6);
		name_letters.put("О", 7);
		name_letters.put("П", 8);
		name_letters.put("Р", 9);
		name_letters.put("С", 1);
		name_letters.put("Т", 2);
		name_letters.put("У", 3);
		name_letters.put("Ф", 4);
		name_letters.put("Х", 5);
		name_letters.put("Ц", 6);
		name_letters.put("Ч", 7);
		name_letters.put("Ш", 8);
		name_letters.put("Щ", 9);
		name_letters.put("Ь", 3);
		name_letters.put("Ы", 2);
		name_letters.put("Ъ", 1);
		name_letters.put("Э", 4);
		name_letters.put("Ю", 5);
		name_letters.put("Я", 6);
	}
	
	private String name = null;
	private String nameTitle = null;
	/**
	 * Starts empty rather than null so the position arithmetic and the share loops work before, or
	 * without, a description.
	 */
	private String[] descLines = new String[0];
	private String[] letterLines = null;
	private NumerologyDetails numerology = null;
	/**
	 * Its nameAccepted flag suppresses the not-found dialog for an empty name query; onNewIntent
	 * clears it.
	 */
	NoNameAcceptedState state = new NoNameAcceptedState();

	public void onCreate(Bundle savedInstanceState) {
		setupDetailsLayout(savedInstanceState, R.layout.o_settings_share_search);
		
		// A non-null bundle means the activity is being recreated, so the earlier accepted state
		// is kept; a fresh start resets it.
		if (savedInstanceState != null) {
			// восстанавливаем название имени из предыдущего авто-поиска
			state.restoreState(savedInstanceState);
		} else state.reset();
		
		showNameDetails();
	}
	
	public void shareText(boolean vk, boolean appInfo, 
			boolean sectionTitle, 
			boolean sectionDesc, 
			boolean sectionNumerology,
			boolean sectionLiters
			) {
		Intent sendIntent = new Intent();
		// With the vk flag set, a failed StoreHelper check returns without sending anything;
		// otherwise the intent is limited to that one package.
		if (vk) {
			if (!StoreHelper.checkVkInstalled(this)) return;
			sendIntent.setPackage("com.vkontakte.android");
		}
		sendIntent.setAction(Intent.ACTION_SEND);
		sendIntent.putExtra(Intent.EXTRA_TEXT, buildShareText(vk, appInfo, sectionTitle, sectionDesc, sectionNumerology, sectionLiters)); 
		sendIntent.setType("text/plain");
		startActivity(sendIntent);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		state.saveState(outState);
	}

	public static String normalizeName(String name) {
		// убираем пробелы и чего не надо
		if (name != null) {
			// Keeps only Cyrillic letters, listing ё and Ё separately because they lie outside the
			// а-я and А-Я ranges. Null passes through as null, and input with no such letters
			// becomes an empty string.
			name = name.replaceAll("[^а-яА-Я\u0451\u0401]", "");
			if (name.length() >= 1) {
				// Capitalizes the first letter and lowercases the rest, e.g. "  пЕТР " becomes
				// "Петр", which the check below then turns into "Пётр".
				name = name.substring(0, 1).toUpperCase()+name.substring(1, name.length()).toLowerCase();
				String lname = name.toLowerCase();
				// исправления
				if (lname.equals("алена") || lname.equals("фекла") || lname.equals("текла") || 
					lname.equals("васена") || lname.equals("парфен") || lname.equals("федор") || 
					lname.equals("ярема") || lname.equals("петр"))
					name = name.replace("е", "ё");
				else if (lname.equals("семен"))
					name = name.replace("ен", "ён");
				else if (lname.equals("ерема"))
					name = name.replace("ем", "ём");
				
			}
		}
		return name;
	}

	/**
	 * Sums the letter digits, then repeatedly sums the decimal digits until one digit remains,
	 * e.g. "Анна" is 1+6+6+1=14, then 1+4=5. Returns -1 as soon as a letter is missing from the
	 * table, and 0 for an empty string.
	 */
	private static int numerologyValue(String name) {
		int rv = 0;
		for (int i=0; i<name.length(); i++) {
			// Letters are upper-cased because the table holds only capitals.
			String letter = String.valueOf(name.charAt(i)).toUpperCase();
			if (name_letters.containsKey(letter))
				rv += name_letters.get(letter);
			else return -1; // алфавите непонятен
		}
		
		// Repeats until a single digit is left, e.g. 99 becomes 18 and then 9.
		while (rv >= 10) {
			String inum = String.valueOf(rv);
			rv = 0;
			for (int i=0; i<inum.length(); i++)
				rv += Integer.valueOf(inum.substring(i, i+1));
		}
		
		return rv;
	}
		
	private void showNameDetails() {
		RelativeLayout rl = (RelativeLayout) findViewById(R.id.details);
		rl.removeAllViews();
		
		// The "query" extra comes from a search intent such as the one the names list starts;
		// without it the intent's data string is used.
		name = getIntent().getStringExtra("query");
		if (name == null) name = getIntent().getDataString();
		// The previous name's results are cleared first, since onNewIntent reuses this activity
		// for another name.
		nameTitle = null;
		descLines = new String[0];
		letterLines = null;
		numerology = null;

		// убираем пробелы и чего не надо
		name = normalizeName(name);
		
		// Names shorter than two letters, including null, go straight to the not-found dialog.
		if (name != null && name.length() >= 2) {

			// The query uses the normalized spelling, so stored names must match that
			// capitalization and ё spelling.
			Cursor c = getContentResolver().query(NamesTable.namesUri, null, "names_name=?", new String[] {name}, null);

			if (c != null) {
				if (c.getCount() > 0) {

					// грузим имя
					c.moveToFirst();

					// заголовок
					nameTitle = c.getString(c.getColumnIndex("names_title"));
					// описание
					descLines = c.getString(c.getColumnIndex("names_desc")).split("\n");
	
					// View positions run on from here: title at 1, description lines from 2,
					// numerology from descLines.length+2 to +9, the letters heading at +10 and
					// letter i at +11+i, so no two views share a position. The first flag is set
					// only for the title and section headings.
					rl.addView(createTextView(replaceYo(nameTitle), 1, true, false, false, false));
					int i=2;
					for (String line : descLines) {
						rl.addView(createTextView(line, i, false, false, false, false));
						i++;
					}
				} else if (!state.nameAccepted) {
					// нет такого имени
					rl.setVisibility(View.INVISIBLE);
					showNotFoundDialog();
				}
				c.close();
			}
			else {
				// нет такого имени
				rl.setVisibility(View.INVISIBLE);
				showNotFoundDialog();
			}

			// исходя их имени получить нумерологию
			Cursor cn = getContentResolver().query(NumerologyTable.numerologyUri, null, "numerology_number=?", new String[] {String.valueOf(numerologyValue(name))}, null);
			if (cn != null) {
				if (cn.getCount() > 0) {
					cn.moveToFirst();
					numerology = new NumerologyDetails();
					numerology.number = cn.getInt(cn.getColumnIndex("numerology_number"));
					numerology.colors = cn.getString(cn.getColumnIndex("numerology_color"));
					numerology.planetSymbol = cn.getString(cn.getColumnIndex("numerology_planet_symb"));
					numerology.planet = cn.getString(cn.getColumnIndex("numerology_planet"));
					numerology.character = cn.getString(cn.getColumnIndex("numerology_character"));
					numerology.characterPlus = cn.getString(cn.getColumnIndex("numerology_char_plus"));
					numerology.characterMinus = cn.getString(cn.getColumnIndex("numerology_char_minus"));
					
					// If no name row was found, descLines is still empty, so these sections start
					// at position 2.
					rl.addView(createTextView(getResources().getString(R.string.name_details_numerology), descLines.length+2, true, false, false, false));
					rl.addView(createTextView(String.format(getResources().getString(R.string.name_details_name_number), replaceYo(name), numerology.number), descLines.length+3, false, false, false, false));
					rl.addView(createTextView(String.format(getResources().getString(R.string.name_details_name_planet), numerology.planet), descLines.length+4, false, false, true, false));
					rl.addView(createTextView(" " + numerology.planetSymbol, descLines.length+5, false, true, false, false));
					rl.addView(createTextView(String.format(getResources().getString(R.string.name_details_name_colors), numerology.colors), descLines.length+6, false, false, false, true));
					rl.addView(createTextView(String.format(getResources().getString(R.string.name_details_name_char), numerology.character), descLines.length+7, false, false, false, false));
					rl.addView(createTextView(String.format(getResources().getString(R.string.name_details_name_char_plus), numerology.characterPlus), descLines.length+8, false, false, false, false));
					rl.addView(createTextView(String.format(getResources().getString(R.string.name_details_name_char_minus), numerology.characterMinus), descLines.length+9, false, false, false, false));
				}
				
				cn.close();
			}
			
			// One slot per letter; a slot stays null when its letter has no row, and
			// buildShareText skips such slots.
			letterLines = new String[name.length()];
			rl.addView(createTextView(getResources().getString(R.string.name_details_liters), descLines.length+10, true, false, false, false));
			
			// получить данные по буквам имени
			for (int i=0; i<name.length(); i++) {
				// Letters are looked up in lower case here, unlike the upper-case numerology
				// table.
				String letter = String.valueOf(name.charAt(i)).toLowerCase();
				// получаем данные по текущей букве
				Cursor cletter = getContentResolver().query(LitersTable.litersUri, null, "liters_litera=?", new String[] {letter}, null);
				if (cletter != null) {
					if (cletter.getCount() > 0) {
						cletter.moveToFirst();
						String litersDesc = cletter.getString(cletter.getColumnIndex("liters_desc"));
						letterLines[i] = letter.toUpperCase()+": "+litersDesc;
						rl.addView(createTextView(replaceYo(letterLines[i]), descLines.length+11+i, false, false, false, false));
					} else {
						Log.e("namesapp", "c is empty");
					}
					cletter.close();
				} else {
					Log.e("namesapp", "c is null");
				}
					
			}
			
			// Expects the details layout to sit directly inside a ScrollView; scrolling to the top
			// shows the new name from its start.
			ScrollView sv = (ScrollView) rl.getParent();
			sv.scrollTo(0, 0);
		}
		else {
			// нет такого имени
			showNotFoundDialog();
		}
		
	}

	@Override
	public void onNewIntent(Intent intent) {
		// Without setIntent, getIntent would still return the old intent and showNameDetails would
		// show the previous name again.
		setIntent(intent);
		// надо сбросить!
		state.nameAccepted = false;
		showNameDetails();
	}

	@Override
	public void share(boolean vk) {
    	// Without the vk flag the dialog always opens; with it, only when the check passes.
    	if (!vk || StoreHelper.checkVkInstalled(this)) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle(R.string.sharetitle);
			// The full option list is offered only when a name row was found, otherwise the
			// shorter list.
			if (nameTitle != null)
				builder.setItems(R.array.shareOptions, new OptionsDialogListener(this, vk));
			else builder.setItems(R.array.shareOptionsLite, new ShortOptionsDialogListener(this, vk));
			
			builder.create().show();
    	}
    }
	
	/**
	 * Builds the text in sections chosen by flags: appInfo replaces all sections with the app info
	 * text, title includes every section, allText adds the description, and numerology or letters
	 * add just their section. A later section gets a blank line before it only when an earlier one
	 * was added.
	 */
	public String buildShareText(boolean vk, boolean appInfo, boolean title, boolean allText, boolean numerology, boolean letters) {

		String result = "" + getShareHeader(vk);
		if (appInfo) {
			result += getResources().getString(R.string.app_info_shared_text);
		} else {
			// The name heading appears only when neither the numerology-only nor the letters-only
			// section is requested.
			if (nameTitle != null && !numerology && !letters) result += "Значение имени: " + nameTitle.toUpperCase() + "\n\n";
		
			if (title || allText) {
				for (String nl : descLines) result += (vk ? "&#8194;&#8194;&#8194;" : "   ") + nl + "\n";
			}
			
			if (title || numerology) {
				// With the numerology flag, the heading also gets the upper-cased name appended.
				result+=(!title && !allText ? "" : "\n") + getResources().getString(R.string.name_details_numerology).toUpperCase() + (numerology ? " ИМЕНИ " + name.toUpperCase() : "") + "\n";
				result+=(vk ? "&#8194;&#8194;&#8194;" : "   ")+String.format(getResources().getString(R.string.name_details_name_number), name, this.numerology.number) + "\n";
				result+=(vk ? "&#8194;&#8194;&#8194;" : "   ")+String.format(getResources().getString(R.string.name_details_name_planet), this.numerology.planet) + "\n";
				result+=(vk ? "&#8194;&#8194;&#8194;" : "   ")+String.format(getResources().getString(R.string.name_details_name_colors), this.numerology.colors) + "\n";
				result+=(vk ? "&#8194;&#8194;&#8194;" : "   ")+String.format(getResources().getString(R.string.name_details_name_char), this.numerology.character) + "\n";
				result+=(vk ? "&#8194;&#8194;&#8194;" : "   ")+String.format(getResources().getString(R.string.name_details_name_char_plus), this.numerology.characterPlus) + "\n";
				result+=(vk ? "&#8194;&#8194;&#8194;" : "   ")+String.format(getResources().getString(R.string.name_details_name_char_minus), this.numerology.characterMinus) + "\n";
			}
			
			if (title || letters) {
				result += (!title && !allText && !numerology ? "" : "\n") + getResources().getString(R.string.name_details_liters).toUpperCase() + (letters ? " "+name.toUpperCase() : "") + "\n";
				// A letter with no row in the letters table has no line.
				for (String ll : letterLines) if (ll != null) result+=(vk?"&#8194;&#8194;&#8194;":"   ")+ll+"\n";
			}
		}

		return result+getVkLink(vk);
	}
	
	public void showNotFoundDialog() {
		try
		{
			// Hides the soft keyboard; any exception here is ignored so the dialog still shows.
			InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
			imm.toggleSoftInput(InputMethodManager.HIDE_NOT_ALWAYS, 0);
		}
        catch (Exception e) {}
		// Same length rule as showNameDetails: two or more letters count as a name, anything else
		// gets the empty-name message.
		boolean isName = name != null && name.length() > 1;
		
		AlertDialog.Builder dlg = new AlertDialog.Builder(this);
		dlg.setTitle(R.string.name_details_name_not_found_title);
		
		dlg.setInverseBackgroundForced(true);

		if (isName) {
			dlg.setMessage(String.format(getResources().getString(R.string.name_details_name_not_found_text), name));
		} else {
			dlg.setMessage(R.string.name_details_name_is_empty_text);
		}

		// A real name gets yes and no buttons; an empty one gets only an OK button.
		if (isName) {
			dlg.setPositiveButton(getResources().getString(R.string.yes), new DetailsRevealDialogListener(NameDetailsActivity.this));
		} else {
			dlg.setPositiveButton(getResources().getString(R.string.ok), new BackPressDialogListener(NameDetailsActivity.this));
		}
		
		if (isName) {
			dlg.setNegativeButton(getResources().getString(R.string.no), new ExitDetailsDialogListener(NameDetailsActivity.this));
		}
		
		dlg.setCancelable(true);
		// Cancelling the dialog is routed to its own listener as well.
		dlg.setOnCancelListener(new BackPressCancelListener(NameDetailsActivity.this));

		dlg.show();
	}
	

}
