/*
 * A city: the same id and name pair as AreaItem, kept as its own type for city answers.
 */
package unnamed;

public class CityItem extends AreaItem {
	public CityItem(int id, String name) {
		super(id, name);
	}
}
