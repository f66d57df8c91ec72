package com.selvarel.chanxuan

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** Delegates for the process-wide instances that [App] holds. */
object PropertyDelegates {

    /**
     * A non-null value that is set once the instance exists (and may be replaced later); reading it
     * before the first set throws IllegalStateException naming the property.
     */
    fun <T : Any> bindInstance(): ReadWriteProperty<Any?, T> = object : ReadWriteProperty<Any?, T> {
        // Only the delegate's storage is nullable; the property itself stays non-null for callers.
        private var value: T? = null

        // A read that comes too early fails right there, with the property name, rather than
        // returning null.
        override fun getValue(thisRef: Any?, property: KProperty<*>): T =
            value ?: throw IllegalStateException("${property.name} is read before it is set")

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
            this.value = value
        }
    }
}
