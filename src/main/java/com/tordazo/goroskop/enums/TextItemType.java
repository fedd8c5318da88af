/*
 * Kinds of entries in a text list; TextArrayItemCreator restores them by name with valueOf.
 */
package com.tordazo.goroskop.enums;

public enum TextItemType {
    MAIN_TITLE, DATE, TITLE, SEPARATOR, TEXT, LINK, MAIL, GOOGLE_PLAY;
}
