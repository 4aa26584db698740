/*
 * Checks that a URL parses and that its host resolves through DNS. Any failure is turned into an
 * IOException carrying the app's localized network-error text; on success the input is returned
 * unchanged.
 */
package com.melraren.socialinteraction.network;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.util.GlobalContext;

import java.io.IOException;
import java.net.InetAddress;
import java.net.URL;

/**
 * URL 辅助类
 */
public class HttpUrlHelper {

    /**
     * 校验URL的主机名能否解析，能解析时原样返回
     *
     * @param tail 完整的url
     * @return 传入的url
     * @throws IOException url无效或主机名无法解析时抛出
     */
    public static String getValidUrl( String tail) throws IOException {
        try {
            // A malformed URL and an unresolvable host both end up in the catch; the resolved
            // addresses are discarded.
            InetAddress.getAllByName(new URL(tail).getHost());
        } catch (Exception ex) {
            throw new IOException(GlobalContext.getAppContext().getString(R.string.network_error));
        }
        return tail;
    }
}
