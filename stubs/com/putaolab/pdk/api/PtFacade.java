// Stand-in for the Putao PDK billing SDK's facade: answers unpaid unless a test sets paid.
package com.putaolab.pdk.api;

import android.app.Activity;

public class PtFacade {
	private static final PtFacade instance = new PtFacade();
	public static boolean paid;
	private String developerId;

	public static PtFacade getInstance() {
		return instance;
	}

	public void init(Activity activity, String developerId, String signKey, String verifyKey) {
		this.developerId = developerId;
	}

	public void requestPurchase(PtProduct product, String payload, int count, PtPurchaseListener<PtReceipt> listener, boolean sandbox) {
		if (paid) listener.onSuccess(new PtReceipt(developerId, product, count));
		else listener.onFailure(1, "unpaid");
	}
}
