/*
 * Wraps ksoap2 calls to one endpoint. callMethod and callMethodWithInfo build a request in the
 * shared namespace, the latter adding a string "Info" property. Both wrap it in a SOAP 1.1
 * envelope in dotNet mode and pass it to callService. callService posts to baseUrl with the action
 * namespace plus method name and returns the primitive response text. A failure at any step
 * returns null. The static ready flag is cleared when a call starts and is set again only when
 * callService catches a failure.
 */
package app.attendance;

import android.os.StrictMode;
import android.util.Log;

import java.io.IOError;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.AndroidHttpTransport;
import org.ksoap2.transport.HttpTransportSE;


public class SoapClient {

	/**
	 * Static, so it is shared by every SoapClient instance.
	 */
	public static boolean ready = true;

	private static String namespace = app.util.ApiConstants.SOAP_NAMESPACE;
	private final String baseUrl = app.util.ServerConfig.url("https://portal.example/");
	private final String markAttendanceMethod = "MarkAssosicateAttendence";
	private final String getAttendanceMethod = "GetAttendance";
	private final String getWorkingHrsMethod = "GetWorkingHrs";
	private String tag = SoapClient.class.getSimpleName();

	/**
	 * Sends the SOAP envelope to the base URL for the given method, returns the response.
	 */
	private String callService(String methodName, SoapSerializationEnvelope envelope) {
		try {
			// Relaxes StrictMode for the calling thread so the blocking HTTP call is not rejected
			// when it runs on the main thread.
			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
			StrictMode.setThreadPolicy(policy);
			ready = false;

			HttpTransportSE transport = new AndroidHttpTransport(baseUrl);
			Log.e(tag, "Url  : " + baseUrl);
			Log.e(tag, "Method Name  : " + methodName.toString());
			// The SOAP action is the namespace directly followed by the method name, so the
			// namespace must end with its separator.
			transport.call(namespace + methodName, envelope);
			// The cast assumes a primitive reply. A complex reply throws ClassCastException, which
			// is caught and gives null.
			SoapPrimitive response = (SoapPrimitive) envelope.getResponse();
			Log.e(tag, "WSresponce : " + response.toString());
			return response.toString();
		} catch (IOError | Exception e) {
			ready = true;
		}
		return null;
	}

	/**
	 * Creates a simple string PropertyInfo for SOAP envelope.
	 */
	private PropertyInfo createStringProperty(String name, String value) {
		PropertyInfo prop = new PropertyInfo();
		prop.setName(name);
		prop.setType(String.class);
		prop.setValue(value);
		return prop;
	}

	/**
	 * Calls a SOAP method with no additional info.
	 */
	public String callMethod(String methodName) {
		try {
			SoapObject request = new SoapObject(namespace, methodName);
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
			// Selects ksoap2's .NET-style encoding of the request element, which ASP.NET services
			// expect.
			envelope.dotNet = true;
			envelope.setOutputSoapObject(request);
			return callService(methodName, envelope);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Calls a SOAP method with an 'Info' string parameter.
	 */
	public String callMethodWithInfo(String info, String methodName) {
		try {
			SoapObject request = new SoapObject(namespace, methodName);
			// The whole payload travels as one string property named "Info".
			request.addProperty(createStringProperty("Info", info));
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
			envelope.dotNet = true;
			envelope.setOutputSoapObject(request);
			return callService(methodName, envelope);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
