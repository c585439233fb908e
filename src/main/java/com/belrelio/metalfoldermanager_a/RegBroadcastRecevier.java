/*
 * Whenever the declared broadcast arrives, stores true in a private preferences file, using the
 * file name also as the key, so that other code can check the flag later.
 */
package com.belrelio.metalfoldermanager_a;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

public class RegBroadcastRecevier extends BroadcastReceiver{
	private static final String PREFS_INSTALL_CHECK = "com.belrelio.metalfoldermanager_a.PREFS_INSTALL_CHECK";
	@Override
	public void onReceive(Context context, Intent intent) {
		intent.getAction();
		SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_INSTALL_CHECK, Context.MODE_PRIVATE).edit();
		editor.putBoolean(PREFS_INSTALL_CHECK, true);
		// commit writes synchronously before onReceive returns.
		editor.commit();
	}
	

}
