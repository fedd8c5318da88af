/*
 * Text style categories that BaseActivity.applyTextStyle takes when styling a TextView.
 */
package com.tordazo.name.activities.base;

public enum ViewStyle {
  TITLE,
  TEXT,
  PLANET,
  INDEXER_ITEM;
}
