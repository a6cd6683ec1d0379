package blue.chengyou.vaccinebook.base

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import java.lang.reflect.ParameterizedType

/**
 * Subclasses must extend this class directly with concrete type arguments: index 0 is a binding
 * with a static inflate(LayoutInflater, ViewGroup, Boolean).
 */
abstract class BaseRecycleAdapter<VB : ViewBinding, T>(
    val mContext: Context,
    val dataList: List<T>
) : RecyclerView.Adapter<BaseRecycleAdapter<VB, T>.ViewHolder>() {

    private var itemClick: ((Int) -> Unit)? = null

    inner class ViewHolder(val v: VB) : BaseViewHolder(v, v.root)

    fun itemClick(itemClick: (position: Int) -> Unit) {
        this.itemClick = itemClick
    }

    abstract fun bindViewHolder(v: VB, t: T, position: Int)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        @Suppress("UNCHECKED_CAST")
        val v = ((javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>).getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java
        ).invoke(null, LayoutInflater.from(mContext), parent, false) as VB
        return ViewHolder(v)
    }

    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Rows see LinearLayout params while binding; RecyclerView converts them back right after,
        // keeping the margins set here.
        holder.v.root.layoutParams =
            LinearLayout.LayoutParams(holder.v.root.layoutParams as ViewGroup.MarginLayoutParams)
        holder.v.root.setOnClickListener {
            itemClick?.invoke(position)
        }
        bindViewHolder(holder.v, dataList[position], position)
    }
}
