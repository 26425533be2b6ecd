package unnamed

import java.lang.reflect.Field

/**
 * Reads, writes and calls library members that the published artifacts keep private; the shrunk
 * build reached them directly.
 */
object PrivateAccess {
    @JvmStatic
    fun get(owner: Class<*>, name: String, target: Any?): Any? = field(owner, name).get(target)

    @JvmStatic
    fun set(owner: Class<*>, name: String, target: Any?, value: Any?) = field(owner, name).set(target, value)

    @JvmStatic
    fun call(owner: Class<*>, name: String, target: Any?, vararg args: Any?): Any? =
        owner.declaredMethods.first { it.name == name && it.parameterCount == args.size }.apply { isAccessible = true }.invoke(target, *args)

    private fun field(owner: Class<*>, name: String): Field =
        owner.getDeclaredField(name).apply { isAccessible = true }
}
