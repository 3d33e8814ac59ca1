// Stand-in for Firebase Realtime Database (not served here): a JSON tree in a local file.
package com.google.firebase.database

import android.os.Handler
import android.os.Looper
import org.json.JSONObject
import java.io.File
import java.lang.reflect.Method

private val file get() = File(System.getProperty("fiftywishes.firebase.database", "firebase-database.json"))
private fun read() = file.let { if (it.exists()) JSONObject(it.readText()) else JSONObject() }
private fun name(m: Method) = m.name.drop(3).replaceFirstChar { it.lowercase() }
private val pending = mutableListOf<Pair<List<String>, ValueEventListener>>()

class FirebaseDatabase private constructor() {
    val reference get() = DatabaseReference(emptyList())

    companion object {
        private val instance = FirebaseDatabase()
        @JvmStatic fun getInstance() = instance
    }
}

class DatabaseReference internal constructor(private val path: List<String>) {
    fun child(path: String) = DatabaseReference(this.path + path.split('/').filter { it.isNotEmpty() })

    /**
     * Writes the file at once and returns nothing, unlike Firebase, whose setValue returns a Task
     * that completes when the server commits.
     */
    fun setValue(value: Any?) {
        val root = read()
        path.dropLast(1).fold(root) { n, k -> n.optJSONObject(k) ?: JSONObject().also { n.put(k, it) } }.put(path.last(), toJson(value))
        file.writeText(root.toString())
    }

    fun addListenerForSingleValueEvent(listener: ValueEventListener) {
        pending += path to listener
        Handler(Looper.getMainLooper()).post {
            if (pending.remove(path to listener)) runCatching { read() }.fold(
                { listener.onDataChange(DataSnapshot(path.fold<String, Any?>(it) { n, k -> (n as? JSONObject)?.opt(k) })) },
                { listener.onCancelled(DatabaseError(it.toString())) })
        }
    }

    fun removeEventListener(listener: ValueEventListener) {
        pending.removeAll(listOf(path to listener))
    }

    // An object becomes a JSON object of its getters' values; null values are left out.
    private fun toJson(v: Any?): Any? = when (v) {
        null, is String, is Number, is Boolean -> v
        else -> JSONObject().apply {
            for (m in v.javaClass.methods) if (m.name.startsWith("get") && m.name != "getClass" && m.parameterTypes.isEmpty())
                put(name(m), toJson(m.invoke(v)))
        }
    }
}

class DataSnapshot internal constructor(private val value: Any?) {
    // Ordered by key as the real one does: integer keys first, numerically, then the rest.
    val children: Iterable<DataSnapshot>
        get() = (value as? JSONObject)?.let { o ->
            o.keys().asSequence().sortedWith(compareBy({ it.toIntOrNull() == null }, { it.toIntOrNull() }, { it }))
                .map { DataSnapshot(o.get(it)) }.toList()
        } ?: emptyList()

    // Fills a new T (no-argument constructor) through its setters from this JSON object.
    fun <T> getValue(valueType: Class<T>): T? {
        val o = (value ?: return null) as JSONObject
        val t = valueType.getDeclaredConstructor().newInstance()
        // Only one-argument setters are filled, and only Int is converted; Firebase's own mapper
        // also fills public fields and converts other number types.
        for (m in valueType.methods) {
            val k = name(m)
            if (m.name.startsWith("set") && m.parameterTypes.size == 1 && !o.isNull(k)) m.invoke(t, o.get(k).let {
                if (m.parameterTypes[0] == Int::class.java || m.parameterTypes[0] == Int::class.javaObjectType) (it as Number).toInt() else it
            })
        }
        return t
    }
}

interface ValueEventListener {
    fun onDataChange(snapshot: DataSnapshot)
    fun onCancelled(error: DatabaseError)
}

class DatabaseError internal constructor(val details: String)
