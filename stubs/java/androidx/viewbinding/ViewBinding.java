// Stand-in for androidx.viewbinding:viewbinding (the Android Gradle plugin's library, not served by
// the registries here): the interface that the generated binding classes implement.
package androidx.viewbinding;

import android.view.View;
import androidx.annotation.NonNull;

public interface ViewBinding {
  @NonNull
  View getRoot();
}
