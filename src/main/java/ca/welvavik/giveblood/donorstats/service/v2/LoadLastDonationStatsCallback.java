/*
 * Handles the same donor-statistics response as the list callback, but reduces it to a
 * LastDonationStats summary. The parsed, date-sorted DonorStat entries go first to
 * DonorStatsService, which then builds the summary. The service is notified of the summary before
 * the UICallback receives it. HTTP errors, missing bodies and transport failures go only to the
 * UICallback as a ServerError, and the service is not notified.
 */
package ca.welvavik.giveblood.donorstats.service.v2;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.donorstats.SortByAttendanceDateComparator;
import ca.welvavik.giveblood.donorstats.service.DonorStatsService;
import ca.welvavik.giveblood.model.DonorStat;
import ca.welvavik.giveblood.model.LastDonationStats;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.restService.error.ErrorCode;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;
import ca.welvavik.giveblood.restService.model.donorstats.DonorStatisticsResponse;
import ca.welvavik.giveblood.restService.model.donorstats.DonorTest;
import ca.welvavik.giveblood.utils.CBSLogger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoadLastDonationStatsCallback implements Callback<DonorStatisticsResponse> {
    private static final String TAG = LoadLastDonationStatsCallback.class.getSimpleName();

    private UICallback<LastDonationStats> uiCallback;
    private ServerErrorFactory serverErrorFactory;
    private AnalyticsTracker analyticsTracker;
    /**
     * Both receives the parsed stats and computes the summary, so the success path depends on it
     * for its result.
     */
    private DonorStatsService donorStatsService;
    private final DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");

    public LoadLastDonationStatsCallback(UICallback<LastDonationStats> uiCallback, ServerErrorFactory serverErrorFactory, AnalyticsTracker analyticsTracker, DonorStatsService donorStatsService) {
        this.uiCallback = uiCallback;
        this.serverErrorFactory = serverErrorFactory;
        this.analyticsTracker = analyticsTracker;
        this.donorStatsService = donorStatsService;
    }

    @Override
    public void onResponse(Call<DonorStatisticsResponse> call, Response<DonorStatisticsResponse> response) {
        if (response.isSuccessful()) {
            DonorStatisticsResponse donorStatisticsResponse = response.body();

            if (donorStatisticsResponse != null && donorStatisticsResponse.getDonorTestStatistics() != null) {
                List<DonorStat> donorStats = new ArrayList<>();

                for (DonorTest donorTest : donorStatisticsResponse.getDonorTestStatistics()) {
                    DonorStat donorStat = new DonorStat();
                    // A test whose date or result fails to parse moves to the catch, so the
                    // service only ever sees entries with a parsed date and a numeric value.
                    try {
                        donorStat.setAttendanceDate(dateTimeFormatter.parseLocalDate(donorTest.getTestDateTime()));

                        donorStat.setKey(donorTest.getTestTypeKey());
                        donorStat.setStatValue(Float.parseFloat(donorTest.getTestResult()));
                        donorStat.setCollectionType(donorTest.getCollectionType());

                        donorStats.add(donorStat);
                    } catch (Exception e) {
                        // Malformed date or value. Skipping.
                        CBSLogger.logDebug(TAG, "DonorTest Attendance Date parsing failed. Skipping value.");
                    }
                }

                // The service receives the list already sorted, so any of its logic that depends
                // on order relies on this sort.
                Collections.sort(donorStats, new SortByAttendanceDateComparator());

                // Called before the summary is built; the same list object is then passed to
                // generateLastDonationStats.
                donorStatsService.onDonorStatsRetrievalSuccess(donorStats);

                LastDonationStats lastDonationStats = donorStatsService.generateLastDonationStats(donorStats);
                // The service hears of the summary before the UI on the same thread, so its
                // handling has finished by the time onSuccess runs.
                donorStatsService.onLastDonationStatsRetrievalSuccess(lastDonationStats);
                uiCallback.onSuccess(lastDonationStats);

            } else {
                // A null body or null test list reaches only the UI as a server error; neither
                // service method is called.
                uiCallback.onError(new ServerError(ErrorCode.SERVER_ERROR));
            }

        } else {
            // HTTP error statuses are mapped to a ServerError by the factory and bypass the
            // service entirely; nothing is reported if uiCallback is null.
            ServerError serverError = serverErrorFactory.create(response);

            if (uiCallback != null) {
                uiCallback.onError(serverError);
            }
        }
    }

    @Override
    public void onFailure(Call<DonorStatisticsResponse> call, Throwable e) {
        // Transport failures are mapped the same way as HTTP errors and also leave the service
        // untouched.
        ServerError serverError = serverErrorFactory.create(e);

        if (uiCallback != null) {
            uiCallback.onError(serverError);
        }
    }
}
