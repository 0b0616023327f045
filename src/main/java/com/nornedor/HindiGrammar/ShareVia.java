/*
 * Screen that receives text under the KahaniData extra and sends it on. The SMS button opens a
 * messaging app with the text as the message body. The second button limits a plain-text share to
 * a single app package. Any other button except close opens the system chooser for plain text. The
 * screen finishes whenever it is paused, so it closes once a chooser or share target comes to the
 * front. Start and stop are reported to Google Analytics.
 */
package com.nornedor.HindiGrammar;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.analytics.GoogleAnalytics;

public class ShareVia extends Activity implements View.OnClickListener{
	  
	Bundle extras;
	String kahaniText;
	Button smsButton,whatsappButton,closeButton,facebookButton;
	Typeface headingFont;
	
	    @Override
		public void onClick(View v) {
			
			Intent shareIntent;
			String title;
			switch(v.getId())
			{
				case R.id.btnSMS:
					
					Uri smsUri = Uri.parse("smsto:");
					Intent smsIntent = new Intent(Intent.ACTION_SENDTO, smsUri);
					smsIntent.setData(Uri.parse("sms:"));
					// sms_body is the extra that messaging apps read as the prefilled message.
					smsIntent.putExtra("sms_body", kahaniText);
					startActivity(smsIntent);
									    
					break;
					
				case R.id.btnWhatsapp:
					shareIntent=new Intent(android.content.Intent.ACTION_SEND);
					shareIntent.setType("text/plain");
					// setPackage limits the share to that one app; if it is not installed, no
					// activity matches.
					shareIntent.setPackage("com.whatsapp");
					shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, kahaniText);
					
					title = "Share with";
					startActivity(Intent.createChooser(shareIntent, title));
					break;	
				
				// Case order inside the switch does not matter; the facebook button has no case of
				// its own and lands here.
				default:
					
					shareIntent=new Intent(Intent.ACTION_SEND);
					shareIntent.setType("text/plain");
					// Concatenating with an empty string turns a null kahaniText into the text
					// "null" instead of a null extra.
					shareIntent.putExtra(Intent.EXTRA_TEXT, ""+kahaniText);
					title = "Share via";
					startActivity(Intent.createChooser(shareIntent, title));
					break;	
					
				case R.id.btnClose:
					finish();
					break;
					
			}

		}
		
		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			
			this.setContentView(R.layout.sharevia);
	        
	        headingFont=Typeface.createFromAsset(getAssets(), "headings.TTF");
		   
		    smsButton=(Button)this.findViewById(R.id.btnSMS);
		    whatsappButton=(Button)this.findViewById(R.id.btnWhatsapp);
		    closeButton=(Button)this.findViewById(R.id.btnClose);
		    facebookButton=(Button)this.findViewById(R.id.btnFacebook);
		   
		    smsButton.setOnClickListener(this);
		    whatsappButton.setOnClickListener(this);
		    closeButton.setOnClickListener(this);
		    facebookButton.setOnClickListener(this);
		    
		    extras=getIntent().getExtras();
		    // Read once here; every share button sends this same text.
		    kahaniText=extras.getString("KahaniData");
			
			smsButton.setTypeface(headingFont);
			whatsappButton.setTypeface(headingFont);
			closeButton.setTypeface(headingFont);
			facebookButton.setTypeface(headingFont);
	         
		    ((trackingClass) getApplication()).getTracker(
			        com.nornedor.HindiGrammar.TrackerId.APP_TRACKER);
			
		}
		
		@Override
		protected void onPause(){
			super.onPause();
			finish();
		
		}
		
		@Override
		protected void onStart() {
		    super.onStart();

		    // Notify Analytics that this activity started
		    GoogleAnalytics.getInstance(this).reportActivityStart(this);
		}

		@Override
		protected void onStop() {
		  super.onStop();
		  // Notify Analytics that this activity stopped
		  GoogleAnalytics.getInstance(this).reportActivityStop(this);
		}

}
