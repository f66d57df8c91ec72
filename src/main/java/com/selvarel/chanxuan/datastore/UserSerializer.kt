/*
 * Reads and writes the protobuf User message for DataStore, starting from the empty default
 * instance when nothing has been stored yet.
 */
package com.selvarel.chanxuan.datastore

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import java.io.InputStream
import java.io.OutputStream

object UserSerializer : Serializer<User> {
    override val defaultValue: User = User.getDefaultInstance()

    override suspend fun readFrom(stream: InputStream): User {
        try {
            return User.parseFrom(stream)
        } catch (exception: InvalidProtocolBufferException) {
            // DataStore's corruption handling reacts to CorruptionException, so the protobuf parse
            // error is wrapped rather than rethrown.
            throw CorruptionException("Cannot read proto.", exception)
        }
    }

    override suspend fun writeTo(t: User, stream: OutputStream) = t.writeTo(stream)
}
