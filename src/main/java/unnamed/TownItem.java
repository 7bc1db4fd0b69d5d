/*
 * An AreaItem for the town level that passes its id and name straight to AreaItem.
 */
package unnamed;

public class TownItem extends AreaItem {
	public TownItem(int id, String name) {
		super(id, name);
	}
}
