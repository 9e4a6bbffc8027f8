/*
 * Fills a Koin module with a singleton definition of ServiceImpl, created by ResponseMapper in the
 * root scope and also bound to ServiceApi. invoke and the init block move two counters modulo 128
 * and throw ArithmeticException when a counter sum has the parity they check for. decryptWith maps
 * values back through a char table under TableCipherState.lock. The lock matters because its loop
 * index and length are shared fields on TableCipherState, not locals.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package dop

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry
import org.koin.dsl.bind

internal object BalanceAction : (Module) -> Unit {

  override fun invoke(instance: Module) {
    // After init, stateB is 52, so next is 115. stateA becomes 115, and the odd sum passes the
    // check after the module is filled.
    val next = stateB + 63
    stateA = next % 128
    instance.createBalance()
    if (next % 2 == 0) {
      throw ArithmeticException("/ by zero")
    }
  }
    private var table = CharArray(0)
    // Counters updated on every call; an unexpected parity raises an exception.
    private var stateA = 1
    private var stateB = 0
    private const val offset: Int = 214

    private var flagA: Boolean = true

    private var flagB: Boolean = true

    init {
        // Runs on first use: stateA 1 gives next 52, which is stored in stateB, and the even sum
        // does not throw.
        val next = stateA + 51
        stateB = next % 128
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }
    // Decodes a string by reverse lookup in [table], reading whichever input the flags select.
    private fun decryptWith(
        array1: IntArray?,
        array2: CharArray?,
        offset: Int,
        key: ByteArray,
    ): String {
        synchronized(TableCipherState.lock) {
            val dataTable = table
            return when {
                flagA -> {
                    TableCipherState.length = key.size
                    val resultArray = CharArray(TableCipherState.length)
                    TableCipherState.index = 0
                    while (TableCipherState.index < TableCipherState.length) {
                        // Key bytes are read from last to first, so the output is reversed. Each
                        // byte plus the offset parameter indexes table, and BalanceAction.offset,
                        // the constant 214, is then subtracted from the char found there.
                        resultArray[TableCipherState.index] = (dataTable[key[TableCipherState.length - 1 - TableCipherState.index] + offset].code - BalanceAction.offset).toChar()
                        TableCipherState.index = TableCipherState.index + 1
                    }
                    String(resultArray)
                }

                flagB -> {
                    TableCipherState.length = array2!!.size
                    val resultArray = CharArray(TableCipherState.length)
                    TableCipherState.index = 0
                    while (TableCipherState.index < TableCipherState.length) {
                        // Here each char is shifted down by the offset parameter instead of up.
                        // Throws if flagB is chosen with a null array2.
                        resultArray[TableCipherState.index] = (dataTable[array2[TableCipherState.length - 1 - TableCipherState.index].code - offset].code - BalanceAction.offset).toChar()
                        TableCipherState.index = TableCipherState.index + 1
                    }
                    String(resultArray)
                }

                else -> {
                    val resultArray = CharArray(array1!!.size)
                    TableCipherState.length = array1.size
                    TableCipherState.index = 0
                    while (TableCipherState.index < TableCipherState.length) {
                        // Same reversed lookup over ints, reached only when both flags are false.
                        resultArray[TableCipherState.index] = (dataTable[array1[TableCipherState.length - 1 - TableCipherState.index] - offset].code - BalanceAction.offset).toChar()
                        TableCipherState.index = TableCipherState.index + 1
                    }
                    String(resultArray)
                }
            }
        }
    }
    private fun Module.createBalance() {
    // The definition sits in the root scope with no qualifier and uses ResponseMapper as its
    // factory. Its empty secondary-type list is filled later by bind.
    val callback = BeanDefinition(
      ScopeRegistry.rootScopeQualifier as ScopeQualifier,
      ServiceImpl::class,
      null,
      ResponseMapper,
      DefinitionKind.Singleton,
      emptyList(),
    )
    val callbackList = SingleInstanceFactory(callback)
    callbackList.also {
      // Registers the factory under ServiceImpl so lookups by that class find it.
      indexPrimaryType(it)
      // Balance builds its module with false here, so this branch is skipped for it. When true,
      // the factory is queued to be created at startup.
      if (_createdAtStart) {
        val next = stateB + 79
        stateA = next % 128
        eagerInstances.add(callbackList)
        if (next % 2 == 0) {
          throw ArithmeticException("/ by zero")
        }
      }
      // Adds ServiceApi as a secondary type, indexing the same factory under it.
      KoinDefinition(this, it).bind(ServiceApi::class)
    }
  }
}
