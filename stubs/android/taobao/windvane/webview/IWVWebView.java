// Stand-in for Alibaba WindVane (android.taobao.windvane, not served here): the web view a JS bridge
// call comes from. No WindVane web view exists here.
package android.taobao.windvane.webview;

public interface IWVWebView {
}
