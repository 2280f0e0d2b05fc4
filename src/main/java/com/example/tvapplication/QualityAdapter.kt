/*
 * Lists the available Link qualities as focusable rows and tracks which link is selected. The
 * selection is compared by URL: the matching row is marked selected and takes focus when bound. A
 * D-pad centre release on a row stores that row's link as the selection and passes it to the
 * OnSelectedLinkChanged callback.
 */
package com.example.tvapplication

import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isInvisible
import androidx.recyclerview.widget.RecyclerView
import com.example.tvapplication.data.Link

class QualityAdapter(
    val links: List<Link>,
    private var selectedLink: Link?,
    private val onSelectedLinkChanged: OnSelectedLinkChanged) : RecyclerView.Adapter<QualityAdapter.QualityViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QualityViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_quality, parent, false)
        return QualityViewHolder(view)
    }

    override fun onBindViewHolder(holder: QualityViewHolder, position: Int) {
        holder.bind(links[position])
    }

    override fun getItemCount(): Int = links.size


    inner class QualityViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) ,View.OnKeyListener{
        private val txtQuality = itemView.findViewById<TextView>(R.id.txtQuality)
        private val txtDubbed = itemView.findViewById<TextView>(R.id.txtDubbed)
        init {
            txtQuality.setOnKeyListener(this)
        }
        fun bind(link : Link){
            // Adds the "p" suffix only when it is missing: "720" becomes "720p", while "1080p"
            // stays as is.
            txtQuality.text = if (link.quality?.endsWith("p") == true) link.quality else link.quality + "p"
            txtDubbed.isInvisible = !link.isDubbed()
            // Matches by URL rather than by object identity, so an equal link from another list
            // still counts as selected.
            val isSelected = link.url == selectedLink?.url
            txtQuality.isSelected = isSelected
            // Moving focus here lets the D-pad start on the current choice when the list is shown.
            if (isSelected) txtQuality.requestFocus()
        }

        override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
            // Reacts only on key release, so one press triggers one selection.
            if(event?.action == KeyEvent.ACTION_UP){
                if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER){
                    when(v?.id){
                        R.id.txtQuality -> {
                            selectedLink = links[adapterPosition]
                            onSelectedLinkChanged.onSelectedLinkChanged(selectedLink)
                        }
                    }
                }
            }
            // Returning false leaves the key event unconsumed, so the view's default handling
            // still runs.
            return false
        }
    }
}
