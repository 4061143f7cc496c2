// Stand-in for the indoor-positioning SDK's internal errors.
package me.lanleza.internal.infra.utils.core

open class LanlezaError(message: String?) : Exception(message)

class ServerError(val code: Int, message: String?) : LanlezaError(message)

class ParsingError(message: String?) : LanlezaError(message)

class DbError(message: String?) : LanlezaError(message)

class InternalError(message: String?) : LanlezaError(message)
