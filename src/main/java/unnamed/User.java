/*
 * Holds only a user's id; tests sign in by assigning one to AppUtils.user.
 */
package unnamed;

public class User {
	private final int id;

	public User(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}
}
