/*
 * Tells the paid build from others by the running application's package name.
 */
package com.tordazo.goroskop;

public class BuildVariant {

    public static boolean isPaidBuild() {
        return HoroApp.getAppContext().getPackageName().equals("com.horoscope.paid");
    }

}
