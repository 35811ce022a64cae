/*
 * Carries the single href string from an uploadImg response.
 */
package com.peltadex.walk.moudle.mine.repository.response;

public class UploadImage {
    public String href;
}
