// Stand-in for the TagTextView library (a TextView that can put tag labels before its text), which no
// registry here serves: the app only sets its text, so it is a plain TextView.
package com.view.text.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

public class TagTextView extends AppCompatTextView {
  public TagTextView(Context context) {
    super(context);
  }

  public TagTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
