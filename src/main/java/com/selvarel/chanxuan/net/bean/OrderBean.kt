/*
 * Holds a start and end time, a page starting at 1 with a fixed size of 10, and flow_point,
 * is_entry and walletType; every field but size is mutable.
 */
package com.selvarel.chanxuan.net.bean

data class OrderBean(var start_time: String = "",
                     var end_time: String = "",
                     var page: Int = 1,
                     val size: Int = 10,
                     var flow_point:String = "",
                     var is_entry:Int=0,
                     var walletType:String = ""
)
