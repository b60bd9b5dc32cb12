/*
 * Produces a random UUID string with matches of Constants.UUID_REMOVE_PATTERN removed, retrying
 * generation once if it fails and returning an empty string if both attempts fail.
 */
package unnamed;

import android.text.TextUtils;

import java.util.UUID;

public final class UuidUtil {
    private static String randomUuid() {
        String result;
        try{
            result = UUID.randomUUID().toString();
        } catch(Exception e){
            e.printStackTrace();
            result = "";
        }
        return result;
    }

    public static String getUuid() {
        String result = randomUuid();
        if(TextUtils.isEmpty(result)){
            result = randomUuid();
        }

        // contains tests the constant literally, while replaceAll treats it as a regex.
        if(!TextUtils.isEmpty(result) && result.contains(Constants.UUID_REMOVE_PATTERN)){
            result = result.replaceAll(Constants.UUID_REMOVE_PATTERN, "");
        }

        return result;
    }
}
