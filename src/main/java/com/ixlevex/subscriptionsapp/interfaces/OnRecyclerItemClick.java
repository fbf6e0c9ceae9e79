/*
 * Callback through which a list item reports a click, passing its position and a click type.
 */
package com.ixlevex.subscriptionsapp.interfaces;

public interface OnRecyclerItemClick {
    public void onClick(int position, int type);
}
