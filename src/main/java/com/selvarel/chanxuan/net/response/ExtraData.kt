/*
 * Declares an empty response type with no fields or behavior.
 */
package com.selvarel.chanxuan.net.response

class ExtraData
