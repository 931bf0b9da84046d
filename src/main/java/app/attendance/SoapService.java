/*
 * Static helper that ServerCallTask uses to send JSON. sendJson wraps the JSON as a string "Info"
 * property in a SOAP 1.1 dotNet envelope. invokeService chooses the host for this call from
 * AppState.useCandidateUrl, posts with the action namespace plus method name, and returns the
 * response text. Any failure yields null. serviceUrl is static and rewritten on every call.
 * isReady is cleared at the start of each call and set again only in the catch branches.
 */
package app.attendance;

import android.os.StrictMode;
import android.util.Log;

import java.io.IOException;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.AndroidHttpTransport;
import org.ksoap2.transport.HttpTransportSE;

import app.util3.AppState;

public class SoapService {

    private static String namespace = "http://tempuri.org/";
    private static String serviceUrl = app.util.ServerConfig.url("https://records.example/");
    private static final String tag = "d";

    public static boolean isReady = true;

    private static String invokeService(String methodName, SoapSerializationEnvelope envelope) {
        String response = null;
        try {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
            isReady = false;

            // A one-shot flag switches this call to the other host
            if (AppState.useCandidateUrl) {
                serviceUrl = app.util.ServerConfig.url("https://portal.example/");
                AppState.useCandidateUrl = false;
            } else {
                serviceUrl = app.util.ServerConfig.url("https://records.example/");
            }

            HttpTransportSE transport = new AndroidHttpTransport(serviceUrl);
            // The logging comes after the call, so a failing call skips the URL and method logs.
            transport.call(namespace + methodName, envelope);
            Log.e(tag, "Url : " + serviceUrl);
            Log.e(tag, "Url Method : " + methodName);
            // toString accepts a primitive or a complex reply. A null response throws inside the
            // try and ends as a null return.
            response = envelope.getResponse().toString();
            Log.e(tag, "WSresponce : " + response.toString());
        } catch (IOException e) {
            isReady = true;
            Log.e(tag, "IOException : " + e.toString());
        } catch (Exception e) {
            isReady = true;
        }
        return response;
    }

    private static PropertyInfo createStringProperty(String name, String value) {
        PropertyInfo prop = new PropertyInfo();
        prop.setName(name);
        prop.setType(String.class);
        prop.setValue(value);
        return prop;
    }

    public static String sendJson(String methodName, String jsonData) {
        try {
            SoapObject request = new SoapObject(namespace, methodName);
            // The method name becomes both the request element and the action suffix, with the
            // JSON as its only parameter.
            request.addProperty(createStringProperty("Info", jsonData));
            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
            envelope.dotNet = true;
            envelope.setOutputSoapObject(request);
            Log.e(tag, "envelope : " + envelope);
            Log.e(tag, "Send Json Data : " + jsonData);
            return invokeService(methodName, envelope);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(tag, "catch : " + e.toString());
        }
        return null;
    }
}
