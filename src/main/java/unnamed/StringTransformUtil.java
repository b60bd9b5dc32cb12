/*
 * Returns "" for empty input; otherwise it touches the TextHelper singleton and returns
 * StringEncoder's transform of the string.
 */
package unnamed;

import android.text.TextUtils;

// 贴近业务的便捷转换工具
public final class StringTransformUtil {
	public static String transform (String str){

		if (TextUtils.isEmpty(str)){
			return "";
		}

		TextHelper.getInstance();
		if (TextUtils.isEmpty(str)){
			return "";
		}

		StringEncoder encoder = new StringEncoder();
		return encoder.transform(str);
	}
}
