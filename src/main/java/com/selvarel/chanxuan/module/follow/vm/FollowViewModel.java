package com.selvarel.chanxuan.module.follow.vm;

import androidx.lifecycle.ViewModel;

import com.selvarel.chanxuan.base.utils.DateUtils;
import com.selvarel.chanxuan.module.follow.repository.FollowRepository;
import com.selvarel.chanxuan.net.response.AuthorReportResponse;
import com.selvarel.chanxuan.net.response.AuthorResponse;
import com.selvarel.network.entity.ApiResponse;
import com.selvarel.network.entity.BasePageResponse;
import com.google.gson.JsonObject;

import annotations.NonNull2;
import annotations.Nullable2;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

import okhttp3.RequestBody;

/**
 * Thin layer over FollowRepository; each method hands its Continuation straight through and
 * returns what the repository returns, so it acts as a suspending call seen from Java.
 */
public final class FollowViewModel extends ViewModel {
    @NonNull2
    public final Lazy repository$delegate = LazyKt.lazy(new Function0<FollowRepository>() {
        @Override
        public FollowRepository invoke() {
            return new FollowRepository();
        }
    });

    @Nullable2
    public final Object getFollowList(@NonNull2 final Continuation<? super ApiResponse<BasePageResponse<AuthorResponse>>> continuation) {
        return getRepository().authorList(continuation);
    }

    @Nullable2
    public final Object followAuthor(@NonNull2 final RequestBody requestBody, @NonNull2 final Continuation<? super ApiResponse<String>> continuation) {
        return getRepository().blastSetting(requestBody, continuation);
    }

    @Nullable2
    public final Object getRecommendList(@NonNull2 final Continuation<? super ApiResponse<BasePageResponse<AuthorResponse>>> continuation) {
        return getRepository().defaultAuthorList(continuation);
    }

    public final FollowRepository getRepository() {
        return (FollowRepository)
                repository$delegate.getValue();
    }

    @Nullable2
    public final Object getAuthorDetail(@NonNull2 final String str, @NonNull2 final Continuation<? super ApiResponse<JsonObject>> continuation) {
        return getRepository().hotProductDetailMap(str, continuation);
    }

    /**
     * The request date is not dateStr itself but the value formatShiftedDate derives from it with
     * argument 3, in yyyyMMdd form.
     */
    @Nullable2
    public final Object getDailyReport(@NonNull2 final String dateStr, @NonNull2 final Continuation<? super ApiResponse<JsonObject>> continuation) {
        String formatShiftedDate = DateUtils.INSTANCE.formatShiftedDate(3, dateStr, "yyyyMMdd");
        return getRepository().authorHotProduct(formatShiftedDate, continuation);
    }

    @Nullable2
    public final Object getAuthorReports(@NonNull2 final String str, @NonNull2 final String str2, @NonNull2 final String str3, @NonNull2 final Continuation<? super ApiResponse<List<AuthorReportResponse>>> continuation) {
        return getRepository().authorDynamicReport(str, str2, str3, continuation);
    }

    /**
     * Asks for the report dated by formatDaysAgo with argument 2, formatted yyyyMMdd, rather than
     * the current date.
     */
    @Nullable2
    public final Object getTodayReport(@NonNull2 final Continuation<? super ApiResponse<JsonObject>> continuation) {
        String formatDaysAgo = DateUtils.INSTANCE.formatDaysAgo(2, "yyyyMMdd");


        return getRepository().authorHotProduct(formatDaysAgo, continuation);
    }

    /**
     * str and str2 become the first and third arguments of authorDynamicReport; the middle one is
     * the date from formatDaysLater with argument 1, left as null the format and mask 2 passes to
     * use its defaults.
     */
    @Nullable2
    public final Object getReportsByRange(@NonNull2 final String str, @NonNull2 final String str2, @NonNull2 final Continuation<? super ApiResponse<List<AuthorReportResponse>>> continuation) {
        String formatDaysLater = DateUtils.formatDaysLater(DateUtils.INSTANCE, 1, null, 2, null);

        return getRepository().authorDynamicReport(str, formatDaysLater, str2, continuation);
    }
}
