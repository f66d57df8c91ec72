// Stand-in for GuideView (com.binioter:guideview), which no registry here serves: a view that a
// guide shows beside its highlighted target.
package com.binioter.guideview;

import android.view.LayoutInflater;
import android.view.View;

public interface Component {
  int FIT_START = 32;
  int FIT_END = 48;
  int FIT_CENTER = 64;
  int ANCHOR_LEFT = 1;
  int ANCHOR_RIGHT = 2;
  int ANCHOR_BOTTOM = 4;
  int ANCHOR_TOP = 8;
  int ANCHOR_OVER = 16;

  View getView(LayoutInflater inflater);

  int getAnchor();

  int getFitPosition();

  int getXOffset();

  int getYOffset();
}
