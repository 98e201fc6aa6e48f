// Stand-in for the old support library's ContextCompat, of which SmartRefreshLayout's
// refresh-header-material 2.1.0 (the only served build of MaterialHeader) calls getColor only.
// Used by com.scwang.smart.refresh.header.MaterialHeader; delegates to androidx.
package android.support.v4.content;

import android.content.Context;

public class ContextCompat {

    public static int getColor(Context context, int id) {
        return androidx.core.content.ContextCompat.getColor(context, id);
    }
}
