// Stand-in for AgentWeb AbsAgentWebSettings, written for this project: base settings of the WebView, which subclasses then adjust.
package com.just.agentweb;

import android.webkit.WebSettings;
import android.webkit.WebView;

public abstract class AbsAgentWebSettings {

    private WebSettings webSettings;

    /**
     * Takes the WebView's settings and turns JavaScript and DOM storage on as a base.
     */
    public AbsAgentWebSettings toSetting(WebView webView) {
        webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        return this;
    }

    public WebSettings getWebSettings() {
        return webSettings;
    }

    /**
     * Called by AgentWeb once its WebView is in place, before the first URL loads.
     */
    protected abstract void bindAgentWebSupport(AgentWeb agentWeb);
}
