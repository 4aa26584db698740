// Stand-in for Alibaba WindVane (android.taobao.windvane, not served here): answers a JS bridge call.
// No WindVane web view exists here to call the bridge, so an answer goes nowhere.
package android.taobao.windvane.jsbridge;

public class WVCallBackContext {
    public void success(WVResult result) {
    }

    public void error(WVResult result) {
    }
}
