// Stand-in for the Putao PDK billing SDK's product.
package com.putaolab.pdk.api;

public class PtProduct {
	final String id, currency;
	final int price;

	public PtProduct(String id, String name, String description, String currency, int price, int originalPrice, double discount, int count) {
		this.id = id;
		this.currency = currency;
		this.price = price;
	}
}
