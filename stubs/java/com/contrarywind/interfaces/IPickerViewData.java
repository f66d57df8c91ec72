// Stand-in for IPickerViewData of the contrarywind WheelView library, which no registry here
// serves: an item that gives its own wheel text.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
