/*
 * Shows the about screen from the about layout and gives its heading view the headings typeface,
 * which is loaded from the app's assets each time the screen is created.
 */
package com.nornedor.HindiGrammar;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

public class AboutUs extends Activity{
    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.about);
        
        Typeface headingFont=Typeface.createFromAsset(getAssets(), "headings.TTF");
        
        TextView heading=(TextView)this.findViewById(R.id.textView1);
    	heading.setTypeface(headingFont);
	}
}
