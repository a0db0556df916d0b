// Stand-in for the Putao PDK billing SDK's purchase listener.
package com.putaolab.pdk.api;

public interface PtPurchaseListener<T> {
	void onFailure(int errorcode, String errormsg);

	void onReady();

	void onCancel();

	void onSuccess(T result);
}
