/*
 * Holds one delivery address in fields fixed at construction. It is Serializable so that it can
 * travel as an intent extra, as CheckPayInfo reads it.
 */
package unnamed;

import java.io.Serializable;

public class Address implements Serializable {
	private final int id;
	private final String consignee;
	private final String mobile;
	private final String address;

	public Address(int id, String consignee, String mobile, String address) {
		this.id = id;
		this.consignee = consignee;
		this.mobile = mobile;
		this.address = address;
	}

	public int getId() {
		return id;
	}

	public String getConsignee() {
		return consignee;
	}

	public String getMobile() {
		return mobile;
	}

	public String getAddress() {
		return address;
	}
}
