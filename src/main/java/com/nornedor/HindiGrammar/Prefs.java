/*
 * Settings screen built from the prefs XML resource, with a Save footer button that only closes
 * the screen. The preference framework stores each value as it changes, so closing is all Save
 * needs to do. onPause also finishes the screen, so leaving it for any reason ends it.
 */
package com.nornedor.HindiGrammar;

import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

public class Prefs extends PreferenceActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.prefs);
        
    ListView lv = getListView();

        // Footer button that closes the preferences screen
        Button saveButton = new Button(this);
        saveButton.setText("Save");
        saveButton.setGravity(Gravity.CENTER_HORIZONTAL);
        saveButton.setTextAppearance(this, R.style.btnChapt);
        saveButton.setId(1);
        saveButton.setOnClickListener(new Button.OnClickListener(){

		@Override
		public void onClick(View v) {
			Prefs.this.finish();
		}
    	
    });
	lv.addFooterView(saveButton);
        
    }

@Override
protected void onPause(){
	super.onPause();
	finish();
}
}
