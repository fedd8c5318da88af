/*
 * Background step of push registration: creates the GCM client once per service, registers for an
 * id kept on the service, then sends that id to the backend with a RegisterCallback that finishes
 * the service.
 */
package com.tordazo.goroskop.service;

import android.os.AsyncTask;

import com.tordazo.goroskop.net.NetFacade;
import com.google.android.gms.gcm.GoogleCloudMessaging;

class GcmRegisterTask extends AsyncTask<Object, Object, Object> {
	final RegisterGCMService service;
	
	GcmRegisterTask(RegisterGCMService service) {
		this.service = service;
	}

	@Override
	protected Object doInBackground(Object... params) {
		try {
			// The client is stored on the service, so a later run reuses it.
			if (service.gcmClient == null) {
				service.gcmClient = GoogleCloudMessaging.getInstance(service);
			}
			service.regId = service.gcmClient.register("YOUR_GCM_SENDER_ID");
			NetFacade facade = new NetFacade();
			facade.sendRegId(service.regId, service, new RegisterCallback(this));
		} catch (Throwable e) {
			// As on a failed send, the service stops without saving anything.
			service.stopSelf();
		}
		return null;
	}
}
