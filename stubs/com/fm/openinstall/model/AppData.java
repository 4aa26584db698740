// Stand-in for OpenInstall (com.fm.openinstall, not served here): the parameters an install or
// wake-up link carried.
package com.fm.openinstall.model;

public class AppData {
    private final String data;

    public AppData(String data) {
        this.data = data;
    }

    /** The link's parameters as JSON text, "" when there are none. */
    public String getData() {
        return data;
    }
}
