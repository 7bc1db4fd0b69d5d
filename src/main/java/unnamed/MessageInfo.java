/*
 * Holds five strings fixed at construction (username, industry, mobile, email and content), with a
 * getter for each and no checks on them.
 */
package unnamed;

public class MessageInfo {
	private final String username;
	private final String industry;
	private final String mobile;
	private final String email;
	private final String content;

	public MessageInfo(String username, String industry, String mobile, String email,
			String content) {
		this.username = username;
		this.industry = industry;
		this.mobile = mobile;
		this.email = email;
		this.content = content;
	}

	public String getUsername() {
		return username;
	}

	public String getIndustry() {
		return industry;
	}

	public String getMobile() {
		return mobile;
	}

	public String getEmail() {
		return email;
	}

	public String getContent() {
		return content;
	}
}
