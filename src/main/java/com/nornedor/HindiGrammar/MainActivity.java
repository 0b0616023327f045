/*
 * Home screen that adds one button per entry in the category names array; each button opens the
 * list screen for its category. It also hosts a banner ad and share, settings and info buttons.
 * onCreate inflates the layout, attaches and loads the banner, then calls buildCategoryButtons and
 * adjustLayoutHeight, both of which look views up by id and so must run after setContentView. One
 * intent and one bundle are built once and reused by every category click, with the category index
 * carried in the clicked button's id. The banner is paused, resumed and destroyed along with the
 * activity.
 */
package com.nornedor.HindiGrammar;

import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class MainActivity extends TrackedActivity implements View.OnClickListener{

      /**
       * Taken from the length of the category names array; it bounds both loops in
       * buildCategoryButtons.
       */
      int categoryCount;
      String categoryNames[],categoryTitles[];
      LinearLayout  categoryContainer;
      /**
       * Shared by all category buttons: each click overwrites CategoryNumber in categoryBundle and
       * copies it into this intent before starting it.
       */
      Intent categoryIntent;
      Bundle categoryBundle;
      int categoryTitleIds[];
      Typeface mangalFont,headingFont;
      TextView headingText;
      Resources resources;
      ImageButton shareButton,settingsButton,infoButton;
      
      private AdView adView;
      
      /**
       * Reads the category names and loads both fonts. It then resolves one title array id per
       * category and adds a styled button for each name to the container. Finally it wires the
       * three toolbar buttons to this activity's onClick.
       */
      private void buildCategoryButtons()
      { 
    	  resources=getResources();
    	  
    	  categoryNames=resources.getStringArray(R.array.SMSCategories);
    	  
    	  mangalFont=Typeface.createFromAsset(getAssets(),"MANGAL.TTF");
          headingFont=Typeface.createFromAsset(getAssets(), "headings.TTF");
          
    	  categoryCount=categoryNames.length;
    	 
    	  headingText=(TextView)this.findViewById(R.id.tvHeadingtxt);
    	  headingText.setTypeface(headingFont);
    	  
    	  categoryContainer=(LinearLayout)findViewById(R.id.ll_smslistcontianer);
    	  
    	  categoryIntent =new Intent(this,ShowKahaniList.class);
    	  categoryBundle=new Bundle();
    	  categoryIntent.putExtra("clearCache", true);
    	  // CLEAR_TOP: if the list activity is already in the back stack, the activities above it
    	  // are closed instead of a second copy being stacked.
    	  categoryIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP );
    	  
    	  categoryTitleIds=new int[categoryCount];
    	  
    	  // Entry i of this typed array refers to the title string array for category i;
    	  // getResourceId returns the default 0 for an entry that is not a resource reference.
    	  TypedArray categorytypedArray=resources.obtainTypedArray(R.array.SMSCategoriesTypedTitle);
    	   
    	    for(int i=0;i<categoryCount;i++){
	        	categoryTitleIds[i]=categorytypedArray.getResourceId(i, 0);
	        } 
	        // The typed array must be recycled once the ids have been copied out.
	        categorytypedArray.recycle();
    	  
		      // Alternates the two backgrounds: j=0 gets stylebtnchapter1, j=1 stylebtnchapter2,
		      // j=2 stylebtnchapter1 again.
		      boolean backgroundFlag=true;
		      for(int j=0;j<categoryCount;j++)
		      {
		    	  Button categoryButton=new Button(this);
		          
		    	  categoryTitles=resources.getStringArray(categoryTitleIds[j]);
		    	  
		          categoryButton.setText("  "+categoryNames[j]);
		          categoryButton.setGravity(Gravity.CENTER_VERTICAL);
		          categoryButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_categorylist, 0, 0, 0);
		          
		          	if(backgroundFlag==true)
		          	{
		          		categoryButton.setBackgroundResource(R.drawable.stylebtnchapter1);
		          		backgroundFlag=false;
		          	}
		          	else
		          	{
		          		categoryButton.setBackgroundResource(R.drawable.stylebtnchapter2);
		          		backgroundFlag=true;
		          	}
		          	categoryButton.setTextAppearance(this, R.style.btnChapt);
		          	// The loop index becomes the view id so the click listener below can recover
		          	// which category was tapped.
		          	categoryButton.setId(j);
		          	categoryButton.setTypeface(mangalFont);
		          	categoryButton.setSingleLine(true);
		          	categoryButton.setEllipsize(TextUtils.TruncateAt.END);
		          	
		 			categoryButton.setOnClickListener(new View.OnClickListener() {
		 			
		 				@Override
		 				public void onClick(View v) {
		 					// Example: the third button has id 2, so the list screen receives
		 					// CategoryNumber 2.
		 					int CategoryNumber=v.getId();
		 	 				//Passing the category Number index so that corresponding array
		 	 				//can be loaded onto the list 
		 	 				categoryBundle.putInt("CategoryNumber", CategoryNumber);
		 	 				categoryIntent.putExtras(categoryBundle);
		 	 				startActivity(categoryIntent);
		 				}
		 			});
		 			
		 			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				              LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				    // Margins and padding here are raw pixels, not dp; the 2 px top margin
				    // separates consecutive buttons.
				    layoutParams.setMargins(0, 2, 0, 0);				    
				    categoryButton.setPadding(10,8,5,8);
				    
			        categoryButton.setLayoutParams(layoutParams);
		 	 		categoryContainer.addView(categoryButton);
		      }
		      
		      shareButton=(ImageButton)this.findViewById(R.id.btnshare);
		      settingsButton=(ImageButton)this.findViewById(R.id.btnsettings);
		      infoButton=(ImageButton)this.findViewById(R.id.btninfo);
		      
		      shareButton.setOnClickListener(this);
		      settingsButton.setOnClickListener(this);
		      infoButton.setOnClickListener(this);
      
      }
      
      /**
       * Sets the main container's height to the display height minus the status bar, e.g. 1920 -
       * 72 = 1848 px. If the platform defines no status_bar_height dimen, getIdentifier returns 0
       * and nothing is subtracted.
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
          
          // mainContainer must already carry layout params from being inflated inside a parent;
          // otherwise this is null and the next line throws.
          ViewGroup.LayoutParams mainLayout_params = mainLayout.getLayoutParams();
          mainLayout_params.height = height-statusBarHeight;
          
          mainLayout.setLayoutParams(mainLayout_params);
      }

      
	@Override
	public void onClick(View v) {
		
		// Only the three toolbar buttons register this listener; category buttons use their own.
		switch(v.getId())
		{
			case R.id.btnshare:				
				
				Intent shareAppIntent = new Intent(android.content.Intent.ACTION_SEND);
				shareAppIntent.setType("text/plain");   					    				
				shareAppIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Download Hindi Vyakaran App Free!!!");
				shareAppIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Read and Learn Hindi Grammar(Vyakaran) in your android mobile. Download Now Free!!! https://play.google.com/store/apps/details?id=com.nornedor.HindiGrammar");
				startActivity(Intent.createChooser(shareAppIntent, "Share App via"));					    				
				break;
									
			case R.id.btninfo:									
				
				// Starts whichever activity declares this custom action; startActivity throws
				// ActivityNotFoundException if none does.
				Intent in=new Intent("com.nornedor.HindiGrammar.ABOUT");
				startActivity(in);
				 
				break;
				
			case R.id.btnsettings:	
							
				// Shows this activity's options menu, just as the menu key would.
				this.openOptionsMenu();
				
				break;
				
		}		
	}
      
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
        setContentView(R.layout.activity_main);
        
        // The banner is created in code and attached to the layoutAd placeholder.
        adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);

        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        

        // Add the AdView to the view hierarchy. The view will have no size
        // until the ad is loaded.
        LinearLayout layout = (LinearLayout) findViewById(R.id.layoutAd);
        layout.addView(adView);

        // Create an ad request for the test device.
        AdRequest.Builder builder=new AdRequest.Builder();
        // Requests from the listed test device receive test ads.
        builder.addTestDevice("YOUR_TEST_DEVICE_ID");
        AdRequest adRequest = builder.build();
       
        adView.loadAd(adRequest);
        
             
        buildCategoryButtons();
        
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
	    // The ad is paused before the superclass call and resumed after it, mirroring the
	    // activity's own lifecycle order.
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
