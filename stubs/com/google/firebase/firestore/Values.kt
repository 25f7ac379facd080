// Stand-in for Cloud Firestore: value handling of the in-process store. Normalises what the app
// writes (integers -> Long, floats -> Double, Date -> Timestamp, maps/lists copied, objects mapped
// by bean rules), merges and updates fields, orders values as Firestore does, and maps documents
// back onto the app's classes (toObject).
package com.google.firebase.firestore

import com.google.firebase.Timestamp
import java.lang.reflect.Field
import java.lang.reflect.GenericArrayType
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType
import java.util.Date
import java.util.concurrent.ConcurrentHashMap

internal object Values {
    /** Marks a field that is absent (as opposed to present with the value null). */
    val MISSING = Any()

    fun encode(v: Any?, depth: Int = 0): Any? {
        require(depth < 500) { "Exceeded maximum depth of 500, which likely indicates there's an object cycle" }
        // Object arrays are turned into lists here, whereas Firestore rejects arrays and asks for
        // a List instead.
        return when (v) {
            null, is String, is Boolean, is Timestamp, is FieldValue -> v
            is Int, is Long, is Short, is Byte -> (v as Number).toLong()
            is Double, is Float -> (v as Number).toDouble()
            is Number -> throw IllegalArgumentException("Numbers of type ${v.javaClass.simpleName} are not supported")
            is Date -> Timestamp(v)
            is Map<*, *> -> v.entries.associateTo(LinkedHashMap<String, Any?>()) { (k, x) ->
                require(k is String) { "Maps with non-string keys are not supported" }
                k to encode(x, depth + 1)
            }
            is Collection<*> -> v.mapTo(ArrayList()) { encode(it, depth + 1) }
            is Array<*> -> v.mapTo(ArrayList()) { encode(it, depth + 1) }
            is Enum<*> -> v.name
            else -> encode(BeanMapper.serialize(v), depth + 1)
        }
    }

    /** Fields for a plain set(): FieldValue.delete() is not allowed there. */
    fun plain(v: Any?): Any? = when (v) {
        is FieldValue -> throw IllegalArgumentException("FieldValue.delete() can only be used with update() and set() with SetOptions.merge()")
        is Map<*, *> -> v.mapValues { plain(it.value) }
        is List<*> -> v.map { plain(it) }
        else -> v
    }

    /** set(data, SetOptions.merge()): nested maps merge field by field; FieldValue.delete() removes. */
    fun merge(current: Map<String, Any?>, add: Map<String, Any?>): Map<String, Any?> {
        val out = LinkedHashMap(current)
        for ((k, v) in add) when {
            v is FieldValue -> out.remove(k)
            v is Map<*, *> -> @Suppress("UNCHECKED_CAST") {
                out[k] = merge(out[k] as? Map<String, Any?> ?: emptyMap(), v as Map<String, Any?>)
            }
            else -> out[k] = plain(v)
        }
        return out
    }

    /** update(): keys are dotted field paths; values replace whole fields; FieldValue.delete() removes. */
    fun update(current: Map<String, Any?>, fields: Map<String, Any?>): Map<String, Any?> =
        fields.entries.fold(current) { doc, (path, v) -> setPath(doc, path.split('.'), v) }

    @Suppress("UNCHECKED_CAST")
    private fun setPath(m: Map<String, Any?>, keys: List<String>, v: Any?): Map<String, Any?> {
        val out = LinkedHashMap(m)
        val k = keys[0]
        if (keys.size == 1) {
            if (v is FieldValue) out.remove(k) else out[k] = plain(v)
        } else {
            val child = out[k] as? Map<String, Any?> ?: if (v is FieldValue) return out else emptyMap()
            out[k] = setPath(child, keys.drop(1), v)
        }
        return out
    }

    /** The value at a dotted field path, or [MISSING]. */
    fun field(data: Map<String, Any?>, path: String): Any? {
        var cur: Any? = data
        for (k in path.split('.')) {
            val m = cur as? Map<*, *> ?: return MISSING
            if (!m.containsKey(k)) return MISSING
            cur = m[k]
        }
        return cur
    }

    /** Mutable deep copy handed to the app (the store's own maps are never changed in place). */
    fun copy(v: Any?): Any? = when (v) {
        is Map<*, *> -> v.entries.associateTo(LinkedHashMap<String, Any?>()) { it.key as String to copy(it.value) }
        is List<*> -> v.mapTo(ArrayList()) { copy(it) }
        else -> v
    }

    private fun rank(v: Any?) = when (v) {
        null -> 0
        is Boolean -> 1
        is Number -> 2
        is Timestamp -> 3
        is String -> 4
        is List<*> -> 6
        is Map<*, *> -> 7
        else -> 5
    }

    fun sameKind(a: Any?, b: Any?) = rank(a) == rank(b)

    /** Firestore's value order: null < booleans < numbers < timestamps < strings < arrays < maps. */
    fun compare(a: Any?, b: Any?): Int {
        if (rank(a) != rank(b)) return rank(a).compareTo(rank(b))
        // Numbers are compared with Long.compareTo and Double.compareTo, which place NaN above
        // every other number, whereas Firestore orders NaN before all other numbers.
        return when (a) {
            is Boolean -> a.compareTo(b as Boolean)
            is Long -> if (b is Long) a.compareTo(b) else a.toDouble().compareTo((b as Number).toDouble())
            is Number -> a.toDouble().compareTo((b as Number).toDouble())
            is Timestamp -> a.compareTo(b as Timestamp)
            is String -> a.compareTo(b as String)
            is List<*> -> compareLists(a, b as List<*>)
            is Map<*, *> -> compareLists(sortedPairs(a), sortedPairs(b as Map<*, *>))
            else -> 0
        }
    }

    private fun sortedPairs(m: Map<*, *>) = m.entries.sortedBy { it.key as String }.flatMap { listOf(it.key, it.value) }

    private fun compareLists(a: List<*>, b: List<*>): Int {
        for (i in 0 until minOf(a.size, b.size)) compare(a[i], b[i]).let { if (it != 0) return it }
        return a.size.compareTo(b.size)
    }
}

/** Bean mapping as the SDK does it: getX()/isX() give field "x" (leading capitals lowered). */
internal object BeanMapper {
    private class Props(val getters: Map<String, Method>, val setters: Map<String, Method>, val fields: Map<String, Field>)

    private val cache = ConcurrentHashMap<Class<*>, Props>()

    private fun name(method: String, prefix: String): String {
        val c = method.substring(prefix.length).toCharArray()
        var i = 0
        while (i < c.size && c[i].isUpperCase()) { c[i] = c[i].lowercaseChar(); i++ }
        return String(c)
    }

    private fun props(cls: Class<*>) = cache.getOrPut(cls) {
        val getters = LinkedHashMap<String, Method>()
        val setters = HashMap<String, Method>()
        val fields = HashMap<String, Field>()
        for (m in cls.methods) {
            if (Modifier.isStatic(m.modifiers) || m.declaringClass == Any::class.java || m.isBridge || m.isSynthetic) continue
            val n = m.name
            if (m.parameterCount == 0 && m.returnType != Void.TYPE) {
                if (n.startsWith("get") && n.length > 3) getters.putIfAbsent(name(n, "get"), m)
                else if (n.startsWith("is") && n.length > 2 &&
                    (m.returnType == Boolean::class.javaPrimitiveType || m.returnType == Boolean::class.javaObjectType)
                ) getters.putIfAbsent(name(n, "is"), m)
            } else if (m.parameterCount == 1 && n.startsWith("set") && n.length > 3) setters.putIfAbsent(name(n, "set"), m)
        }
        var c: Class<*>? = cls
        while (c != null && c != Any::class.java) {
            for (f in c.declaredFields) if (!Modifier.isStatic(f.modifiers) && !Modifier.isTransient(f.modifiers)) fields.putIfAbsent(f.name, f)
            c = c.superclass
        }
        Props(getters, setters, fields)
    }

    private inline fun <T> reflect(block: () -> T): T =
        try { block() } catch (e: InvocationTargetException) { throw e.targetException }

    fun serialize(obj: Any): Map<String, Any?> = props(obj.javaClass).getters.mapValues { reflect { it.value.invoke(obj) } }

    fun <T> toObject(data: Map<String, Any?>, cls: Class<T>): T = cls.cast(convert(data, cls))

    private fun fail(v: Any, target: Type): Nothing =
        throw RuntimeException("Could not deserialize object. Failed to convert value of type ${v.javaClass.name} to $target")

    private fun raw(t: Type): Class<*> = when (t) {
        is Class<*> -> t
        is ParameterizedType -> raw(t.rawType)
        is WildcardType -> raw(t.upperBounds[0])
        is TypeVariable<*> -> raw(t.bounds[0])
        is GenericArrayType -> Any::class.java
        else -> Any::class.java
    }

    private fun arg(t: Type, i: Int): Type = (t as? ParameterizedType)?.actualTypeArguments?.get(i) ?: Any::class.java

    private fun convert(v: Any?, type: Type): Any? {
        if (v == null) return null
        val cls = raw(type)
        return when {
            cls == Any::class.java -> Values.copy(v)
            cls == String::class.java -> v as? String ?: fail(v, type)
            cls == Boolean::class.javaObjectType || cls == Boolean::class.javaPrimitiveType -> v as? Boolean ?: fail(v, type)
            cls == Int::class.javaObjectType || cls == Int::class.javaPrimitiveType -> toLong(v, type).let {
                if (it in Int.MIN_VALUE..Int.MAX_VALUE) it.toInt() else fail(v, type)
            }
            cls == Long::class.javaObjectType || cls == Long::class.javaPrimitiveType -> toLong(v, type)
            cls == Double::class.javaObjectType || cls == Double::class.javaPrimitiveType -> (v as? Number ?: fail(v, type)).toDouble()
            cls == Float::class.javaObjectType || cls == Float::class.javaPrimitiveType -> (v as? Number ?: fail(v, type)).toFloat()
            cls == Date::class.java -> (v as? Timestamp)?.toDate() ?: v as? Date ?: fail(v, type)
            cls == Timestamp::class.java -> v as? Timestamp ?: (v as? Date)?.let { Timestamp(it) } ?: fail(v, type)
            cls.isEnum -> cls.enumConstants.firstOrNull { (it as Enum<*>).name == v } ?: fail(v, type)
            Map::class.java.isAssignableFrom(cls) -> (v as? Map<*, *> ?: fail(v, type)).entries
                .associateTo(LinkedHashMap<String, Any?>()) { it.key as String to convert(it.value, arg(type, 1)) }
            Collection::class.java.isAssignableFrom(cls) -> (v as? List<*> ?: fail(v, type)).mapTo(ArrayList()) { convert(it, arg(type, 0)) }
            v is Map<*, *> -> bean(v, cls)
            else -> fail(v, type)
        }
    }

    private fun toLong(v: Any, type: Type): Long = when (v) {
        is Long -> v
        is Int -> v.toLong()
        is Double -> if (v >= Long.MIN_VALUE.toDouble() && v <= Long.MAX_VALUE.toDouble()) v.toLong() else fail(v, type)
        else -> fail(v, type)
    }

    private fun bean(data: Map<*, *>, cls: Class<*>): Any {
        val ctor = try {
            cls.getDeclaredConstructor()
        } catch (e: NoSuchMethodException) {
            throw RuntimeException("Could not deserialize object. Class ${cls.name} does not define a no-argument constructor.")
        }
        ctor.isAccessible = true
        val obj = reflect { ctor.newInstance() }
        val p = props(cls)
        for ((k, v) in data) {
            val setter = p.setters[k]
            val field = if (k in p.getters) p.fields[k] else null
            val target = setter?.genericParameterTypes?.get(0) ?: field?.genericType ?: continue
            val value = convert(v, target)
            if (value == null && raw(target).isPrimitive) continue
            if (setter != null) reflect { setter.invoke(obj, value) }
            else field!!.apply { isAccessible = true }.set(obj, value)
        }
        return obj
    }
}
