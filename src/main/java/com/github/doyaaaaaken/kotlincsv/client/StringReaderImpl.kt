/*
 * Serves a String through the Reader interface one character per read call, using a cursor index
 * that mark saves and reset restores.
 */
package com.github.doyaaaaaken.kotlincsv.client

/** There is no StringReader in Kotlin. */
class StringReaderImpl(private val data: String) : Reader {
    private var nextChar = 0
    private var mark = -1
    override fun read(): Int {
        // Returns -1 once the cursor reaches the string's length, marking end of input.
        return if (nextChar == data.length) {
            -1
        } else data[nextChar++].toInt()
    }

    override fun close() {}
    override fun mark(readAheadLimit: Int) {
        mark = nextChar
    }

    override fun reset() {
        nextChar = mark
    }
}
