package com.selvarel.chanxuan.datastore;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

/**
 * DataStore 使用的用户信息模型.
 */
public final class User extends GeneratedMessageLite<User, User.Builder> implements UserOrBuilder {
    private static final User DEFAULT_INSTANCE;
    public static final int AVATAR_FIELD_NUMBER = 4;
    public static final int ID_FIELD_NUMBER = 6;
    public static final int MOBILE_FIELD_NUMBER = 5;
    public static final int NICKNAME_FIELD_NUMBER = 3;
    private static volatile Parser<User> PARSER = null;
    public static final int PHONE_FIELD_NUMBER = 2;
    public static final int TOKEN_FIELD_NUMBER = 1;
    private String avatar_;
    private long id_;
    private String mobile_;
    private String nickname_;
    private String phone_;
    private String token_;

    private User() {
        String str = "";
        this.token_ = str;
        this.phone_ = str;
        this.nickname_ = str;
        this.avatar_ = str;
        this.mobile_ = str;
    }


    private void clearAvatar() {
        this.avatar_ = getDefaultInstance().getAvatar();
    }

    private void clearId() {
        this.id_ = 0;
    }

    private void clearMobile() {
        this.mobile_ = getDefaultInstance().getMobile();
    }

    private void clearNickname() {
        this.nickname_ = getDefaultInstance().getNickname();
    }

    private void clearPhone() {
        this.phone_ = getDefaultInstance().getPhone();
    }

    private void clearToken() {
        this.token_ = getDefaultInstance().getToken();
    }


    public static User getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }


    private void setAvatar(String value) {
        Objects.requireNonNull(value);
        this.avatar_ = value;
    }

    private void setAvatarBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.avatar_ = value.toStringUtf8();
    }

    private void setId(long value) {
        this.id_ = value;
    }

    private void setMobile(String value) {
        Objects.requireNonNull(value);
        this.mobile_ = value;
    }

    private void setMobileBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.mobile_ = value.toStringUtf8();
    }

    private void setNickname(String value) {
        Objects.requireNonNull(value);
        this.nickname_ = value;
    }

    private void setNicknameBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.nickname_ = value.toStringUtf8();
    }

    private void setPhone(String value) {
        Objects.requireNonNull(value);
        this.phone_ = value;
    }

    private void setPhoneBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.phone_ = value.toStringUtf8();
    }

    private void setToken(String value) {
        Objects.requireNonNull(value);
        this.token_ = value;
    }

    private void setTokenBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.token_ = value.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new User();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"token_", "phone_", "nickname_", "avatar_", "mobile_", "id_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ\u0004Ȉ\u0005Ȉ\u0006\u0002", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<User> parser = PARSER;
                if (parser == null) {
                    synchronized (User.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public String getAvatar() {
        return this.avatar_;
    }


    @Override
    public ByteString getAvatarBytes() {
        return ByteString.copyFromUtf8(this.avatar_);
    }

    @Override
    public long getId() {
        return this.id_;
    }

    @Override
    public String getMobile() {
        return this.mobile_;
    }

    @Override
    public ByteString getMobileBytes() {
        return ByteString.copyFromUtf8(this.mobile_);
    }

    @Override
    public String getNickname() {
        return this.nickname_;
    }

    @Override
    public ByteString getNicknameBytes() {
        return ByteString.copyFromUtf8(this.nickname_);
    }

    @Override
    public String getPhone() {
        return this.phone_;
    }

    @Override
    public ByteString getPhoneBytes() {
        return ByteString.copyFromUtf8(this.phone_);
    }

    @Override
    public String getToken() {
        return this.token_;
    }

    @Override
    public ByteString getTokenBytes() {
        return ByteString.copyFromUtf8(this.token_);
    }


    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(User prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static User parseDelimitedFrom(InputStream input) throws IOException {
        return (User) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static User parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (User) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistryLite);
    }

    public static User parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static User parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static User parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static User parseFrom(ByteString data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static User parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static User parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static User parseFrom(InputStream input) throws IOException {
        return (User) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static User parseFrom(InputStream input, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (User) parseFrom(DEFAULT_INSTANCE, input, extensionRegistryLite);
    }

    public static User parseFrom(CodedInputStream input) throws IOException {
        return (User) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static User parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (User) parseFrom(DEFAULT_INSTANCE, input, extensionRegistryLite);
    }

    public static Parser<User> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }


    public static final class Builder extends GeneratedMessageLite.Builder<User, Builder> implements UserOrBuilder {

        public Builder(ConstructorTag tag) {
            this();
        }

        private Builder() {
            super(User.getDefaultInstanceForBuilder());
        }


        public Builder clearAvatar() {
            copyOnWrite();
            User.clearAvatarOf(this.instance);
            return this;
        }

        public Builder clearId() {
            copyOnWrite();
            User.clearIdOf(this.instance);
            return this;
        }

        public Builder clearMobile() {
            copyOnWrite();
            User.clearMobileOf(this.instance);
            return this;
        }

        public Builder clearNickname() {
            copyOnWrite();
            User.clearNicknameOf(this.instance);
            return this;
        }

        public Builder clearPhone() {
            copyOnWrite();
            User.clearPhoneOf(this.instance);
            return this;
        }

        public Builder clearToken() {
            copyOnWrite();
            User.clearTokenOf(this.instance);
            return this;
        }

        @Override
        public String getAvatar() {
            return this.instance.getAvatar();
        }

        @Override
        public ByteString getAvatarBytes() {
            return this.instance.getAvatarBytes();
        }

        @Override
        public long getId() {
            return this.instance.getId();
        }

        @Override
        public String getMobile() {
            return this.instance.getMobile();
        }

        @Override
        public ByteString getMobileBytes() {
            return this.instance.getMobileBytes();
        }

        @Override
        public String getNickname() {
            return this.instance.getNickname();
        }

        @Override
        public ByteString getNicknameBytes() {
            return this.instance.getNicknameBytes();
        }

        @Override
        public String getPhone() {
            return this.instance.getPhone();
        }

        @Override
        public ByteString getPhoneBytes() {
            return this.instance.getPhoneBytes();
        }

        @Override
        public String getToken() {
            return this.instance.getToken();
        }

        @Override
        public ByteString getTokenBytes() {
            return this.instance.getTokenBytes();
        }


        public Builder setAvatar(String value) {
            copyOnWrite();
            User.setAvatarOf(this.instance, value);
            return this;
        }

        public Builder setAvatarBytes(ByteString value) {
            copyOnWrite();
            User.setAvatarBytesOf(this.instance, value);
            return this;
        }

        public Builder setId(long value) {
            copyOnWrite();
            User.setIdOf(this.instance, value);
            return this;
        }

        public Builder setMobile(String value) {
            copyOnWrite();
            User.setMobileOf(this.instance, value);
            return this;
        }

        public Builder setMobileBytes(ByteString value) {
            copyOnWrite();
            User.setMobileBytesOf(this.instance, value);
            return this;
        }

        public Builder setNickname(String value) {
            copyOnWrite();
            User.setNicknameOf(this.instance, value);
            return this;
        }

        public Builder setNicknameBytes(ByteString value) {
            copyOnWrite();
            User.setNicknameBytesOf(this.instance, value);
            return this;
        }

        public Builder setPhone(String value) {
            copyOnWrite();
            User.setPhoneOf(this.instance, value);
            return this;
        }

        public Builder setPhoneBytes(ByteString value) {
            copyOnWrite();
            User.setPhoneBytesOf(this.instance, value);
            return this;
        }

        public Builder setToken(String value) {
            copyOnWrite();
            User.setTokenOf(this.instance, value);
            return this;
        }

        public Builder setTokenBytes(ByteString value) {
            copyOnWrite();
            User.setTokenBytesOf(this.instance, value);
            return this;
        }

    }

    public static void clearAvatarOf(User instance) {
        instance.clearAvatar();
    }

    public static void clearIdOf(User instance) {
        instance.clearId();
    }

    public static void clearMobileOf(User instance) {
        instance.clearMobile();
    }

    public static void clearNicknameOf(User instance) {
        instance.clearNickname();
    }

    public static void clearPhoneOf(User instance) {
        instance.clearPhone();
    }

    public static void clearTokenOf(User instance) {
        instance.clearToken();
    }

    public static void setAvatarOf(User instance, String value) {
        instance.setAvatar(value);
    }

    public static void setAvatarBytesOf(User instance, ByteString value) {
        instance.setAvatarBytes(value);
    }

    public static void setIdOf(User instance, long value) {
        instance.setId(value);
    }

    public static void setMobileOf(User instance, String value) {
        instance.setMobile(value);
    }

    public static void setMobileBytesOf(User instance, ByteString value) {
        instance.setMobileBytes(value);
    }

    public static void setNicknameOf(User instance, String value) {
        instance.setNickname(value);
    }

    public static void setNicknameBytesOf(User instance, ByteString value) {
        instance.setNicknameBytes(value);
    }

    public static void setPhoneOf(User instance, String value) {
        instance.setPhone(value);
    }

    public static void setPhoneBytesOf(User instance, ByteString value) {
        instance.setPhoneBytes(value);
    }

    public static void setTokenOf(User instance, String value) {
        instance.setToken(value);
    }

    public static void setTokenBytesOf(User instance, ByteString value) {
        instance.setTokenBytes(value);
    }

    static {
        User defaultInstance = new User();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(User.class, defaultInstance);
    }

    public static User getDefaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }
}
