package de.eldemex.wohinduwillst.extensions

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Find a view on the [View] by ID and automatically cast to the appropriate type.
 */
fun <V : View> View.bindView(id: Int): ReadOnlyProperty<View, V> = required(id, ViewFinder)

/**
 * Find a view on the [Activity] by ID and automatically cast to the appropriate type.
 */
fun <V : View> Activity.bindView(id: Int): ReadOnlyProperty<Activity, V> =
        required(id, ActivityFinder)

/**
 * Find a view on the [Dialog] by ID and automatically cast to the appropriate type.
 */
fun <V : View> Dialog.bindView(id: Int): ReadOnlyProperty<Dialog, V> =
        required(id, DialogFinder)

/**
 * Find a view on the [Fragment] by ID and automatically cast to the appropriate type.
 */
fun <V : View> Fragment.bindView(id: Int): ReadOnlyProperty<Fragment, V> =
        required(id, FragmentFinder)

/**
 * Find a view on the [RecyclerView.ViewHolder] by ID and automatically cast to the appropriate
 * type.
 */
fun <V : View> RecyclerView.ViewHolder.bindView(id: Int): ReadOnlyProperty<RecyclerView.ViewHolder, V> =
        required<RecyclerView.ViewHolder, V>(id, ViewHolderFinder)


/**
 * Methods for finding a view by binding.
 */
private val ViewFinder: (View, Int) -> View? = { view, id -> view.findViewById(id) }

/**
 * Searches the activity's window, so lookups return null until setContentView has run.
 */
private val ActivityFinder: (Activity, Int) -> View? = { activity, id ->
  activity.findViewById(id)
}

/**
 * A null result makes a required binding throw IllegalStateException naming the property and ID.
 */
private val DialogFinder: (Dialog, Int) -> View? = { dialog, id ->
  dialog.findViewById(id)
}

/**
 * The fragment's view is null before onCreateView and after onDestroyView, so a required binding
 * accessed then throws.
 */
private val FragmentFinder: (Fragment, Int) -> View? = { fragment, id ->
  fragment.view?.findViewById(id)
}

/**
 * Searches only inside this holder's itemView, not the whole RecyclerView.
 */
private val ViewHolderFinder: (RecyclerView.ViewHolder, Int) -> View? = { vh, id ->
  vh.itemView.findViewById(id)
}


/**
 * Required view property finder.
 */
@Suppress("UNCHECKED_CAST")
private fun <T, V : View> required(id: Int, finder: (T, Int) -> View?) = Lazy { thisRef: T, desc ->
    finder(thisRef, id) as V? ?: viewNotFound(id, desc)
}

/**
 * Optional view property finder.
 */
@Suppress("UNCHECKED_CAST")
private fun <T, V : View> optional(id: Int, finder: (T, Int) -> View?) = Lazy { thisRef: T, _ ->
    finder(thisRef, id) as V?
}


/**
 * Required view list property finder.
 */
@Suppress("UNCHECKED_CAST")
private fun <T, V : View> required(ids: IntArray, finder: (T, Int) -> View?)
        = Lazy { thisRef: T, desc -> ids.map { finder(thisRef, it) as? V ?: viewNotFound(it, desc) } }

/**
 * Optional view list property finder.
 */
@Suppress("UNCHECKED_CAST")
private fun <T, V : View> optional(ids: IntArray, finder: (T, Int) -> View?)
        = Lazy { thisRef: T, _ -> ids.map { finder(thisRef, it) as? V }.filterNotNull() }


/**
 * Throw when accessing a view with an ID which is not found.
 */
private fun viewNotFound(id: Int, desc: KProperty<*>): Nothing =
        throw IllegalStateException("View ID $id for '${desc.name}' not found.")

/**
 * Runs the finder on the first read and keeps its result for every later read.
 */
private class Lazy<T, V>(private val initializer: (T, KProperty<*>) -> V) : ReadOnlyProperty<T, V> {
    private object EMPTY

    private var value: Any? = EMPTY

    override fun getValue(thisRef: T, property: KProperty<*>): V {
        if (value == EMPTY) {
            value = initializer(thisRef, property)
        }
        @Suppress("UNCHECKED_CAST")
        return value as V
    }
}
