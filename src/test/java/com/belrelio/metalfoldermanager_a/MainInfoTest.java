/*
 * Robolectric tests that launch the app's launcher activity through its launch intent and check
 * it. They check that three link texts are fully underlined, that the banner is configured and
 * loaded, and that clicking each link starts a view intent for its address. They also check that
 * destroying the activity destroys the banner, and that an install referrer broadcast sets a
 * stored flag. JUnit builds a fresh instance per test, so every field below gives each test its
 * own activity.
 */
package com.belrelio.metalfoldermanager_a;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.android.gms.ads.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainInfoTest
{
	/**
	 * The order must match the words and uris arrays indexed in the tests.
	 */
	private final int[] links = {R.id.txtHelpBtn, R.id.txtAppBtn, R.id.txtPerBtn};
	private final Context app = RuntimeEnvironment.getApplication();
	private final Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
	/**
	 * setup() runs the activity through create, start, resume and visible, so its views and banner
	 * exist before the fields below read them.
	 */
	private final ActivityController<MainInfo> controller = Robolectric.buildActivity(MainInfo.class, launch).setup();
	private final MainInfo info = controller.get();
	/**
	 * Assumes the banner is the first child of admobLayout; anything else makes this cast throw
	 * while the test is being built.
	 */
	private final AdView ad = (AdView)((ViewGroup)info.findViewById(R.id.admobLayout)).getChildAt(0);

	@Test
	public void launcherShowsUnderlinedLinksAndBanner()
	{
		assertEquals(MainInfo.class.getName(), launch.getComponent().getClassName());
		String[] words = {"Help", "More apps", "Blog"};
		for (int i = 0; i < 3; i++)
		{
			Spanned text = (Spanned)((TextView)info.findViewById(links[i])).getText();
			// Index 0 throws if the text carries no underline at all.
			UnderlineSpan span = text.getSpans(0, text.length(), UnderlineSpan.class)[0];
			assertEquals(words[i], text.toString());
			// The span must cover the whole text, e.g. "Help" needs a span from 0 to 4.
			assertEquals(text.length(), text.getSpanEnd(span) - text.getSpanStart(span));
		}
		assertSame(AdSize.SMART_BANNER, ad.adSize);
		assertEquals("ca-app-pub-0000000000000000/0000000000", ad.adUnitId);
		assertNotNull(ad.request);
	}

	@Test
	public void linksViewTheirAddresses()
	{
		String[] uris = {"https://www.youtube.com/watch?v=uK_rg1O8k6Y&feature=youtu.be", "market://search?q=pub:ExamplePublisher&c=apps", "http://blog.example/"};
		for (int i = 0; i < 3; i++)
		{
			info.findViewById(links[i]).performClick();
			// Each call consumes one queued intent, so every iteration sees only its own click;
			// null here means the click started nothing.
			Intent view = shadowOf(info).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, view.getAction());
			assertEquals(uris[i], view.getDataString());
		}
		// From here startActivity throws when no activity resolves the intent, so this click
		// passes only if the activity absorbs that failure.
		shadowOf(info.getApplication()).checkActivities(true);
		info.findViewById(R.id.txtAppBtn).performClick();
	}

	@Test
	public void closingReleasesBanner()
	{
		controller.destroy();
		assertTrue(ad.destroyed);
	}

	@Test
	public void installBroadcastSetsFlag()
	{
		String name = app.getPackageName() + ".PREFS_INSTALL_CHECK";
		app.sendBroadcast(new Intent("com.android.vending.INSTALL_REFERRER"));
		// Runs the queued receiver before the preference is read.
		shadowOf(Looper.getMainLooper()).idle();
		// The file name doubles as the key.
		assertTrue(app.getSharedPreferences(name, 0).getBoolean(name, false));
	}
}
