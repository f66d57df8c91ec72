/*
 * Loads paged hot-product lists and categories through a lazily created ProductRepository, keeping
 * the current page in the page field. refreshProducts resets page to 1 and loadNextPage advances
 * it, and both write it into the request bean as a string before the request. Each method returns
 * the repository's suspending result unchanged.
 */
package com.selvarel.chanxuan.module.home.vm;

import androidx.lifecycle.ViewModel;

import com.selvarel.chanxuan.module.home.repository.ProductRepository;
import com.selvarel.chanxuan.net.bean.HotProductBean;
import com.selvarel.chanxuan.net.response.CategoryResponse;
import com.selvarel.chanxuan.net.response.ProductResponse;
import com.selvarel.network.entity.ApiResponse;
import com.selvarel.network.entity.BasePageResponse;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

public final class HotProductViewModel extends ViewModel {
    public int page;
    /**
     * The repository is created on the first getRepository call, not at construction. Kotlin's
     * default lazy mode synchronizes that first creation.
     */
    @NonNull
    public final Lazy repository$delegate = LazyKt.lazy(new Function0<ProductRepository>() {
        @Override
        public ProductRepository invoke() {
            return new ProductRepository();
        }
    });

    public final Object submitHotProduct(@NonNull final HotProductBean hotProductBean, @NonNull final Continuation<? super ApiResponse<String>> continuation) {
        return getRepository().getGoodsRankPage(hotProductBean, continuation);
    }

    public HotProductViewModel() {
        page = 1;
    }

    public final int getPage() {
        return page;
    }

    public final Object getCategories(@NonNull final Continuation<? super ApiResponse<List<CategoryResponse>>> continuation) {
        return getRepository().getProductCategory(continuation);
    }

    public final ProductRepository getRepository() {
        return (ProductRepository)
                repository$delegate.getValue();
    }

    public final Object loadNextPage(@NonNull final HotProductBean hotProductBean, @NonNull final Continuation<? super ApiResponse<BasePageResponse<ProductResponse>>> continuation) {
        // This is a pre-increment. After the constructor or a refresh page is 1, so the first call
        // sends "2", then "3". The field has already moved on if the request later fails, so a
        // retry asks for the following page.
        hotProductBean.setPage(String.valueOf(++page));
        return getRepository().getHotProductList(hotProductBean, continuation);
    }

    public final Object refreshProducts(@NonNull final HotProductBean hotProductBean, @NonNull final Continuation<? super ApiResponse<BasePageResponse<ProductResponse>>> continuation) {
        // Resetting before writing means the bean always carries "1" here, whatever earlier
        // loadNextPage calls left in the field.
        page = 1;
        hotProductBean.setPage(String.valueOf(page));
        return getRepository().getHotProductList(hotProductBean, continuation);
    }

    public final void setPage(int i) {
        page = i;
    }
}
