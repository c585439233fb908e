/*
 * Shows an info screen that puts a banner ad in a layout container and turns three text labels
 * into underlined links, each of which opens an external address through an ACTION_VIEW intent.
 * onCreate sets the content view first, because both adMob and setRes find their views in that
 * layout. The ad view is kept in a field so that onDestroy can release it.
 */
package com.belrelio.metalfoldermanager_a;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class MainInfo extends Activity
{
	private AdView adview;
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.maininfo);

		// The ad is added before the labels are set up; the two steps use separate views, so their
		// order does not matter.
		adMob();
		setRes();
	}

	private void setRes()
	{
		TextView txtHelpBtn = findViewById(R.id.txtHelpBtn);
		TextView txtAppBtn = findViewById(R.id.txtAppBtn);
		TextView txtPerBtn = findViewById(R.id.txtPerBtn);
		
		underlineText(txtHelpBtn);
		underlineText(txtAppBtn);
		underlineText(txtPerBtn);
		
		txtHelpBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each listener builds a fresh ACTION_VIEW intent on every tap and lets the system
                // choose the app that handles the address.
                Uri uri = Uri.parse("https://www.youtube.com/watch?v=uK_rg1O8k6Y&feature=youtu.be");
                Intent it  = new Intent(Intent.ACTION_VIEW,uri);
                startActivity(it);
                
            }
        });
		
		txtAppBtn.setOnClickListener(new View.OnClickListener() 
		{
            @Override
            public void onClick(View v) {
                // The market: scheme resolves only when a store app is installed; otherwise
                // startActivity throws ActivityNotFoundException, and the tap does nothing.
                Uri uri = Uri.parse("market://search?q=pub:ExamplePublisher&c=apps");
                Intent it  = new Intent(Intent.ACTION_VIEW,uri);
                try {
                    startActivity(it);
                } catch (ActivityNotFoundException e) {
                }
            }
        });
		
		txtPerBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri = Uri.parse("http://blog.example/");
                Intent it  = new Intent(Intent.ACTION_VIEW,uri);
                startActivity(it);
            }
        });
	}
	
	public void underlineText(TextView view)
	{
		// Copies the label's current text into a span-capable string and underlines the whole of
		// it; a four-character label, for example, gets a span from 0 to 4.
		SpannableString content = new SpannableString(view.getText());
		content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
		view.setText(content);
	}
	
	@Override 
	public void onDestroy()
	{
		// adview is assigned in adMob during onCreate, and it is destroyed before the superclass
		// call tears down the activity.
		adview.destroy();
		super.onDestroy();
	}
	
	public void adMob()
	{
		adview = new AdView(MainInfo.this);
		// SMART_BANNER sizes the banner to the screen width.
		adview.setAdSize(AdSize.SMART_BANNER);
		adview.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		LinearLayout ll = findViewById(R.id.admobLayout);
		ll.addView(adview);
		// A default request with no extra targeting options.
		AdRequest adRequest = new AdRequest.Builder().build();
		adview.loadAd(adRequest);
	}
}
