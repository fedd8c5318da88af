/*
 * Base for menu sources: subclasses fill the shared items list and answer count, item, title and
 * icon by position.
 */
package com.tordazo.goroskop.ui.menu;

import java.util.ArrayList;

public abstract class MenuDataSource {
    public ArrayList<Object> items;
    public abstract int getCount();
    public abstract Object getItem(int i);
    public abstract String getTitle(int i);
    public void markItemViewed(int position){
        ((MenuItem) items.get(position)).markViewed();
    }
    public abstract int getIconRes(int i);

}
