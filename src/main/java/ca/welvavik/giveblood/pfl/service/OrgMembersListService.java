/*
 * Loads an organization's member list, answering from an OrgMembersListRepository cache when it
 * has one and otherwise asking the server through MyPFLOrganizationRestClient with an
 * OrgMembersRestCallback. onLoadOrgMembersSuccessful takes a loaded list, sorts it, stores it
 * under the org id and notifies the UI. The repository is passed in on each call rather than held.
 */
package ca.welvavik.giveblood.pfl.service;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.pfl.model.OrgMember;
import ca.welvavik.giveblood.pfl.service.rest.MyPFLOrganizationRestClient;
import ca.welvavik.giveblood.pfl.service.rest.OrgMembersRestCallback;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class OrgMembersListService {
    private MyPFLOrganizationRestClient restClient;
    private ServerErrorFactory serverErrorFactory;

    @Inject
    public OrgMembersListService(final MyPFLOrganizationRestClient restClient,
                          final ServerErrorFactory serverErrorFactory) {
        this.restClient = restClient;
        this.serverErrorFactory = serverErrorFactory;
    }

    public void loadOrganizationMembers(String orgId, final UICallback<List<OrgMember>> callback,
                                        OrgMembersListRepository orgMembersListRepository,
                                        boolean forceLoad) {

        // use the cached list unless a reload is forced or nothing is cached yet
        List<OrgMember> members = orgMembersListRepository.getOrgMembersList(orgId);
        if (forceLoad || members == null) {
            OrgMembersRestCallback handler = new OrgMembersRestCallback(this, callback, serverErrorFactory,
                    orgMembersListRepository, orgId);
            restClient.loadOrgMembersList(handler, orgId);
        } else {
            // Cache hit answers synchronously with no null check, so on this path the callback
            // must be non-null, unlike in onLoadOrgMembersSuccessful.
            callback.onSuccess(members);
        }
    }

    public void onLoadOrgMembersSuccessful(List<OrgMember> list, UICallback<List<OrgMember>> callback,
                                            OrgMembersListRepository orgMembersListRepository,
                                           String orgId) {
        // Sorting in place before caching gives cached and fresh results the same order; the list
        // must therefore be modifiable.
        Collections.sort(list);
        orgMembersListRepository.onOrganizationMembersLoadedFromServer(list, orgId);
        if (callback != null) {
            callback.onSuccess(list);
        }
    }
}
