/*
 * Adapts a fixed list of EligibilityCriteria to RecyclerView rows. Each row is inflated through
 * view binding and wrapped in EligibilityCriteriaViewHolder. On binding, the number and details
 * strings are copied into the holder's two TextViews.
 */
package ca.welvavik.giveblood.quiz

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ca.welvavik.giveblood.databinding.BasicEligibilityCriteriaRowBinding

class EligibilityCriteriaRecyclerAdapter(private val eligibilityCriteriaList: List<EligibilityCriteria>) : RecyclerView.Adapter<EligibilityCriteriaViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EligibilityCriteriaViewHolder {
        // attachToRoot is false because the RecyclerView attaches row views itself; the parent is
        // passed only so layout params resolve.
        val binding = BasicEligibilityCriteriaRowBinding
            .inflate(
                LayoutInflater.from(parent.context),
                parent,
                false)

        return EligibilityCriteriaViewHolder(binding)
    }

    override fun onBindViewHolder(holder: EligibilityCriteriaViewHolder, position: Int) {
        // The position always falls within 0 until getItemCount(), since the count is the list
        // size.
        val itemViewModel = eligibilityCriteriaList[position]
        holder.criteriaNumber.text = itemViewModel.criteriaNumber
        holder.criteriaDetails.text = itemViewModel.criteriaDetails
    }

    override fun getItemCount(): Int {
        return eligibilityCriteriaList.size
    }
}
