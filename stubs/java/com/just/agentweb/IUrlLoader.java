// Stand-in for AgentWeb IUrlLoader, written for this project: loads a URL (or javascript: URL) into an AgentWeb's WebView.
package com.just.agentweb;

public interface IUrlLoader {

    void loadUrl(String url);
}
