package com.selvarel.chanxuan.module.login.vm;

import androidx.lifecycle.ViewModel;

import com.selvarel.chanxuan.module.login.repository.LoginRepository;
import com.selvarel.chanxuan.net.response.AuthorizeResponse;
import com.selvarel.chanxuan.net.response.CaptchaImageResponse;
import com.selvarel.chanxuan.net.response.CaptchaVerificationResultResponse;
import com.selvarel.chanxuan.net.response.CasConfigResponse;
import com.selvarel.chanxuan.net.response.CodeResponse;
import com.selvarel.chanxuan.net.response.DirectionResponse;
import com.selvarel.chanxuan.net.response.LoginResponse;
import com.selvarel.chanxuan.net.response.PhoneStatusResponse;
import com.selvarel.chanxuan.net.response.ProtocolResponse;
import com.selvarel.chanxuan.net.response.VersionResponse;
import com.selvarel.network.entity.ApiResponse;
import com.selvarel.network.entity.BasePageResponse;
import com.google.gson.JsonObject;

import annotations.NonNull2;
import annotations.Nullable2;

import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

import okhttp3.RequestBody;

/**
 * Every method forwards its arguments and Continuation unchanged to LoginRepository and returns
 * its result; no state is kept here beyond the lazily built repository.
 */
public final class LoginViewModel extends ViewModel {
    @NonNull2
    public final Lazy repository$delegate = LazyKt.lazy(new Function0<LoginRepository>() {
        @Override
        public LoginRepository invoke() {
            return new LoginRepository();
        }
    });

    /**
     * Unlike most calls here, this returns AuthorizeResponse itself rather than wrapped in
     * ApiResponse, as do getCaptchaImage, getCasConfig, getVerificationCode, verifyCaptcha and
     * getUserInfo.
     */
    @Nullable2
    public final Object authorize(@NonNull2 final Map<String, ? extends Object> map, @NonNull2 final Continuation<? super AuthorizeResponse> continuation) {
        return getRepository().authorize(map, continuation);
    }

    @Nullable2
    public final Object login(@NonNull2 final RequestBody requestBody, @NonNull2 final Continuation<? super ApiResponse<LoginResponse>> continuation) {
        return getRepository().login(requestBody, continuation);
    }

    @Nullable2
    public final Object getCaptchaToken(@NonNull2 final Continuation<? super ApiResponse<String>> continuation) {
        return getRepository().getCaptchaToken(continuation);
    }

    @Nullable2
    public final Object sendVerifyCode(@NonNull2 final RequestBody requestBody, @NonNull2 final Continuation<? super ApiResponse<String>> continuation) {
        return getRepository().sendVerifyCode(requestBody, continuation);
    }

    @Nullable2
    public final Object checkPhoneStatus(@NonNull2 final RequestBody requestBody, @NonNull2 final Continuation<? super ApiResponse<PhoneStatusResponse>> continuation) {
        return getRepository().checkPhoneStatus(requestBody, continuation);
    }

    @Nullable2
    public final Object logout(@NonNull2 final RequestBody requestBody, @NonNull2 final Continuation<? super ApiResponse<String>> continuation) {
        return getRepository().logout(requestBody, continuation);
    }

    /**
     * The four strings go to getCaptchaImage in the same order they are received; swapping them
     * changes the request.
     */
    @Nullable2
    public final Object getCaptchaImage(@NonNull2 final String str, @NonNull2 final String str2, @NonNull2 final String str3, @NonNull2 final String str4, @NonNull2 final Continuation<? super CaptchaImageResponse> continuation) {
        return getRepository().getCaptchaImage(str, str2, str3, str4, continuation);
    }

    @Nullable2
    public final Object getCasConfig(@NonNull2 final Continuation<? super CasConfigResponse> continuation) {
        return getRepository().getCasConfig(continuation);
    }

    public final LoginRepository getRepository() {
        return (LoginRepository)
                repository$delegate.getValue();
    }

    @Nullable2
    public final Object checkVersion(@NonNull2 final Continuation<? super ApiResponse<VersionResponse>> continuation) {
        return getRepository().checkVersion(continuation);
    }

    @Nullable2
    public final Object loginByCode(@NonNull2 final RequestBody requestBody, @NonNull2 final Continuation<? super ApiResponse<LoginResponse>> continuation) {
        return getRepository().loginByCode(requestBody, continuation);
    }

    @Nullable2
    public final Object resetPassword(@NonNull2 final RequestBody requestBody, @NonNull2 final Continuation<? super ApiResponse<String>> continuation) {
        return getRepository().resetPassword(requestBody, continuation);
    }

    @Nullable2
    public final Object bindAccount(@NonNull2 final RequestBody requestBody, @NonNull2 final Continuation<? super ApiResponse<String>> continuation) {
        return getRepository().bindAccount(requestBody, continuation);
    }

    @Nullable2
    public final Object loginByThirdParty(@NonNull2 final RequestBody requestBody, @NonNull2 final Continuation<? super ApiResponse<LoginResponse>> continuation) {
        return getRepository().loginByThirdParty(requestBody, continuation);
    }

    @Nullable2
    public final Object getVerificationCode(@NonNull2 final Map<String, ? extends Object> map, @NonNull2 final Continuation<? super CodeResponse> continuation) {
        return getRepository().getVerificationCode(map, continuation);
    }

    @Nullable2
    public final Object getUserProtocol(@NonNull2 final Continuation<? super ApiResponse<ProtocolResponse>> continuation) {
        return getRepository().getUserProtocol(continuation);
    }

    @Nullable2
    public final Object signAgreement(@NonNull2 final RequestBody requestBody, @NonNull2 final Continuation<? super ApiResponse<String>> continuation) {
        return getRepository().signAgreement(requestBody, continuation);
    }

    /**
     * str and i are passed on as they are; no range check on i is done here.
     */
    @Nullable2
    public final Object getDirectionList(@NonNull2 final String str, final int i, @NonNull2 final Continuation<? super ApiResponse<BasePageResponse<DirectionResponse>>> continuation) {
        return getRepository().getDirectionList(str, i, continuation);
    }

    @Nullable2
    public final Object submitDirection(@NonNull2 final String str, final int i, @NonNull2 final Continuation<? super ApiResponse<String>> continuation) {
        return getRepository().submitDirection(str, i, continuation);
    }

    /**
     * str and the body are forwarded together to verifyCaptcha, with str first.
     */
    @Nullable2
    public final Object verifyCaptcha(@NonNull2 final String str, @NonNull2 final RequestBody requestBody, @NonNull2 final Continuation<? super CaptchaVerificationResultResponse> continuation) {
        return getRepository().verifyCaptcha(str, requestBody, continuation);
    }

    @Nullable2
    public final Object refreshToken(@NonNull2 final RequestBody requestBody, @NonNull2 final Continuation<? super ApiResponse<String>> continuation) {
        return getRepository().refreshToken(requestBody, continuation);
    }

    /**
     * Returns raw JsonObject, so callers read fields by name without a typed response.
     */
    @Nullable2
    public final Object getUserInfo(@NonNull2 final RequestBody requestBody, @NonNull2 final Continuation<? super JsonObject> continuation) {
        return getRepository().getUserInfo(requestBody, continuation);
    }
}
