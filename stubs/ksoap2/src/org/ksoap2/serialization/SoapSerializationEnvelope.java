/*
 * Writes the request by building a string instead of with ksoap2's XmlSerializer, and never parses
 * a reply, since bodyIn is filled by the transport.
 */
package org.ksoap2.serialization;

import org.ksoap2.SoapEnvelope;

/**
 * Stand-in for ksoap2's org.ksoap2.serialization.SoapSerializationEnvelope: writes the request
 * SoapObject as a SOAP 1.1 envelope and hands back the reply's result.
 */
public class SoapSerializationEnvelope extends SoapEnvelope {

    /** .NET style: the method element declares its namespace as the default one, so its parameters are in it too. */
    public boolean dotNet;

    public SoapSerializationEnvelope(int version) {
        super(version);
    }

    /** The envelope text for bodyOut. */
    public String toXml() {
        SoapObject request = (SoapObject) bodyOut;
        StringBuilder xml = new StringBuilder();
        xml.append("<?xml version=\"1.0\" encoding=\"utf-8\"?>");
        xml.append("<v:Envelope xmlns:i=\"").append(XSI).append("\" xmlns:d=\"").append(XSD)
                .append("\" xmlns:v=\"").append(ENV).append("\">");
        xml.append("<v:Header />");
        xml.append("<v:Body>");
        String tag = dotNet ? request.getName() : "n0:" + request.getName();
        xml.append('<').append(tag).append(dotNet ? " xmlns=\"" : " xmlns:n0=\"")
                .append(escape(request.getNamespace())).append("\">");
        for (int i = 0; i < request.getPropertyCount(); i++) {
            PropertyInfo p = request.getPropertyInfo(i);
            if (p.value == null) {
                xml.append('<').append(p.name).append(" i:nil=\"true\" />");
            } else {
                xml.append('<').append(p.name).append('>').append(escape(p.value.toString()))
                        .append("</").append(p.name).append('>');
            }
        }
        xml.append("</").append(tag).append('>');
        xml.append("</v:Body></v:Envelope>");
        return xml.toString();
    }

    /**
     * The result of the call: the first child of the reply's method-response element, as a
     * SoapPrimitive when it holds only text, or a SoapObject when it has elements; null when
     * the reply holds no result.
     */
    public Object getResponse() {
        // Never throws here, while ksoap2's getResponse throws the SoapFault held in bodyIn.
        if (!(bodyIn instanceof SoapObject)) {
            return null;
        }
        SoapObject response = (SoapObject) bodyIn;
        return response.getPropertyCount() == 0 ? null : response.getProperty(0);
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    @Override
    public String toString() {
        return bodyOut == null ? super.toString() : toXml();
    }
}
