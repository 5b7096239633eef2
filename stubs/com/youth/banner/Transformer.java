/*
 * Part of the banner stand-in (see com.youth.banner.Banner): the page change effects. Default
 * changes the page in place.
 */
package com.youth.banner;

public enum Transformer {
    Default
}
