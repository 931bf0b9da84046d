/*
 * Runs one web service call off the UI thread and hands the text result back on the UI thread. The
 * constructor stores the SOAP method name, the prepared JSON and a callback. doInBackground sends
 * them through SoapService.sendJson and records a status. onPostExecute replaces the result with a
 * fixed message on failure before calling the callback. The execute parameters are ignored.
 */
package app.attendance;

import android.content.Context;
import android.os.AsyncTask;

import logging.Logger;

/**
 * AsyncTask that sends JSON data to the web server via SoapService and
 * returns the result through a {@link ResultCallback}.
 */
public class ServerCallTask extends AsyncTask<String, Integer, Integer> {

    private Context context;
    /**
     * Passed to sendJson as the SOAP method name, not as an address.
     */
    private String url;
    private String requestData;
    /**
     * Written on the background thread and read in onPostExecute. AsyncTask orders these two
     * steps.
     */
    private String result;
    private ResultCallback callback;

    public interface ResultCallback {
        void onResult(Object result);
    }

    public ServerCallTask(Context context, String url, String jsonData, ResultCallback callback) {
        this.context = context;
        this.url = url;
        this.requestData = jsonData;
        this.callback = callback;
    }

    @Override
    protected Integer doInBackground(String... params) {
        // -1 marks failure. It becomes 1 only for a non-null result that is not the literal
        // "httpError".
        int status = -1;
        try {
            Logger.info("Data To Be Sent To Web Server : " + requestData);
            Logger.info("URL To Be Called : " + url);
            SoapService service = new SoapService();
            result = service.sendJson(url, requestData);
            Logger.info(result);

            if (result != null && result.compareTo("httpError") != 0) {
                status = 1;
            }
        } catch (Exception e) {
            Logger.info(e.toString());
        }
        return status;
    }

    @Override
    protected void onPostExecute(Integer status) {
        // A null, "httpError" or exception outcome all arrive here as -1, so the callback then
        // receives "Server connection Failed".
        if (-1 == status) {
            result = "Server connection Failed";
        }
        callback.onResult(result);
    }
}
