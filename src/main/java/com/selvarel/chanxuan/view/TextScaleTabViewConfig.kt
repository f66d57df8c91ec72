/*
 * Adds nothing to FixedWidthTextTabViewConfig; subclasses still implement getText and
 * onVisibleTextViewInit.
 */
package com.selvarel.chanxuan.view

abstract class TextScaleTabViewConfig(scale: TextScaleConfig) : FixedWidthTextTabViewConfig(scale)
