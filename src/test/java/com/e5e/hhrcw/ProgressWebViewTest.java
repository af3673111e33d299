/*
 * Checks that the bar ProgressWebView adds as a child follows onProgressChanged, showing 40 at 40
 * and hiding at 100.
 */
package com.e5e.hhrcw;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProgressWebViewTest {

	@Test
	public void barFollowsProgressAndHidesAtTheEnd() {
		WebView view = NewActivityTest.start("http://localhost/a.html").findViewById(R.id.webview);
		// The bar is looked up as the first child, where the ProgressWebView constructor adds it.
		ProgressBar bar = (ProgressBar) view.getChildAt(0);
		view.getWebChromeClient().onProgressChanged(view, 40);
		assertEquals(View.VISIBLE, bar.getVisibility());
		assertEquals(40, bar.getProgress());
		// At 100 the bar must become GONE.
		view.getWebChromeClient().onProgressChanged(view, 100);
		assertEquals(View.GONE, bar.getVisibility());
	}
}
