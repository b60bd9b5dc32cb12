/*
 * Picks an AdLoaderFactory from an integer selector and has it build an AdController. The id is
 * first resolved through a ContextAdIdResolver using the target. An empty id, an empty resolved
 * value or an unmapped selector each return null instead of an ad.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

/**
 * 按类型创建广告
 */
public final class AdProviderFactory2 {

  public static AdController create(String id, int which, String target,
                                    Activity activity, ViewGroup container, AdInteractionListener interactionListener) {
    if (TextUtils.isEmpty(id)) {
      return null;
    }
    // A fresh resolver is built from the activity on every call, so no resolver state carries over
    // between calls.
    ContextAdIdResolver contextAdIdResolver = new ContextAdIdResolver(activity);
    String adLinkOrId = contextAdIdResolver.transform(id, target);
    if(TextUtils.isEmpty(adLinkOrId)) {
      return null;
    }
    AdLoaderFactory adLoaderFactory = null;
    if (which == 1) {
      adLoaderFactory = new AdFactory5();
    } else if (which == 2) {
      adLoaderFactory = new AdManager2();
    } else if (which == 3) {
      adLoaderFactory = new AdProviderFactory();
    } else if (which == 4) {
      adLoaderFactory = new AdFactory2();
    } else if (which == 7) {
      adLoaderFactory = new AdFactory7();
    } else if (which == 8) {
      adLoaderFactory = new AdFactory6();
    } else if (which == 9) {
      adLoaderFactory = new BaiduBannerFactory();
    } else if (which == 10) {
      adLoaderFactory = new AdProvider();
    } else if (which == 16) {
      adLoaderFactory = new AdFactoryLoader();
    } else if (which == 6) {
      adLoaderFactory = new AdViewFactory();
    }
    // Selectors without a branch, such as 5 or 11, end here with null.
    if(adLoaderFactory == null) {
      return null;
    }
    // The factory gets both the raw id and its resolved form.
    return adLoaderFactory.createAd(id, adLinkOrId, activity, container, interactionListener);
  }
}
