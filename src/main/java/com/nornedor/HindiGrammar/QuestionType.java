/*
 * Menu screen with three choices: a quiz that lives in a separate app, and two entries that open
 * the category screen with a CategoryType extra of 0 or 2. The quiz button launches that app when
 * it is installed; otherwise it tries the store app, then the store's web page, and finally shows
 * a toast. onCreate inflates the layout, attaches a banner ad and wires every button to this
 * activity's onClick. It then prepares the shared target intent and finishes by sizing the main
 * container. The toolbar buttons share the app as text, start the about action or open the options
 * menu.
 */
package com.nornedor.HindiGrammar;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class QuestionType  extends ExitMenuActivity implements View.OnClickListener{

	
	/**
	 * Built once in onCreate and reused by both category buttons; each click overwrites
	 * CategoryType in targetBundle before copying it in.
	 */
	Intent targetIntent;
	Bundle targetBundle;
	Button quizButton,categoryWiseButton,multipleChoiceButton;
	ImageButton shareButton,settingsButton,infoButton;
	
	Typeface mangalFont;
	
	/**
	 * Returns false instead of throwing when no activity can handle the intent, which lets the
	 * caller fall back to another URI.
	 */
	private boolean tryStartActivity(Intent intent) {
	    try {
	      startActivity(intent);
	      return true;
	    } catch (ActivityNotFoundException e) {
	      return false;
	    }
	  }
	  
	  /**
	   * Returns whether or not the given package is installed on this device 
	   * @param statsPackage the package name to check for
	   * @param pm a PackageManager
	   * @return true if the package is installed, false otherwise
	   */
	  private boolean isPackageInstalled(String statsPackage, PackageManager pm) {
	    try {
	      // Flags 0 asks only for basic package info; all that matters here is whether the lookup
	      // throws.
	      pm.getPackageInfo(statsPackage, 0);
	    } catch (PackageManager.NameNotFoundException e) {
	      return false;
	    }

	    return true;
	  }
	
	private AdView adView;
    /**
     * Main container height becomes the display height minus the status bar, e.g. 1280 - 50 = 1230
     * px, or the full height when the status bar dimen is not found.
     */
    public void adjustLayoutHeight(){
  	  
  	  DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int height = metrics.heightPixels;
        
        int statusBarHeight = 0;
        
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        
        if (resourceId > 0) {
          statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        
        LinearLayout mainLayout=(LinearLayout)this.findViewById(R.id.mainContainer);
        
        ViewGroup.LayoutParams mainLayout_params = mainLayout.getLayoutParams();
        mainLayout_params.height = height-statusBarHeight;
        
        mainLayout.setLayoutParams(mainLayout_params);
    }
    
    @Override
	public void onClick(View v) {
		
		switch(v.getId())
		{
			
			case R.id.btnQuiz:				
				
				// Starts as a bare VIEW intent; it is replaced by the launch intent when the quiz
				// app is installed, or given store data otherwise.
				Intent quizIntent=new Intent(Intent.ACTION_VIEW);
				if(isPackageInstalled("com.nornedor.HindiGrammarQuiz",getPackageManager()))
				{
				    quizIntent=getPackageManager().getLaunchIntentForPackage("com.nornedor.HindiGrammarQuiz");
				    // getLaunchIntentForPackage returns null when the package has no launcher
				    // entry; the click then does nothing.
				    if(quizIntent!=null)
				    	startActivity(quizIntent);
				}
				else
				{
					quizIntent.setData(Uri.parse("market://details?id=com.nornedor.HindiGrammarQuiz"));
				    
					/*
					 * ActivityNotFoundException is thrown if the Intent given to
					 * startActivity cannot be resolved; the market app may not be
					 * installed on every handset.
					 */
					if (!tryStartActivity(quizIntent)) {
					  // Second attempt is the store's web page, which a browser can open when no
					  // store app handles the first URI.
					  quizIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.nornedor.HindiGrammarQuiz"));
					  if (!tryStartActivity(quizIntent)) {
					    Toast.makeText(this,
					        "Could not open Android market, please install the market app.",
					        Toast.LENGTH_SHORT).show();
					  }
					}
				}
				
				
				break;
			
			case R.id.btnMultipleChoice:
				// The value differs per button, 2 here and 0 for the category-wise button; the
				// same bundle key is overwritten on each click.
				targetBundle.putInt("CategoryType",2);
				targetIntent.putExtras(targetBundle);
				startActivity(targetIntent);
				
			break;
			
			case R.id.btnCategoryWise:
				targetBundle.putInt("CategoryType",0);
				targetIntent.putExtras(targetBundle);
				startActivity(targetIntent);
			break;
			
			case R.id.btnshare:				
				
				Intent shareAppIntent = new Intent(android.content.Intent.ACTION_SEND);
				shareAppIntent.setType("text/plain");   					    				
				shareAppIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Download Hindi Vyakaran App Free!!!");
				shareAppIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Read and Learn Hindi Grammar(Vyakaran) in your android mobile. Download Now Free!!! https://play.google.com/store/apps/details?id=com.nornedor.HindiGrammar");
				// The chooser lets the user pick any app that accepts plain text.
				startActivity(Intent.createChooser(shareAppIntent, "Share via"));					    				
				break;
									
			case R.id.btninfo:									
				
				Intent in=new Intent("com.nornedor.HindiGrammar.ABOUT");
				startActivity(in);
				 
				break;
				
			case R.id.btnsettings:	
							
				this.openOptionsMenu();
				
				break;
		}
	}
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The layout must be set before any findViewById below.
		setContentView(R.layout.questiontype);
		
		adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);

        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        

        // Add the AdView to the view hierarchy. The view will have no size
        // until the ad is loaded.
        LinearLayout layout = (LinearLayout) findViewById(R.id.layoutAd);
        layout.addView(adView);

        // Create an ad request for the test device.
        AdRequest.Builder builder=new AdRequest.Builder();
        builder.addTestDevice("YOUR_TEST_DEVICE_ID");
        AdRequest adRequest = builder.build();
       
        adView.loadAd(adRequest);
		
		mangalFont=Typeface.createFromAsset(getAssets(),"MANGAL.TTF");
	    
	    quizButton=(Button)this.findViewById(R.id.btnQuiz);			
	    categoryWiseButton=(Button)this.findViewById(R.id.btnCategoryWise);
	    multipleChoiceButton=(Button)this.findViewById(R.id.btnMultipleChoice);	
				
	    quizButton.setOnClickListener(this);
	    categoryWiseButton.setOnClickListener(this);
	    multipleChoiceButton.setOnClickListener(this);
				
	    quizButton.setTypeface(mangalFont);
	    categoryWiseButton.setTypeface(mangalFont);
	    multipleChoiceButton.setTypeface(mangalFont);
		
	    categoryWiseButton.setBackgroundResource(R.drawable.stylebtnchapter1);
	    quizButton.setBackgroundResource(R.drawable.stylebtnchapter2);
	    multipleChoiceButton.setBackgroundResource(R.drawable.stylebtnchapter1);
	    
	    shareButton=(ImageButton)this.findViewById(R.id.btnshare);
	    settingsButton=(ImageButton)this.findViewById(R.id.btnsettings);
	    infoButton=(ImageButton)this.findViewById(R.id.btninfo);
	      
	    shareButton.setOnClickListener(this);
	    settingsButton.setOnClickListener(this);
	    infoButton.setOnClickListener(this);
	    
		// Target is the category screen; CLEAR_TOP closes activities above an existing instance of
		// it instead of stacking another.
		targetIntent =new Intent(this,MainActivity.class);
		targetBundle=new Bundle();				
		targetIntent.putExtra("clearCache", true);
		targetIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP );
		// Runs last, once the layout is inflated and mainContainer can be found.
		adjustLayoutHeight();
	}
	
	@Override
	public void onDestroy() {
		if (adView != null) {
		      adView.destroy();
		    }
	      super.onDestroy();
	}

	@Override
	public void onPause() {
	    // The banner is paused before the superclass call and resumed after it on return.
	    if (adView != null) {
	      adView.pause();
	    }
	    super.onPause();
	  }

	@Override
	public void onResume() {
	    super.onResume();
	    if (adView != null) {
	      adView.resume();
	    }
	  }

}
