package com.selvarel.chanxuan.module.follow.vm;

import androidx.lifecycle.ViewModel;

import com.selvarel.chanxuan.base.utils.DateUtils;
import com.selvarel.chanxuan.module.follow.repository.FollowRepository;
import com.selvarel.chanxuan.net.response.AuthorReportResponse;
import com.selvarel.chanxuan.net.response.AuthorResponse;
import com.selvarel.network.entity.ApiResponse;
import com.selvarel.network.entity.BasePageResponse;
import com.google.gson.JsonObject;

import androidx.annotation.NonNull;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

import okhttp3.RequestBody;

/**
 * Thin layer over FollowRepository; each method hands its Continuation straight through and
 * returns what the repository returns, so it acts as a suspending call seen from Java. The
 * methods carry no @Nullable, so Kotlin callers see a suspend function returning ApiResponse.
 */
public final class FollowViewModel extends ViewModel {
    @NonNull
    public final Lazy repository$delegate = LazyKt.lazy(new Function0<FollowRepository>() {
        @Override
        public FollowRepository invoke() {
            return new FollowRepository();
        }
    });

    public final Object getFollowList(@NonNull final Continuation<? super ApiResponse<BasePageResponse<AuthorResponse>>> continuation) {
        return getRepository().authorList(continuation);
    }

    public final Object followAuthor(@NonNull final RequestBody requestBody, @NonNull final Continuation<? super ApiResponse<String>> continuation) {
        return getRepository().blastSetting(requestBody, continuation);
    }

    public final Object getRecommendList(@NonNull final Continuation<? super ApiResponse<BasePageResponse<AuthorResponse>>> continuation) {
        return getRepository().defaultAuthorList(continuation);
    }

    public final FollowRepository getRepository() {
        return (FollowRepository)
                repository$delegate.getValue();
    }

    public final Object getAuthorDetail(@NonNull final String id, @NonNull final Continuation<? super ApiResponse<JsonObject>> continuation) {
        return getRepository().hotProductDetailMap(id, continuation);
    }

    /**
     * The request date is not dateStr itself but the value formatShiftedDate derives from it with
     * argument 3, in yyyyMMdd form.
     */
    public final Object getDailyReport(@NonNull final String dateStr, @NonNull final Continuation<? super ApiResponse<JsonObject>> continuation) {
        return getRepository().authorHotProduct(DateUtils.INSTANCE.formatShiftedDate(3, dateStr, "yyyyMMdd"), continuation);
    }

    public final Object getAuthorReports(@NonNull final String requestId, @NonNull final String startDate, @NonNull final String endDate, @NonNull final Continuation<? super ApiResponse<List<AuthorReportResponse>>> continuation) {
        return getRepository().authorDynamicReport(requestId, startDate, endDate, continuation);
    }

    /**
     * Asks for the report dated by formatDaysAgo with argument 2, formatted yyyyMMdd, rather than
     * the current date.
     */
    public final Object getTodayReport(@NonNull final Continuation<? super ApiResponse<JsonObject>> continuation) {
        return getRepository().authorHotProduct(DateUtils.INSTANCE.formatDaysAgo(2, "yyyyMMdd"), continuation);
    }

    /**
     * requestId and endDate become the first and third arguments of authorDynamicReport; the middle one is
     * the date from formatDaysLater with argument 1 in the default pattern.
     */
    public final Object getReportsByRange(@NonNull final String requestId, @NonNull final String endDate, @NonNull final Continuation<? super ApiResponse<List<AuthorReportResponse>>> continuation) {
        return getRepository().authorDynamicReport(requestId, DateUtils.INSTANCE.formatDaysLater(1, DateUtils.DEFAULT_PATTERN), endDate, continuation);
    }
}
