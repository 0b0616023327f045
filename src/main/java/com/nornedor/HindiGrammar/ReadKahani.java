/*
 * Reader for one category's items. onCreate takes a category index and an item index from the
 * intent extras and loads that category's text and title arrays through two typed arrays of
 * resource ids. It shows the chosen item with a counter such as 3 / 5. The previous and next
 * buttons keep kahaniIndex within 0..kahaniCount-1 and refresh the nav buttons, and every third
 * move offers an interstitial ad if one has loaded. The text can be copied to the clipboard or
 * handed to ShareVia, and its size comes from a stored preference that is reapplied on each
 * resume.
 */
package com.nornedor.HindiGrammar;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class ReadKahani extends TrackedActivity implements View.OnClickListener{
	
	TextView kahaniTitleView,kahaniTextView,titleView,headingText;
	/**
	 * Category names; the length of this array fixes how many entries are read from each typed
	 * array.
	 */
	String categoryTitles[];	
	String kahaniTitles[],kahaniTexts[];
	
	int kahaniCount,categoryCount;
	/**
	 * categoryIndex stays fixed for the activity's life; kahaniIndex is the item on screen, kept
	 * within 0..kahaniCount-1 by the navigation methods.
	 */
	int categoryIndex,kahaniIndex;
	SharedPreferences prefs;
	float fontSize;
	
	ImageButton prevButton,nextButton,settingsButton,shareButton,copyButton;
		
	ScrollView scrollView;
	int kahaniArrayIds[];
	Typeface mangalFont;
	
	Resources resources;
	
	int []titleArrayIds;
	
	private AdView adView;
	private InterstitialAd interstitialAd;
	AdRequest adRequest;
	/**
	 * adCounter counts navigation clicks since the last interstitial attempt; adFrequency is how
	 * many clicks trigger an attempt.
	 */
	int adCounter=0,adFrequency=3;
	
	/**
	 * The request built here is local and does not set the adRequest field, which only
	 * loadInterstitialAd assigns.
	 */
	private void loadBannerAd()
	{
		// Create an ad.
	    adView = new AdView(this);
	    adView.setAdSize(AdSize.BANNER);
	    adView.setAdUnitId("YOUR_READER_BANNER_AD_UNIT_ID");
	   
	    // Add the AdView to the view hierarchy. The view will have no size
	    // until the ad is loaded.
	    LinearLayout layout = (LinearLayout) findViewById(R.id.layoutAd);
	    layout.addView(adView);
	    
	    AdRequest.Builder builder=new AdRequest.Builder();
	    builder.addTestDevice("YOUR_TEST_DEVICE_ID");
	    AdRequest adRequest = builder.build();

        adView.loadAd(adRequest);
	}
	
	private void loadInterstitialAd(){
		// Create the interstitial
	    interstitialAd = new InterstitialAd(this);
	    interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
	    // Create ad request.
	    AdRequest.Builder builder=new AdRequest.Builder();
	    builder.addTestDevice("YOUR_TEST_DEVICE_ID");
	    // Kept in a field because onResume reuses it to load a fresh interstitial.
	    adRequest = builder.build();

	    // Begin loading your interstitial.
	    interstitialAd.loadAd(adRequest);
	}


	
	  
	 private void showPrevious()
	  {
		  
		 // Counted even when the move is clamped at the start. With adFrequency 3, the third click
		 // calls showInterstitialIfReady and resets the counter to 0.
		 adCounter++;
	    	if(adCounter>=adFrequency){
	    		showInterstitialIfReady();
	    		adCounter=0;
	    	}  
		  
		 kahaniIndex--;
	     // Below the first item the index returns to 0 and the view is left unchanged.
	     if(kahaniIndex>=0)
		 {
			 showCurrentKahani();
		 }else kahaniIndex=0;
		 
		 updateNavButtons();
		 // Each move scrolls back to the top, so the new item is shown from its beginning.
		 scrollView.scrollTo(0, 0);		 
	  }
	  
	  private void showNext()
	  {
		  adCounter++;
	    	if(adCounter>=adFrequency){
	    		showInterstitialIfReady();
	    		adCounter=0;
	    	} 
		  
		  // Past the end the index is clamped back to the last item and the view is left unchanged.
		  kahaniIndex++;
		  if(kahaniIndex<kahaniCount)
		  {
			  showCurrentKahani();
		  }else kahaniIndex=kahaniCount-1;
		  
		  updateNavButtons();
		  scrollView.scrollTo(0, 0);		  
	  }
	  
	  private void showCurrentKahani()
	  {
		  // kahaniTitles is read with the same index as kahaniTexts, so it must hold at least
		  // kahaniCount entries.
		  kahaniTextView.setText(kahaniTexts[kahaniIndex]);
		  kahaniTextView.setTypeface(mangalFont);
		  kahaniTitleView.setText(kahaniTitles[kahaniIndex]);
		  
		  // Shows a 1-based position: index 2 of 5 items reads 3 / 5.
		  headingText.setText((kahaniIndex+1) +" / "+ kahaniCount);
	  }
	  
	  private void updateNavButtons()
	  {
		  // The first-item check comes first; a one-item category hides both buttons.
		  if(kahaniIndex<=0){
				  prevButton.setVisibility(View.INVISIBLE);
				  nextButton.setVisibility(kahaniCount>1?View.VISIBLE:View.INVISIBLE);
		  }
		  else if(kahaniIndex==kahaniCount-1){
			  nextButton.setVisibility(View.INVISIBLE);
			  prevButton.setVisibility(View.VISIBLE);
		  }else{
			  prevButton.setVisibility(View.VISIBLE);
			  nextButton.setVisibility(View.VISIBLE);
		  }
	  }
	  
	  private void applyFontSize()
	  {
		//Applies the size of text set in the preferences
		  	prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
		  	
		  	// The value is stored as a string, and 23 applies when it is unset. A non-numeric
		  	// stored value makes parseFloat throw NumberFormatException. The size is applied in
		  	// scaled pixels.
		  	String fontSizeStr=prefs.getString("shlokafontsizelist", "23");
		  	fontSize=Float.parseFloat(fontSizeStr);
		  	
		  	kahaniTitleView.setTextSize(fontSize);
		    kahaniTextView.setTextSize(fontSize);
	  }

	  private void shareKahani()
	  {
		  	// ShareVia receives whatever text is currently displayed, under the KahaniData key.
		  	Intent shareIntent =new Intent(this,ShareVia.class);
		  	Bundle bundle=new Bundle();		  		 	
			bundle.putString("KahaniData", kahaniTextView.getText().toString());
			
			shareIntent.putExtras(bundle);
    		startActivity(shareIntent);
	  }

	  public void showInterstitialIfReady() {
		    // If the interstitial has not finished loading, nothing is shown; the caller still
		    // resets the counter.
		    if (interstitialAd.isLoaded()) {
		      interstitialAd.show();
		    } 
	  }
	  
	  /**
	   * Main container height becomes the display height minus the status bar height, or the full
	   * height when that dimen is not found.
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
		
		case R.id.btnprev:
			showPrevious();
			break;
		case R.id.btnnext:
			showNext();
			break;
		case R.id.btnsettings:
			this.openOptionsMenu();
			break;
		case R.id.btnshare:
			this.shareKahani();
			break;
		case R.id.btncopy:
			String kahaniText = kahaniTextView.getText().toString();
			int sdk = android.os.Build.VERSION.SDK_INT;
			// Before Honeycomb only the text-based clipboard exists; later versions take a
			// ClipData with a label.
			if(sdk < android.os.Build.VERSION_CODES.HONEYCOMB) {
			    android.text.ClipboardManager clipboard = (android.text.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
			    clipboard.setText(kahaniText); 
			} else {
			    android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE); 
			    android.content.ClipData clip = ClipData.newPlainText("Copied Text", kahaniText);
			    clipboard.setPrimaryClip(clip);
			}
		    
			Toast.makeText(this, "Copied to Clipboard", Toast.LENGTH_SHORT).show();
			break;
		
		
		}
		
	}
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
        setContentView(R.layout.kahanidetail);
        
        // Both ads are set up first; loadInterstitialAd must run before onResume, which reuses its
        // request.
        loadBannerAd();
        loadInterstitialAd();
     
        // getExtras returns null if the launching intent carried no extras; CategoryNumber and
        // KahaniNumber default to 0 when absent.
        Bundle recData=getIntent().getExtras();
        
        categoryIndex=recData.getInt("CategoryNumber");
        kahaniIndex=recData.getInt("KahaniNumber");
        mangalFont=Typeface.createFromAsset(getAssets(),"MANGAL.TTF");
        
        resources = getResources();
        categoryTitles=resources.getStringArray(R.array.SMSCategories);
        categoryCount=categoryTitles.length;
        // Entry i of the typed array names the text array for category i; an entry that is not a
        // resource reference yields 0.
        kahaniArrayIds=new int[categoryCount];
        
        TypedArray typedArray=resources.obtainTypedArray(R.array.SMSCategoriesTyped);
        for(int i=0;i<categoryCount;i++){
        	kahaniArrayIds[i]=typedArray.getResourceId(i, 0);
        } 
        typedArray.recycle();
                   
        // categoryIndex must lie within 0..categoryCount-1 for this lookup and the title lookup
        // below.
        kahaniTexts=resources.getStringArray(kahaniArrayIds[categoryIndex]);
        titleArrayIds=new int[categoryCount];
	    
	    
        TypedArray titleTypedArray=resources.obtainTypedArray(R.array.SMSCategoriesTypedTitle);
        for(int i=0;i<categoryCount;i++){
        	titleArrayIds[i]=titleTypedArray.getResourceId(i, 0);
        } 
        titleTypedArray.recycle();
         
        kahaniTitles=resources.getStringArray(titleArrayIds[categoryIndex]);
        // The item count comes from the text array, not the title array.
        kahaniCount=kahaniTexts.length;
 
        titleView=(TextView)this.findViewById(R.id.tv1);
        headingText=(TextView)this.findViewById(R.id.tvHeadingtxt);
        kahaniTitleView=(TextView)this.findViewById(R.id.tvKahaniTitle);
        kahaniTextView=(TextView)this.findViewById(R.id.tvSMSTxt);
        
        titleView.setTypeface(mangalFont);
        headingText.setTypeface(mangalFont);
        kahaniTitleView.setTypeface(mangalFont);
        kahaniTextView.setTypeface(mangalFont);
        
        prevButton=(ImageButton)this.findViewById(R.id.btnprev);
        nextButton=(ImageButton)this.findViewById(R.id.btnnext);
        settingsButton=(ImageButton)this.findViewById(R.id.btnsettings);
        shareButton=(ImageButton)this.findViewById(R.id.btnshare);
        copyButton=(ImageButton)this.findViewById(R.id.btncopy);
        
        prevButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        settingsButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        copyButton.setOnClickListener(this);
        
        titleView.setText(categoryTitles[categoryIndex]);
        scrollView=(ScrollView)this.findViewById(R.id.scrollView1);
      	        
		showCurrentKahani();
		// The default visibility in the layout is used for the first item of a longer category;
		// nav buttons are updated for a later start index or a one-item category.
		if(kahaniIndex!=0||kahaniCount==1){
			updateNavButtons();
		}
		
		// Applied after the views are found and filled.
		applyFontSize();
	    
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
	    // The banner is paused before the superclass call and resumed after it.
	    if (adView != null) {
	      adView.pause();
	    }
	    super.onPause();
	  }

	  @Override
	  protected void onResume() {
	    super.onResume();
	    if (adView != null) {
	      adView.resume();
	    }
	   
	    // A new interstitial load starts on every resume, using the request stored by
	    // loadInterstitialAd.
	    interstitialAd.loadAd(adRequest);
	    
	    // Reapplied so that a size changed in settings takes effect on return.
	    applyFontSize();
	    
	  }
	

}
