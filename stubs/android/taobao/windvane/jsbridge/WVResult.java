// Stand-in for Alibaba WindVane (android.taobao.windvane, not served here): the JSON answer of a JS
// bridge call.
package android.taobao.windvane.jsbridge;

import org.json.JSONException;
import org.json.JSONObject;

public class WVResult {
    private JSONObject data = new JSONObject();

    public void addData(String key, String value) {
        try {
            data.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public void setData(JSONObject data) {
        this.data = data;
    }
}
