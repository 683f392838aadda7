/*
 * Thin persistence facade for the champion list: each method forwards straight to the injected
 * ChampionProfilesSerializer, so the file location, JSON format and error handling all live there.
 */
package ca.welvavik.giveblood.user.service.persistence;

import ca.welvavik.giveblood.user.model.Champion;

import java.util.List;

import javax.inject.Inject;

public class ChampionProfilesPersistenceService {

    private ChampionProfilesSerializer championSerializer;

    @Inject
    public ChampionProfilesPersistenceService(ChampionProfilesSerializer championSerializer) {
        this.championSerializer = championSerializer;
    }

    public void serializeChampionProfiles(List<Champion> championProfiles) {
        championSerializer.serializeChampionProfiles(championProfiles);
    }

    /**
     * Returns whatever the serializer returns, including null when nothing was saved or reading
     * failed.
     */
    public List<Champion> deserializeChampionProfiles() {
        return championSerializer.deserializeChampionProfiles();
    }

    public void clearChampionProfiles() {
        championSerializer.clearChampionProfiles();
    }
}
