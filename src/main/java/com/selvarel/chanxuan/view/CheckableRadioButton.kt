/*
 * A radio button that unchecks itself when tapped again while already checked.
 */
package com.selvarel.chanxuan.view

import android.content.Context
import android.util.AttributeSet
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatRadioButton

class CheckableRadioButton(context: Context,attr: AttributeSet):AppCompatRadioButton(context,attr) {
    override fun getAccessibilityClassName(): CharSequence {
        return CheckableRadioButton::class.java.name
    }

    /**
     * A checked button inside a RadioGroup clears the whole group. A checked button outside a
     * group stays checked, because the method returns early in both cases.
     */
    override fun toggle() {
        if(this.isChecked){
            if(parent!=null&&parent is RadioGroup){
                (parent as RadioGroup).clearCheck()
            }
            return
        }
        super.toggle()
    }
}
