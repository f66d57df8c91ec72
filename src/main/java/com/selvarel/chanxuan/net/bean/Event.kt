/*
 * Groups a list of EventList entries into one event payload.
 */
package com.selvarel.chanxuan.net.bean

data class Event(
    val event_list: List<EventList>
)
