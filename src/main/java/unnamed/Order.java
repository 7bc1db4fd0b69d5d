/*
 * Holds one seller's share of the cart: seller id, shop name, order type and the item list are
 * fixed at construction, while the remark is set later and read back as the pay message. Being
 * Serializable lets it travel as an Intent extra, as the checkout tests pass it.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One shop's part of the cart. The remark is what is sent as the order's pay message.
 */
public class Order implements Serializable {
	private final int sellerId;
	private final String shopName;
	private final int orderType;
	private final ArrayList cartItems;
	private String remark;

	public Order(int sellerId, String shopName, int orderType, ArrayList cartItems) {
		this.sellerId = sellerId;
		this.shopName = shopName;
		this.orderType = orderType;
		this.cartItems = cartItems;
	}

	public int getSellerId() {
		return sellerId;
	}

	public String getShopName() {
		return shopName;
	}

	public int getOrderType() {
		return orderType;
	}

	public ArrayList getCartItems() {
		return cartItems;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	/**
	 * Returns the remark unchanged, so this is null until setRemark has been called.
	 */
	public String getPayMessage() {
		return remark;
	}
}
