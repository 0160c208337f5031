/*
 * Single-method callback interface that hands one string tag to its implementer.
 */
package com.sylenex.nhstudent.x5web;

public interface WebViewJavaScriptFunction {
	   public void onJsFunctionCalled(String tag);
}
