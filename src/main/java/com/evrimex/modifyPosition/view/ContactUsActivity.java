/*
 * Shows the contact-us layout and closes itself when its close button is tapped.
 */
package com.evrimex.modifyPosition.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;

import com.evrimex.modifyPosition.R;

public class ContactUsActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_contact_us);

		// 关闭按键
		findViewById(R.id.close_contact_us).setOnClickListener(
				new OnClickListener() {
					@Override
					public void onClick(View v) {
						// finish() ends only this screen; whatever activity started it stays on
						// the back stack.
						finish();
					}
				});
	}
}
