// Stand-in for the indoor-positioning SDK's reading of a Java-serialized object.
package me.lanleza.internal.infra.utils.core

import java.io.ByteArrayInputStream
import java.io.ObjectInputStream

@Suppress("UNCHECKED_CAST")
fun <T> ByteArray.toSerializableObject(): T = ObjectInputStream(ByteArrayInputStream(this)).use { it.readObject() as T }
