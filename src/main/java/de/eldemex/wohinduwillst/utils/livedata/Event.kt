package de.eldemex.wohinduwillst.utils.livedata

/**
 * Adapter for livedata events.
 */
class Event<out T>(private val content: T) {

    /**
     * Each scope consumes the content once on its own, so two observers with different scopes both
     * receive it.
     */
    private val consumedScopes = HashSet<String>()

    @JvmOverloads
    fun isConsumed(scope: String = ""): Boolean {
        return consumedScopes.contains(scope)
    }

    @JvmOverloads
    fun consume(scope: String = ""): T? {
        // A second consume in the same scope returns null, and that scope never gets the content
        // again.
        return if (isConsumed(scope)) {
            null
        } else {
            consumedScopes.add(scope)
            content
        }
    }

    /**
     * Returns the content, even if it's already handled.
     */
    fun peek(): T = content
}
