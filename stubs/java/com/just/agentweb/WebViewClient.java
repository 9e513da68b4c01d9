// Stand-in for AgentWeb WebViewClient, written for this project: the plain android.webkit.WebViewClient the app subclasses.
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
