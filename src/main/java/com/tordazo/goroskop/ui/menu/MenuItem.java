/*
 * Holds one menu entry's title, icon resource, fragment and key as given at construction; within
 * this class only the viewed flag changes afterwards, set to true by markViewed and never back.
 */
package com.tordazo.goroskop.ui.menu;

import android.support.v4.app.Fragment;

public class MenuItem {
    String key;
    private String title;
    private int iconRes;
    Fragment fragment;

    private boolean enabled=false;
    private boolean viewed=false;

    public MenuItem(String title, int iconRes, Fragment fragment,boolean enabled,String key){
        this.key=key;
        this.title=title;
        this.iconRes=iconRes;
        this.fragment=fragment;
        this.enabled=enabled;

    }
    public String getKey(){
        return key;
    }
    public String getTitle(){
        return title;
    }
    public int getIconRes(){
        return iconRes;
    }
    public void markViewed() {
        viewed=true;
    }
}
