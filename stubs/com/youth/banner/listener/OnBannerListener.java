/*
 * Part of the banner stand-in (see com.youth.banner.Banner): told the position of a tapped page.
 */
package com.youth.banner.listener;

public interface OnBannerListener {

    void OnBannerClick(int position);
}
