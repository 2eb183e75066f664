// Stand-in for Firebase Performance's URL connection wrapper: with no monitoring service the
// connection is handed back as it is. The app types its connections as HTTPS (its servers are);
// a plain http:// connection (the local shop server stand-in) is handed back in an HTTPS-typed
// wrapper that passes every call on to it.
package com.google.firebase.perf.network;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.security.cert.Certificate;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLPeerUnverifiedException;

public final class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {}

    public static Object instrument(Object connection) {
        if (connection instanceof HttpURLConnection && !(connection instanceof HttpsURLConnection))
            return new PlainConnection((HttpURLConnection) connection);
        return connection;
    }

    /** An http:// connection seen as HTTPS: no TLS, everything else is the connection's own. */
    private static final class PlainConnection extends HttpsURLConnection {
        private final HttpURLConnection c;

        PlainConnection(HttpURLConnection connection) {
            super(connection.getURL());
            c = connection;
        }

        @Override public void connect() throws IOException { c.connect(); }
        @Override public void disconnect() { c.disconnect(); }
        @Override public boolean usingProxy() { return c.usingProxy(); }
        @Override public int getResponseCode() throws IOException { return c.getResponseCode(); }
        @Override public String getResponseMessage() throws IOException { return c.getResponseMessage(); }
        @Override public InputStream getInputStream() throws IOException { return c.getInputStream(); }
        @Override public InputStream getErrorStream() { return c.getErrorStream(); }
        @Override public OutputStream getOutputStream() throws IOException { return c.getOutputStream(); }
        @Override public void setRequestMethod(String method) throws ProtocolException { c.setRequestMethod(method); }
        @Override public void setRequestProperty(String key, String value) { c.setRequestProperty(key, value); }
        @Override public void addRequestProperty(String key, String value) { c.addRequestProperty(key, value); }
        @Override public void setDoOutput(boolean doOutput) { c.setDoOutput(doOutput); }
        @Override public void setConnectTimeout(int timeout) { c.setConnectTimeout(timeout); }
        @Override public void setReadTimeout(int timeout) { c.setReadTimeout(timeout); }
        @Override public String getHeaderField(String name) { return c.getHeaderField(name); }
        @Override public String getHeaderField(int n) { return c.getHeaderField(n); }
        @Override public String getHeaderFieldKey(int n) { return c.getHeaderFieldKey(n); }
        @Override public String getContentType() { return c.getContentType(); }
        @Override public int getContentLength() { return c.getContentLength(); }
        @Override public String getCipherSuite() { return null; }
        @Override public Certificate[] getLocalCertificates() { return null; }
        @Override public Certificate[] getServerCertificates() throws SSLPeerUnverifiedException {
            throw new SSLPeerUnverifiedException("not an HTTPS connection");
        }
    }
}
