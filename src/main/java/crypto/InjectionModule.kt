/*
 * Holds a Koin Module with three definitions, built once in the object's init. Building it runs
 * ReadyHandler, which calls back into declareSharedComponent, declareStateHolder and
 * declareContextualWorker; each adds one root-scope definition and binds it to a contract type.
 * SharedComponent and StateHolder are singletons made by FindFragmentBuilder and
 * RestoreViewStateBuilder. ContextualWorker is a factory made by OnInflateBuilder on every
 * resolution, under a string qualifier produced by decodeName. The Koin internal-API opt-in is
 * needed because the module is filled through indexPrimaryType and eagerInstances directly.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package crypto

import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.InstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry
import org.koin.dsl.bind

public object InjectionModule {

    /**
     * Added to every table index in decodeName; it is set with the other key fields by setupKeys.
     */
    private var keyOffset: Int = 0

    private var shortTable: ShortArray? = null

    private var byteTable: ByteArray? = null

    private var charBase: Int = 0

    private var lengthBase: Int = 0

    // Flow counters; for some parities a step ends in a deliberate exception.
    private var sequence: Int = 1

    private var sequenceMirror: Int = 0

    /**
     * Assigned once in init and returned by getModule.
     */
    private val readyHolder: Module

    /**
     * setupKeys must run before the module is built, because declareContextualWorker decodes its
     * qualifier from the tables during that build. The callbacks reach this object while its init
     * is still running. The fields declared above are already set by then, since Kotlin runs
     * property initializers and init blocks in source order.
     */
    init {
        setupKeys()
        readyHolder = Module(false).also { ReadyHandler(it) }
        val next = sequence + 109
        sequenceMirror = next % 128
    }

    public fun declareSharedComponent(req: Module) {
        val entry = sequenceMirror + 29
        sequence = entry % 128
        setupSession(req)
        val exit = sequence + 45
        sequenceMirror = exit % 128
    }

    public fun declareStateHolder(req: Module) {
        val entry = sequence + 87
        sequenceMirror = entry % 128
        setupResult(req)
        // The throw comes after setupResult has already added the definition, so the module keeps
        // the StateHolder registration even when this exception propagates.
        if (entry % 2 != 0) {
            throw NullPointerException()
        }
        val exit = sequence + 43
        sequenceMirror = exit % 128
    }

    public fun declareContextualWorker(req: Module) {
        val entry = sequenceMirror + 59
        sequence = entry % 128
        attachRequest(req)
        val exit = sequenceMirror + 111
        sequence = exit % 128
    }

    /**
     * Both sums here equal sequence + 31 and so have the same parity. An odd sum throws at the
     * first check, and an even one passes both and returns the module.
     */
    public fun getModule(): Module {
        val entry = sequence + 31
        sequenceMirror = entry % 128
        val res = readyHolder
        if (entry % 2 != 0) {
            throw NullPointerException()
        }
        val exit = sequence + 31
        sequenceMirror = exit % 128
        if (exit % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return res
    }

    private fun setupSession(req: Module) {
        val defaultTransform = FindFragmentBuilder
        val resolvedContext = ScopeRegistry.rootScopeQualifier
        val emptyList: List<KClass<*>> = emptyList()
        // The definition lives in the root scope with no qualifier, and FindFragmentBuilder is the
        // lambda Koin calls to create the instance. The empty list means there are no secondary
        // types until bind adds one.
        val pipelineData = BeanDefinition(
            resolvedContext,
            SharedComponent::class,
            null,
            defaultTransform,
            Kind.Singleton,
            emptyList
        )
        // SingleInstanceFactory keeps the first created instance and returns it on later
        // resolutions.
        val baseData = SingleInstanceFactory(pipelineData)
        val request: InstanceFactory<SharedComponent> = baseData
        // Maps the definition's primary type and qualifier to this factory within the module.
        req.indexPrimaryType(request)
        // Module(false) leaves _createdAtStart false, so for readyHolder this branch is skipped
        // and the singleton is created on first resolution.
        if (req._createdAtStart) {
            val check = sequence + 59
            sequenceMirror = check % 128
            req.eagerInstances.add(baseData)
            if (check % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }
        // Adds SharedComponentContract as a secondary type, so the same singleton resolves by
        // either type.
        KoinDefinition(req, request).bind(SharedComponentContract::class)
        val exit = sequenceMirror + 65
        sequence = exit % 128
    }

    /**
     * Repeats the steps of setupSession for StateHolder, built by RestoreViewStateBuilder and
     * bound to StateHolderContract.
     */
    private fun setupResult(req: Module) {
        val fin = RestoreViewStateBuilder
        val resolvedContext = ScopeRegistry.rootScopeQualifier
        val emptyList: List<KClass<*>> = emptyList()
        val pipelineData = BeanDefinition(
            resolvedContext,
            StateHolder::class,
            null,
            fin,
            Kind.Singleton,
            emptyList
        )
        val baseData = SingleInstanceFactory(pipelineData)
        val request: InstanceFactory<StateHolder> = baseData
        req.indexPrimaryType(request)
        if (req._createdAtStart) {
            val check = sequence + 97
            sequenceMirror = check % 128
            req.eagerInstances.add(baseData)
        }
        KoinDefinition(req, request).bind(StateHolderContract::class)
        val exit = sequence + 87
        sequenceMirror = exit % 128
    }

    private fun attachRequest(req: Module) {
        // The qualifier name comes from decodeName and is interned. A lookup for ContextualWorker
        // has to name this qualifier to match the definition.
        val target = StringQualifier(
            decodeName(
                -15755814 - KeyEvent.normalizeMetaState(0),
                TextUtils.indexOf("", '0') - 25,
                1137808274 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                KeyEvent.normalizeMetaState(0).toByte(),
                (75 - TextUtils.indexOf("", '0')).toShort()
            ).intern(),
        )
        val fin = OnInflateBuilder
        val resolvedContext = ScopeRegistry.rootScopeQualifier
        val emptyList: List<KClass<*>> = emptyList()
        val pipelineData = BeanDefinition(
            resolvedContext,
            ContextualWorker::class,
            target,
            fin,
            Kind.Factory,
            emptyList
        )
        // Nothing is added to eagerInstances here. FactoryInstanceFactory calls OnInflateBuilder
        // on every resolution rather than keeping an instance.
        val request: InstanceFactory<ContextualWorker> = FactoryInstanceFactory(pipelineData)
        req.indexPrimaryType(request)
        KoinDefinition(req, request).bind(ContextualWorkerContract::class)
        val exit = sequenceMirror + 15
        sequence = exit % 128
    }

    // Decodes a string from the key tables.
    private fun decodeName(
        offset: Int,
        len: Int,
        specialKey1: Int,
        specialKey2: Byte,
        specialKey3: Short,
    ): String {
        synchronized(DecodeState2.lock) {
            val sb = StringBuilder()
            // The length is len + lengthBase. A result of -1 switches to reading the length from
            // the table at keyOffset + offset, and that start entry then holds the length instead
            // of data.
            var actualLen = len + lengthBase
            val fromTable = actualLen == -1
            if (fromTable) {
                // byteTable is used when present; otherwise shortTable is read, and if both are
                // null this throws NullPointerException.
                actualLen = if (byteTable != null) {
                    (byteTable!![keyOffset + offset] + lengthBase).toByte().toInt()
                } else {
                    (shortTable!![keyOffset + offset] + lengthBase).toShort().toInt()
                }
            }

            // A length of zero or less yields an empty string.
            if (actualLen > 0) {
                // The table is walked backwards. The walk starts length - 2 entries after
                // keyOffset + offset, because the first char is not read from the table, plus one
                // more entry when the start entry holds the length. For example, start 0 and
                // length 3 with no stored length give position 1, which reads entries 1 and then
                // 0.
                DecodeState2.position = offset + actualLen - 2 + keyOffset + (if (fromTable) 1 else 0)
                // The first char is specialKey1 plus charBase alone. Each later char is the
                // previous char plus the table entry added to specialKey3, narrowed to the table's
                // width and then xored with specialKey2.
                DecodeState2.currentChar = (specialKey1 + charBase).toChar()
                sb.append(DecodeState2.currentChar)
                DecodeState2.previousChar = DecodeState2.currentChar
                DecodeState2.count = 1
                while (DecodeState2.count < actualLen) {
                    if (byteTable != null) {
                        val b1 = byteTable!![DecodeState2.position--]
                        DecodeState2.currentChar =
                            (DecodeState2.previousChar.code + ((b1 + specialKey3).toByte().toInt() xor specialKey2.toInt())).toChar()
                    } else {
                        val s2 = shortTable!![DecodeState2.position--]
                        DecodeState2.currentChar =
                            (DecodeState2.previousChar.code + ((s2 + specialKey3).toShort().toInt() xor specialKey2.toInt())).toChar()
                    }
                    sb.append(DecodeState2.currentChar)
                    DecodeState2.previousChar = DecodeState2.currentChar
                    DecodeState2.count++
                }
            }

            return sb.toString()
        }
    }

    /**
     * Only byteTable is assigned, so once this has run decodeName never reads shortTable.
     */
    internal fun setupKeys() {
        charBase = -1137808227
        keyOffset = 15755814
        byteTable = byteArrayOf()
        lengthBase = 40
    }
}
