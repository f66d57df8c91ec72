/*
 * Routes login, captcha, verification-code, protocol and version requests through a lazily created
 * LoginRepository, with one repository call per method and arguments and Continuation passed
 * through unchanged. Most methods resolve to an ApiResponse wrapper. The six marked @Nullable
 * instead resolve to a bare type: authorize, getCaptchaImage, getCasConfig, getVerificationCode,
 * verifyCaptcha, and getUserInfo, which gives a JsonObject. No state is kept besides the
 * repository, so the methods carry no required call order.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

import okhttp3.RequestBody;

public final class LoginViewModel extends ViewModel {
    /**
     * The repository is built on the first getRepository call, and every method shares that one
     * instance.
     */
    @NonNull
    public final Lazy repository$delegate = LazyKt.lazy(new Function0<LoginRepository>() {
        @Override
        public LoginRepository invoke() {
            return new LoginRepository();
        }
    });

    /**
     * Takes a map instead of a RequestBody and passes it as is. The result is the bare
     * AuthorizeResponse rather than an ApiResponse.
     */
    @Nullable
    public final Object authorize(@NonNull final Map<String, ? extends Object> map, @NonNull final Continuation<? super AuthorizeResponse> continuation) {
        return getRepository().authorize(map, continuation);
    }

    /**
     * Goes to the repository's bindWechatAndLogin. The repository's own login method is reached
     * through loginByCode.
     */
    public final Object login(@NonNull final RequestBody requestBody, @NonNull final Continuation<? super ApiResponse<LoginResponse>> continuation) {
        return getRepository().bindWechatAndLogin(requestBody, continuation);
    }

    public final Object getCaptchaToken(@NonNull final Continuation<? super ApiResponse<String>> continuation) {
        return getRepository().bootComplete(continuation);
    }

    /**
     * Forwards the body unchanged to the repository's changePhone.
     */
    public final Object sendVerifyCode(@NonNull final RequestBody requestBody, @NonNull final Continuation<? super ApiResponse<String>> continuation) {
        return getRepository().changePhone(requestBody, continuation);
    }

    public final Object checkPhoneStatus(@NonNull final RequestBody requestBody, @NonNull final Continuation<? super ApiResponse<PhoneStatusResponse>> continuation) {
        return getRepository().checkPhoneStatus(requestBody, continuation);
    }

    public final Object logout(@NonNull final RequestBody requestBody, @NonNull final Continuation<? super ApiResponse<String>> continuation) {
        return getRepository().logout(requestBody, continuation);
    }

    /**
     * The four strings reach getCaptchaInfo in the same order, and the call resolves directly to a
     * CaptchaImageResponse.
     */
    @Nullable
    public final Object getCaptchaImage(@NonNull final String clientUid, @NonNull final String domain, @NonNull final String accessKeyId, @NonNull final String sceneId, @NonNull final Continuation<? super CaptchaImageResponse> continuation) {
        return getRepository().getCaptchaInfo(clientUid, domain, accessKeyId, sceneId, continuation);
    }

    @Nullable
    public final Object getCasConfig(@NonNull final Continuation<? super CasConfigResponse> continuation) {
        return getRepository().getCasConfig(continuation);
    }

    public final LoginRepository getRepository() {
        return (LoginRepository)
                repository$delegate.getValue();
    }

    public final Object checkVersion(@NonNull final Continuation<? super ApiResponse<VersionResponse>> continuation) {
        return getRepository().getVersion(continuation);
    }

    /**
     * Calls the repository's login. It shares the LoginResponse result type with login and
     * loginByThirdParty, so callers can handle all three the same way.
     */
    public final Object loginByCode(@NonNull final RequestBody requestBody, @NonNull final Continuation<? super ApiResponse<LoginResponse>> continuation) {
        return getRepository().login(requestBody, continuation);
    }

    public final Object resetPassword(@NonNull final RequestBody requestBody, @NonNull final Continuation<? super ApiResponse<String>> continuation) {
        return getRepository().forgetPassword(requestBody, continuation);
    }

    /**
     * Forwards the body unchanged to the repository's newSendCode.
     */
    public final Object bindAccount(@NonNull final RequestBody requestBody, @NonNull final Continuation<? super ApiResponse<String>> continuation) {
        return getRepository().newSendCode(requestBody, continuation);
    }

    public final Object loginByThirdParty(@NonNull final RequestBody requestBody, @NonNull final Continuation<? super ApiResponse<LoginResponse>> continuation) {
        return getRepository().oneClickLogin(requestBody, continuation);
    }

    /**
     * Like authorize, it takes a map and resolves to a bare CodeResponse from sendCode rather than
     * an ApiResponse.
     */
    @Nullable
    public final Object getVerificationCode(@NonNull final Map<String, ? extends Object> map, @NonNull final Continuation<? super CodeResponse> continuation) {
        return getRepository().sendCode(map, continuation);
    }

    public final Object getUserProtocol(@NonNull final Continuation<? super ApiResponse<ProtocolResponse>> continuation) {
        return getRepository().startProtocol(continuation);
    }

    public final Object signAgreement(@NonNull final RequestBody requestBody, @NonNull final Continuation<? super ApiResponse<String>> continuation) {
        return getRepository().tokenUpdate(requestBody, continuation);
    }

    /**
     * topId and pageIndex are passed on as they are; no range check on pageIndex is done here.
     */
    public final Object getDirectionList(@NonNull final String topId, final int pageIndex, @NonNull final Continuation<? super ApiResponse<BasePageResponse<DirectionResponse>>> continuation) {
        return getRepository().topList(topId, pageIndex, continuation);
    }

    /**
     * state and type are passed unchanged to updateQrcodeStatus, and type is not checked here.
     */
    public final Object submitDirection(@NonNull final String state, final int type, @NonNull final Continuation<? super ApiResponse<String>> continuation) {
        return getRepository().updateQrcodeStatus(state, type, continuation);
    }

    /**
     * authToken and the body are forwarded together to verifyCaptcha, with authToken first.
     */
    @Nullable
    public final Object verifyCaptcha(@NonNull final String authToken, @NonNull final RequestBody requestBody, @NonNull final Continuation<? super CaptchaVerificationResultResponse> continuation) {
        return getRepository().verifyCaptcha(authToken, requestBody, continuation);
    }

    /**
     * Forwards the body to the repository's wechatBind and resolves to ApiResponse<String>.
     */
    public final Object refreshToken(@NonNull final RequestBody requestBody, @NonNull final Continuation<? super ApiResponse<String>> continuation) {
        return getRepository().wechatBind(requestBody, continuation);
    }

    /**
     * Resolves to a raw JsonObject from wechatCodeLogin, so callers read its fields by name rather
     * than through a response class.
     */
    @Nullable
    public final Object getUserInfo(@NonNull final RequestBody requestBody, @NonNull final Continuation<? super JsonObject> continuation) {
        return getRepository().wechatCodeLogin(requestBody, continuation);
    }
}
