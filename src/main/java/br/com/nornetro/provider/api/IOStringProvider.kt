/*
 * Contract to write content of any type under a file name, read it back as a String, and check
 * whether the file exists.
 */
package br.com.nornetro.provider.api

interface IOStringProvider {

    fun writeString(nameFile: String, content: Any)

    fun readString(nameFile: String): String

    fun hasFile(nameFile: String): Boolean

}
