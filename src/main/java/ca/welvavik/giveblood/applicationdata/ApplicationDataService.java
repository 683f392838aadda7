package ca.welvavik.giveblood.applicationdata;

import ca.welvavik.giveblood.applicationdata.rest.ApplicationDataRestClient;
import ca.welvavik.giveblood.globalconfig.GlobalConfigRepository;
import ca.welvavik.giveblood.globalconfig.LoadGlobalConfigCallback;
import ca.welvavik.giveblood.persist.PreferenceManager;
import ca.welvavik.giveblood.restService.util.RetrofitUtils;
import ca.welvavik.giveblood.time.TimeServer;

import javax.inject.Inject;

import org.joda.time.LocalDate;
import org.joda.time.Period;
import org.joda.time.PeriodType;

/**
 * Class to get application data from the back end and keep it updated.
 */
public class ApplicationDataService {
    RetrofitUtils retrofitUtils;
    ApplicationDataRestClient applicationDataRestClient;
    GlobalConfigRepository globalConfigRepository;
    PreferenceManager preferenceManager;
    TimeServer timeServer;

    @Inject
    public ApplicationDataService(ApplicationDataRestClient applicationDataRestClient,
                                  GlobalConfigRepository globalConfigRepository,
                                  RetrofitUtils retrofitUtils,
                                  PreferenceManager preferenceManager,
                                  TimeServer timeServer){
        this.applicationDataRestClient = applicationDataRestClient;
        this.globalConfigRepository = globalConfigRepository;
        this.retrofitUtils = retrofitUtils;
        this.preferenceManager = preferenceManager;
        this.timeServer = timeServer;
    }

    public void loadGlobalConfigurations(){

        // Cached values go into the repository first. The callback from the request below then
        // updates the same repository.
        globalConfigRepository.loadCache();
        LoadGlobalConfigCallback callback = new LoadGlobalConfigCallback(globalConfigRepository);
        applicationDataRestClient.loadGlobalConfiguration(callback);
    }

    /**
     * Returns true when no prompt date is stored. Otherwise it compares the stored date with
     * today's date from the TimeServer.
     */
    public boolean isOkToPromptForNewAppVersion() {
        LocalDate lastAppUpdatePromptDate = preferenceManager.getLastAppUpdatePromptDate();

        // If we never asked before, we can ask now!
        if (lastAppUpdatePromptDate == null) {
            return true;
        }
        // The period is counted in whole days only. For example, from the 3rd to the 5th of
        // the same month gives getDays() = 2.
        Period period = new Period(lastAppUpdatePromptDate, timeServer.currentLocalDate(), PeriodType.days());

        // Ok to prompt again if at least one day has passed
        return period.getDays() >= 1;
    }
}
