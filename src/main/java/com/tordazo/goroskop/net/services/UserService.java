/*
 * Retrofit interface with two asynchronous user calls, a POST that creates a user and a PUT that
 * updates the user whose id fills the path; each result arrives through a Callback.
 */
package com.tordazo.goroskop.net.services;

import com.tordazo.goroskop.net.request.CreateUserRequest;
import com.tordazo.goroskop.net.request.UpdateUserRequest;
import com.tordazo.goroskop.net.responce.UserResponce;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.POST;
import retrofit.http.PUT;
import retrofit.http.Path;

public interface UserService {
    @POST("/user/createUserNew")
    void createUser(@Body CreateUserRequest createUserRequest, Callback<UserResponce> callback);

    @PUT("/user/{userid}")
    void updateUser(@Path("userid") long userId, @Body UpdateUserRequest updateUserRequest, Callback<UserResponce> callback);

}
