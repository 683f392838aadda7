/*
 * Holds one criteria row's binding and exposes its number and details TextViews, so the adapter
 * can set text without looking views up again.
 */
package ca.welvavik.giveblood.quiz

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ca.welvavik.giveblood.databinding.BasicEligibilityCriteriaRowBinding

class EligibilityCriteriaViewHolder(rowBinding: BasicEligibilityCriteriaRowBinding) : RecyclerView.ViewHolder(rowBinding.root) {

    private val binding = rowBinding

    val criteriaNumber: TextView = binding.criteriaNumber
    val criteriaDetails: TextView = binding.criteriaDetails
}
