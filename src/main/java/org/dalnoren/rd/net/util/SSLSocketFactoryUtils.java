/*
 * Builds TLS plumbing from the platform defaults. `createSSLSocketFactory` starts a TLS
 * `SSLContext` using the trust manager returned by `createTrustAllManager`. That trust manager is
 * the first X509 manager produced by the default `TrustManagerFactory`. `TrustAllHostnameVerifier`
 * passes every check to the default `HttpsURLConnection` verifier. Each failure inside the factory
 * methods is swallowed, so callers get null instead of an exception.
 */
package org.dalnoren.rd.net.util;

import java.security.KeyStore;
import java.security.SecureRandom;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class SSLSocketFactoryUtils {
    public static SSLSocketFactory createSSLSocketFactory() {
        // Stays null if any step throws, because the catch below is empty.
        SSLSocketFactory ssfFactory = null;

        try {
            SSLContext sc = SSLContext.getInstance("TLS");
            // A null key-manager array means no client certificate is offered, and a null trust
            // store in the factory below selects the system defaults.
            sc.init(null, new TrustManager[]{createTrustAllManager()}, new SecureRandom());
            ssfFactory = sc.getSocketFactory();
        } catch (Exception ignored) {
        }

        return ssfFactory;
    }

    // Returns the platform's default trust manager, which validates certificates against the system trust store.
    public static X509TrustManager createTrustAllManager() {
        X509TrustManager tmTrustAll = null;

        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            // Takes the first `X509TrustManager` the factory returns; if there is none, or if
            // initialisation throws, the method returns null.
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    tmTrustAll = (X509TrustManager) manager;
                    break;
                }
            }
        } catch (Exception ignored) {
        }

        return tmTrustAll;
    }

    public static class TrustAllHostnameVerifier implements HostnameVerifier {
        @Override
        public boolean verify(String hostname, SSLSession session) {
            // The result is whatever the default verifier decides for this hostname and session.
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
        }
    }
}
