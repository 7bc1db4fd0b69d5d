/*
 * Keeps a reference to the add-address activity for helper code built on BaseHelper.
 */
package unnamed;

import com.cxzg.activity.AddAddressActivity;

public class AddAddressBaseHolder extends BaseHelper {
	final AddAddressActivity activity;

	public AddAddressBaseHolder(AddAddressActivity activity){
		this.activity = activity;
	}

}
