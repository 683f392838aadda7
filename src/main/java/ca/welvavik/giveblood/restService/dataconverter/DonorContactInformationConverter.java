/*
 * Maps a donor's contact preferences between the REST model and the UI model, in both directions.
 * convertToUiContactInfo and convertToRestContactInfo mirror each other. The additional-contact
 * and recruit-by-program flags are negated on the way in and negated again on the way out, so a
 * round trip returns the original values. Every other flag, date and code is passed across as is.
 * Both methods build new objects field by field and share no state.
 */
package ca.welvavik.giveblood.restService.dataconverter;

import ca.welvavik.giveblood.contactprefs.model.AdditionalInfoContact;
import ca.welvavik.giveblood.contactprefs.model.ChannelPermission;
import ca.welvavik.giveblood.contactprefs.model.DoNotContactPeriod;
import ca.welvavik.giveblood.contactprefs.model.DonorContactInfoDetails;
import ca.welvavik.giveblood.contactprefs.model.OtherPreferences;
import ca.welvavik.giveblood.contactprefs.model.RecruitByProgram;
import ca.welvavik.giveblood.contactprefs.rest.model.DonorContactChannelPermission;
import ca.welvavik.giveblood.contactprefs.rest.model.DonorContactDoNotContactPeriod;
import ca.welvavik.giveblood.contactprefs.rest.model.DonorContactInformation;
import ca.welvavik.giveblood.contactprefs.rest.model.DonorContactNeverContact;
import ca.welvavik.giveblood.contactprefs.rest.model.DonorContactOtherPreferences;
import ca.welvavik.giveblood.contactprefs.rest.model.DonorContactPreferences;
import ca.welvavik.giveblood.contactprefs.rest.model.DonorContactRecruitByProgram;

import java.util.ArrayList;
import java.util.List;

public class DonorContactInformationConverter
{
	/**
	 * Returns null for null input. The four nested sections (never-contact, recruit-by-program,
	 * other preferences and contact preferences) are read without a null check, so the REST object
	 * must carry all four. Only the two lists may be null.
	 */
	public static DonorContactInfoDetails convertToUiContactInfo(DonorContactInformation contactInfo)
	{
		if (contactInfo == null)
			return null;
		
		DonorContactInfoDetails uiContactInfo = new DonorContactInfoDetails();
		// The top-level channel type is carried over unchanged, apart from the per-channel
		// permissions handled below.
		uiContactInfo.setChannelType(contactInfo.getChannelType());
		
		//Additional Contact Info
		DonorContactNeverContact additionalContactRest = contactInfo.getContactNeverContact();
		AdditionalInfoContact additionalContactUi = new AdditionalInfoContact();
		// The REST object records what the donor must never be contacted about, while the UI
		// records what they may be contacted about. For example, a REST financialGiving of true
		// becomes a UI value of false.
		additionalContactUi.setFinancialGiving(!additionalContactRest.isFinancialGiving());
		additionalContactUi.setHclRecognition(!additionalContactRest.isHclRecognition());
		additionalContactUi.setSurveyCaseManagement(!additionalContactRest.isSurveyCaseManagement());
		additionalContactUi.setSurveyOther(!additionalContactRest.isSurveyOther());
		uiContactInfo.setAdditionalInfoContact(additionalContactUi);
		
		//Recruit by program
		DonorContactRecruitByProgram recruitRest = contactInfo.getRecruitByProgram();
		RecruitByProgram recruitUi = new RecruitByProgram();
		// Collection type and the PFL-only flag are not negated; only the three neverRecruit flags
		// flip.
		recruitUi.setCollectionType(recruitRest.getCollectionType());
		recruitUi.setOnlyPflRecruitment(recruitRest.isOnlyPflRecruitment());
		//invert the responses that come from rest
		recruitUi.setRecruitCollectionType(!recruitRest.isNeverRecruitCollectionType());
		recruitUi.setRecruitCordBlood(!recruitRest.isNeverRecruitCordBlood());
		recruitUi.setRecruitStemCell(!recruitRest.isNeverRecruitStemCell());
		uiContactInfo.setRecruitByProgram(recruitUi);
		
		//Other Preferences
		DonorContactOtherPreferences otherPrefRest = contactInfo.getContactOtherPreferences();
		OtherPreferences otherPrefUi = new OtherPreferences();
		// These two e-mail flags are copied without negation, unlike the two sections above.
		otherPrefUi.setEmailCordBlood(otherPrefRest.isEmailCordBlood());
		otherPrefUi.setEmailNonCollection(otherPrefRest.isEmailNonCollection());
		uiContactInfo.setContactOtherPreferences(otherPrefUi);
		
		//Contact permissions
		List<DonorContactChannelPermission> contactPermsRestList = contactInfo.getContactPermission();
		// A null permission list stays null rather than becoming empty, and an empty list gives an
		// empty list. Otherwise one ChannelPermission is made per entry, in the same order.
		if (contactPermsRestList == null)
			uiContactInfo.setContactPermissionList(null);
		else
		{
			List<ChannelPermission> contactPermsUiList = new ArrayList<>();
			for (DonorContactChannelPermission contactPermsRest : contactPermsRestList)
			{
				ChannelPermission contactPermsUi = new ChannelPermission();
				contactPermsUi.setChannelType(contactPermsRest.getChannelType());
				contactPermsUi.setOriginType(contactPermsRest.getOriginType());
				// Inactive or unverified permissions are converted too; nothing in the list is
				// filtered out.
				contactPermsUi.setPermissionActive(contactPermsRest.isPermissionActive());
				contactPermsUi.setValidFromDate(contactPermsRest.getValidFromDate());
				contactPermsUi.setVerified(contactPermsRest.isVerified());
				contactPermsUiList.add(contactPermsUi);
			}
			uiContactInfo.setContactPermissionList(contactPermsUiList);
		}
		
		//Contact preferences
		DonorContactPreferences contactPreferencesRest = contactInfo.getContactPreferences();
		// The UI class shares its simple name with the imported REST DonorContactPreferences, so
		// it has to be written out in full here.
		ca.welvavik.giveblood.contactprefs.model.DonorContactPreferences contactPreferencesUi = new ca.welvavik.giveblood.contactprefs.model.DonorContactPreferences();
		// Each of the seven channel flags is copied straight across, with no negation.
		contactPreferencesUi.setContactViaCellPhone(contactPreferencesRest.isContactViaCellPhone());
		contactPreferencesUi.setContactViaEmailForBlood(contactPreferencesRest.isContactViaEmailForBlood());
		contactPreferencesUi.setContactViaEmailForStemCell(contactPreferencesRest.isContactViaEmailForStemCell());
		contactPreferencesUi.setContactViaHomePhone(contactPreferencesRest.isContactViaHomePhone());
		contactPreferencesUi.setContactViaWorkPhone(contactPreferencesRest.isContactViaWorkPhone());
		contactPreferencesUi.setContactViaMail(contactPreferencesRest.isContactViaMail());
		contactPreferencesUi.setContactViaSMS(contactPreferencesRest.isContactViaSMS());
		uiContactInfo.setContactPreferences(contactPreferencesUi);
		
		//Do Not Contact Period
		List<DonorContactDoNotContactPeriod> donContPerRestList = contactInfo.getDoNotContactPeriod();
		// Uses the same null handling as the permission list: null stays null. Otherwise each
		// period's from and to dates are passed across in order.
		if (donContPerRestList == null)
			uiContactInfo.setDoNotContactPeriodList(null);
		else
		{
			List<DoNotContactPeriod> donContPerUiList = new ArrayList<>();
			for (DonorContactDoNotContactPeriod donContPerRest : donContPerRestList)
			{
				DoNotContactPeriod donContPerUi = new DoNotContactPeriod();
				donContPerUi.setFromDate(donContPerRest.getFromDate());
				donContPerUi.setToDate(donContPerRest.getToDate());
				donContPerUiList.add(donContPerUi);	
			}
			uiContactInfo.setDoNotContactPeriodList(donContPerUiList);
		}
		
		return uiContactInfo;
	}
	
	/**
	 * Returns null for null input. As in the other direction, the four nested UI sections must be
	 * non-null, while the two lists may be null.
	 */
	public static DonorContactInformation convertToRestContactInfo(DonorContactInfoDetails contactInfoUi)
	{
		if (contactInfoUi == null)
			return null;
		
		DonorContactInformation contactInfoRest = new DonorContactInformation();
		contactInfoRest.setChannelType(contactInfoUi.getChannelType());
		
		//Additional Contact Info
		AdditionalInfoContact additionalContactUi = contactInfoUi.getAdditionalInfoContact();
		DonorContactNeverContact additionalContactRest = new DonorContactNeverContact();
		//invert the answers going back to rest
		additionalContactRest.setFinancialGiving(!additionalContactUi.isFinancialGiving());
		additionalContactRest.setHclRecognition(!additionalContactUi.isHclRecognition());
		additionalContactRest.setSurveyCaseManagement(!additionalContactUi.isSurveyCaseManagement());
		additionalContactRest.setSurveyOther(!additionalContactUi.isSurveyOther());
		contactInfoRest.setContactNeverContact(additionalContactRest);
		
		//Recruit by program
		RecruitByProgram recruitUi = contactInfoUi.getRecruitByProgram();
		DonorContactRecruitByProgram recruitRest = new DonorContactRecruitByProgram();
		// Collection type and PFL-only recruitment go back unchanged, mirroring the UI conversion.
		recruitRest.setCollectionType(recruitUi.getCollectionType());
		recruitRest.setOnlyPflRecruitment(recruitUi.isOnlyPflRecruitment());
		//invert the response
		recruitRest.setNeverRecruitCollectionType(!recruitUi.isRecruitCollectionType());
		recruitRest.setNeverRecruitCordBlood(!recruitUi.isRecruitCordBlood());
		recruitRest.setNeverRecruitStemCell(!recruitUi.isRecruitStemCell());
		contactInfoRest.setRecruitByProgram(recruitRest);
		
		//Other Preferences
		OtherPreferences otherPrefUi = contactInfoUi.getContactOtherPreferences();
		DonorContactOtherPreferences otherPrefRest = new DonorContactOtherPreferences();
		// Both e-mail preferences go back as is.
		otherPrefRest.setEmailCordBlood(otherPrefUi.isEmailCordBlood());
		otherPrefRest.setEmailNonCollection(otherPrefUi.isEmailNonCollection());
		contactInfoRest.setContactOtherPreferences(otherPrefRest);
		
		//Contact permissions
		List<ChannelPermission> contactPermUiList = contactInfoUi.getContactPermissionList();
		// A null UI list is kept as null on the REST side too, and an empty one stays empty.
		if (contactPermUiList == null)
			contactInfoRest.setContactPermission(null);
		else
		{
			List<DonorContactChannelPermission> contactPermsRestList = new ArrayList<>();
			for (ChannelPermission contactPermUi : contactPermUiList)
			{
				DonorContactChannelPermission contactPermRest = new DonorContactChannelPermission();
				contactPermRest.setChannelType(contactPermUi.getChannelType());
				contactPermRest.setOriginType(contactPermUi.getOriginType());
				// Active, verified and origin values pass through as they are, so every permission
				// in the UI list reaches the REST list.
				contactPermRest.setPermissionActive(contactPermUi.isPermissionActive());
				contactPermRest.setValidFromDate(contactPermUi.getValidFromDate());
				contactPermRest.setVerified(contactPermUi.isVerified());
				contactPermsRestList.add(contactPermRest);
			}
			contactInfoRest.setContactPermission(contactPermsRestList);
		}
		
		//Contact preferences
		ca.welvavik.giveblood.contactprefs.model.DonorContactPreferences contactPrefsUi = contactInfoUi.getContactPreferences();
		// Here the imported REST class is the unqualified one and the UI type is written in full,
		// the reverse of the other method.
		DonorContactPreferences contactPrefsRest = new DonorContactPreferences();
		contactPrefsRest.setContactViaCellPhone(contactPrefsUi.isContactViaCellPhone());
		contactPrefsRest.setContactViaEmailForBlood(contactPrefsUi.isContactViaEmailForBlood());
		contactPrefsRest.setContactViaEmailForStemCell(contactPrefsUi.isContactViaEmailForStemCell());
		contactPrefsRest.setContactViaHomePhone(contactPrefsUi.isContactViaHomePhone());
		contactPrefsRest.setContactViaWorkPhone(contactPrefsUi.isContactViaWorkPhone());
		contactPrefsRest.setContactViaMail(contactPrefsUi.isContactViaMail());
		contactPrefsRest.setContactViaSMS(contactPrefsUi.isContactViaSMS());
		contactInfoRest.setContactPreferences(contactPrefsRest);
		
		//Do Not Contact Period
		List<DoNotContactPeriod> donContactPerUiList = contactInfoUi.getDoNotContactPeriodList();
		// Do-not-contact periods follow the same rule: null stays null. Otherwise each period
		// becomes a new REST object with the same from and to dates, in order.
		if (donContactPerUiList == null)
			contactInfoRest.setDoNotContactPeriod(null);
		else
		{
			List<DonorContactDoNotContactPeriod> donContactPerRestList = new ArrayList<>();
			for (DoNotContactPeriod donContPerUi : donContactPerUiList)
			{
				DonorContactDoNotContactPeriod donContPerRest = new DonorContactDoNotContactPeriod();
				donContPerRest.setFromDate(donContPerUi.getFromDate());
				donContPerRest.setToDate(donContPerUi.getToDate());
				donContactPerRestList.add(donContPerRest);
			}
			contactInfoRest.setDoNotContactPeriod(donContactPerRestList);
		}
		
		return contactInfoRest;
	}
}
