/*
 * Part of the LitePal stand-in (see org.litepal.LitePal): the base of a stored model.
 */
package org.litepal.crud;

import org.litepal.LitePal;

public class LitePalSupport {

    /**
     * Inserts this model as a new row and sets its id field to the row's id.
     */
    public boolean save() {
        return LitePal.insert(this);
    }
}
