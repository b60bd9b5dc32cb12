package unnamed;

import android.content.Context;
import android.text.TextUtils;

/**
 * Given an id, returns an id that follows it in the list decoded from key.
 */
public final class ContextAdIdResolver implements StringTransformer {
    private Context context;

    public ContextAdIdResolver(Context context) {
        this.context = context;
    }

    @Override
    public final String transformWithArgs(String key, String id, String[] excluded) {
        String result = "";
        // Result stays "" for a null context, an empty key or id, a one-entry list, an id not in
        // the list, or the last id.
        if (this.context != null && !TextUtils.isEmpty(key) && !TextUtils.isEmpty(id)) {
            try {
                PreferenceHelper.getInstance(this.context);
                String encoded = TextCodecUtils.encodeText(key);
                if (!TextUtils.isEmpty(encoded)) {
                    ConfigHelper.getInstance();
                    String[] ids = ConfigHelper.splitIds(encoded);
                    int length = ids.length;
                    if (length == 1) {
                        id.equals(ids[0]);
                    } else {
                        int index = StringArrayUtils.indexOf(id, ids);
                        if (index >= 0) {
                            int next = index + 1;
                            if (next <= length - 1) {
                                // first id after the given one that is not excluded
                                String candidate = "";
                                for (int i = next; i < length; i++) {
                                    candidate = ids[i];
                                    if (ArrayUtils.isEmpty(excluded) || !StringUtils.containsString(candidate, excluded)) {
                                        break;
                                    }
                                }
                                return candidate;
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    @Override
    public final String transform(String key, String id) {
        String result = "";
        if (this.context != null && !TextUtils.isEmpty(key) && !TextUtils.isEmpty(id)) {
            try {
                PreferenceHelper.getInstance(this.context);
                String encoded = TextCodecUtils.encodeText(key);
                if (!TextUtils.isEmpty(encoded)) {
                    ConfigHelper.getInstance();
                    String[] ids = ConfigHelper.splitIds(encoded);
                    int length = ids.length;
                    if (length == 1) {
                        id.equals(ids[0]);
                    } else {
                        int index = StringArrayUtils.indexOf(id, ids);
                        if (index >= 0) {
                            int next = index + 1;
                            if (next <= length - 1) {
                                result = ids[next];
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }
}
