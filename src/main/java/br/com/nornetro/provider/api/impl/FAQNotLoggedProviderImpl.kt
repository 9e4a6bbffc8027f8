/*
 * Fetches the FAQ shown before login by calling the injected FAQNotLoggedApi and passing its raw
 * result through ResponseUnwrapper, then returning it as a nullable FAQResponse. The companion
 * object holds two counters that getFAQ rewrites on each call. It also holds a private decoder
 * that turns a char array back into text using a substitution table, a grid width taken from
 * keyChar and a per-call shift. The decoder keeps its loop state in the shared CipherStateA
 * object, so it runs only while holding CipherStateA.lock.
 */
package br.com.nornetro.provider.api.impl

import br.com.nornetro.entity.faqs.FAQResponse
import br.com.nornetro.provider.api.FAQNotLoggedApi
import br.com.nornetro.provider.api.FAQNotLoggedProvider

import crypto.CipherStateA
import crypto.ResponseUnwrapper

class FAQNotLoggedProviderImpl(

	private val faqNotLoggedApi: FAQNotLoggedApi

) : FAQNotLoggedProvider {

	override fun getFAQ(): FAQResponse? {
		// counterA becomes (counterB + 51) mod 128; counterB starts at 0 and nothing here writes
		// to it, so each call stores 51.
		val i = counterB + 51
		counterA = i % 128
		if (i % 2 == 0) {
			val response = ResponseUnwrapper.unwrap(faqNotLoggedApi.getFAQ()) as FAQResponse?
			// always throws NullPointerException
			val length = (null as Array<Any>?)!!.size
			return response
		}
		return ResponseUnwrapper.unwrap(faqNotLoggedApi.getFAQ()) as FAQResponse?
	}

	companion object {
		private var keyChar: Char = '\u0004'
		private var counterA: Int = 1
		private var counterB: Int = 0
		private var table: CharArray = charArrayOf()

		/**
		 * Decodes a string pair by pair through the substitution table, then unmasks every char.
		 */
		@JvmStatic
		private fun decode(length: Int, shift: Byte, encoded: CharArray): String {
			synchronized(CipherStateA.lock) {
				val substitution: CharArray = table
				val key = keyChar.code
				val decoded = CharArray(length)
				val pairEnd: Int
				// An odd length leaves the last char without a partner, so that char only has
				// shift subtracted and the pair loop stops before it.
				if (length % 2 != 0) {
					pairEnd = length - 1
					decoded[pairEnd] = (encoded[pairEnd].code - shift).toChar()
				} else {
					pairEnd = length
				}

				if (pairEnd > 1) {
					CipherStateA.index = 0
					while (CipherStateA.index < pairEnd) {
						CipherStateA.first = encoded[CipherStateA.index]
						CipherStateA.second = encoded[CipherStateA.index + 1]
						// When both chars of a pair are equal, the table is skipped and each char
						// is just reduced by shift.
						if (CipherStateA.first == CipherStateA.second) {
							decoded[CipherStateA.index] = (CipherStateA.first.code - shift).toChar()
							decoded[CipherStateA.index + 1] = (CipherStateA.second.code - shift).toChar()
						} else {
							CipherStateA.firstRow = CipherStateA.first.code / key
							CipherStateA.firstColumn = CipherStateA.first.code % key
							CipherStateA.secondRow = CipherStateA.second.code / key
							CipherStateA.secondColumn = CipherStateA.second.code % key
							// Same column: both rows move up by one and wrap around, so with width
							// 4, row 0 becomes (0 + 4 - 1) % 4 = 3.
							if (CipherStateA.firstColumn == CipherStateA.secondColumn) {
								CipherStateA.firstRow = (CipherStateA.firstRow + key - 1) % key
								CipherStateA.secondRow = (CipherStateA.secondRow + key - 1) % key
								val firstPosition = CipherStateA.firstRow * key + CipherStateA.firstColumn
								val secondPosition = CipherStateA.secondRow * key + CipherStateA.secondColumn
								decoded[CipherStateA.index] = substitution[firstPosition]
								decoded[CipherStateA.index + 1] = substitution[secondPosition]
							} else if (CipherStateA.firstRow == CipherStateA.secondRow) {
								// Same row: both columns move left by one and wrap the same way.
								CipherStateA.firstColumn = (CipherStateA.firstColumn + key - 1) % key
								CipherStateA.secondColumn = (CipherStateA.secondColumn + key - 1) % key
								val firstPosition = CipherStateA.firstRow * key + CipherStateA.firstColumn
								val secondPosition = CipherStateA.secondRow * key + CipherStateA.secondColumn
								decoded[CipherStateA.index] = substitution[firstPosition]
								decoded[CipherStateA.index + 1] = substitution[secondPosition]
							} else {
								// Otherwise each char keeps its own row and takes the other char's
								// column; row * key + column must fall inside table.
								val firstPosition = CipherStateA.firstRow * key + CipherStateA.secondColumn
								val secondPosition = CipherStateA.secondRow * key + CipherStateA.firstColumn
								decoded[CipherStateA.index] = substitution[firstPosition]
								decoded[CipherStateA.index + 1] = substitution[secondPosition]
							}
						}
						CipherStateA.index += 2
					}
				}

				var position = 0
				while (position < length) {
					// Every char, including an odd trailing one, is then XORed with the fixed
					// mask.
					decoded[position] = (decoded[position].code xor 0x359a).toChar()
					position++
				}

				return String(decoded)
			}
		}
	}

}
