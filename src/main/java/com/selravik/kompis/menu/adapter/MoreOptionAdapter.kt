/*
 * Shows menu options as rows. setMenu sorts the options by sortId, keeps only those with isActive
 * equal to 1, and redraws the list. A row tap sends the option's actionEn, the dialog and its
 * localized title to the listener.
 */
package com.selravik.kompis.menu.adapter

import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.selravik.alfuttaim.store.databinding.LayoutItemMoreOptionBinding
import com.selravik.kompis.menu.MenuOptionFragment
import com.selravik.kompis.menu.model.MenuOptions
import com.selravik.qatar.store.R

class MoreOptionAdapter(var listener:MenuOptionFragment.moreOptionAdapterClick,var dialogInterface: DialogInterface) :
    RecyclerView.Adapter<MoreOptionAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: LayoutItemMoreOptionBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(menuOptions: MenuOptions) {
            binding. menuOptions = menuOptions
        }
    }

    /**
     * Stays empty until setMenu is called.
     */
    var menuOptions: List<MenuOptions> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: LayoutItemMoreOptionBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.layout_item_more_option,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(menuOptions[position])
        holder.binding.menuItemLayout.setOnClickListener {
            // The listener is called only when both actionEn and localizedActionTitle are
            // non-null.
            menuOptions[position].actionEn?.let {
                menuOptions[position].localizedActionTitle?.let { it1 ->
                    listener.menuOptionAction(it, dialogInterface,
                        it1
                    )
                }
            }
        }
    }
    override fun getItemCount(): Int {
        return menuOptions.size
    }

    fun setMenu(menuOptions: ArrayList<MenuOptions>){

        // This sorts the caller's list in place. The filter keeps that order: sortIds 3, 1, 2 with
        // option 1 inactive are shown as 2, 3.
        menuOptions.sortBy { it.sortId }

        this.menuOptions=menuOptions.filter { it ->  it.isActive==1 }
        notifyDataSetChanged()
    }
}
