/*
 * Wraps one inflated activity_qp_auth view tree in an object whose public final fields give typed
 * access to the named views inside it. Both inflate methods build the tree from the layout and
 * pass its root to bind. bind looks up each required id under that root in a fixed order. Only
 * when every lookup succeeds does it call the constructor. The first id with no view stops the
 * search and becomes a NullPointerException that names that id's resource. Instances share no
 * state, so each inflate produces a new tree and a new binding.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;
import com.selvarel.chanxuan.view.FontsTextView;
import com.selvarel.chanxuan.view.MyEditView;
import com.selvarel.chanxuan.view.TitleBar;

/**
 * Every field is set once in the constructor and never reassigned, so a binding always points at
 * the views of the tree it was built from. Inflating again gives a new binding whose fields refer
 * to different view objects.
 */
public final class ActivityQpAuthBinding implements ViewBinding {
  /**
   * Top view of the layout and the same object that was passed to bind. It is typed as
   * ConstraintLayout because bind casts it to that class.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clQpAuthAuthor;

  @NonNull
  public final ConstraintLayout clQpAuthInfo;

  @NonNull
  public final EditText etQpAuthInfoName;

  /**
   * Typed as the app's MyEditView. If the layout puts a view of another class under this id, the
   * generic lookup in bind fails with a ClassCastException at its assignment instead of the
   * missing-view error.
   */
  @NonNull
  public final MyEditView etQpAuthInfoPhone1;

  @NonNull
  public final MyEditView etQpAuthInfoPhone2;

  @NonNull
  public final EditText etQpAuthInfoWx;

  @NonNull
  public final ImageView ivQpAuthImageInspection;

  @NonNull
  public final ImageView ivQpAuthImageUpload;

  @NonNull
  public final ImageView ivQpAuthor;

  @NonNull
  public final LinearLayout llQpAuthAuthor;

  @NonNull
  public final LinearLayout llQpAuthImageReUpload;

  @NonNull
  public final LinearLayout llQpAuthNoAuthor;

  @NonNull
  public final RelativeLayout rlQpAuthBottom;

  @NonNull
  public final RelativeLayout rlQpAuthImageUpload;

  @NonNull
  public final RelativeLayout rlQpAuthorHandoff;

  /**
   * Only the RecyclerView itself is bound here. No adapter or layout manager is set on it by this
   * class.
   */
  @NonNull
  public final RecyclerView rvQpAuthAuthor;

  @NonNull
  public final TitleBar titleQpAuth;

  /**
   * Fields typed as FontsTextView need that class or a subclass under their ids; any other view
   * there fails the cast in bind.
   */
  @NonNull
  public final FontsTextView tvQpAuthAccount1;

  @NonNull
  public final FontsTextView tvQpAuthAccount2;

  @NonNull
  public final TextView tvQpAuthApplyTotal;

  @NonNull
  public final TextView tvQpAuthApplyTotalTip;

  @NonNull
  public final TextView tvQpAuthConfirm;

  @NonNull
  public final FontsTextView tvQpAuthImageUpload;

  @NonNull
  public final TextView tvQpAuthInfoFilling;

  @NonNull
  public final TextView tvQpAuthInfoName;

  @NonNull
  public final TextView tvQpAuthInfoPhone;

  @NonNull
  public final TextView tvQpAuthInfoPhone2;

  @NonNull
  public final TextView tvQpAuthInfoScreenshot;

  @NonNull
  public final TextView tvQpAuthInfoScreenshotGuide;

  @NonNull
  public final FontsTextView tvQpAuthInfoTitle;

  @NonNull
  public final FontsTextView tvQpAuthInfoTitle2;

  @NonNull
  public final TextView tvQpAuthInfoWx;

  @NonNull
  public final FontsTextView tvQpAuthReCheck;

  @NonNull
  public final FontsTextView tvQpAuthReUpload;

  @NonNull
  public final FontsTextView tvQpAuthor;

  @NonNull
  public final TextView tvQpAuthorFans;

  @NonNull
  public final TextView tvQpAuthorGmv;

  @NonNull
  public final FontsTextView tvQpAuthorName;

  @NonNull
  public final TextView tvQpAuthorTag1;

  @NonNull
  public final TextView tvQpAuthorTag2;

  @NonNull
  public final TextView tvQpGetPhone;

  /**
   * Declared as plain View, so a view of any class under this id passes the lookup.
   */
  @NonNull
  public final View viewQpAuthApplyTotal;

  /**
   * Only stores the references it is given and checks none of them. bind is the normal entry point
   * because it guarantees that each argument was found under rootView.
   */
  public ActivityQpAuthBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clQpAuthAuthor, @NonNull ConstraintLayout clQpAuthInfo,
      @NonNull EditText etQpAuthInfoName, @NonNull MyEditView etQpAuthInfoPhone1,
      @NonNull MyEditView etQpAuthInfoPhone2, @NonNull EditText etQpAuthInfoWx,
      @NonNull ImageView ivQpAuthImageInspection, @NonNull ImageView ivQpAuthImageUpload,
      @NonNull ImageView ivQpAuthor, @NonNull LinearLayout llQpAuthAuthor,
      @NonNull LinearLayout llQpAuthImageReUpload, @NonNull LinearLayout llQpAuthNoAuthor,
      @NonNull RelativeLayout rlQpAuthBottom, @NonNull RelativeLayout rlQpAuthImageUpload,
      @NonNull RelativeLayout rlQpAuthorHandoff, @NonNull RecyclerView rvQpAuthAuthor,
      @NonNull TitleBar titleQpAuth, @NonNull FontsTextView tvQpAuthAccount1,
      @NonNull FontsTextView tvQpAuthAccount2, @NonNull TextView tvQpAuthApplyTotal,
      @NonNull TextView tvQpAuthApplyTotalTip, @NonNull TextView tvQpAuthConfirm,
      @NonNull FontsTextView tvQpAuthImageUpload, @NonNull TextView tvQpAuthInfoFilling,
      @NonNull TextView tvQpAuthInfoName, @NonNull TextView tvQpAuthInfoPhone,
      @NonNull TextView tvQpAuthInfoPhone2, @NonNull TextView tvQpAuthInfoScreenshot,
      @NonNull TextView tvQpAuthInfoScreenshotGuide, @NonNull FontsTextView tvQpAuthInfoTitle,
      @NonNull FontsTextView tvQpAuthInfoTitle2, @NonNull TextView tvQpAuthInfoWx,
      @NonNull FontsTextView tvQpAuthReCheck, @NonNull FontsTextView tvQpAuthReUpload,
      @NonNull FontsTextView tvQpAuthor, @NonNull TextView tvQpAuthorFans,
      @NonNull TextView tvQpAuthorGmv, @NonNull FontsTextView tvQpAuthorName,
      @NonNull TextView tvQpAuthorTag1, @NonNull TextView tvQpAuthorTag2,
      @NonNull TextView tvQpGetPhone, @NonNull View viewQpAuthApplyTotal) {
    this.rootView = rootView;
    this.clQpAuthAuthor = clQpAuthAuthor;
    this.clQpAuthInfo = clQpAuthInfo;
    this.etQpAuthInfoName = etQpAuthInfoName;
    this.etQpAuthInfoPhone1 = etQpAuthInfoPhone1;
    this.etQpAuthInfoPhone2 = etQpAuthInfoPhone2;
    this.etQpAuthInfoWx = etQpAuthInfoWx;
    this.ivQpAuthImageInspection = ivQpAuthImageInspection;
    this.ivQpAuthImageUpload = ivQpAuthImageUpload;
    this.ivQpAuthor = ivQpAuthor;
    this.llQpAuthAuthor = llQpAuthAuthor;
    this.llQpAuthImageReUpload = llQpAuthImageReUpload;
    this.llQpAuthNoAuthor = llQpAuthNoAuthor;
    this.rlQpAuthBottom = rlQpAuthBottom;
    this.rlQpAuthImageUpload = rlQpAuthImageUpload;
    this.rlQpAuthorHandoff = rlQpAuthorHandoff;
    this.rvQpAuthAuthor = rvQpAuthAuthor;
    this.titleQpAuth = titleQpAuth;
    this.tvQpAuthAccount1 = tvQpAuthAccount1;
    this.tvQpAuthAccount2 = tvQpAuthAccount2;
    this.tvQpAuthApplyTotal = tvQpAuthApplyTotal;
    this.tvQpAuthApplyTotalTip = tvQpAuthApplyTotalTip;
    this.tvQpAuthConfirm = tvQpAuthConfirm;
    this.tvQpAuthImageUpload = tvQpAuthImageUpload;
    this.tvQpAuthInfoFilling = tvQpAuthInfoFilling;
    this.tvQpAuthInfoName = tvQpAuthInfoName;
    this.tvQpAuthInfoPhone = tvQpAuthInfoPhone;
    this.tvQpAuthInfoPhone2 = tvQpAuthInfoPhone2;
    this.tvQpAuthInfoScreenshot = tvQpAuthInfoScreenshot;
    this.tvQpAuthInfoScreenshotGuide = tvQpAuthInfoScreenshotGuide;
    this.tvQpAuthInfoTitle = tvQpAuthInfoTitle;
    this.tvQpAuthInfoTitle2 = tvQpAuthInfoTitle2;
    this.tvQpAuthInfoWx = tvQpAuthInfoWx;
    this.tvQpAuthReCheck = tvQpAuthReCheck;
    this.tvQpAuthReUpload = tvQpAuthReUpload;
    this.tvQpAuthor = tvQpAuthor;
    this.tvQpAuthorFans = tvQpAuthorFans;
    this.tvQpAuthorGmv = tvQpAuthorGmv;
    this.tvQpAuthorName = tvQpAuthorName;
    this.tvQpAuthorTag1 = tvQpAuthorTag1;
    this.tvQpAuthorTag2 = tvQpAuthorTag2;
    this.tvQpGetPhone = tvQpGetPhone;
    this.viewQpAuthApplyTotal = viewQpAuthApplyTotal;
  }

  /**
   * Meets the ViewBinding contract by returning the stored root, narrowed to ConstraintLayout so
   * callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent. LayoutInflater then has no parent to build layout params from,
   * so the root's layout_ attributes are not applied and the tree is left detached.
   */
  @NonNull
  public static ActivityQpAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because parent.addView
   * is called on it directly.
   */
  @NonNull
  public static ActivityQpAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that LayoutInflater returns the layout's own root rather
    // than parent, and bind needs that root. parent is still passed so the root gets layout params
    // generated from it. Attaching is then done by hand just below.
    View root = inflater.inflate(R.layout.activity_qp_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true the root is already added to parent before bind runs. A missing
    // view then throws with the new tree left inside parent.
    return bind(root);
  }

  /**
   * Resolves the required ids in declaration order, and a null result breaks out of the labeled
   * block, skipping the constructor call. Example: if cl_qp_auth_author is found but
   * cl_qp_auth_info is not, the break happens with id equal to R.id.cl_qp_auth_info. The thrown
   * message then names that resource, and no later id is checked.
   */
  @NonNull
  public static ActivityQpAuthBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so the error names the missing view.
    int id;
    missingId: {
      id = R.id.cl_qp_auth_author;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, and
      // returns the first match in child order when an id repeats. It returns null for every id if
      // rootView is not a ViewGroup. Its generic result is cast to the declared type at this
      // assignment.
      ConstraintLayout clQpAuthAuthor = ViewBindings.findChildViewById(rootView, id);
      if (clQpAuthAuthor == null) {
        break missingId;
      }

      id = R.id.cl_qp_auth_info;
      ConstraintLayout clQpAuthInfo = ViewBindings.findChildViewById(rootView, id);
      if (clQpAuthInfo == null) {
        break missingId;
      }

      id = R.id.et_qp_auth_info_name;
      EditText etQpAuthInfoName = ViewBindings.findChildViewById(rootView, id);
      if (etQpAuthInfoName == null) {
        break missingId;
      }

      id = R.id.et_qp_auth_info_phone1;
      MyEditView etQpAuthInfoPhone1 = ViewBindings.findChildViewById(rootView, id);
      if (etQpAuthInfoPhone1 == null) {
        break missingId;
      }

      id = R.id.et_qp_auth_info_phone2;
      MyEditView etQpAuthInfoPhone2 = ViewBindings.findChildViewById(rootView, id);
      if (etQpAuthInfoPhone2 == null) {
        break missingId;
      }

      id = R.id.et_qp_auth_info_wx;
      EditText etQpAuthInfoWx = ViewBindings.findChildViewById(rootView, id);
      if (etQpAuthInfoWx == null) {
        break missingId;
      }

      id = R.id.iv_qp_auth_image_inspection;
      ImageView ivQpAuthImageInspection = ViewBindings.findChildViewById(rootView, id);
      if (ivQpAuthImageInspection == null) {
        break missingId;
      }

      id = R.id.iv_qp_auth_image_upload;
      ImageView ivQpAuthImageUpload = ViewBindings.findChildViewById(rootView, id);
      if (ivQpAuthImageUpload == null) {
        break missingId;
      }

      id = R.id.iv_qp_author;
      ImageView ivQpAuthor = ViewBindings.findChildViewById(rootView, id);
      if (ivQpAuthor == null) {
        break missingId;
      }

      id = R.id.ll_qp_auth_author;
      LinearLayout llQpAuthAuthor = ViewBindings.findChildViewById(rootView, id);
      if (llQpAuthAuthor == null) {
        break missingId;
      }

      id = R.id.ll_qp_auth_image_re_upload;
      LinearLayout llQpAuthImageReUpload = ViewBindings.findChildViewById(rootView, id);
      if (llQpAuthImageReUpload == null) {
        break missingId;
      }

      id = R.id.ll_qp_auth_no_author;
      LinearLayout llQpAuthNoAuthor = ViewBindings.findChildViewById(rootView, id);
      if (llQpAuthNoAuthor == null) {
        break missingId;
      }

      id = R.id.rl_qp_auth_bottom;
      RelativeLayout rlQpAuthBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlQpAuthBottom == null) {
        break missingId;
      }

      id = R.id.rl_qp_auth_image_upload;
      RelativeLayout rlQpAuthImageUpload = ViewBindings.findChildViewById(rootView, id);
      if (rlQpAuthImageUpload == null) {
        break missingId;
      }

      id = R.id.rl_qp_author_handoff;
      RelativeLayout rlQpAuthorHandoff = ViewBindings.findChildViewById(rootView, id);
      if (rlQpAuthorHandoff == null) {
        break missingId;
      }

      id = R.id.rv_qp_auth_author;
      RecyclerView rvQpAuthAuthor = ViewBindings.findChildViewById(rootView, id);
      if (rvQpAuthAuthor == null) {
        break missingId;
      }

      // The process screen's binding uses the same id name. Each lookup is limited to the rootView
      // it is given, so the two bindings do not pick up each other's title bar.
      id = R.id.title_qp_auth;
      TitleBar titleQpAuth = ViewBindings.findChildViewById(rootView, id);
      if (titleQpAuth == null) {
        break missingId;
      }

      id = R.id.tv_qp_auth_account1;
      FontsTextView tvQpAuthAccount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvQpAuthAccount1 == null) {
        break missingId;
      }

      id = R.id.tv_qp_auth_account2;
      FontsTextView tvQpAuthAccount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvQpAuthAccount2 == null) {
        break missingId;
      }

      id = R.id.tv_qp_auth_apply_total;
      TextView tvQpAuthApplyTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvQpAuthApplyTotal == null) {
        break missingId;
      }

      id = R.id.tv_qp_auth_apply_total_tip;
      TextView tvQpAuthApplyTotalTip = ViewBindings.findChildViewById(rootView, id);
      if (tvQpAuthApplyTotalTip == null) {
        break missingId;
      }

      id = R.id.tv_qp_auth_confirm;
      TextView tvQpAuthConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvQpAuthConfirm == null) {
        break missingId;
      }

      id = R.id.tv_qp_auth_image_upload;
      FontsTextView tvQpAuthImageUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvQpAuthImageUpload == null) {
        break missingId;
      }

      id = R.id.tv_qp_auth_info_filling;
      TextView tvQpAuthInfoFilling = ViewBindings.findChildViewById(rootView, id);
      if (tvQpAuthInfoFilling == null) {
        break missingId;
      }

      id = R.id.tv_qp_auth_info_name;
      TextView tvQpAuthInfoName = ViewBindings.findChildViewById(rootView, id);
      if (tvQpAuthInfoName == null) {
        break missingId;
      }

      id = R.id.tv_qp_auth_info_phone;
      TextView tvQpAuthInfoPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvQpAuthInfoPhone == null) {
        break missingId;
      }

      id = R.id.tv_qp_auth_info_phone2;
      TextView tvQpAuthInfoPhone2 = ViewBindings.findChildViewById(rootView, id);
      if (tvQpAuthInfoPhone2 == null) {
        break missingId;
      }

      id = R.id.tv_qp_auth_info_screenshot;
      TextView tvQpAuthInfoScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (tvQpAuthInfoScreenshot == null) {
        break missingId;
      }

      id = R.id.tv_qp_auth_info_screenshot_guide;
      TextView tvQpAuthInfoScreenshotGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvQpAuthInfoScreenshotGuide == null) {
        break missingId;
      }

      id = R.id.tv_qp_auth_info_title;
      FontsTextView tvQpAuthInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQpAuthInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_qp_auth_info_title2;
      FontsTextView tvQpAuthInfoTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvQpAuthInfoTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_qp_auth_info_wx;
      TextView tvQpAuthInfoWx = ViewBindings.findChildViewById(rootView, id);
      if (tvQpAuthInfoWx == null) {
        break missingId;
      }

      id = R.id.tv_qp_auth_re_check;
      FontsTextView tvQpAuthReCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvQpAuthReCheck == null) {
        break missingId;
      }

      id = R.id.tv_qp_auth_re_upload;
      FontsTextView tvQpAuthReUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvQpAuthReUpload == null) {
        break missingId;
      }

      id = R.id.tv_qp_author;
      FontsTextView tvQpAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvQpAuthor == null) {
        break missingId;
      }

      id = R.id.tv_qp_author_fans;
      TextView tvQpAuthorFans = ViewBindings.findChildViewById(rootView, id);
      if (tvQpAuthorFans == null) {
        break missingId;
      }

      id = R.id.tv_qp_author_gmv;
      TextView tvQpAuthorGmv = ViewBindings.findChildViewById(rootView, id);
      if (tvQpAuthorGmv == null) {
        break missingId;
      }

      id = R.id.tv_qp_author_name;
      FontsTextView tvQpAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (tvQpAuthorName == null) {
        break missingId;
      }

      id = R.id.tv_qp_author_tag1;
      TextView tvQpAuthorTag1 = ViewBindings.findChildViewById(rootView, id);
      if (tvQpAuthorTag1 == null) {
        break missingId;
      }

      id = R.id.tv_qp_author_tag2;
      TextView tvQpAuthorTag2 = ViewBindings.findChildViewById(rootView, id);
      if (tvQpAuthorTag2 == null) {
        break missingId;
      }

      id = R.id.tv_qp_get_phone;
      TextView tvQpGetPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvQpGetPhone == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means every view argument is non-null, which is
      // what backs the @NonNull annotations on the fields.
      id = R.id.view_qp_auth_apply_total;
      View viewQpAuthApplyTotal = ViewBindings.findChildViewById(rootView, id);
      if (viewQpAuthApplyTotal == null) {
        break missingId;
      }

      // The cast of rootView happens only after all lookups pass. A root of another class
      // therefore fails here with a ClassCastException rather than the missing-view message.
      return new ActivityQpAuthBinding((ConstraintLayout) rootView, clQpAuthAuthor, clQpAuthInfo,
          etQpAuthInfoName, etQpAuthInfoPhone1, etQpAuthInfoPhone2, etQpAuthInfoWx,
          ivQpAuthImageInspection, ivQpAuthImageUpload, ivQpAuthor, llQpAuthAuthor,
          llQpAuthImageReUpload, llQpAuthNoAuthor, rlQpAuthBottom, rlQpAuthImageUpload,
          rlQpAuthorHandoff, rvQpAuthAuthor, titleQpAuth, tvQpAuthAccount1, tvQpAuthAccount2,
          tvQpAuthApplyTotal, tvQpAuthApplyTotalTip, tvQpAuthConfirm, tvQpAuthImageUpload,
          tvQpAuthInfoFilling, tvQpAuthInfoName, tvQpAuthInfoPhone, tvQpAuthInfoPhone2,
          tvQpAuthInfoScreenshot, tvQpAuthInfoScreenshotGuide, tvQpAuthInfoTitle, tvQpAuthInfoTitle2,
          tvQpAuthInfoWx, tvQpAuthReCheck, tvQpAuthReUpload, tvQpAuthor, tvQpAuthorFans,
          tvQpAuthorGmv, tvQpAuthorName, tvQpAuthorTag1, tvQpAuthorTag2, tvQpGetPhone,
          viewQpAuthApplyTotal);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full package,
    // type and entry name so the message is readable. This local String can share the label's name
    // because Java keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // On failure no partly filled binding is returned, and the caller gets only this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
