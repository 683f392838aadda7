/*
 * Turns a donor-statistics Retrofit response into a list of DonorStat records for a UICallback. On
 * HTTP success each DonorTest is parsed into a DonorStat, entries that fail to parse are dropped,
 * and the rest are sorted by attendance date before onSuccess. A missing body or test list, an
 * HTTP error status or a transport failure each produce one onError call with a ServerError.
 */
package ca.welvavik.giveblood.donorstats.service.v2;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.donorstats.SortByAttendanceDateComparator;
import ca.welvavik.giveblood.model.DonorStat;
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

public class LoadDonorStatsCallback implements Callback<DonorStatisticsResponse> {
    private static final String TAG = LoadDonorStatsCallback.class.getSimpleName();

    private UICallback<List<DonorStat>> uiCallback;
    private ServerErrorFactory serverErrorFactory;
    private AnalyticsTracker analyticsTracker;
    /**
     * Input must match this pattern exactly; parseLocalDate keeps only the calendar date and drops
     * the time of day.
     */
    private final DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");

    public LoadDonorStatsCallback(UICallback<List<DonorStat>> uiCallback, ServerErrorFactory serverErrorFactory, AnalyticsTracker analyticsTracker) {
        this.uiCallback = uiCallback;
        this.serverErrorFactory = serverErrorFactory;
        this.analyticsTracker = analyticsTracker;
    }

    @Override
    public void onResponse(Call<DonorStatisticsResponse> call, Response<DonorStatisticsResponse> response) {
        if (response.isSuccessful()) {
            DonorStatisticsResponse donorStatisticsResponse = response.body();

            // A null body or null test list counts as a server error, while an empty test list
            // still reaches onSuccess as an empty list.
            if (donorStatisticsResponse != null && donorStatisticsResponse.getDonorTestStatistics() != null) {
                List<DonorStat> donorStats = new ArrayList<>();

                for (DonorTest donorTest : donorStatisticsResponse.getDonorTestStatistics()) {
                    DonorStat donorStat = new DonorStat();
                    // Any exception in this block, such as a malformed date, a non-numeric result
                    // or a null string, skips only this test and the loop goes on.
                    try {
                        donorStat.setAttendanceDate(dateTimeFormatter.parseLocalDate(donorTest.getTestDateTime()));

                        donorStat.setKey(donorTest.getTestTypeKey());
                        // Float.parseFloat accepts text such as "13.5"; blank or non-numeric text
                        // throws NumberFormatException, and null throws NullPointerException, and
                        // both land in the catch.
                        donorStat.setStatValue(Float.parseFloat(donorTest.getTestResult()));
                        donorStat.setCollectionType(donorTest.getCollectionType());

                        donorStats.add(donorStat);
                    } catch (Exception e) {
                        // Malformed date or value. Skipping.
                        CBSLogger.logDebug(TAG, "DonorTest Attendance Date parsing failed. Skipping value.");
                    }
                }

                // Only entries that parsed are sorted, and the order comes entirely from
                // SortByAttendanceDateComparator.
                Collections.sort(donorStats, new SortByAttendanceDateComparator());

                uiCallback.onSuccess(donorStats);

            } else {
                uiCallback.onError(new ServerError(ErrorCode.SERVER_ERROR));
            }

        } else {
            // serverErrorFactory builds the error from the unsuccessful response; nothing is
            // reported when uiCallback is null.
            ServerError serverError = serverErrorFactory.create(response);

            if (uiCallback != null) {
                uiCallback.onError(serverError);
            }
        }
    }

    @Override
    public void onFailure(Call<DonorStatisticsResponse> call, Throwable e) {
        // Transport failures, and exceptions raised while handling the call, arrive here instead
        // of onResponse and are mapped to a ServerError from the Throwable.
        ServerError serverError = serverErrorFactory.create(e);

        if (uiCallback != null) {
            uiCallback.onError(serverError);
        }
    }
}
