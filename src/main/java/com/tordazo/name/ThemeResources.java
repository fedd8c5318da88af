/*
 * Static tables of theme choices that are read by index: backgroundImages, fonts and textSizes.
 * Their lengths differ (nine, seven and twenty-one), so an index that fits one table can be out of
 * range in another.
 */
package com.tordazo.name;

import com.horoscope.paid.R;

public class ThemeResources {

    /**
     * All nine entries are R.drawable.main_bg, so every valid index yields the same background.
     */
    public static final int[] backgroundImages =
            new int[] {
                R.drawable.main_bg,
                R.drawable.main_bg,
                R.drawable.main_bg,
                R.drawable.main_bg,
                R.drawable.main_bg,
                R.drawable.main_bg,
                R.drawable.main_bg,
                R.drawable.main_bg,
                R.drawable.main_bg
            };

    public static final String[] fonts =
            new String[] {
                "calibri.ttf",
                "calibrib.ttf",
                "cyrillicold.ttf",
                "englishrose.ttf",
                "hagincaps.ttf",
                "legendec.ttf",
                "ptserif.ttf"
            };

    /**
     * Positions 0 to 2 give content_text_size and positions 3 to 20 give content_title_text_size.
     * For example, index 2 picks the content size and index 3 the title size.
     */
    public static final int[] textSizes =
            new int[] {
                R.dimen.content_text_size,
                R.dimen.content_text_size,
                R.dimen.content_text_size,
                R.dimen.content_title_text_size,
                R.dimen.content_title_text_size,
                R.dimen.content_title_text_size,
                R.dimen.content_title_text_size,
                R.dimen.content_title_text_size,
                R.dimen.content_title_text_size,
                R.dimen.content_title_text_size,
                R.dimen.content_title_text_size,
                R.dimen.content_title_text_size,
                R.dimen.content_title_text_size,
                R.dimen.content_title_text_size,
                R.dimen.content_title_text_size,
                R.dimen.content_title_text_size,
                R.dimen.content_title_text_size,
                R.dimen.content_title_text_size,
                R.dimen.content_title_text_size,
                R.dimen.content_title_text_size,
                R.dimen.content_title_text_size
            };

};
