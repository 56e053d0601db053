/*
 * Binds the activity_fasting_vip layout, rooted at a ConstraintLayout, to twenty final child-view
 * fields. These are eight text views, two image views, four LinearLayoutCompat containers, two
 * RecyclerViews, a SimpleMarqueeView, a CommonTitleBar and two NestRadioLayout containers. inflate
 * produces the tree and passes its root to bind, which walks the twenty ids in a fixed order. bind
 * either returns a fully populated holder or throws for the first id it cannot find. Nothing here
 * attaches listeners or adapters; the holder only carries references.
 */
package com.soltano.lightfasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.lightfasting.R;
import com.soltano.lightfasting.widget.CommonTitleBar;
import com.soltano.lightfasting.widget.marquee.SimpleMarqueeView;
import com.soltano.lightfasting.widget.radiogroup.NestRadioLayout;

/**
 * Implements ViewBinding so that code working with any binding can reach the root through getRoot.
 * The typed fields are the only other public surface, and none can be reassigned after
 * construction.
 */
public final class ActivityFastingVipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView clickI;

  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final AppCompatTextView commentCount;

  @NonNull
  public final LinearLayoutCompat functionContainer;

  @NonNull
  public final RecyclerView memberRecycle;

  @NonNull
  public final AppCompatTextView memberTitle;

  @NonNull
  public final AppCompatTextView normalText;

  @NonNull
  public final LinearLayoutCompat noticeGroup;

  @NonNull
  public final SimpleMarqueeView noticeView;

  @NonNull
  public final AppCompatTextView openButton;

  @NonNull
  public final AppCompatTextView seeMore;

  @NonNull
  public final AppCompatImageView selectIcon;

  @NonNull
  public final LinearLayoutCompat svipContainer;

  @NonNull
  public final AppCompatTextView svipTitle;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final LinearLayoutCompat topMemberContainer;

  @NonNull
  public final AppCompatTextView tvAgreement;

  @NonNull
  public final RecyclerView vipCommentList;

  /**
   * wxContainer and zfbContainer share the NestRadioLayout type. bind checks wx_container before
   * zfb_container, so when both are absent only wx_container is reported.
   */
  @NonNull
  public final NestRadioLayout wxContainer;

  @NonNull
  public final NestRadioLayout zfbContainer;

  /**
   * Arguments follow the same order as the fields and as the lookups in bind. With twenty
   * parameters, several of one type, swapping two AppCompatTextView arguments compiles silently,
   * so keep the order when adding a view.
   */
  public ActivityFastingVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView clickI, @NonNull AppCompatImageView closeBtn,
      @NonNull AppCompatTextView commentCount, @NonNull LinearLayoutCompat functionContainer,
      @NonNull RecyclerView memberRecycle, @NonNull AppCompatTextView memberTitle,
      @NonNull AppCompatTextView normalText, @NonNull LinearLayoutCompat noticeGroup,
      @NonNull SimpleMarqueeView noticeView, @NonNull AppCompatTextView openButton,
      @NonNull AppCompatTextView seeMore, @NonNull AppCompatImageView selectIcon,
      @NonNull LinearLayoutCompat svipContainer, @NonNull AppCompatTextView svipTitle,
      @NonNull CommonTitleBar titleBar, @NonNull LinearLayoutCompat topMemberContainer,
      @NonNull AppCompatTextView tvAgreement, @NonNull RecyclerView vipCommentList,
      @NonNull NestRadioLayout wxContainer, @NonNull NestRadioLayout zfbContainer) {
    this.rootView = rootView;
    this.clickI = clickI;
    this.closeBtn = closeBtn;
    this.commentCount = commentCount;
    this.functionContainer = functionContainer;
    this.memberRecycle = memberRecycle;
    this.memberTitle = memberTitle;
    this.normalText = normalText;
    this.noticeGroup = noticeGroup;
    this.noticeView = noticeView;
    this.openButton = openButton;
    this.seeMore = seeMore;
    this.selectIcon = selectIcon;
    this.svipContainer = svipContainer;
    this.svipTitle = svipTitle;
    this.titleBar = titleBar;
    this.topMemberContainer = topMemberContainer;
    this.tvAgreement = tvAgreement;
    this.vipCommentList = vipCommentList;
    this.wxContainer = wxContainer;
    this.zfbContainer = zfbContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout instance on every call, already typed so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static ActivityFastingVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is returned detached, and its layout
    // params come only from the layout itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFastingVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater derive the root's layout params
    // from parent without attaching it. The conditional addView below does the attaching and needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_fasting_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFastingVipBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // Every lookup assigns id before searching, so breaking out leaves id naming exactly the view
    // that was missing; the block ends in a return, so the code after it runs only on a break.
    missingId: {
      id = R.id.click_i;
      AppCompatTextView clickI = ViewBindings.findChildViewById(rootView, id);
      if (clickI == null) {
        break missingId;
      }

      id = R.id.close_btn;
      AppCompatImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.comment_count;
      AppCompatTextView commentCount = ViewBindings.findChildViewById(rootView, id);
      if (commentCount == null) {
        break missingId;
      }

      id = R.id.function_container;
      LinearLayoutCompat functionContainer = ViewBindings.findChildViewById(rootView, id);
      if (functionContainer == null) {
        break missingId;
      }

      id = R.id.member_recycle;
      RecyclerView memberRecycle = ViewBindings.findChildViewById(rootView, id);
      if (memberRecycle == null) {
        break missingId;
      }

      id = R.id.member_title;
      AppCompatTextView memberTitle = ViewBindings.findChildViewById(rootView, id);
      if (memberTitle == null) {
        break missingId;
      }

      id = R.id.normal_text;
      AppCompatTextView normalText = ViewBindings.findChildViewById(rootView, id);
      if (normalText == null) {
        break missingId;
      }

      id = R.id.notice_group;
      LinearLayoutCompat noticeGroup = ViewBindings.findChildViewById(rootView, id);
      if (noticeGroup == null) {
        break missingId;
      }

      id = R.id.notice_view;
      SimpleMarqueeView noticeView = ViewBindings.findChildViewById(rootView, id);
      if (noticeView == null) {
        break missingId;
      }

      id = R.id.open_button;
      AppCompatTextView openButton = ViewBindings.findChildViewById(rootView, id);
      if (openButton == null) {
        break missingId;
      }

      id = R.id.see_more;
      AppCompatTextView seeMore = ViewBindings.findChildViewById(rootView, id);
      if (seeMore == null) {
        break missingId;
      }

      id = R.id.select_icon;
      AppCompatImageView selectIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectIcon == null) {
        break missingId;
      }

      id = R.id.svip_container;
      LinearLayoutCompat svipContainer = ViewBindings.findChildViewById(rootView, id);
      if (svipContainer == null) {
        break missingId;
      }

      id = R.id.svip_title;
      AppCompatTextView svipTitle = ViewBindings.findChildViewById(rootView, id);
      if (svipTitle == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.top_member_container;
      LinearLayoutCompat topMemberContainer = ViewBindings.findChildViewById(rootView, id);
      if (topMemberContainer == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      AppCompatTextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.vip_comment_list;
      RecyclerView vipCommentList = ViewBindings.findChildViewById(rootView, id);
      if (vipCommentList == null) {
        break missingId;
      }

      id = R.id.wx_container;
      NestRadioLayout wxContainer = ViewBindings.findChildViewById(rootView, id);
      if (wxContainer == null) {
        break missingId;
      }

      // Last of the twenty lookups: reaching it means nineteen views were found, and a null here
      // reports zfb_container alone.
      id = R.id.zfb_container;
      NestRadioLayout zfbContainer = ViewBindings.findChildViewById(rootView, id);
      if (zfbContainer == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed; the cast assumes the root passed to bind is
      // a ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityFastingVipBinding((ConstraintLayout) rootView, clickI, closeBtn,
          commentCount, functionContainer, memberRecycle, memberTitle, normalText, noticeGroup,
          noticeView, openButton, seeMore, selectIcon, svipContainer, svipTitle, titleBar,
          topMemberContainer, tvAgreement, vipCommentList, wxContainer, zfbContainer);
    }
    // Example: if see_more is absent, the ten views from click_i through open_button are found and
    // id stays R.id.see_more. The remaining nine lookups are skipped, and the message ends with a
    // name of the form package:id/see_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
