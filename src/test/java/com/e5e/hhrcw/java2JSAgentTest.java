/*
 * Calls each method of the java2JSAgent that NewActivity registers as "javajs" straight from Java
 * and checks its effect: toasts, started screens and intents, finishing and the line-one phone
 * number.
 */
package com.e5e.hhrcw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class java2JSAgentTest {

	/**
	 * JUnit builds a new instance for each test, so every test gets a fresh activity and agent.
	 */
	private final NewActivity activity = NewActivityTest.start("http://localhost/a.html");
	private final java2JSAgent javajs =
			(java2JSAgent) NewActivityTest.webview(activity).getJavascriptInterface("javajs");

	@Test
	public void toastShowShowsTextButNotAnEmptyOne() {
		// An empty text must show no toast at all, not an empty one.
		javajs.toastShow("");
		assertNull(ShadowToast.getLatestToast());
		javajs.toastShow("hello");
		assertEquals("hello", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void shownewOpensANewScreenWithTheUrl() {
		javajs.Shownew("http://localhost/b.html");
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(NewActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("http://localhost/b.html", next.getStringExtra("url"));
		// A file url is passed through to the new screen, which is then started with it to check
		// that file access stays off.
		javajs.Shownew("file:///sdcard/c.html");
		next = shadowOf(activity).getNextStartedActivity();
		WebView view = NewActivityTest.start(next.getStringExtra("url")).findViewById(R.id.webview);
		assertFalse(view.getSettings().getAllowFileAccess());
	}

	@Test
	public void closeActivityFinishesTheScreen() {
		javajs.CloseActivity();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void teltoViewsTheUrl() {
		// The test expects an ACTION_VIEW intent carrying the given uri unchanged.
		javajs.Telto("tel:10086", true);
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, next.getAction());
		assertEquals(Uri.parse("tel:10086"), next.getData());
	}

	@Test
	public void getPhoneNumReturnsLineOneNumber() {
		// The shadow TelephonyManager's line-one number is set so GetPhoneNum has a known value to
		// return.
		shadowOf(activity.getSystemService(TelephonyManager.class)).setLine1Number("13800000000");
		assertEquals("13800000000", javajs.GetPhoneNum());
	}
}
