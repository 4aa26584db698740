// Stand-in for versionchecklib 2.x (com.allenliu.versionchecklib, not served here): a forced update was declined.
package com.allenliu.versionchecklib.v2.callback;

public interface ForceUpdateListener {
    void onShouldForceUpdate();
}
