/*
 * Share destinations; SocialApi saves locally only for BcPic and reports every other value as
 * unsupported.
 */
package com.example.mysharelibrary;

/**
 * Where a share goes: WeChat friends, WeChat moments, QQ, or saving the picture to the phone.
 */
public enum PlatformType {
    WEIXIN,
    WEIXIN_CIRCLE,
    QQ,
    BcPic
}
