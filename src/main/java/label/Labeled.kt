package label

/**
 * Something shown to the user by a text label, such as a category in a picker.
 */
interface Labeled {
    fun getLabel(): String
}
