package com.selvarel.chanxuan.datastore;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * User 及其 Builder 共用的只读访问接口
 */
public interface UserOrBuilder extends MessageLiteOrBuilder {

    /**
     * 头像
     */
    String getAvatar();

    /**
     * 头像
     */
    ByteString getAvatarBytes();

    /**
     * 用户ID
     */
    long getId();

    /**
     * 手机号
     */
    String getMobile();

    /**
     * 手机号
     */
    ByteString getMobileBytes();

    /**
     * 昵称
     */
    String getNickname();

    /**
     * 昵称
     */
    ByteString getNicknameBytes();

    /**
     * 电话
     */
    String getPhone();

    /**
     * 电话
     */
    ByteString getPhoneBytes();

    /**
     * 用户Token
     */
    String getToken();

    /**
     * 用户Token
     */
    ByteString getTokenBytes();
}
