/*
 * Reads the reply with the JDK DOM parser instead of ksoap2's XmlPullParser, and lacks ksoap2's
 * debug flag and its requestDump and responseDump fields.
 */
package org.ksoap2.transport;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Stand-in for ksoap2's org.ksoap2.transport.HttpTransportSE: POSTs the envelope to the service
 * URL with the SOAPAction header and parses the reply's Body into envelope.bodyIn. A SOAP fault or
 * an unreadable reply is thrown as an IOException.
 */
public class HttpTransportSE {

    protected String url;
    protected int timeout = 20000;

    public HttpTransportSE(String url) {
        this.url = url;
    }

    public void call(String soapAction, SoapEnvelope envelope) throws IOException {
        byte[] request = ((SoapSerializationEnvelope) envelope).toXml().getBytes(StandardCharsets.UTF_8);
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(timeout);
        connection.setReadTimeout(timeout);
        connection.setDoOutput(true);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("Content-Type", "text/xml;charset=utf-8");
        connection.setRequestProperty("SOAPAction", soapAction == null ? "\"\"" : soapAction);
        connection.setFixedLengthStreamingMode(request.length);
        try {
            OutputStream out = connection.getOutputStream();
            out.write(request);
            out.close();
            int status = connection.getResponseCode();
            InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            if (in == null) {
                throw new IOException("HTTP " + status);
            }
            envelope.bodyIn = parseBody(readAll(in), status);
        } finally {
            connection.disconnect();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        for (int n; (n = in.read(chunk)) != -1; ) {
            buf.write(chunk, 0, n);
        }
        in.close();
        return buf.toByteArray();
    }

    /** The Body's first element (the method response) with its child elements as properties. */
    private static Object parseBody(byte[] reply, int status) throws IOException {
        Document doc;
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            doc = factory.newDocumentBuilder().parse(new ByteArrayInputStream(reply));
        } catch (Exception e) {
            throw new IOException("HTTP " + status + ": not a SOAP reply", e);
        }
        Element body = (Element) doc.getElementsByTagNameNS(SoapEnvelope.ENV, "Body").item(0);
        Element first = body == null ? null : firstElement(body);
        if (first == null) {
            throw new IOException("HTTP " + status + ": SOAP reply without a body");
        }
        // ksoap2 doesn't throw here: it stores the SoapFault in bodyIn and throws it later from
        // getResponse.
        if ("Fault".equals(first.getLocalName())) {
            Element faultString = childNamed(first, "faultstring");
            throw new IOException(faultString == null ? first.getTextContent() : faultString.getTextContent());
        }
        return toSoapObject(first);
    }

    private static Object toValue(Element element) {
        if (firstElement(element) == null) {
            return new SoapPrimitive(element.getNamespaceURI(), element.getLocalName(), element.getTextContent());
        }
        return toSoapObject(element);
    }

    private static SoapObject toSoapObject(Element element) {
        SoapObject object = new SoapObject(element.getNamespaceURI(), element.getLocalName());
        for (Node n = element.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) {
                PropertyInfo p = new PropertyInfo();
                p.setName(n.getLocalName());
                p.setValue(toValue((Element) n));
                object.addProperty(p);
            }
        }
        return object;
    }

    private static Element firstElement(Element parent) {
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) {
                return (Element) n;
            }
        }
        return null;
    }

    private static Element childNamed(Element parent, String localName) {
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element && localName.equals(n.getLocalName())) {
                return (Element) n;
            }
        }
        return null;
    }
}
