/*
 * Stand-in for androidx.databinding:viewbinding (the ViewBinding interface), which no reachable
 * registry serves. Only the member the binding classes use.
 */
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
