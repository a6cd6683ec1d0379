/*
 * Checks the app's resources under Robolectric with the app theme: each view binding class whose
 * source lies in the databinding folder must inflate its layout, and every field of every R inner
 * class must resolve to an entry of the same name and type.
 */
package blue.chengyou.vaccinebook

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ResourcesTest {
    /**
     * A themed context, so theme attributes in the layouts resolve during inflation.
     */
    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(), R.style.Theme_VaccineBook
    )

    @Test
    fun everyBindingInflatesItsLayout() {
        val inflater = LayoutInflater.from(context)
        // Class names come from the .java files in that folder, so the list follows the bindings
        // on disk.
        val bindings = File("src/main/java/blue/chengyou/vaccinebook/databinding").list()!!
        for (name in bindings.map { it.removeSuffix(".java") }) {
            val binding = Class.forName("blue.chengyou.vaccinebook.databinding.$name")
            // bind() throws when the layout lacks a view the binding looks up
            binding.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
                .invoke(null, inflater, FrameLayout(context), false)
        }
    }

    @Test
    fun pinnedIdsKeepTheirNames() {
        for (type in R::class.java.declaredClasses) {
            for (field in type.declaredFields) {
                val name = context.resources.getResourceEntryName(field.getInt(null))
                // Names with dots map to underscores in R field names, hence the replace before
                // comparing.
                assertEquals(field.name, name.replace('.', '_'))
                assertEquals(type.simpleName, context.resources.getResourceTypeName(field.getInt(null)))
            }
        }
    }
}
