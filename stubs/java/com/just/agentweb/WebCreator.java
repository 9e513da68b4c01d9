// Stand-in for AgentWeb WebCreator, written for this project: hands out the WebView an AgentWeb made.
package com.just.agentweb;

import android.webkit.WebView;

public interface WebCreator {

    WebView getWebView();
}
