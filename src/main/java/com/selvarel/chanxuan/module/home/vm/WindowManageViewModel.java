/*
 * Sends window, author, commission and merge-list requests through a lazily created
 * WindowRepository, passing each Continuation straight through so the methods act as suspending
 * calls from Kotlin. Only the merge list is paged: page starts at 1, refreshMergeList resets it
 * and loadNextMergeList advances it, each writing it into the bean before the call.
 * totalIncCommissionDefault fills in an empty-map request body when bit 0 of its mask is set, then
 * delegates to getTotalIncCommission.
 */
package com.selvarel.chanxuan.module.home.vm;

import androidx.lifecycle.ViewModel;

import com.selvarel.chanxuan.module.home.repository.WindowRepository;
import com.selvarel.chanxuan.net.bean.AddWindowBean;
import com.selvarel.chanxuan.net.bean.MergeListBean;
import com.selvarel.chanxuan.net.response.AddWindowResponse;
import com.selvarel.chanxuan.net.response.AuthorListResponse;
import com.selvarel.chanxuan.net.response.ChangeListResponse;
import com.selvarel.chanxuan.net.response.MergeListResponse;
import com.selvarel.chanxuan.net.response.TotalIncCommissionResponse;
import com.selvarel.chanxuan.utils.CommonKtxKt;
import com.selvarel.network.entity.ApiResponse;
import com.selvarel.network.entity.BasePageResponse;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

import okhttp3.RequestBody;

public final class WindowManageViewModel extends ViewModel {
    public int page;
    /**
     * The repository is built on the first getRepository call and reused for the lifetime of this
     * ViewModel.
     */
    @NonNull
    public final Lazy repository$delegate = LazyKt.lazy(new Function0<WindowRepository>() {
        @Override
        public WindowRepository invoke() {
            return new WindowRepository();
        }
    });

    /**
     * Bit 0 of i stands for the requestBody argument. With i = 1, or any odd value, the passed
     * body is replaced by one built from an empty map. With i = 0 or 2 the caller's body is used.
     */
    public static Object totalIncCommissionDefault(WindowManageViewModel windowManageViewModel, RequestBody requestBody, Continuation continuation, int i, Object obj) {
        if ((i & 1) != 0) {
            requestBody = CommonKtxKt.toRequestBody(MapsKt.emptyMap());
        }
        Object totalIncCommission = windowManageViewModel.getTotalIncCommission(requestBody, continuation);

        return totalIncCommission;
    }

    public final Object addWindow(@NonNull final RequestBody requestBody, @NonNull final Continuation<? super ApiResponse<AddWindowResponse>> continuation) {
        return getRepository().addMoreStoreWithMoreAuthor(requestBody, continuation);
    }

    /**
     * Forwards the body unchanged to the repository's addRecStoreGoods.
     */
    public final Object deleteWindow(@NonNull final RequestBody requestBody, @NonNull final Continuation<? super ApiResponse<Object>> continuation) {
        return getRepository().addRecStoreGoods(requestBody, continuation);
    }

    public final Object createWindow(@NonNull final AddWindowBean addWindowBean, @NonNull final Continuation<? super ApiResponse<AddWindowResponse>> continuation) {
        return getRepository().addWindowWithAuthor(addWindowBean, continuation);
    }

    public final Object deleteWindowGoods(@NonNull final RequestBody requestBody, @NonNull final Continuation<? super ApiResponse<Object>> continuation) {
        return getRepository().deleteWindowGoods(requestBody, continuation);
    }

    public final Object getAuthorList(@NonNull final Continuation<? super ApiResponse<BasePageResponse<AuthorListResponse>>> continuation) {
        return getRepository().getAuthorList(continuation);
    }

    public final Object getChangeList(@NonNull final RequestBody requestBody, @NonNull final Continuation<? super ApiResponse<ChangeListResponse>> continuation) {
        return getRepository().getChangeList(requestBody, continuation);
    }

    public WindowManageViewModel() {
        page = 1;
    }

    public final int getPage() {
        return page;
    }

    public final WindowRepository getRepository() {
        return (WindowRepository)
                repository$delegate.getValue();
    }

    public final Object loadNextMergeList(@NonNull final MergeListBean mergeListBean, @NonNull final Continuation<? super ApiResponse<MergeListResponse>> continuation) {
        // This is a pre-increment, so the first call after construction or a refresh requests page
        // 2. The field has already advanced even if the request fails.
        mergeListBean.setPage(++page);
        return getRepository().mergeList(mergeListBean, continuation);
    }

    public final Object refreshMergeList(@NonNull final MergeListBean mergeListBean, @NonNull final Continuation<? super ApiResponse<MergeListResponse>> continuation) {
        // Resetting first means the bean always gets page 1 here, whatever loadNextMergeList left
        // in the field.
        page = 1;
        mergeListBean.setPage(page);
        return getRepository().mergeList(mergeListBean, continuation);
    }

    public final void setPage(int i) {
        page = i;
    }

    /**
     * Resolves to a list of strings from the repository's setWindowGoodsTop, with the body passed
     * through.
     */
    public final Object getWindowNames(@NonNull final RequestBody requestBody, @NonNull final Continuation<? super ApiResponse<List<String>>> continuation) {
        return getRepository().setWindowGoodsTop(requestBody, continuation);
    }

    public final Object getTotalIncCommission(@NonNull final RequestBody requestBody, @NonNull final Continuation<? super ApiResponse<TotalIncCommissionResponse>> continuation) {
        return getRepository().totalIncCommission(requestBody, continuation);
    }
}
