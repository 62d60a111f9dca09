// Stand-in for FlycoDialog (com.flyco.dialog:FlycoDialog_Lib): the callback of a picked item.
package com.flyco.dialog.listener;

import android.view.View;
import android.widget.AdapterView;

public interface OnOperItemClickL {
    void onOperItemClick(AdapterView<?> parent, View view, int position, long id);
}
