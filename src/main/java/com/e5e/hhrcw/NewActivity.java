/*
 * Shows the page named by the "url" intent extra in a WebView, with an image that closes the
 * activity. onCreate must call setWebView before loadUrl, because setWebView is what assigns the
 * webview field. setWebView enables JavaScript and DOM storage, attaches a java2JSAgent under the
 * name "javajs", and picks a default zoom from the screen density. It also installs a client that
 * loads intercepted links itself, keeping or removing "javajs" depending on whether the link
 * matches the start page's scheme and authority.
 */
package com.e5e.hhrcw;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

public class NewActivity extends Activity { 
	private String url;
	private ProgressWebView webview;
	private WebSettings webSettings;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		  setContentView(R.layout.activity_new);
		  ImageView bak = findViewById(R.id.imageView2);  
			View.OnClickListener bakhandlerClickListener  = new View.OnClickListener() {  
		        @Override  
		        public void onClick(View v) {				 
		            finish( );
		        }  
		    };  
		    bak.setOnClickListener(bakhandlerClickListener);  
		    
		    // The field keeps the start page so shouldOverrideUrlLoading can compare later links
		    // against it.
		    url = getIntent().getStringExtra("url");
		    setWebView();
			webview.loadUrl(url);
	}
	
	private void setWebView(){
		 webview = findViewById(R.id.webview);
			webSettings = webview.getSettings();
			 //设置WebView属性，能够执行Javascript脚本  
		      //设置是否支持缩放功能  
		      webSettings.setSupportZoom(false);  
		      webSettings.setJavaScriptEnabled(true);  
		      webSettings.setDomStorageEnabled(true);  
		      webSettings.setJavaScriptCanOpenWindowsAutomatically(true);  
		      webSettings.setBuiltInZoomControls(false);  
		      //支持插件  
		      webSettings.setPluginsEnabled(true); 
		      webSettings.setPluginState(WebSettings.PluginState.ON);
		      webSettings.setLoadWithOverviewMode(true); 
		      webSettings.setAllowFileAccess(false);  
	   
		  //添加对象到WebView中，供JS调用  
	      //参数一：操作对象，参数二：操作对象在JS中的标识  
	      webview.addJavascriptInterface(new java2JSAgent(NewActivity.this), "javajs");  
	      webview.findFocus();
	      webview.requestFocusFromTouch();
	      // High, xhigh and TV densities map to FAR, medium to MEDIUM and low to CLOSE; any other
	      // density, such as xxhigh, leaves the default zoom as it was.
	      DisplayMetrics metrics = new DisplayMetrics();
	      getWindowManager().getDefaultDisplay().getMetrics(metrics);     
	      int density = metrics.densityDpi;   
	      if(density == DisplayMetrics.DENSITY_HIGH){ 
	    	  webview.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
	      }else if(density == DisplayMetrics.DENSITY_MEDIUM){ 
	    	  webview .getSettings().setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);  
	      }else if(density==DisplayMetrics.DENSITY_LOW){ 
	    	  webview.getSettings().setDefaultZoom(WebSettings.ZoomDensity.CLOSE);  
	      }else if(density==DisplayMetrics.DENSITY_XHIGH){
	    	  webview.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
	      }else if(density==DisplayMetrics.DENSITY_TV){
	    	  webview.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR); 
	      }
	      	webview.setWebViewClient(new WebViewClient() {  
		        @Override  
		        public boolean shouldOverrideUrlLoading(WebView view, String url) {  
		            //只有与起始页同源的页面才能调用javajs
		            Uri start = Uri.parse(NewActivity.this.url), link = Uri.parse(url);
		            if (TextUtils.equals(start.getScheme(), link.getScheme()) && TextUtils.equals(start.getAuthority(), link.getAuthority())) {
		                view.addJavascriptInterface(new java2JSAgent(NewActivity.this), "javajs");
		            } else {
		                view.removeJavascriptInterface("javajs");
		            }
		            // The link is loaded here and true is returned, so the WebView does not start
		            // a second load of the same URL.
		            view.loadUrl(url);  
		            return true;  
		        }  
		    });	 
	}	 
}
