package com.nornedor.HindiGrammar;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;

/**
 * Options menu shared by the screens whose settings button calls openOptionsMenu(): Settings opens
 * Prefs, Exit closes the app.
 */
public class ExitMenuActivity extends Activity {

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.exitmenu, menu);
		// True lets the menu show; false would keep it from opening.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case R.id.menuSettings:
				startActivity(new Intent(this, Prefs.class));
				return true;
			case R.id.menuExit:
				// Finishes this screen and every one below it in the task, so the whole app
				// closes.
				finishAffinity();
				return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onOptionsMenuClosed(Menu menu) {
		// A closed panel keeps no content; rebuilding it lets the settings button open it again.
		invalidateOptionsMenu();
	}
}
