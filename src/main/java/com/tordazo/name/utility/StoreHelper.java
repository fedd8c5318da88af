package com.tordazo.name.utility;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.tordazo.goroskop.HoroApp;
import com.horoscope.paid.R;

public class StoreHelper {
	
	public static void openStorePage(String packageName)
	{

	     // FLAG_ACTIVITY_NEW_TASK lets startActivity run from a context that is not an Activity.
	     // If no app handles the link, the call throws and the catch below runs.
	     try {
	         Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
	         intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	         HoroApp.getContext().startActivity(intent);
	     } catch (Exception e) {
	         // No app can open the store link
	    	 try
	    	 {
	    		 HoroApp.showToast("Google Play не найден.");
	    	 } catch (Exception e1) {}
	     }
	}
	
	/**
	 * Returns true if the package is installed. Otherwise it shows the alert and returns false at
	 * once, without waiting for the user's choice. The lookup uses HoroApp's context; the context
	 * argument only builds the dialog.
	 */
	public static boolean checkVkInstalled (Context context)
	{
		try
		{
			HoroApp.getContext().getPackageManager().getPackageInfo("com.vkontakte.android", PackageManager.GET_META_DATA);
			
		} catch (PackageManager.NameNotFoundException e)
		{
			//alert
			AlertDialog.Builder alert = new AlertDialog.Builder(context);
			alert.setTitle(R.string.vk_not_found_title);
			alert.setMessage(R.string.vk_not_found_message);
			
            alert.setPositiveButton(R.string.go_google_play, new OpenVkStoreListener());
            alert.setNegativeButton(R.string.cancel, new DismissVkDialogListener());
			  
	        alert.show();
			return false;
		}
		
		return true;
	}
	
	/**
	 * Same pattern as checkVkInstalled for the horoscope package, with its own strings and
	 * listeners.
	 */
	public static boolean checkHoroInstalled (Context context)
	{
		try
		{
			HoroApp.getContext().getPackageManager().getPackageInfo("com.tordazo.goroskop", PackageManager.GET_META_DATA);
		
		} catch (PackageManager.NameNotFoundException e)
		{
			//alert
			AlertDialog.Builder alert = new AlertDialog.Builder(context);
			alert.setTitle(R.string.horo_not_found_title);
			alert.setMessage(R.string.horo_not_found_message);
			
            alert.setPositiveButton(R.string.go_google_play, new OpenHoroStoreListener());
            alert.setNegativeButton(R.string.cancel, new DismissHoroDialogListener());
			  
	       alert.show();
			return false;
		}
		
		return true;
	}
}
