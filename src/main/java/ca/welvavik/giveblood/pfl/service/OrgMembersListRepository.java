/*
 * Caches member lists in memory per organization id, filled after a server load and read back by
 * OrgMembersListService to skip repeat requests.
 */
package ca.welvavik.giveblood.pfl.service;

import ca.welvavik.giveblood.pfl.model.OrgMember;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class OrgMembersListRepository {
	private OrgMembersListService myOrgMembersListService;
	/**
	 * A missing key returns null, which the service treats as not yet loaded; putting the same id
	 * again replaces the old list.
	 */
	private Map<String, List<OrgMember>> orgMembersMap;

	@Inject
	public OrgMembersListRepository(OrgMembersListService myOrgMembersListService) {
		this.myOrgMembersListService = myOrgMembersListService;

		orgMembersMap = new HashMap<>();
	}

	public void onOrganizationMembersLoadedFromServer(List<OrgMember> list, String orgId) {
		orgMembersMap.put(orgId, list);
	}

	public List<OrgMember> getOrgMembersList(String orgId) {
		return orgMembersMap.get(orgId);
	}
}
