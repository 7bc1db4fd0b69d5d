/*
 * Keeps a reference to the address manager activity for helper code built on BaseHelper.
 */
package unnamed;

import com.cxzg.activity.AddressManagerActivity;

public class AddressManagerBaseHolder extends BaseHelper {
	final AddressManagerActivity activity;

	public AddressManagerBaseHolder(AddressManagerActivity activity){
		this.activity = activity;
	}

}
