/*
 * Registers a JCA provider named AndroidKeyStore that supplies a KeyStore and an AES KeyGenerator
 * sharing one in-memory map. A generator set up with a KeyGenParameterSpec remembers the spec's
 * alias and stores each key it makes under that alias. The KeyStore then returns that key by
 * alias. There are no certificates and nothing is written to disk, and install must run before the
 * provider is first looked up.
 */
package de.eldemex.wohinduwillst.feature.bahnid

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

/**
 * The JVM has no "AndroidKeyStore", which EncryptedSharedPreferences (the app's JWT and Bahn ID
 * user storage) needs for its master key. This provider keeps generated AES keys in memory under
 * their alias; encryption itself runs with the JVM's own AES/GCM.
 */
object FakeAndroidKeyStore {
    /**
     * Shared by every Store and AesGenerator instance for the whole JVM; nothing clears it, so
     * keys carry over from one test to the next.
     */
    private val keys = ConcurrentHashMap<String, Key>()

    /**
     * Synchronized, so two callers cannot both find the provider missing and both add it; after
     * the first call this does nothing.
     */
    @Synchronized
    fun install() {
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(KeyStoreProvider())
    }

    /**
     * JCA creates the registered classes by name through reflection, so each nested class needs a
     * public no-argument constructor.
     */
    class KeyStoreProvider : Provider("AndroidKeyStore", "1.0", "in-memory AndroidKeyStore for tests") {
        init {
            put("KeyStore.AndroidKeyStore", Store::class.java.name)
            // Only AES key generation is registered, so asking this provider for any other
            // algorithm finds no service.
            put("KeyGenerator.AES", AesGenerator::class.java.name)
        }
    }

    class Store : KeyStoreSpi() {
        /**
         * The password is ignored, and an unknown alias gives null.
         */
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        /**
         * Entries are bare secret keys, so every certificate lookup returns null.
         */
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        /**
         * No creation time is stored, so an existing entry reports the current moment on every
         * call.
         */
        override fun engineGetCreationDate(alias: String): Date? = if (keys.containsKey(alias)) Date() else null
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
            keys[alias] = key
        }
        /**
         * Raw encoded keys and certificate entries are not supported; only Key objects can be
         * stored.
         */
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) = throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineDeleteEntry(alias: String) {
            keys.remove(alias)
        }
        /**
         * Copies the aliases at the moment of the call, so keys added later do not change an
         * enumeration already handed out.
         */
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys.toList())
        override fun engineContainsAlias(alias: String) = keys.containsKey(alias)
        override fun engineSize() = keys.size
        override fun engineIsKeyEntry(alias: String) = keys.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        /**
         * Store and load ignore their streams, so load(null) leaves the shared map as it is.
         */
        override fun engineStore(stream: OutputStream?, password: CharArray?) {}
        override fun engineLoad(stream: InputStream?, password: CharArray?) {}
    }

    class AesGenerator : KeyGeneratorSpi() {
        private var alias: String? = null
        /**
         * A generator that receives no spec and no size makes 256-bit keys.
         */
        private var size = 256

        override fun engineInit(random: SecureRandom?) {}
        /**
         * Other spec types leave alias and size as they were, and a keySize of 0 or less keeps the
         * current size.
         */
        override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) {
            if (params is KeyGenParameterSpec) {
                alias = params.keystoreAlias
                if (params.keySize > 0) size = params.keySize
            }
        }
        override fun engineInit(keysize: Int, random: SecureRandom?) {
            // Changes only the size; an alias from an earlier spec init stays.
            size = keysize
        }
        override fun engineGenerateKey(): SecretKey {
            // Example: size 256 gives 32 random bytes and 128 gives 16; the integer division drops
            // any remainder, so 257 also gives 32.
            val key = SecretKeySpec(ByteArray(size / 8).also { SecureRandom().nextBytes(it) }, "AES")
            // Without an alias the key is returned but not stored, so the KeyStore cannot find it
            // later.
            alias?.let { keys[it] = key }
            return key
        }
    }
}
