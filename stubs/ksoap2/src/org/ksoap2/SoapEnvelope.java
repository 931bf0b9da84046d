/*
 * Holds only the version and the two bodies, whereas ksoap2's envelope also parses and writes
 * itself.
 */
package org.ksoap2;

/**
 * Stand-in for ksoap2's org.ksoap2.SoapEnvelope (ksoap2-android is not on the build): the SOAP 1.1
 * envelope version constant and the outgoing/incoming body the transport fills.
 */
public class SoapEnvelope {

    public static final int VER11 = 110;

    public static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";
    public static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";
    public static final String XSD = "http://www.w3.org/2001/XMLSchema";

    public int version;
    /** The request object written into the Body. */
    public Object bodyOut;
    /** The first element of the reply's Body, as parsed by the transport. */
    public Object bodyIn;

    public SoapEnvelope(int version) {
        this.version = version;
    }

    public void setOutputSoapObject(Object soapObject) {
        bodyOut = soapObject;
    }
}
