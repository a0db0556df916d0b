// Stand-in for the Putao PDK billing SDK's receipt of a paid purchase.
package com.putaolab.pdk.api;

import java.util.Date;
import java.util.UUID;

public class PtReceipt {
	private final String gamerId;
	private final PtProduct product;
	private final int count;
	private final Date date = new Date();
	private final UUID uuid = UUID.randomUUID();

	PtReceipt(String gamerId, PtProduct product, int count) {
		this.gamerId = gamerId;
		this.product = product;
		this.count = count;
	}

	public String getGamerId() { return gamerId; }
	public int getCount() { return count; }
	public String getCurrency() { return product.currency; }
	public int getPrice() { return product.price * count; }
	public String getProductId() { return product.id; }
	public boolean getStatus() { return count > 0; }
	public Date getGenerateDate() { return date; }
	public Date getPurchaseDate() { return date; }
	public UUID getUuid() { return uuid; }
}
