/*
 * Callback that receives a selected category name and its position.
 */
package com.brinotra.status.settings.intarface;

public interface Onclick {
    void CategoryOnclick( String category, int position);
}
