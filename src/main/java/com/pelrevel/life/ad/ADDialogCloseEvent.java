/*
 * Empty EventBus marker that signals a dialog ad closed; it carries no data.
 */
package com.pelrevel.life.ad;

public class ADDialogCloseEvent {
}
