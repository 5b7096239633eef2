/*
 * Empty EventBus marker that signals a video ad closed; it carries no data.
 */
package com.pelrevel.life.ad;

public class ADCloseEvent {
}
