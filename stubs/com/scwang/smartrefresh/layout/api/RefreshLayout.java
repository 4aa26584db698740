// Stand-in for SmartRefreshLayout 1.x (not served here): the refresh layout type the listeners receive.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
}
