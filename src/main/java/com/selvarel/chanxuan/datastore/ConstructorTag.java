package com.selvarel.chanxuan.datastore;

/**
 * User.Builder 构造函数使用的标记类型
 */
public final class ConstructorTag {
}
