/*
 * Builds one process-wide TLS setup from the platform's default trust store. The class initializer
 * finds the system X509 trust manager first and then wraps it in a TLS context. Any failure ends
 * class loading with an error.
 */
package com.melraren.socialinteraction.network;

import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * The TLS context of the API client, trusting the system's certificate authorities. OkHttp is
 * given its socket factory together with trustManager.
 */
public class SSLFactory {
    /**
     * Must stay declared above sslContext: static fields initialize in order, and createContext
     * reads trustManager, which would still be null if the order were swapped.
     */
    public static final X509TrustManager trustManager = systemTrustManager();
    public static final SSLContext sslContext = createContext();

    private static X509TrustManager systemTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the platform's default certificate
            // authorities.
            factory.init((KeyStore) null);
            // Returns the first X509 manager found; the factory may also offer managers of other
            // kinds, which are skipped.
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
            throw new IllegalStateException("no X509TrustManager");
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static SSLContext createContext() {
        try {
            SSLContext context = SSLContext.getInstance("TLS");
            // Null key managers mean no client certificate is sent; a null SecureRandom picks the
            // default source.
            context.init(null, new TrustManager[]{trustManager}, null);
            return context;
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
