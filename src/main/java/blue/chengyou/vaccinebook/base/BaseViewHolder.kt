package blue.chengyou.vaccinebook.base

import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * Subclasses keep their own typed binding; the binding passed here is not stored.
 */
open class BaseViewHolder(viewBinding: ViewBinding, itemView: View) : RecyclerView.ViewHolder(itemView)
