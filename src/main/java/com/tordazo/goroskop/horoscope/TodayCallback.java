/*
 * Handles the daily fetch response: success builds display items from the HoroskopeDTO, and
 * failure reports a RequestException with code 6. Each result is delivered to the provider's
 * listener if one is set.
 */
package com.tordazo.goroskop.horoscope;

import com.tordazo.goroskop.enums.TextArrayItem;
import com.tordazo.goroskop.enums.TextItemType;
import com.tordazo.loader.dto.HoroskopeDTO;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class TodayCallback implements Callback {
    /**
     * Slot shared with fetchToday; success writes the decoded response to index 0.
     */
    final HoroskopeDTO[] result;
    final HoroskopeProvider provider;

    TodayCallback(HoroskopeProvider provider, HoroskopeDTO[] result) {
        this.provider = provider;
        this.result = result;
    }

    @Override
    public void failure(RetrofitError error) {
        // The RetrofitError itself is dropped, so every failure gives the same code and message.
        if (provider.listener == null)
            return;
        provider.listener.onError(new RequestException(6, "Data from parser is NULL."));
    }

    @Override
    public void success(Object o, Response response) {
        // The cast assumes the loader decodes the body as a HoroskopeDTO.
        result[0] = (HoroskopeDTO) o;

        // Layout: two separators, a DATE heading, five TITLE and TEXT pairs with Personal Life
        // after Common, then a closing separator, 14 items in all.
        ArrayList<TextArrayItem> items = new ArrayList<>();

        items.add(new TextArrayItem("", TextItemType.SEPARATOR));

        items.add(new TextArrayItem("", TextItemType.SEPARATOR));
        items.add(new TextArrayItem("Daily Horoskope", TextItemType.DATE));

        items.add(new TextArrayItem("Common", TextItemType.TITLE));
        items.add(new TextArrayItem(result[0].getCommonHoroskope(), TextItemType.TEXT));

        items.add(new TextArrayItem("Personal Life", TextItemType.TITLE));
        items.add(new TextArrayItem(result[0].getPersonalHoroskope(), TextItemType.TEXT));

        items.add(new TextArrayItem("Work", TextItemType.TITLE));
        items.add(new TextArrayItem(result[0].getWorkHoroskope(), TextItemType.TEXT));

        items.add(new TextArrayItem("Health", TextItemType.TITLE));
        items.add(new TextArrayItem(result[0].getHealthHoroskope(), TextItemType.TEXT));

        items.add(new TextArrayItem("Love", TextItemType.TITLE));
        items.add(new TextArrayItem(result[0].getLoveHoroskope(), TextItemType.TEXT));

        items.add(new TextArrayItem("", TextItemType.SEPARATOR));

        // The items are built before this check and are dropped when no listener is set.
        if (provider.listener == null)
            return;
        provider.listener.onSuccess(items);
    }
}
