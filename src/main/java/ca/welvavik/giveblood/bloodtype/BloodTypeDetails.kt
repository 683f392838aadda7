package ca.welvavik.giveblood.bloodtype

/**
 * A data class that defines details about a blood type.
 *
 * @property bloodFact String resource id for the blood fact.
 * @property percentageInPopulation Number from 0 to 100 that indicates the percentage of the population
 * that has this blood type.
 * @property percentageInPopulationLabelResId A string resource label for the percentage value.
 * @property moreInfoUrl String resource id for a url the user can visit to learn more about the blood type.
 */
data class BloodTypeDetails(
    val bloodFact: Int,
    val percentageInPopulation: Int,
    val percentageInPopulationLabelResId: Int,
    val moreInfoUrl: Int
) {
    /** For BloodTypeFragment, which shows the fact and the link but no population share. */
    constructor(bloodFact: Int, moreInfoUrl: Int) : this(bloodFact, 0, 0, moreInfoUrl)
}
