/*
 * Holds references into the layer_select_product_guide2 layout: its RelativeLayout root, the same
 * root again as rlSelectProductGuide, and one TextView. inflate creates the tree and defers to
 * bind. bind resolves the TextView by ID and throws if it is absent.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;

public final class LayerSelectProductGuide2Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlSelectProductGuide;

  @NonNull
  public final TextView tvSelectProductGuide;

  public LayerSelectProductGuide2Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlSelectProductGuide, @NonNull TextView tvSelectProductGuide) {
    this.rootView = rootView;
    this.rlSelectProductGuide = rlSelectProductGuide;
    this.tvSelectProductGuide = tvSelectProductGuide;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayerSelectProductGuide2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayerSelectProductGuide2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout parameters here; the view is attached in the next step
    // when asked. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layer_select_product_guide2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayerSelectProductGuide2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as rlSelectProductGuide, so that field and rootView always point to
      // one object. No lookup is done for it, and a root of another type throws ClassCastException
      // here.
      RelativeLayout rlSelectProductGuide = (RelativeLayout) rootView;

      id = R.id.tv_select_product_guide;
      // This is the only lookup that can fail. When it does, control leaves the block with id
      // still set to tv_select_product_guide, and the code after the block turns it into a
      // readable name for the exception.
      TextView tvSelectProductGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectProductGuide == null) {
        break missingId;
      }

      return new LayerSelectProductGuide2Binding((RelativeLayout) rootView, rlSelectProductGuide,
          tvSelectProductGuide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
