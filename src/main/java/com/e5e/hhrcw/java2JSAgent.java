/*
 * Lets page JavaScript, through the "javajs" name, show a toast, open another NewActivity on a
 * URL, finish the host activity, view a URL and read the device's line-1 phone number. Every
 * method acts through the Context given at construction.
 */
package com.e5e.hhrcw;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

public class java2JSAgent  {

	 Context context;
	  public java2JSAgent(Context context) {  
	     this.context=context;  
	  }  
	  
	  // 定义JS需要调用的方法  
	  // 被JS调用的方法必须加入@JavascriptInterface注解  
	 @JavascriptInterface 
	 public void toastShow(String msg ) {  
	    // Only the empty string is skipped; a null message still reaches Toast.makeText.
	    if(!"".equals(msg)){  
	        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();  
	    }  
	  }  
	 
	 @JavascriptInterface 
	 public void Shownew(String url) {
		 Intent mainIntent = new Intent(context,NewActivity.class); 
		 mainIntent.putExtra("url",url);
	      context.startActivity(mainIntent);
	 }
	 /**
	  * The cast needs the context to be an Activity, which NewActivity supplies; another Context
	  * type would throw ClassCastException.
	  */
	 @JavascriptInterface 
	 public void CloseActivity( ) {
		 ((Activity)context).finish();
	 }
	 @JavascriptInterface 
	 public void Telto(String url,Boolean ssbBoolean) {
			// The URI scheme chooses the handler, so "tel:123" opens a dialer.
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
			context.startActivity(intent);
	 }
	 @JavascriptInterface 
	 public String GetPhoneNum( ) {
		TelephonyManager tm= (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);    
        return  tm.getLine1Number();   
	 }
}
