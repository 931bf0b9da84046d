/*
 * Builds and performs one HTTPS GET request. The base URL gets a query string made from the params
 * map, and any headers added through addHeader are set on the connection. The response body is
 * read as UTF-8 text, and execute returns an HttpResponse holding the status code and body.
 * Headers must be added before execute to be sent; addHeader returns this so calls can be chained.
 */
package net.jalvovia;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;

import logging.Logger;

public class HttpGetRequest {

    private final String url;
    private final Map params;
    private final Map headers;

    public HttpGetRequest(String url, Map params) {
        this.url = url;
        this.params = params;

        headers = new HashMap();
    }

    /**
     * Joins entries as key=value separated by '&' in the map's iteration order; a null value
     * becomes an empty value, so {a=1, b=null} gives "a=1&b=".
     */
    private String buildQuery(Map query) {

        StringBuilder queryBuilder = new StringBuilder();

        Iterator<Map.Entry<String, String>> entries = query.entrySet().iterator();
        // An empty map gives an empty query string
        if (!entries.hasNext()) {
            return "";
        }
        Map.Entry<String, String> entry = entries.next();

        StringBuilder firstElement = new StringBuilder();
        firstElement.append(entry.getKey());
        firstElement.append("=");

        if (entry.getValue() == null) {
            firstElement.append("");
        } else {
            firstElement.append(entry.getValue());
        }

        queryBuilder.append(firstElement.toString());

        // Each later entry is prefixed with '&', so the first entry, handled above, gets no
        // leading separator.
        while (entries.hasNext()) {
            entry = entries.next();

            StringBuilder elementBuilder = new StringBuilder();
            elementBuilder.append("&");
            elementBuilder.append(entry.getKey());
            elementBuilder.append("=");

            if (entry.getValue() == null) {
                elementBuilder.append("");
            } else {
                elementBuilder.append(entry.getValue());
            }

            queryBuilder.append(elementBuilder.toString());

        }

        return queryBuilder.toString();
    }

    /**
     * Picks the separator from the base URL: nothing is added when the query is empty, '&' when
     * the base already has '?' (none if it already ends in '&'), otherwise '?'. Example: "/p?x=1"
     * with query "a=1" gives "/p?x=1&a=1".
     */
    private String buildUrl(String baseUrl, Map queryParams) {

        String queryParamString = buildQuery(queryParams);
        if (queryParamString.isEmpty()) {
            return baseUrl;
        } else if (baseUrl.contains("?")) {
            if (baseUrl.endsWith("&")) {
                return baseUrl + queryParamString;
            } else {
                return baseUrl + "&" + queryParamString;
            }
        } else {
            return baseUrl + "?" + queryParamString;
        }

    }

    /**
     * Reads the whole stream in 8192-char chunks, decoding as UTF-8, until read returns -1 at end
     * of stream; closing the stream is left to execute.
     */
    private String readBody(InputStream body) throws IOException {

        Reader reader = new BufferedReader(new InputStreamReader(body, "UTF-8"));

        char[] rawBuffer = new char[8192];

        StringBuilder bodyBuilder = new StringBuilder();

        int readSize;
        while ((readSize = reader.read(rawBuffer)) != -1) {

            bodyBuilder.append(rawBuffer, 0, readSize);
        }

        return bodyBuilder.toString();

    }

    public HttpResponse execute() throws IOException {

        HttpsURLConnection connection = null;

        String body = null;
        InputStream bodyStream = null;
        int responseCode = 0;

        try {
            String urlString = buildUrl(url, params);

            Logger.getInstance().info("GET Request URL: " + urlString);

            URL urlObject = new URL(urlString);
            // The cast only succeeds for https URLs; a plain http URL gives a connection that is
            // not an HttpsURLConnection, and the cast throws ClassCastException.
            connection = (HttpsURLConnection) urlObject.openConnection();

            // Both connecting and reading give up after 10 seconds, surfacing as an IOException
            // from execute.
            connection.setReadTimeout(10000 /* milliseconds */);
            connection.setConnectTimeout(10000 /* milliseconds */);
            connection.setRequestMethod("GET");

            for (Map.Entry<String, String> header : (Set<Map.Entry<String, String>>)
                    headers.entrySet()) {

                connection.addRequestProperty(header.getKey(), header.getValue());
            }

            connection.connect();

            responseCode = connection.getResponseCode();
            // HttpURLConnection's getInputStream throws an IOException for error status codes (400
            // and up), so such responses propagate as exceptions rather than as an HttpResponse.
            bodyStream = connection.getInputStream();
            if (bodyStream != null) {
                body = readBody(bodyStream);
            }
        } finally {
            // Runs even when connecting or reading fails, so the stream is closed and the
            // connection released before the exception propagates.
            if (bodyStream != null) {
                bodyStream.close();
            }

            if (connection != null) {
                connection.disconnect();
            }
        }

        return new HttpResponse(responseCode, body);
    }

    public HttpGetRequest addHeader(String name, String value) {
        headers.put(name, value);

        return this;
    }

}
