/*
 * Callback through which a list item reports a click, passing an id and its position.
 */
package com.ixlevex.subscriptionsapp.interfaces;

public interface OnRecyclerItemClick {
    public void onClick(int id, int position);
}
