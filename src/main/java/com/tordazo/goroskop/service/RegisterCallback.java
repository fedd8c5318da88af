/*
 * Receives the backend's answer to the registration send and stops the service in either case. The
 * service's regId and the returned userId are saved to AppPreferences only on success; because
 * Callback is used raw, success casts its result to UserResponce.
 */
package com.tordazo.goroskop.service;

import com.tordazo.goroskop.net.responce.UserResponce;
import com.tordazo.goroskop.prefs.AppPreferences;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

 class RegisterCallback implements Callback {
	final GcmRegisterTask task;
	 RegisterCallback(GcmRegisterTask task) {
		this.task = task;
	}

	public void handleResponse(UserResponce userResponce, Response response) {
		AppPreferences.setRegId(task.service.regId);
		AppPreferences.setUserId(userResponce.userId);
		task.service.stopSelf();
	}
	
	@Override
	public void failure(RetrofitError error) {
		task.service.stopSelf();
	}

	@Override
	public void success(Object result, Response response) {
		handleResponse((UserResponce) result, response);
	}

}
