/*
 * One product line in a shop's order, fixed at construction. It is Serializable so that it can
 * travel inside an Order extra. The price is per unit, and CheckPayInfo.showOrder prints it next
 * to the number.
 */
package unnamed;

import java.io.Serializable;

public class CartItem implements Serializable {
	private final int productId;
	private final String title;
	private final String logo;
	private final double price;
	private final int number;
	private final int attributeId;

	public CartItem(int productId, String title, String logo, double price, int number,
			int attributeId) {
		this.productId = productId;
		this.title = title;
		this.logo = logo;
		this.price = price;
		this.number = number;
		this.attributeId = attributeId;
	}

	public int getProductId() {
		return productId;
	}

	public String getTitle() {
		return title;
	}

	public String getLogo() {
		return logo;
	}

	public double getPrice() {
		return price;
	}

	public int getNumber() {
		return number;
	}

	public int getAttributeId() {
		return attributeId;
	}
}
