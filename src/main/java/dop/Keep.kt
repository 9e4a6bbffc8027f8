/*
 * Turns an arbitrary object into a getLifecycleRegistry observer. observerFor casts objects that
 * already implement the observer types and wraps removeOnPictureInPictureModeChangedListener
 * implementations in DefaultLifecycleObserverAdapter. For other objects it asks kindOf whether
 * generated adapter constructors exist, and falls back to ReflectiveGenericLifecycleObserver when
 * they don't. kindOf caches per-class results, computeKind fills adapterCtors while walking
 * supertypes, and findCtor locates adapters through reflection by a naming convention.
 */
package dop

import android.view.ViewConfiguration
import androidx.lifecycle.DefaultLifecycleObserverAdapter
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException

public object Keep {
    // Step counters; some branches below throw on a given parity.
    private var seqStub = 1
    private var seq = 0

    /**
     * Maps a class to adapter constructors that each take an instance of it. Only computeKind
     * writes it, and only on the paths that return 2, so every class cached as kind 2 has an entry
     * for the !! reads.
     */
    private val adapterCtors = HashMap<Class<*>, List<Constructor<out ComponentActivityListener>>>()
    private var key = 0L

    /**
     * initKey must run before decodeName is first used, because decodeName reads key.
     */
    init {
        initKey()
        val step = seq + 63
        seqStub = step % 128
        if (step % 2 == 0)
            throw NullPointerException()
    }

    /**
     * All three reflection failures are rethrown as RuntimeException with the original as cause.
     * An InvocationTargetException carries the exception thrown by the adapter constructor itself.
     */
    private fun newAdapter(
        constructor: Constructor<out ComponentActivityListener>,
        o: Any,
    ): ComponentActivityListener {
        seq = (seqStub + 11) % 128
        val generatedAdapter: ComponentActivityListener = try {
            constructor.newInstance(o)
        } catch (e: IllegalAccessException) {
            throw RuntimeException(e)
        } catch (e: InstantiationException) {
            throw RuntimeException(e)
        } catch (e: InvocationTargetException) {
            throw RuntimeException(e)
        }
        val step = seq + 95
        seqStub = step % 128
        if (step % 2 == 0)
            throw NullPointerException()

        return generatedAdapter
    }

    /**
     * Strips the package from the canonical name, passes the rest to adapterName and adds the
     * package back. For example, a.b.Foo maps to a.b.Foo_LifecycleAdapter when adapterName
     * replaces nothing in Foo. A missing class yields null, while a class without a constructor
     * taking klass throws RuntimeException.
     */
    private fun findCtor(klass: Class<*>): Constructor<out ComponentActivityListener>? {
        seq = (seqStub + 69) % 128
        try {
            val myPackage: Package? = klass.getPackage()
            val fullPackage = klass.canonicalName
            val packageName: String
            if (myPackage != null) {
                val step = seq + 89
                seqStub = step % 128
                packageName = myPackage.name
                if (step % 2 == 0)
                    throw ArithmeticException("/ by zero")
            } else {
                packageName = ""
            }
            var name = fullPackage
            if (packageName.isNotEmpty()) {
                // The + 1 skips the dot after the package, so package a.b and a.b.Foo give Foo.
                name = fullPackage.substring(packageName.length + 1)
            }
            val adapterName =
                adapterName(name)
            val aPackage: String =
                if (packageName.isEmpty())
                    adapterName
                else
                    "$packageName.$adapterName"
            @Suppress("UNCHECKED_CAST")
            val constructor: Constructor<out ComponentActivityListener> =
                Class.forName(aPackage).getDeclaredConstructor(klass) as
                        Constructor<out ComponentActivityListener>
            // Non-public constructors are made accessible here so newAdapter can invoke them.
            if (constructor.isAccessible) {
                return constructor
            } else {
                constructor.setAccessible(true)
                seq = (seqStub + 73) % 128
                return constructor
            }
        } catch (e: ClassNotFoundException) {
            return null
        } catch (e: NoSuchMethodException) {
            throw RuntimeException(e)
        }
    }

    private val classKinds = HashMap<Class<*>, Int>()

    /**
     * Memoizes computeKind per class, and recursive calls for supertypes reuse these cached
     * results. The result is stored before the parity check runs.
     */
    private fun kindOf(klass: Class<*>): Int {
        seq = (seqStub + 83) % 128
        val kind = classKinds[klass]
        if (kind != null) {
            return kind
        } else {
            val computeKind = computeKind(klass)
            classKinds[klass] = computeKind
            val step = seq + 61
            seqStub = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return computeKind
        }
    }

    /**
     * Classes without a canonical name give 1, and a constructor found by findCtor gives 2.
     * Otherwise the adaptable superclass and interfaces are merged: any one of kind 1 makes the
     * result 1, and none adaptable also gives 1. For example, superclass S and interface I, each
     * of kind 2 with one constructor, give a two-element list and 2.
     */
    private fun computeKind(klass: Class<*>): Int {
        if (klass.canonicalName == null) {
            seq = (seqStub + 97) % 128
            return 1
        }
        val constructor = findCtor(klass)
        if (constructor != null) {
            seqStub = (seq + 107) % 128
            adapterCtors[klass] = listOf(constructor)
            return 2
        }
        if (ClassChecks.instance.hasAdapter(klass)) {
            val step = seq + 13
            seqStub = step % 128
            return if (step % 2 == 0)
                0
            else
                1
        }
        var adaptableInterfaces: MutableList<Constructor<out ComponentActivityListener>>? = null
        val superclass = klass.superclass
        if (isAdaptable(superclass)) {
            if (kindOf(superclass!!)
                != 1
            ) {
                adaptableInterfaces = ArrayList(
                    adapterCtors[superclass]!!
                )
            } else {
                return 1
            }
        }
        for (intrface in klass.interfaces) {
            if (!isAdaptable(intrface))
                continue
            if (kindOf(intrface)
                == 1
            ) {
                return 1
            }
            if (adaptableInterfaces == null) {
                adaptableInterfaces = ArrayList()
            }
            adaptableInterfaces.addAll(
                adapterCtors[intrface]!!
            )
        }
        if (adaptableInterfaces == null)
            return 1
        adapterCtors[klass] = adaptableInterfaces
        return 2
    }

    /**
     * Only non-null classes assignable to onBackPressedDispatcherLambda1 count, so a null
     * superclass is rejected.
     */
    private fun isAdaptable(klass: Class<*>?): Boolean {
        seqStub = (seq + 69) % 128
        if (klass != null && onBackPressedDispatcherLambda1::class.java.isAssignableFrom(klass)) {
            seqStub = (seq + 73) % 128
            return true
        }
        return false
    }

    @JvmStatic
    public fun observerFor(`object`: Any): getLifecycleRegistry {
        val isLifecycleEventObserver = `object` is getLifecycleRegistry
        val isDefaultLifecycleObserver = `object` is removeOnPictureInPictureModeChangedListener

        if (isLifecycleEventObserver) {
            val step = seqStub + 87
            seq = step % 128
            if (step % 2 != 0)
                throw ArithmeticException("/ by zero")
            // An object implementing both types fills both roles of one
            // DefaultLifecycleObserverAdapter.
            if (isDefaultLifecycleObserver) {
                val defaultLifecycleObserver = `object` as removeOnPictureInPictureModeChangedListener
                val lifecycleEventObserver = `object` as getLifecycleRegistry
                return DefaultLifecycleObserverAdapter(
                    defaultLifecycleObserver, lifecycleEventObserver
                ) as getLifecycleRegistry
            }
        }

        if (isDefaultLifecycleObserver) {
            return DefaultLifecycleObserverAdapter(
                `object` as removeOnPictureInPictureModeChangedListener, null
            ) as getLifecycleRegistry
        }

        return if (isLifecycleEventObserver) {
            val step = seq + 7
            seqStub = step % 128
            if (step % 2 == 0)
                throw ArithmeticException("/ by zero")
            `object` as getLifecycleRegistry
        } else {
            val klass = `object`.javaClass
            val apObj = kindOf(klass)
            // One constructor gives a SingleGeneratedAdapterObserver, and several give a
            // CompositeGeneratedAdaptersObserver over an array of that size. Kinds 0 and 1 fall
            // through to reflection.
            if (apObj == 2) {
                val constructors = adapterCtors[klass]!!
                if (constructors.size == 1) {
                    val generatedAdapter = newAdapter(constructors[0], `object`)
                    val observer =
                        androidx.lifecycle.SingleGeneratedAdapterObserver(generatedAdapter) as getLifecycleRegistry
                    seq = (seqStub + 81) % 128
                    return observer
                }
                val size = constructors.size
                val adapters = arrayOfNulls<ComponentActivityListener>(size)
                var i = 0
                while (i < size) {
                    val step = seqStub + 77
                    seq = step % 128
                    adapters[i] = newAdapter(constructors[i], `object`)
                    i += if (step % 2 != 0) 23 else 1
                }
                return androidx.lifecycle.CompositeGeneratedAdaptersObserver(adapters) as getLifecycleRegistry
            }
            androidx.lifecycle.ReflectiveGenericLifecycleObserver(`object`) as getLifecycleRegistry
        }
    }

    /**
     * Replaces each occurrence of the string returned by decodeName in className with an
     * underscore, then appends _LifecycleAdapter.
     */
    @JvmStatic
    private fun adapterName(className: String): String {
        val replace = className.replace(
            decodeName(
                charArrayOf(),
                (ViewConfiguration.getPressedStateDuration() shr 16) + 1
            ).intern(),
            "_"
        )
        val sb = "${replace}_LifecycleAdapter"
        seq = (seqStub + 55) % 128
        return sb
    }

    /**
     * Treats the first four chars from CharDecodeLock.expand as a repeating key and XORs each
     * later char at index n with out[n % 4] and (n - 4) * key. It returns only the chars after the
     * first four, and the lock guards the shared index and prev fields.
     */
    private fun decodeName(cs: CharArray, i: Int): String {
        synchronized(CharDecodeLock.lock) {
            val out = CharDecodeLock.expand(key, cs, i)
            CharDecodeLock.index = 4
            while (CharDecodeLock.index < out.size) {
                CharDecodeLock.prev = CharDecodeLock.index - 4
                out[CharDecodeLock.index] =
                    ((out[CharDecodeLock.index].code.toLong()
                        .xor(out[CharDecodeLock.index % 4].code.toLong()))
                        .xor((CharDecodeLock.prev.toLong()).times(key))).toInt().toChar()
                CharDecodeLock.index += 1
            }
            return String(out, 4, out.size - 4)
        }
    }

    private fun initKey() {
        key = 9145890923903961655L

    }
}
