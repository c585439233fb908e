// Stand-in for the ad SDK's banner: it keeps what it is given.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View
{
	public AdSize adSize;
	public String adUnitId;
	public AdRequest request;
	public boolean destroyed;

	public AdView(Context context)
	{
		super(context);
	}

	public void setAdSize(AdSize size)
	{
		adSize = size;
	}

	public void setAdUnitId(String id)
	{
		adUnitId = id;
	}

	public void loadAd(AdRequest adRequest)
	{
		// Only stores the request; the real banner starts loading an ad.
		request = adRequest;
	}

	public void destroy()
	{
		// Only sets a flag for tests, while the real banner releases its resources.
		destroyed = true;
	}
}
