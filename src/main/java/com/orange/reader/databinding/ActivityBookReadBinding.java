/*
 * Gives typed access to the views of R.layout.activity_book_read, including the page view and
 * several popup and menu views. inflate builds the tree from that layout and hands it to bind.
 * bind resolves twenty children by ID in a fixed order and takes the root itself as flContent.
 * Lookup stops at the first absent ID and throws a NullPointerException naming it. All references
 * are final and fixed in the private constructor, so the binding stays tied to one tree.
 */
package com.orange.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.orange.reader.R;
import com.orange.reader.view.popupwindow.MediaPlayerPop;
import com.orange.reader.view.popupwindow.MoreSettingPop;
import com.orange.reader.view.popupwindow.ReadAdjustMarginPop;
import com.orange.reader.view.popupwindow.ReadAdjustPop;
import com.orange.reader.view.popupwindow.ReadBottomMenu;
import com.orange.reader.view.popupwindow.ReadInterfacePop;
import com.orange.reader.view.popupwindow.ReadLongPressPop;
import com.orange.reader.widget.page.PageView;

public final class ActivityBookReadBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts the given view to FrameLayout, so it must
   * be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView cursorLeft;

  @NonNull
  public final ImageView cursorRight;

  /**
   * Not looked up by ID: bind assigns the root view itself here, so flContent and getRoot() are
   * the same object.
   */
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final FrameLayout flMenu;

  @NonNull
  public final LinearLayout llISB;

  @NonNull
  public final LinearLayout llMenuTop;

  @NonNull
  public final LinearLayout llReadGestures;

  @NonNull
  public final MediaPlayerPop mediaPlayerPop;

  @NonNull
  public final MoreSettingPop moreSettingPop;

  @NonNull
  public final PageView pageView;

  @NonNull
  public final ProgressBar pbNextPage;

  @NonNull
  public final ReadAdjustMarginPop readAdjustMarginPop;

  @NonNull
  public final ReadAdjustPop readAdjustPop;

  @NonNull
  public final ReadInterfacePop readInterfacePop;

  @NonNull
  public final ReadLongPressPop readLongPress;

  @NonNull
  public final ReadBottomMenu readMenuBottom;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvChapterName;

  @NonNull
  public final TextView tvChapterUrl;

  @NonNull
  public final View vMenuBg;

  /**
   * Private; only bind calls it, once every lookup has succeeded, so none of the twenty-two
   * arguments can be null.
   */
  private ActivityBookReadBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ImageView cursorLeft, @NonNull ImageView cursorRight, @NonNull FrameLayout flContent,
      @NonNull FrameLayout flMenu, @NonNull LinearLayout llISB, @NonNull LinearLayout llMenuTop,
      @NonNull LinearLayout llReadGestures, @NonNull MediaPlayerPop mediaPlayerPop,
      @NonNull MoreSettingPop moreSettingPop, @NonNull PageView pageView,
      @NonNull ProgressBar pbNextPage, @NonNull ReadAdjustMarginPop readAdjustMarginPop,
      @NonNull ReadAdjustPop readAdjustPop, @NonNull ReadInterfacePop readInterfacePop,
      @NonNull ReadLongPressPop readLongPress, @NonNull ReadBottomMenu readMenuBottom,
      @NonNull Toolbar toolbar, @NonNull TextView tvChapterName, @NonNull TextView tvChapterUrl,
      @NonNull View vMenuBg) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.cursorLeft = cursorLeft;
    this.cursorRight = cursorRight;
    this.flContent = flContent;
    this.flMenu = flMenu;
    this.llISB = llISB;
    this.llMenuTop = llMenuTop;
    this.llReadGestures = llReadGestures;
    this.mediaPlayerPop = mediaPlayerPop;
    this.moreSettingPop = moreSettingPop;
    this.pageView = pageView;
    this.pbNextPage = pbNextPage;
    this.readAdjustMarginPop = readAdjustMarginPop;
    this.readAdjustPop = readAdjustPop;
    this.readInterfacePop = readInterfacePop;
    this.readLongPress = readLongPress;
    this.readMenuBottom = readMenuBottom;
    this.toolbar = toolbar;
    this.tvChapterName = tvChapterName;
    this.tvChapterUrl = tvChapterUrl;
    this.vMenuBg = vMenuBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the caller places getRoot() where it is needed.
   */
  @NonNull
  public static ActivityBookReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches; when attachToParent is true the root is added to parent afterwards,
   * which requires parent to be non-null. This keeps bind working on the layout's root rather than
   * on the parent.
   */
  @NonNull
  public static ActivityBookReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_book_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree containing these IDs; findViewById searches rootView and all its
   * descendants.
   */
  @NonNull
  public static ActivityBookReadBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the failing ID is still known after a break.
    int id;
    // Every lookup sets id first and breaks on null, so the first absent view ends the search. If
    // cursor_left is missing, the error names cursor_left and fl_menu and later views are never
    // searched.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = (AppBarLayout) rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.cursor_left;
      ImageView cursorLeft = (ImageView) rootView.findViewById(id);
      if (cursorLeft == null) {
        break missingId;
      }

      id = R.id.cursor_right;
      ImageView cursorRight = (ImageView) rootView.findViewById(id);
      if (cursorRight == null) {
        break missingId;
      }

      // The root is reused directly instead of searched for. Its cast matches the one in the
      // constructor call below, so a non-FrameLayout root fails here first.
      FrameLayout flContent = (FrameLayout) rootView;

      id = R.id.fl_menu;
      FrameLayout flMenu = (FrameLayout) rootView.findViewById(id);
      if (flMenu == null) {
        break missingId;
      }

      id = R.id.ll_ISB;
      LinearLayout llISB = (LinearLayout) rootView.findViewById(id);
      if (llISB == null) {
        break missingId;
      }

      id = R.id.ll_menu_top;
      LinearLayout llMenuTop = (LinearLayout) rootView.findViewById(id);
      if (llMenuTop == null) {
        break missingId;
      }

      id = R.id.ll_read_gestures;
      LinearLayout llReadGestures = (LinearLayout) rootView.findViewById(id);
      if (llReadGestures == null) {
        break missingId;
      }

      // A view with this ID that is not a MediaPlayerPop throws ClassCastException here rather
      // than the missing-view error; the same holds for each popup cast that follows.
      id = R.id.mediaPlayerPop;
      MediaPlayerPop mediaPlayerPop = (MediaPlayerPop) rootView.findViewById(id);
      if (mediaPlayerPop == null) {
        break missingId;
      }

      id = R.id.moreSettingPop;
      MoreSettingPop moreSettingPop = (MoreSettingPop) rootView.findViewById(id);
      if (moreSettingPop == null) {
        break missingId;
      }

      id = R.id.pageView;
      PageView pageView = (PageView) rootView.findViewById(id);
      if (pageView == null) {
        break missingId;
      }

      id = R.id.pb_nextPage;
      ProgressBar pbNextPage = (ProgressBar) rootView.findViewById(id);
      if (pbNextPage == null) {
        break missingId;
      }

      id = R.id.readAdjustMarginPop;
      ReadAdjustMarginPop readAdjustMarginPop = (ReadAdjustMarginPop) rootView.findViewById(id);
      if (readAdjustMarginPop == null) {
        break missingId;
      }

      id = R.id.readAdjustPop;
      ReadAdjustPop readAdjustPop = (ReadAdjustPop) rootView.findViewById(id);
      if (readAdjustPop == null) {
        break missingId;
      }

      id = R.id.readInterfacePop;
      ReadInterfacePop readInterfacePop = (ReadInterfacePop) rootView.findViewById(id);
      if (readInterfacePop == null) {
        break missingId;
      }

      id = R.id.readLongPress;
      ReadLongPressPop readLongPress = (ReadLongPressPop) rootView.findViewById(id);
      if (readLongPress == null) {
        break missingId;
      }

      id = R.id.read_menu_bottom;
      ReadBottomMenu readMenuBottom = (ReadBottomMenu) rootView.findViewById(id);
      if (readMenuBottom == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_chapter_name;
      TextView tvChapterName = (TextView) rootView.findViewById(id);
      if (tvChapterName == null) {
        break missingId;
      }

      id = R.id.tv_chapter_url;
      TextView tvChapterUrl = (TextView) rootView.findViewById(id);
      if (tvChapterUrl == null) {
        break missingId;
      }

      id = R.id.v_menu_bg;
      // No cast is needed because the field is a plain View, so any view class with this ID is
      // accepted.
      View vMenuBg = rootView.findViewById(id);
      if (vMenuBg == null) {
        break missingId;
      }

      // Reached only after all twenty lookups returned non-null.
      return new ActivityBookReadBinding((FrameLayout) rootView, appBar, cursorLeft, cursorRight,
          flContent, flMenu, llISB, llMenuTop, llReadGestures, mediaPlayerPop, moreSettingPop,
          pageView, pbNextPage, readAdjustMarginPop, readAdjustPop, readInterfacePop, readLongPress,
          readMenuBottom, toolbar, tvChapterName, tvChapterUrl, vMenuBg);
    }
    // Reached only after a break. Converts the numeric ID to its package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
