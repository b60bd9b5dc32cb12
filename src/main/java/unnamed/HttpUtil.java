/*
 * Creates configured HttpURLConnection objects and disconnects them; openConnection only sets
 * options without connecting, so the caller opens the streams and later hands the connection to
 * closeConnection.
 */
package unnamed;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public final class HttpUtil {
    public static HttpURLConnection openConnection(String url, String method) throws IOException{
        HttpURLConnection result;
        URL requestURL = new URL(url);
        result = (HttpURLConnection) requestURL.openConnection();
        // The connect timeout is 15 seconds; no read timeout is set here, so reads use the
        // connection's default.
        result.setConnectTimeout(15000);
        result.setRequestProperty(Constants.HEADER_NAME, Constants.HEADER_VALUE);
        result.setRequestMethod(method);
        result.setDoInput(true);
        result.setDoOutput(true);
        return result;
    }

    public static void closeConnection(HttpURLConnection conn){
        if(conn != null){
            try {
                conn.disconnect();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
