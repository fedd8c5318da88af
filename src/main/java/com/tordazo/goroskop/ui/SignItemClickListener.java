/*
 * Handles a tap in the zodiac sign list. The view's Integer tag, a sign name resource id, chooses
 * the SignOfZodiac stored in the shared CommonActivity.requestData and the GCMReceiver sign code
 * passed to NetFacade.updateSign with a per-sign callback. The chosen sign is then saved to
 * private shared preferences and written into entry 0 of CommonActivity.menuItems. Last, the
 * activity's back handling is invoked. The steps after the switch run for every tap, whichever
 * case matched.
 */
package com.tordazo.goroskop.ui;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.tordazo.goroskop.enums.SignOfZodiac;
import com.tordazo.goroskop.net.NetFacade;
import com.tordazo.goroskop.receiver.GCMReceiver;
import com.horoscope.paid.R;

/** Handles selection from zodiac sign menu. */
class SignItemClickListener implements AdapterView.OnItemClickListener {

    final CommonActivity activity;

    final NetFacade netFacade;

    /**
     * Constructor.
     *
     * @param activity   parent activity
     * @param netFacade  net facade to use for request
     */
    SignItemClickListener(CommonActivity activity, NetFacade netFacade) {

        this.activity = activity;
        this.netFacade = netFacade;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // Every row in this list must carry an Integer tag, because it is unboxed without a null
        // check.
        switch ((Integer) view.getTag()) {

            case R.string.str_aries:

                CommonActivity.requestData.sign = SignOfZodiac.ARIES;
                // Each case pairs the enum value stored locally with the matching GCMReceiver sign
                // constant sent to the server. The callback keeps a reference to this listener as
                // its owner.
                netFacade.updateSign(GCMReceiver.ARIES, new AriesSignCallback(this));
                break;
            case R.string.str_taurus:

                CommonActivity.requestData.sign = SignOfZodiac.TAURUS;
                netFacade.updateSign(GCMReceiver.TAURUS, new TaurusSignCallback(this));
                break;
            case R.string.str_gemini:

                CommonActivity.requestData.sign = SignOfZodiac.GEMINI;
                netFacade.updateSign(GCMReceiver.GEMINI, new GeminiSignCallback(this));
                break;
            case R.string.str_cancer:

                CommonActivity.requestData.sign = SignOfZodiac.CANCER;
                netFacade.updateSign(GCMReceiver.CANCER, new CancerSignCallback(this));
                break;
            case R.string.str_lion:

                CommonActivity.requestData.sign = SignOfZodiac.LION;
                netFacade.updateSign(GCMReceiver.LION, new LionSignCallback(this));
                break;
            case R.string.str_virgo:

                CommonActivity.requestData.sign = SignOfZodiac.VIRGO;
                netFacade.updateSign(GCMReceiver.VIRGO, new VirgoSignCallback(this));
                break;
            case R.string.str_libra:

                CommonActivity.requestData.sign = SignOfZodiac.LIBRA;
                netFacade.updateSign(GCMReceiver.LIBRA, new LibraSignCallback(this));
                break;
            case R.string.str_scorpio:

                CommonActivity.requestData.sign = SignOfZodiac.SCORPIO;
                netFacade.updateSign(GCMReceiver.SCORPIO, new ScorpioSignCallback(this));
                break;
            case R.string.str_sagittarius:

                CommonActivity.requestData.sign = SignOfZodiac.SAGITTARIUS;
                netFacade.updateSign(GCMReceiver.SAGITTARIUS, new SagittariusSignCallback(this));
                break;
            case R.string.str_capricorn:

                CommonActivity.requestData.sign = SignOfZodiac.CAPRICORN;
                netFacade.updateSign(GCMReceiver.CAPRICORN, new CapricornSignCallback(this));
                break;
            case R.string.str_aquarius:

                CommonActivity.requestData.sign = SignOfZodiac.AQUARIUS;
                netFacade.updateSign(GCMReceiver.AQUARIUS, new AquariusSignCallback(this));
                break;
            case R.string.str_pisces:

                CommonActivity.requestData.sign = SignOfZodiac.PISCES;
                netFacade.updateSign(GCMReceiver.PISCES, new PiscesSignCallback(this));
                break;
            // An unmatched tag sets and sends no sign. The saving and menu update below still run,
            // using whatever sign requestData already held.
            default:
        }

        // The sign is stored by its enum name under a fixed key in the "sign_of_zodiak"
        // preferences file; for example, choosing Taurus stores "TAURUS". commit writes
        // synchronously on the calling thread before the menu update below.
        activity.getSharedPreferences("sign_of_zodiak", Context.MODE_PRIVATE)

                .edit()

                .putString(

                        "com.tordazo.goroskop.SHARED_PREFS_KEY_SIGN",
                        CommonActivity.requestData.sign.name()
                )

                .commit();

        // Entry 0 is the sign slot that DataLoadTask creates at index 0. Its mainLine is replaced
        // with the resource id from getNameResId, so that row now shows the chosen sign instead of
        // the initial Aries.
        CommonActivity.menuItems.get(0)
                .mainLine = CommonActivity.requestData.sign.getNameResId();
        // Called only after the sign is stored, saved and shown in the menu, so the next screen
        // sees all three updates.
        activity.onBackPressed();
    }
}
