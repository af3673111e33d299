/*
 * Robolectric tests of NewActivity that start it with a "url" extra, then check through the
 * WebView shadow what it loaded, its settings, the "javajs" bridge, the back tap and how followed
 * links load.
 */
package com.e5e.hhrcw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebSettings;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class NewActivityTest {

	/**
	 * Shared with the other test classes; setup() takes the activity through create, start and
	 * resume, so the page load has already been requested when this returns.
	 */
	static NewActivity start(String url) {
		Intent intent = new Intent().putExtra("url", url);
		return Robolectric.buildActivity(NewActivity.class, intent).setup().get();
	}

	/**
	 * Returning the shadow gives access to the last loaded url and the registered JavaScript
	 * interfaces.
	 */
	static ShadowWebView webview(NewActivity activity) {
		return shadowOf((WebView) activity.findViewById(R.id.webview));
	}

	@Test
	public void showsThePageOfItsUrlWithTheBridge() {
		NewActivity activity = start("http://localhost/a.html");
		WebView view = activity.findViewById(R.id.webview);
		WebSettings settings = view.getSettings();
		assertEquals("http://localhost/a.html", shadowOf(view).getLastLoadedUrl());
		assertTrue(settings.getJavaScriptEnabled());
		assertTrue(settings.getDomStorageEnabled());
		assertTrue(shadowOf(view).getJavascriptInterface("javajs") instanceof java2JSAgent);
	}

	@Test
	public void backTapClosesTheScreen() {
		NewActivity activity = start("http://localhost/a.html");
		activity.findViewById(R.id.imageView2).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void followedLinkLoadsInTheSameView() {
		NewActivity activity = start("http://localhost/a.html");
		WebView view = activity.findViewById(R.id.webview);
		// The client returns true, meaning the activity handles the link itself and loads it in
		// this same view with the bridge still registered.
		assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "http://localhost/b.html"));
		assertEquals("http://localhost/b.html", shadowOf(view).getLastLoadedUrl());
		assertTrue(shadowOf(view).getJavascriptInterface("javajs") instanceof java2JSAgent);
		// The test expects a link to a host other than localhost to load in the view but with the
		// "javajs" interface removed.
		shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "http://example.com/c.html");
		assertEquals("http://example.com/c.html", shadowOf(view).getLastLoadedUrl());
		assertNull(shadowOf(view).getJavascriptInterface("javajs"));
	}
}
