/*
 * Keeps a reference to the capture activity for helper code built on BaseHelper.
 */
package unnamed;

import com.cxzg.activity.CaptureActivity;

public class CaptureBaseHolder extends BaseHelper {
	final CaptureActivity activity;

	public CaptureBaseHolder(CaptureActivity activity){
		this.activity = activity;
	}

}
