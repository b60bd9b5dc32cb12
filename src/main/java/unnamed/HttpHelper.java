/*
 * Sends POST requests over HttpURLConnection and reports the outcome to a SplashLoadCallback. Both
 * post methods take the same path: open the connection, let setHeaders copy values from params
 * into request headers (adding two entries to params on the way), encode the body with TextHelper,
 * write it, and read the whole reply as text. post builds the body from params as JSON, while
 * postWithKey sends the content it is given. Each returns the reply text, or an empty string after
 * calling onError.
 */
package unnamed;

import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.Map;

public final class HttpHelper {
   /**
    * setHeaders runs before buildJson, so the JSON body also carries the two entries that
    * setHeaders puts into params, and params must be a map that accepts put.
    */
   public static String post(String url, Map<String, String> params, SplashLoadCallback callback) {
      HttpURLConnection connection = null;
      InputStream inputStream = null;
      OutputStream outputStream = null;
      BufferedReader reader = null;

      try {
         connection = HttpUtil.openConnection2(url, HttpConstants.REQUEST_METHOD);
         setHeaders(connection, params);
         String json = ParamsJsonBuilder.buildJson(params);
         TextHelper.getInstance();
         String body = TextHelper.encode(json);
         // Drop the trailing suffix from the encoded body
         if(body != null && body.endsWith(EncodingConstants.TRAILING_SUFFIX)) {
            body = body.replace(EncodingConstants.TRAILING_SUFFIX, "");
         }

         outputStream = connection.getOutputStream();
         // If encode returns null, getBytes throws here, and the catch below reports onError(0,
         // ...).
         outputStream.write(body.getBytes(HttpConstants.CHARSET));
         outputStream.flush();
         int responseCode = connection.getResponseCode();
         // Any status other than 200, other 2xx codes included, goes to onError with that code and
         // an empty message, and the reply body is not read.
         if(responseCode != 200) {
            callback.onError(responseCode, "");
            return "";
         }

         inputStream = connection.getInputStream();
         reader = new BufferedReader(new InputStreamReader(inputStream));
         StringBuffer buffer = new StringBuffer();

         // readLine drops line breaks, so a reply of several lines is joined into one string with
         // no separators.
         while(true) {
            String line = reader.readLine();
            if(line == null) {
               break;
            }

            buffer.append(line);
         }

         String response = buffer.toString();
         // The text of a 200 reply is handed to onFailure and is also returned.
         callback.onFailure(response);
         return response;
      } catch (Exception e) {
         e.printStackTrace();
         callback.onError(0, e.toString());
         return "";
      } finally {
         HttpUtil.closeConnection(connection);
         IoUtils.close(reader);
         IoUtils.close(inputStream);
         IoUtils.close(outputStream);
      }
   }

   /**
    * Works like post, except that the body is the given content rather than params as JSON; params
    * still supply the headers and are still changed by setHeaders.
    */
   public static String postWithKey(String url, Map<String, String> params, String content, SplashLoadCallback callback) {
      HttpURLConnection connection = null;
      InputStream inputStream = null;
      OutputStream outputStream = null;
      BufferedReader reader = null;

      try {
         connection = HttpUtil.openConnection2(url, HttpConstants.REQUEST_METHOD);
         setHeaders(connection, params);
         TextHelper.getInstance();
         String body = TextHelper.encode(content);
         // Drop the trailing suffix from the encoded body
         if(body != null && body.endsWith(EncodingConstants.TRAILING_SUFFIX)) {
            body = body.replace(EncodingConstants.TRAILING_SUFFIX, "");
         }

         outputStream = connection.getOutputStream();
         outputStream.write(body.getBytes(HttpConstants.CHARSET));
         outputStream.flush();
         int responseCode = connection.getResponseCode();
         if(responseCode != 200) {
            callback.onError(responseCode, "");
            return "";
         }

         inputStream = connection.getInputStream();
         reader = new BufferedReader(new InputStreamReader(inputStream));
         StringBuffer buffer = new StringBuffer();

         while(true) {
            String line = reader.readLine();
            if(line == null) {
               break;
            }

            buffer.append(line);
         }

         String response = buffer.toString();
         callback.onFailure(response);
         return response;
      } catch (Exception e) {
         e.printStackTrace();
         callback.onError(0, e.toString());
         return "";
      } finally {
         HttpUtil.closeConnection(connection);
         IoUtils.close(reader);
         IoUtils.close(inputStream);
         IoUtils.close(outputStream);
      }
   }

   /**
    * Copies the appId, timestamp, type, bi, sign and bo values from params into headers of the
    * same keys. Before buildQuery turns the whole map into the header named by
    * AdConstants.locaKey, it puts the nonce and a random digit into params, so that header
    * includes both.
    */
   private static void setHeaders(HttpURLConnection connection, Map<String, String> params) {
      String appId = params.get(AdConstants.appIdKey);
      String timestamp = params.get(AdConstants.timestampKey);
      String type = params.get(AdConstants.typeKey);
      String bi = params.get(AdConstants.biKey);
      long currentTime = System.currentTimeMillis();
      String signValue = params.get(AdConstants.signValueKey);
      SharedRandom.getInstance();
      // The nonce is one random digit from 0 to 8 followed by the current time in milliseconds, so
      // a digit of 3 at 1234 ms gives "31234".
      String nonce = String.valueOf(SharedRandom.getRandom().nextInt(9)) + currentTime;
      ParamsProvider paramsProvider = new AdUrlBuilder();
      String bo = params.get(AdConstants.boKey);
      System.currentTimeMillis();
      SharedRandom.getInstance();
      // A second digit from 0 to 8, drawn separately and stored in params under
      // AdConstants.ymmPrefix.
      int randomDigit = SharedRandom.getRandom().nextInt(9);
      params.put(AdConstants.deviceKeys[6], nonce);
      params.put(AdConstants.ymmPrefix, String.valueOf(randomDigit));
      connection.setRequestProperty(AdConstants.appIdKey, appId);
      connection.setRequestProperty(AdConstants.signKey, signValue);
      connection.setRequestProperty(AdConstants.biKey, bi);
      connection.setRequestProperty(AdConstants.typeKey, type);
      String encryptedKey = AdConstants.encryptedKey;
      TextHelper.getInstance();
      // The nonce always holds at least a digit and a time, so the TextUtils.isEmpty branch never
      // gives an empty header and StringEncoder always encodes it.
      connection.setRequestProperty(encryptedKey, TextUtils.isEmpty(nonce) ? "" : new StringEncoder().encode(nonce));
      connection.setRequestProperty(AdConstants.coKey, "1");
      connection.setRequestProperty(AdConstants.locaKey, paramsProvider.buildQuery(params));
      connection.setRequestProperty(AdConstants.boKey, bo);
      connection.setRequestProperty(AdConstants.timestampKey, timestamp);
   }
}
