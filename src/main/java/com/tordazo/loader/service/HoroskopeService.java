/*
 * With a void return and a Callback parameter, Retrofit runs this POST asynchronously and passes
 * the parsed HoroskopeDTO, or the failure, to the callback.
 */
package com.tordazo.loader.service;

import com.tordazo.loader.dto.FetchDTO;
import com.tordazo.loader.dto.HoroskopeDTO;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.POST;

public interface HoroskopeService {

    @POST("/horoskopeapi/fetchHoroskope")
    void fetchHoroskope(@Body FetchDTO fetchDTO, Callback<HoroskopeDTO> callback);

}
