/*
 * Describes an emoji by category, an optional Unicode string and an optional name; each category
 * carries a lowercase string key.
 */
package de.eldemex.wohinduwillst.feature.favorites.vos

data class EmojiVO(
    val type: EmojiType,
    val unicode: String? = null,
    val name: String? = null
){
    enum class EmojiType(val type: String) {
        Star("star"),
        Home("home"),
        Work("work"),
        School("school"),
        Love("love"),
        Sports("sports"),
        Shopping("shopping"),
        Custom("custom")
    }
}
