// Stand-in for OnItemSelectedListener of the contrarywind WheelView library.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
