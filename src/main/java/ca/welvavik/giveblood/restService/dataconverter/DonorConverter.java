/*
 * Builds the UI Donor from the REST donor record. Most fields are copied directly, and a few are
 * reshaped: the CRM id becomes text, the Rh factor becomes a sign, and some dates are set only
 * when present.
 */
package ca.welvavik.giveblood.restService.dataconverter;

import ca.welvavik.giveblood.model.Donor;

public class DonorConverter
{
	public static Donor convertToUIDonor(ca.welvavik.giveblood.restService.model.donor.Donor restDonor)
	{
		// Returns null for null input.
		if (restDonor == null)
			return null;

		Donor uiDonor = new Donor();

		// String.valueOf turns the CRM id into its text form for the UI model.
		uiDonor.setCrmId(String.valueOf(restDonor.getCrmId()));
		uiDonor.setMakId(restDonor.getMakId());
		uiDonor.setFirstName(restDonor.getFirstName());
		uiDonor.setLastName(restDonor.getLastName());
		uiDonor.setLoginId(restDonor.getLoginId());
		uiDonor.setEmail(restDonor.getEmail());
		uiDonor.setDob(restDonor.getDateOfBirth());
		uiDonor.setLanguagePreference(restDonor.getLanguagePreference());
		uiDonor.setGender(restDonor.getGender());
		uiDonor.setOnlineMakIdReg(restDonor.isOnlineMakIdReg());
		uiDonor.setRequiresLoginChange(restDonor.isRequiresLoginChange());
		uiDonor.setHomePhone(restDonor.getHomePhone());
		uiDonor.setAlternatePhone(restDonor.getAlternatePhone());
		uiDonor.setMobilePhone(restDonor.getMobilePhone());
		uiDonor.setAddress(restDonor.getAddress());
		uiDonor.setApartment(restDonor.getApartment());
		uiDonor.setCity(restDonor.getCity());
		uiDonor.setProvince(restDonor.getProvince());
		uiDonor.setPostalCode(restDonor.getPostalCode());
		uiDonor.setTotalDonations(restDonor.getTotalDonations());
		uiDonor.setAbo(restDonor.getAbo());

		// Only the exact text "POSITIVE" yields "+". Every other value, including null, "NEGATIVE"
		// or lowercase "positive", yields "-", so an unknown Rh shows as negative.
		if ("POSITIVE".equals(restDonor.getRh()))
			uiDonor.setRh("+");
		else
			uiDonor.setRh("-");


		// The last-eligibility and last-donation dates are set only when present, so otherwise the
		// UI Donor keeps its own default. The next-eligibility dates below are set even when null.
		if (restDonor.getLastEligibilityDate() != null) {
			uiDonor.setLastEligibilityDate(restDonor.getLastEligibilityDate());
		}
		uiDonor.setLastDonationType(restDonor.getLastDonationType());
		if (restDonor.getLastDonationDate() != null) {
			uiDonor.setLastDonationDate(restDonor.getLastDonationDate());
		}
		uiDonor.setLastDonationSiteCode(restDonor.getLastDonationSiteCode());
		uiDonor.setLastDonationLocation(restDonor.getLastDonationLocation());

		if (restDonor.getLastDonationDatePlasma() != null) {
			uiDonor.setLastDonationDatePlasma(restDonor.getLastDonationDatePlasma());
		}
		if (restDonor.getLastDonationDatePlatelets() != null) {
			uiDonor.setLastDonationDatePlatelets(restDonor.getLastDonationDatePlatelets());
		}
		if (restDonor.getLastDonationDateWholeBlood() != null) {
			uiDonor.setLastDonationDateWholeBlood(restDonor.getLastDonationDateWholeBlood());
		}

		uiDonor.setNextEligibilityDatePlasma(restDonor.getNextEligibilityDatePlasma());
		uiDonor.setNextEligibilityDatePlatelets(restDonor.getNextEligibilityDatePlatelets());
		uiDonor.setNextEligibilityDateWholeBlood(restDonor.getNextEligibilityDateWholeBlood());
		uiDonor.setNextEligibilityDatePdcSourcePlasma(restDonor.getNextEligibilityDatePdcSourcePlasma());
		uiDonor.setOneMatchRegistrant(restDonor.isOneMatchRegistrant());
		// The REST cbuMom flag feeds the UI cord-blood registrant flag.
		uiDonor.setCordBloodRegistrant(restDonor.isCbuMom());
		uiDonor.setRecruitmentTrackingId(restDonor.getRecruitmentTrackingId());
		uiDonor.setDisplay(restDonor.getDisplay());

		return uiDonor;
	}

}
