package com.example.mysharelibrary.share_media;

/**
 * Content handed to SocialApi.doShare.
 */
public interface IShareMedia {
}
