/*
 * Holds one process-wide override for the server root, applied by rewriting full addresses. url
 * keeps the path of a fixed address and swaps out everything before it. Set the override before
 * clients build their addresses, because values computed earlier keep the old root.
 */
package app.util;

/**
 * The one server setting: the root address (scheme://host:port/) that every client of the app
 * talks to (Retrofit base URLs, SOAP hosts, document and file links, the directions host).
 * Read once from the system property "digitrac.server" when this class loads, or set with
 * setServer before the app starts. While it is unset, each client keeps the address its code names.
 */
public final class ServerConfig {

    /**
     * Read once when the class loads; null when the property is absent, which leaves every address
     * unchanged.
     */
    public static String server = System.getProperty("digitrac.server");

    private ServerConfig() {
    }

    public static void setServer(String root) {
        server = root;
    }

    /**
     * The fixed address a client names, with its scheme, host and port replaced by the setting;
     * the path after the host stays.
     */
    public static String url(String fixedUrl) {
        // A null or empty setting means no override, so the fixed address is returned unchanged.
        if (server == null || server.isEmpty()) {
            return fixedUrl;
        }
        // The path starts at the first '/' after "://". For a fixed address whose path is "api/x"
        // and a setting "S" with no trailing slash, the result is "S/api/x". A fixed address with
        // no path gives "S/".
        int hostStart = fixedUrl.indexOf("://") + 3;
        int pathStart = fixedUrl.indexOf('/', hostStart);
        String path = pathStart < 0 ? "" : fixedUrl.substring(pathStart + 1);
        return (server.endsWith("/") ? server : server + "/") + path;
    }
}
