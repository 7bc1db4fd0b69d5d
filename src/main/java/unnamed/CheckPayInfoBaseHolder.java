/*
 * Keeps a reference to the pay-info activity for helper code built on BaseHelper.
 */
package unnamed;

import com.cxzg.activity.CheckPayInfo;

public class CheckPayInfoBaseHolder extends BaseHelper {
	final CheckPayInfo activity;

	public CheckPayInfoBaseHolder(CheckPayInfo activity){
		this.activity = activity;
	}

}
