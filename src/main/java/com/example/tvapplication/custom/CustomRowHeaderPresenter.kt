/*
 * Each bind inflates nothing new; it binds CustomHeaderBinding to the recycled view and sets the
 * label and icon from the row's header item, keeping no state between binds.
 */
package com.example.tvapplication.custom

import androidx.core.view.isVisible
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.Row
import androidx.leanback.widget.RowHeaderPresenter
import com.example.tvapplication.IconHeaderItem
import com.example.tvapplication.R
import com.example.tvapplication.databinding.CustomHeaderBinding

/** Row header over custom_header: the row's name, and its icon when it is an IconHeaderItem with one. */
class CustomRowHeaderPresenter : RowHeaderPresenter(R.layout.custom_header, false) {

    override fun onBindViewHolder(viewHolder: Presenter.ViewHolder, item: Any?) {
        val headerItem = (item as Row?)?.headerItem
        val binding = CustomHeaderBinding.bind(viewHolder.view)
        binding.headerLabel.text = headerItem?.name
        // A null row or any header that is not an IconHeaderItem falls back to ICON_NONE; for
        // example, a plain HeaderItem shows only its name.
        val iconResId = (headerItem as? IconHeaderItem)?.iconResId ?: IconHeaderItem.ICON_NONE
        // Visibility is set on every bind, so a recycled view that last showed an icon hides it
        // for a row without one.
        binding.headerIcon.isVisible = iconResId != IconHeaderItem.ICON_NONE
        if (iconResId != IconHeaderItem.ICON_NONE) binding.headerIcon.setImageResource(iconResId)
    }

    /**
     * Nothing needs releasing, since every bind overwrites each view it uses.
     */
    override fun onUnbindViewHolder(viewHolder: Presenter.ViewHolder) {}
}
