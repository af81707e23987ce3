/*
 * Game activity that installs the UC SDK bridge and, until the user confirms it once, shows a
 * description dialog. Pressing its button requests phone-state and storage permissions.
 */
package com.ixtaren.zhangzu.uc;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.lorbevel.sdk.Activity.LGameActivity;
import com.lorbevel.sdk.SPUtils;

public class MainActivity extends LGameActivity {
	private AlertDialog _warningdialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The bridge's constructor calls showWarringDialog on this activity, so it is built only
		// after super.onCreate has run.
		m_SDKMain = new UC_SdkMain(this);
	}

	@Override
	public void showDescription() {
		// The flag defaults to true, so the dialog keeps appearing until its button has been
		// pressed once.
		boolean showDescription = Boolean.parseBoolean(SPUtils.get(this, "showDescription", true).toString());
		if (showDescription) {
			if (_warningdialog == null) {
				LayoutInflater factory = LayoutInflater.from(this);
				final View view = factory.inflate(R.layout.warning_dialog, null);

				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setTitle("说明");
				builder.setView(view);
				builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface di, int i) {
						di.dismiss();
						// The flag is cleared only here, so a dialog closed any other way shows
						// again on the next call.
						SPUtils.put(LGameActivity.instance, "showDescription", false);
						requestPremiss();
					}
				});

				_warningdialog = builder.create();
			}
			_warningdialog.show();
			stopPlayer();
		}
	}

	@Override
	public void requestPremiss() {
		String[] permissions = new String[]{
				Manifest.permission.READ_PHONE_STATE,
				Manifest.permission.WRITE_EXTERNAL_STORAGE,
		};
		// Request code 1 marks this request when the result comes back.
		requestPermissions(permissions, 1);
	}
}
