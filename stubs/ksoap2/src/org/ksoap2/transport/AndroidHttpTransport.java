package org.ksoap2.transport;

/**
 * Stand-in for ksoap2's org.ksoap2.transport.AndroidHttpTransport, the older name of
 * HttpTransportSE.
 */
public class AndroidHttpTransport extends HttpTransportSE {

    public AndroidHttpTransport(String url) {
        super(url);
    }
}
