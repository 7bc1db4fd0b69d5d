/*
 * Holds one id and display name. AddAddressActivity's popups show getName for each item.
 */
package unnamed;

/**
 * A province; CityItem and TownItem are the same pair of id and name one level down.
 */
public class AreaItem {
	private final int id;
	private final String name;

	public AreaItem(int id, String name) {
		this.id = id;
		this.name = name;
	}

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}
}
