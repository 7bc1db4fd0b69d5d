/*
 * Button handler for the invalid-order dialog. It closes the dialog, then finishes the pay-info
 * activity it reaches through the handler.
 */
package unnamed;

import android.content.DialogInterface;

class CheckPayInfoDialogListener implements DialogInterface.OnClickListener {
    final CheckPayInfoHandler handler;
    
    CheckPayInfoDialogListener(CheckPayInfoHandler handler) {
        this.handler = handler;
    }
    
    @Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		handler.activity.finish();
	}
}
